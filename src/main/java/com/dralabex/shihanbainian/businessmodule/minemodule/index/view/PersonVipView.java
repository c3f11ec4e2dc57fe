/*
 * Shows three promotional entries on the personal page: an income entry, a share-commission entry
 * and a dealer-upgrade entry. initUI attaches the click handlers, and refreshData later stores the
 * PersonDealerUpgradeBean those handlers read for their target URLs. Until refreshData runs,
 * tapping either URL entry opens no web page. Only the share-commission entry checks login; the
 * income and upgrade entries open their screens whatever the login state. Every launch goes
 * through startActivitryWithBundle, which copies string pairs into intent extras.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.personal.PersonDealerUpgradeBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

public class PersonVipView extends FrameLayout {
    private LinearLayout mOrderView;
    private ImageView mOrderImageView;
    private TextView mOrderTextView;

    private LinearLayout mMoneyView;
    private ImageView mMoneyImageView;
    private TextView mMoneyTextView;
    private TextView mMoneySubTextView;

    private LinearLayout mJqsView;
    private ImageView mJqsImageView;
    private TextView mJqsTextView;
    private TextView mJqsSubTextView;

    /**
     * Holds the last bean passed to refreshData; it is read at click time, so taps use the most
     * recent URLs.
     */
    private PersonDealerUpgradeBean upgradeBean;

    public PersonVipView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_person_vip_list, this);
        initUI();
    }

    public PersonVipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_person_vip_list, this);

        initUI();
    }

    private void initUI() {
        mOrderView = findViewById(R.id.mine_v_order_view);
        mOrderImageView = findViewById(R.id.mine_v_order_image);
        mOrderTextView = findViewById(R.id.mine_v_order_text);
        /* 收入明细 */
        mOrderView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the income screen with no extras and no login check.
                startActivitryWithBundle(IncomeActivity.class, null);
            }
        });
        mMoneyView = findViewById(R.id.mine_v_money_view);
        mMoneyImageView = findViewById(R.id.mine_v_money_image);
        mMoneyTextView = findViewById(R.id.mine_v_money_text);
        mMoneySubTextView = findViewById(R.id.mine_v_sub_money_text);
        mMoneyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserDataManager.getInstance().isSystemLogin()) {
                    // A logged-in tap before refreshData, or with a null share URL, does nothing.
                    if (upgradeBean != null && upgradeBean.getShare_commission_url() != null) {
                        startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", upgradeBean.getShare_commission_url()}});
                    }
                } else {
                    // Logged-out users go to login with the same intentSource extra that
                    // PersonOrderListView sends.
                    startActivitryWithBundle(LoginActivity.class,new String[][]{new String[]{"intentSource","我的"}});
                }
            }
        });

        mJqsView = findViewById(R.id.mine_v_jqs_view);
        mJqsImageView = findViewById(R.id.mine_v_jqs_img_view);
        mJqsTextView = findViewById(R.id.mine_v_jqs_text_view);
        mJqsSubTextView = findViewById(R.id.mine_v_jqs_sub_text_view);
        mJqsView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the commission entry, this opens the upgrade page without a login check,
                // as long as a URL is present.
                if (upgradeBean != null && upgradeBean.getUp_dealer_url() != null) {
                    startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", upgradeBean.getUp_dealer_url()}});
                }
            }
        });
    }

    /**
     * upgradeBean must be non-null, because its getters are called at once. Each icon passes a
     * local mipmap resource as the last argument to GlideUtil.displayImage.
     */
    public void refreshData(PersonDealerUpgradeBean upgradeBean) {
        this.upgradeBean = upgradeBean;
        GlideUtil.displayImage(getContext(), upgradeBean.getProfit_icon(), mOrderImageView, R.mipmap.icon_pv_money);
        // The profit amount is shown after a fixed leading character, with no formatting of its
        // own.
        mOrderTextView.setText("赚" + upgradeBean.getProfit_money());

        GlideUtil.displayImage(getContext(), upgradeBean.getShare_commission_icon(), mMoneyImageView, R.mipmap.icon_pv_hot);
        mMoneyTextView.setText(upgradeBean.getShare_commission_main_title());
        mMoneySubTextView.setText(upgradeBean.getShare_commission_sub_title());

        GlideUtil.displayImage(getContext(), upgradeBean.getUp_dealer_icon(), mJqsImageView, R.mipmap.icon_pv_up);
        mJqsTextView.setText(upgradeBean.getUp_dealer_main_title());
        mJqsSubTextView.setText(upgradeBean.getUp_dealer_sub_title());
    }

    /**
     * Uses the same pair-to-extras scheme as PersonOrderListView: index 0 is the key and index 1
     * the value, and null leaves the intent without extras.
     */
    private void startActivitryWithBundle(@NonNull Class activityClass, @Nullable String[][] bundles) {
        Intent intent = new Intent(getContext(), activityClass);
        Bundle bundle = new Bundle();
        if (bundles != null) {
            for (String[] b : bundles) {
                bundle.putString(b[0], b[1]);
            }
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }
}
