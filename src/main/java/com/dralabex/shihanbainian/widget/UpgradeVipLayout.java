/*
 * Shows a VIP upgrade banner. setData copies a VipUpgradeBean's description into the text and
 * shows the button and its arrow only when pos_desc is non-empty. Tapping the root sends
 * logged-out users to LoginActivity; for logged-in users it opens the bean's target through
 * CommonUtil.goAnyWhere. setData must have run before a logged-in tap, because the click reads the
 * stored bean.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.bean.vip.VipUpgradeBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;

public class UpgradeVipLayout extends ConstraintLayout {

    @BindView(R.id.upgrade_vip_text)
    TextView upgradeVipText;
    @BindView(R.id.upgrade_vip_btn)
    TextView upgradeVipBtn;
    @BindView(R.id.upgrade_vip_btn_arrow)
    View upgradeVipBtnArrow;
    private VipUpgradeBean vipUpgradeBean;
    private Context context;

    /**
     * The one-argument constructor passes null attrs; there is no constructor that takes a
     * defStyleAttr.
     */
    public UpgradeVipLayout(Context context) {
        this(context, null);
    }

    /**
     * Inflation comes before ButterKnife.bind so the bound ids already exist inside this layout.
     */
    public UpgradeVipLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        inflate(context, R.layout.layout_upgrade_vip, this);
        ButterKnife.bind(this);
    }

    /**
     * Button and arrow are hidden together when pos_desc is null or empty, so the arrow never
     * shows without its label.
     */
    public void setData(VipUpgradeBean vipUpgradeBean){
        this.vipUpgradeBean = vipUpgradeBean;
        if (TextUtils.isEmpty(vipUpgradeBean.getPos_desc())){
            upgradeVipBtn.setVisibility(GONE);
            upgradeVipBtnArrow.setVisibility(GONE);
        } else {
            upgradeVipBtn.setText(vipUpgradeBean.getPos_desc());
            upgradeVipBtn.setVisibility(VISIBLE);
            upgradeVipBtnArrow.setVisibility(VISIBLE);
        }
        upgradeVipText.setText(vipUpgradeBean.getDesc());
    }

    @OnClick(R.id.upgrade_vip_root)
    public void onViewClicked() {
        // The login check comes first, so a logged-out user reaches login even when the bean has
        // no target.
        if (!UserDataManager.getInstance().isSystemLogin())
        {
            //登录
            context.startActivity(new Intent(getContext(), LoginActivity.class));
            return;
        }
        // With no target key the tap does nothing; otherwise the key and value are passed on with
        // three empty extra strings.
        if (TextUtils.isEmpty(vipUpgradeBean.getTarget_key()))
            return;
        CommonUtil.goAnyWhere(context, vipUpgradeBean.getTarget_key(), vipUpgradeBean.getTarget_val(), "", "", "");
    }
}
