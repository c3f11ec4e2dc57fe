/*
 * Shows the user's coin screen: a header filled by one presenter request, a list of earning
 * entries, and a pager of three record lists (two PointFragment instances and a
 * PointExchangeFragment). requireInitUIAndData sets up the immersive header, calls
 * PointMainPresenter.getPointMain and builds the pager. The presenter answers through showData,
 * which stores the rule and sign URLs that later clicks read. Clicks go through onClick to the
 * withdraw, phone-binding, sign and rule screens, and onActivityResult reacts to result codes 103
 * and 104. The page-state overrides swap the transparent header for a titled bar in state 2 and
 * back in state 0.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselib.widget.navgation.IGZGNavigationListener;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashToastDialog;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.BinderMobileActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter.PointEarnAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.contract.PointMainContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.contract.PointMainPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.GainCashActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.uikit.adapter.simplepage.SimplePagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path rather
 * than by class.
 */
@Route(path = "/point/PointActivity")
public class PointActivity extends GZGBusinessActivity<PointMainPresenter> implements PointMainContract.View {

    @BindView(R.id.custom_navbar)
    GZGNavigationBar customNavigationBar;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.status_bar)
    View statusBar;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.point_main_total)
    TextView pointMainTotal;
    @BindView(R.id.point_main_bar)
    FrameLayout pointMainBar;
    @BindView(R.id.point_main_validity_text)
    TextView pointMainValidityText;
    @BindView(R.id.point_main_validity_layout)
    LinearLayout pointMainValidityLayout;
    @BindView(R.id.point_main_rule_icon)
    ImageView pointMainRuleIcon;
    @BindView(R.id.point_main_rule_name)
    TextView pointMainRuleName;
    @BindView(R.id.point_main_rule_title)
    TextView pointMainRuleTitle;
    @BindView(R.id.point_rule_ll)
    LinearLayout pointRuleLl;
    @BindView(R.id.point_main_head_layout)
    LinearLayout pointMainHeadLayout;
    @BindView(R.id.point_main_bg)
    ImageView pointMainBg;
    @BindView(R.id.point_main_earn_btn)
    TextView pointMainEarnBtn;
    @BindView(R.id.point_main_recycler)
    RecyclerView pointMainRecycler;
    @BindView(R.id.point_main_cardview)
    CardView pointMainCardview;
    /**
     * Sent with url to GainCashActivity, both from the withdraw click and from result code 104.
     */
    String amount = "0.00";
    String url;
    String integralUrl;
    /**
     * Only the exact string "1" lets the withdraw click skip the phone-binding prompt; null or any
     * other value shows the prompt.
     */
    String sh_is_bind_mobile;
    private List<Fragment> fragments;
    private PointFragment pointExpendFragment;
    private PointFragment pointIncomeFragment;
    private PointExchangeFragment pointExchangeFragment;
    private SimplePagerAdapter cashPagerAdapter;
    private PointEarnAdapter earnAdapter;
    /**
     * Empty until showData runs, so tapping the earn button does nothing before the header data
     * arrives.
     */
    private String signUrl = "";
    /**
     * Read once at setup and reused by the page-state offset, so it must be set before either of
     * them uses it.
     */
    private int statusHeight = 0;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // Hides the base class bar; this screen draws its own header under a transparent status
        // bar and uses custom_navbar instead.
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstance) {
        // Measured first because the header height below and the state-2 offset both add it.
        statusHeight = ImmersionBar.getStatusBarHeight(this);
        // The rule is point_rule_ll on this screen; the layout's rule row and rule button serve the older points page.
        findViewById(R.id.rl_rule).setVisibility(View.GONE);
        findViewById(R.id.point_rule_img).setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarView(statusBar)
                .transparentStatusBar()//沉浸式
                .init();
        // The background reaches under the transparent status bar, so its height is 314dp plus the
        // bar: at density 3 with a 72px bar, 942 + 72 = 1014px.
        pointMainBg.getLayoutParams().height = ScreenUtils.dp2px(314) + statusHeight;
        Utils.setDin(pointMainTotal, this);
        earnAdapter = new PointEarnAdapter();
        // Vertical scrolling is turned off so the earning entries never scroll inside their card.
        pointMainRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        pointMainRecycler.setAdapter(earnAdapter);
        earnAdapter.bindToRecyclerView(pointMainRecycler);
        // Asks for the header data; the answer arrives in showData or loadFail.
        mPresenter.getPointMain();

        // Order matters: position 2 must be the exchange fragment, which onActivityResult selects
        // and refreshes.
        fragments = new ArrayList<>();
        pointIncomeFragment = PointFragment.getInstance("1");
        pointExpendFragment = PointFragment.getInstance("2");
        pointExchangeFragment = new PointExchangeFragment();
        fragments.add(pointIncomeFragment);
        fragments.add(pointExpendFragment);
        fragments.add(pointExchangeFragment);
        String[] titles = new String[]{"金币收入", "金币支出", "兑换记录"};
        cashPagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments);
        for (int i = 0; i < titles.length; i++) {
            // The second argument marks only the first tab as selected.
            tabLayout.addTab(titles[i], i == 0);
        }
        // A limit of 3 covers all three pages, so none is destroyed when the user swipes away from
        // it.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(cashPagerAdapter);
        // Swipes update the tab strip through this listener, and setupWithViewPager links tab taps
        // back to the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);
        // Index 0 closes the screen; other indexes are ignored.
        customNavigationBar.setGzgNavigationListener(new IGZGNavigationListener() {
            @Override
            public void onNavigationClickListen(int index) {
                if (index == 0) {
                    PointActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Branches on resultCode, not requestCode, so any launched screen that returns 103 or 104
        // takes these paths.
        switch (resultCode) {
            case 103:
                // For 103: switch to the exchange tab, reload its list after a 1000 ms delay, and
                // show CashToastDialog.
                viewPager.setCurrentItem(2);
                viewPager.postDelayed(() -> pointExchangeFragment.refreshList(), 1000);
                new CashToastDialog(mContext).show();
                break;
            // For 104: open GainCashActivity again with the same extras as the withdraw click,
            // under request code 103.
            case 104:
                Intent withdrawIntent = new Intent(mContext, GainCashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("amount", amount);
                bundle.putString("url", url);
                withdrawIntent.putExtras(bundle);
                startActivityForResult(withdrawIntent, 103);
                break;
        }
    }

    /**
     * PointActivity_ViewBinding wires these four views here, each through a debouncing listener.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_tixian, R.id.point_rule_ll, R.id.point_main_earn_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_tixian:
                if ("1".equals(sh_is_bind_mobile)) {
                    Intent intent = new Intent(mContext, GainCashActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", amount);
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 103);
                } else {
                    // Without a bound phone, a confirm dialog offers BinderMobileActivity; its
                    // result under request code 88 reaches onActivityResult, which only acts on
                    // result codes 103 and 104.
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "为了您的资金安全，请先绑定手机号", "暂不绑定", "去绑定");
                    confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            confirmDialog.dismiss();
                            startActivityForResult(new Intent(mContext, BinderMobileActivity.class), 88);
                        }
                    });
                    confirmDialog.show();
                }
                break;
            case R.id.point_main_earn_btn:
                // Logged-in users open signUrl in BridgeActivity, and an empty signUrl returns
                // with no action. Logged-out users go to LoginActivity instead.
                if (UserDataManager.getInstance().isSystemLogin()) {
                    if (TextUtils.isEmpty(signUrl)) {
                        return;
                    }
                    startActivitry(BridgeActivity.class, new String[][]{{"url", signUrl}});
                } else {

                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case R.id.point_rule_ll:
                // The rule page opens only after showData has supplied a non-empty integralUrl,
                // and a fixed title is passed with it.
                if (!TextUtils.isEmpty(integralUrl)) {
                    startActivitryForResult(BridgeActivity.class, new String[][]{{"url", integralUrl}, {"title", "金币兑换规则"}});
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showData(PointMainBean pointMainBean) {
        // Stores the URLs that the rule and earn clicks read later, then fills the header.
        integralUrl = pointMainBean.getIntegral_rule();
        pointMainTotal.setText(pointMainBean.getIntegral());
        signUrl = pointMainBean.getSign_url();
        // The expiry row shows only for non-empty text, and the earn card hides when the nav list
        // is null or empty, so a later call with empty data hides both.
        if (!TextUtils.isEmpty(pointMainBean.getIntegral_expiring())) {
            pointMainValidityText.setText(pointMainBean.getIntegral_expiring());
            pointMainValidityLayout.setVisibility(View.VISIBLE);
        } else {
            pointMainValidityLayout.setVisibility(View.GONE);
        }
        if (pointMainBean.getNav_list() == null || pointMainBean.getNav_list().size() <= 0) {
            pointMainCardview.setVisibility(View.GONE);
        } else {
            earnAdapter.setNewData(pointMainBean.getNav_list());
            pointMainCardview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.getPointMain();
        pointIncomeFragment.refreshList();
        pointExpendFragment.refreshList();
        pointExchangeFragment.refreshList();
    }


    @Override
    public GZGPageStateView baseRefreshPageState(int state) {
        // State 0 undoes the state-2 changes made in the overload below: custom bar hidden, header
        // background visible again.
        if (state == 0) {
            customNavigationBar.setVisibility(View.GONE);
            pointMainBg.setVisibility(View.VISIBLE);
        }
        return super.baseRefreshPageState(state);
    }

    @Override
    public GZGPageStateView baseRefreshPageState(int state, String message) {
        // In state 2 the page-state view is pushed down by 46dp plus the status bar, so the titled
        // custom bar stays visible above it. The background becomes INVISIBLE rather than GONE and
        // keeps its layout space.
        if (state == 2) {
            GZGPageStateView gzgPageStateView = super.baseRefreshPageState(state, message);
            baseRefreshPageStateTopOffset(ScreenUtils.dp2px(46) + statusHeight);
            customNavigationBar.setTitle("金币").setVisibility(View.VISIBLE);
            pointMainBg.setVisibility(View.INVISIBLE);
            return gzgPageStateView;
        }
        return super.baseRefreshPageState(state, message);
    }

    @Override
    public void loadFail(String state) {
        // Failures only toast; the header keeps whatever it showed before.
        ToastUtil.showToast(state);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.point;
    }
}
