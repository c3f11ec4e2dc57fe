/*
 * Shows the wallet balance screen with three tabbed pages: gain details, expense details and
 * withdrawal records, each a fragment in a ViewPager. The gain fragment reports balance data
 * through a listener, which fills the balance and frozen-amount texts, stores the amount, account
 * status and notice text, and decides whether the withdraw button is active. Clicking withdraw
 * checks, in this order: the button is active, the account is not disabled, a mobile number is
 * bound, and the ID card is approved. Only then does it start GainCashActivity. A "refresh"
 * broadcast, registered during init and unregistered in onDestroy, reloads the gain and withdrawal
 * lists.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.CashToastDialog;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.fragment.BalanceCashFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.fragment.BalanceGainFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.fragment.BalanceOrderFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.GainCashActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.widget.RemindDialog;
import com.dralabex.uikit.adapter.simplepage.SimplePagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/income")
public class CashAccountActivity extends GZGBusinessActivity {
    /**
     * Filled from the intent extra "isMaker" by the ARouter injector; when true, init replaces the
     * title with the commission-income text.
     */
    @Autowired(name = "isMaker")
    boolean isMaker;

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_red_pack_num)
    TextView tvRedPackNum;

    @BindView(R.id.ll_money)
    LinearLayout llMoney;

    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    private SimplePagerAdapter cashPagerAdapter;
    private List<Fragment> fragments;
    private BalanceGainFragment balanceGainFragment;
    private BalanceOrderFragment balanceOrderFragment;

    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_freez)
    TextView tvFreez;

    @BindView(R.id.status_bar)
    View statusBar;

    @BindView(R.id.rl_rule)
    LinearLayout rlRule;//说明

    @BindView(R.id.upload_ids)
    View upload_ids;
    @BindView(R.id.id_card_layout)
    View id_card_layout;

    @BindView(R.id.head_rl)
    RelativeLayout headRl;
    @BindView(R.id.ids_message)
    TextView ids_message;

    /**
     * Set by the gain fragment's setIntro callback; opened by the rule link and passed to the
     * withdrawal screen, and stays null until that callback runs.
     */
    String url;
    String sh_is_bind_mobile;//1是绑定了手机号

    /**
     * Starts at "0.00" so the withdrawal screen gets a value even before the gain fragment reports
     * the balance.
     */
    String amount = "0.00";
    private BalanceCashFragment balanceCashFragment;
    /**
     * Used both as the filter action when registering the receiver and as the action the receiver
     * compares against.
     */
    String action = "refresh";

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // The layout supplies its own back button and title, so the base class's navigation bar is
        // hidden.
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Uses the layout's status_bar view as the status-bar spacer, with a transparent bar and
        // dark icons over the header.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(statusBar).transparentStatusBar().init();

        if (isMaker) {
            tvTitle.setText("佣金收入");//商户端
        }

        Utils.setDin(tvRedPackNum, this);

        // Saves the button's original look before any data arrives, so the enabled branch below
        // can restore it after the button was greyed out.
        tixianBackground = tvTixian.getBackground();
        tixianTextColors = tvTixian.getTextColors();
        tixianText = tvTixian.getText();

        fragments = new ArrayList<>();
        balanceGainFragment = new BalanceGainFragment();
        balanceOrderFragment = new BalanceOrderFragment();
        balanceCashFragment = new BalanceCashFragment();

        balanceGainFragment.setDataListerner(new BalanceGainFragment.DataListerner() {
            @Override
            public void setData(BalanceGainBean.DataBean data, BalanceGainBean.DataBean.ShBalanceInfoBean shBalanceInfoBean) {
                // The raw balance string is kept so it can be passed unchanged to GainCashActivity
                // as "amount".
                amount = shBalanceInfoBean.getSh_user_balance();

                delete_status = shBalanceInfoBean.getSh_delete_status();
                descs = shBalanceInfoBean.getSh_descs();

                tvRedPackNum.setText(shBalanceInfoBean.getSh_user_balance());
                tvFreez.setText("（冻结：" + shBalanceInfoBean.getSh_freeze_amount() + "元）");

                // A balance such as "0.00" gives isNum true and disables withdrawal, whatever the
                // server's withdrawal flag says.
                boolean isNum = Double.valueOf(shBalanceInfoBean.getSh_user_balance()) <= 0;

                // Example: balance "12.50" with the flag off keeps the server's message as the
                // button text; balance "0.00" always shows the plain withdraw text; balance
                // "12.50" with the flag on restores the saved look.
                if (!data.isSh_cash_withdrawal_status() || isNum) {
                    tvTixian.setBackgroundResource(R.drawable.shape_round_f0f2f5);
                    if (Double.valueOf(shBalanceInfoBean.getSh_user_balance()) <= 0) {
                        tvTixian.setText("提现");
                    } else {
                        tvTixian.setText(data.getSh_cash_withdrawal_message());
                    }
                    tvTixian.setTextColor(0xFF525866);

                    // A later refresh with a positive balance and the flag on re-enables the
                    // button below.
                    canWithdraw = false;
                } else {
                    tvTixian.setBackground(tixianBackground);
                    tvTixian.setText(tixianText);
                    tvTixian.setTextColor(tixianTextColors);
                    canWithdraw = true;
                }
            }

            @Override
            public void setIntro(String url, String sh_is_bind_mobile) {
                CashAccountActivity.this.url = url;
                CashAccountActivity.this.sh_is_bind_mobile = sh_is_bind_mobile;
            }
        });

        fragments.add(balanceGainFragment);
        fragments.add(balanceOrderFragment);
        fragments.add(balanceCashFragment);

        String[] title = new String[]{"获取明细", "支出明细", "提现记录"};
        cashPagerAdapter = new SimplePagerAdapter(getSupportFragmentManager(), fragments);

        // Only index 0 is added as selected, so the first tab is highlighted at start.
        for (int i = 0; i < title.length; i++) {
            tabLayout.addTab(title[i], i == 0);
        }
        viewPager.setAdapter(cashPagerAdapter);
        // With three pages, a limit of 3 keeps the other two pages retained whichever one is
        // showing.
        viewPager.setOffscreenPageLimit(3);
        // Moves the tab indicator when the user swipes, while setupWithViewPager below links tab
        // taps to pages.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));

        tabLayout.setupWithViewPager(viewPager);

        // Registration here must be matched by the unregisterReceiver call in onDestroy; each
        // instance registers once.
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        //注册广播接收者
        registerReceiver(mBoradcastReceiver, filter);
    }

    private BroadcastReceiver mBoradcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Refreshes only the gain and withdrawal-record pages; the expense page is not
            // reloaded by this broadcast.
            if (intent.getAction().equals(action)) {
                balanceGainFragment.refreshList();
                balanceCashFragment.refreshList();
            }
        }
    };

    /**
     * True until the first balance report, so a tap before data arrives goes on to the status
     * checks.
     */
    private boolean canWithdraw = true;
    private Drawable tixianBackground;
    private ColorStateList tixianTextColors;
    private CharSequence tixianText;

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so the banner hides once the ID status becomes "1",
        // for example after the upload route.
        super.onResume();
        // checkIdCardStatus 1（审核通过）
        if (UserDataManager.getInstance().getCheckIdCardStatus().equals("1")) {
            id_card_layout.setVisibility(View.GONE);
        } else {
            id_card_layout.setVisibility(View.VISIBLE);
            ids_message.setText(UserDataManager.getInstance().getIdCardMessage());
        }
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_cash;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBoradcastReceiver);
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_rule, R.id.upload_ids, R.id.tv_tixian})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                this.finish();
                break;

            case R.id.rl_rule:
                // Passes url as it stands, which is null if setIntro has not run yet.
                startActivitry(BridgeActivity.class, new String[]{"url", url}, new String[]{"title", "钱包账户说明"});
                break;
            case R.id.upload_ids:

                // Opens the real-name route with source 1; the same navigation is used by the
                // upload dialog's confirm button.
                ARouter.getInstance()
                        .build("/setting/real_name_auth")
                        .withInt("source", 1)
                        .navigation(this, new GZGBaseIntercept());
                break;
            case R.id.tv_tixian:
                // Returning here skips every dialog while the balance report has marked withdrawal
                // unavailable.
                if (!canWithdraw) {
                    return;
                }
                // Status "0" marks a disabled account; the server's descs text is shown instead of
                // any withdrawal step.
                if ("0".equals(delete_status)) {
                    RemindDialog remindDialog = new RemindDialog(this, descs, "确定");
                    remindDialog.show();
                } else {


                    // Any value but "1", including null before setIntro runs, leads to the
                    // bind-mobile dialog instead.
                    if ("1".equals(sh_is_bind_mobile)) {

                        if(!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")){
                            // The dialog is built once and reused, while its listener is set again
                            // on every tap.
                            if (cashCommonDialog == null) {
                                cashCommonDialog = new CashCommonDialog(mContext, "为保证您的资金账户安全，请上传您本人身份证用于账户安全保护", "取消", "去上传");
                            }
                            cashCommonDialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
                                @Override
                                public void cancel() {
                                    cashCommonDialog.dismiss();
                                }

                                @Override
                                public void confirm() {
                                    cashCommonDialog.dismiss();
                                    ARouter.getInstance()
                                            .build("/setting/real_name_auth")
                                            .withInt("source", 1)
                                            .navigation(CashAccountActivity.this, new GZGBaseIntercept());
                                }
                            });

                            cashCommonDialog.show();
                        }else {
                            // Request code 103; the amount and url come from the latest balance
                            // report and setIntro.
                            Intent intent = new Intent(mContext, GainCashActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("amount", amount);
                            bundle.putString("url", url);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 103);
                        }

                    } else {
                        ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "为了您的资金安全，请先绑定手机号", "暂不绑定", "去绑定");
                        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                confirmDialog.dismiss();
                                // Launches mobile binding with request code 88.
                                Intent intent = new Intent(mContext, BinderMobileActivity.class);
                                startActivityForResult(intent, 88);
                            }
                        });
                        confirmDialog.show();
                    }
                }
                break;
            default:
                break;
        }
    }

    CashCommonDialog cashCommonDialog;

    private String delete_status;//0是被禁用了
    private String descs;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code. 103 switches to page index 2 (withdrawal records), reloads
        // that list one second later and shows a toast dialog. 104 reopens GainCashActivity with
        // the same extras as the click path.
        switch (resultCode) {
            case 103:
                viewPager.setCurrentItem(2);
                viewPager.postDelayed(() -> {
                    balanceCashFragment.refreshList();
                }, 1000);
                CashToastDialog cashToastDialog = new CashToastDialog(mContext);
                cashToastDialog.show();
                break;
            case 104:
                Intent intent = new Intent(mContext, GainCashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("amount", amount);
                bundle.putString("url", url);
                intent.putExtras(bundle);
                startActivityForResult(intent, 103);

                break;
        }
    }
}
