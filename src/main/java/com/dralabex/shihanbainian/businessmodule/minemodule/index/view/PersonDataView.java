/*
 * Shows four account figures on a personal page and turns taps on their containers into
 * navigation. Each constructor inflates layout_person_data into this frame and then calls initUI,
 * so every view field is bound before any public method runs. A host calls initView to apply
 * Utils.setDin fonts, initData to show zero placeholders, and refreshData to copy values from a
 * CustomerOrderInfo.DataBean. All four clickable containers pass through the same gate in onClick:
 * a frozen check first, then a login check that sends guests to LoginActivity with an intentSource
 * extra.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.CouponActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.PointActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;

/**
 * The view is itself the click listener for the four containers registered in initUI, and onClick
 * tells them apart by view id.
 */
public class PersonDataView extends FrameLayout implements View.OnClickListener {
    //===================================== 视图声明 START ============================================
    private LinearLayout llCash;
    private TextView tvCash;
    private LinearLayout llRedpack;
    private TextView tvRedpackMoney;
    private View llYhq;
    private TextView tvYhqNo;
    private FrameLayout llXfk;
    private TextView tvCard;
    private ImageView ivCouponValidity;
    private ImageView ivGoldCoinValidity;
    //===================================== 视图声明 END ============================================

    //===================================== 构造函数 START ===========================================
    public PersonDataView(@NonNull Context context) {
        // Inflating with this as the root makes the layout's views children of this frame, which
        // initUI then looks up.
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_person_data, this);
        initUI();
    }

    public PersonDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // This variant lets the view be declared in an XML layout, and it does the same inflate
        // and bind as the one-argument constructor.
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_person_data, this);
        initUI();
    }
    //===================================== 构造函数 END ===========================================

    //===================================== 绑定视图 START ===========================================
    private void initUI() {
        // Must run after inflate, since every id is looked up among the children that inflate
        // added.
        llCash = findViewById(R.id.ll_cash);
        llCash.setOnClickListener(this);
        tvCash = findViewById(R.id.tv_cash);
        llRedpack = findViewById(R.id.ll_redpack);
        llRedpack.setOnClickListener(this);
        tvRedpackMoney = findViewById(R.id.tv_redpack_money);
        llYhq = findViewById(R.id.ll_yhq);
        llYhq.setOnClickListener(this);
        tvYhqNo = findViewById(R.id.tv_yhq_no);
        // The two validity icons get no listener, and only refreshData shows or hides them.
        ivCouponValidity=findViewById(R.id.iv_coupon_validity);
        llXfk = findViewById(R.id.ll_xfk);
        llXfk.setOnClickListener(this);
        tvCard = findViewById(R.id.tv_card);
        ivGoldCoinValidity=findViewById(R.id.iv_gold_coin_validity);
    }
    //===================================== 绑定视图 END ===========================================

    //===================================== 初始化控件 START ===========================================
    public void initView() {
        // Only the typeface changes here, and the text is left as is, so initData or refreshData
        // still decides what is shown.
        Utils.setDin(tvRedpackMoney, getContext());
        Utils.setDin(tvYhqNo, getContext());
        Utils.setDin(tvCard, getContext());
        Utils.setDin(tvCash,getContext());
    }

    public void initData() {
        // Two fields start as 0.00 and two as 0, and these placeholders stay until refreshData
        // runs.
        tvRedpackMoney.setText("0.00");
        tvYhqNo.setText("0");
        tvCard.setText("0");
        tvCash.setText("0.00");
    }
    //===================================== 初始化控件 END =========================================

    //===================================== 刷新视图 START ===========================================
    public void refreshData(CustomerOrderInfo.DataBean data) {
        // Values go straight from the bean's getters into the views with no null check on the
        // bean, so data must be non-null.
        tvRedpackMoney.setText(data.getBupiao());
        tvYhqNo.setText(data.getSalesrule_num());
        // A true expire flag maps to VISIBLE and false maps to GONE, so a hidden icon takes no
        // layout space.
        ivCouponValidity.setVisibility(data.isIs_coupon_expire_flag()?VISIBLE:GONE);
        ivGoldCoinValidity.setVisibility(data.isGold_expire_flag()?VISIBLE:GONE);
        tvCash.setText(data.getBalance());
        tvCard.setText(data.getIntegral());
    }
    //===================================== 刷新视图 END ===========================================

    //===================================== 控件点击事件 START ========================================
    @Override
    public void onClick(View v) {
        // Every branch keeps the same order: the frozen check comes first, so even a logged-in
        // user is stopped, and login then picks between the target screen and LoginActivity.
        if (v.getId() == R.id.ll_cash) {
            // When Config.FROZEN equals the string "2", the frozen dialog is shown and the tap
            // ends there.
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            // The first two targets are opened by ARouter path with a new GZGBaseIntercept passed
            // to navigation, while the other two start activities directly.
            if (UserDataManager.getInstance().isSystemLogin()) {
                //收益
                ARouter.getInstance()
                        .build("/mine/income")
                        .navigation(getContext(), new GZGBaseIntercept());
            } else {
                // Guests reach LoginActivity with intentSource set to 我的, passed as a one-row
                // key/value table.
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        } else if (v.getId() == R.id.ll_redpack) {
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            if (UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance()
                        .build("/mine/gongzhubi")
                        .navigation(getContext(), new GZGBaseIntercept());
            } else {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        } else if (v.getId() == R.id.ll_yhq) {
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            if (UserDataManager.getInstance().isSystemLogin()) {
                //优惠券
                startActivitryWithBundle(CouponActivity.class, null);
            } else {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        } else if (v.getId() == R.id.ll_xfk) {
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            if (UserDataManager.getInstance().isSystemLogin()) {
                //积分
                getContext().startActivity(new Intent(this.getContext(), PointActivity.class));
            } else {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        }
    }
    //===================================== 控件点击事件 END ========================================

    //===================================== 公共工具方法 START ========================================
    private void startActivitryWithBundle(@NonNull Class activity, String[][] params) {
        // Each row of params is read as a key in items[0] and a value in items[1]. With null
        // params the intent carries no extras. For example, {{"intentSource","我的"}} yields one
        // string extra, intentSource=我的, and a later row with the same key would overwrite the
        // earlier one in the Bundle.
        Intent intent = new Intent(getContext(), activity);
        Bundle bundle = new Bundle();
        if (params != null) {
            for (String[] items : params) {
                bundle.putString(items[0], items[1]);
            }
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }
    //===================================== 公共工具方法 END ==========================================
}
