/*
 * Shows the wallet screen: a balance header above three tabbed fragments for gain details,
 * shopping spending and withdrawal records. BalanceGainFragment reports the balance, frozen
 * amount, intro URL and bind flag through its DataListerner, and those values decide how the
 * withdraw button looks and where its click leads. The click opens GainCashActivity when the bind
 * flag is "1"; otherwise a dialog offers BinderMobileActivity. onActivityResult handles result 103
 * from withdrawal and 104 from binding. A "refresh" broadcast, registered in onCreate and
 * unregistered in onDestroy, reloads the gain and withdrawal lists.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashToastDialog;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.cash.adapter.CashPagerAdapter;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CashAccountActivity extends BaseActivity {
    private List<Fragment> fragments;
    private BalanceGainFragment balanceGainFragment;
    private BalanceOrderFragment balanceOrderFragment;
    private BalanceCashFragment balanceCashFragment;
    private CashPagerAdapter cashPagerAdapter;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_red_pack_num)
    TextView tvRedPackNum;
    @BindView(io.dcloud.H51C58F39.R.id.tabLayout)
    EnhanceTabLayout tabLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_tixian)
    TextView tvTixian;
    @BindView(R.id.tv_freez)
    TextView tvFreez;
    /**
     * Replaced by the balance string once the gain fragment reports data, and passed to
     * GainCashActivity as that string.
     */
    String amount = "0.00";
    /**
     * url and sh_is_bind_mobile stay null until setIntro runs; until then the rule page gets a
     * null url and the withdraw click shows the bind dialog.
     */
    String url;
    String sh_is_bind_mobile;
    /**
     * The same string serves as the IntentFilter action and the value compared in onReceive.
     */
    String action = "refresh";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(),Color.parseColor("#FFF4E2"));
        fragments = new ArrayList<>();
        balanceGainFragment = new BalanceGainFragment();
        balanceOrderFragment = new BalanceOrderFragment();
        balanceCashFragment = new BalanceCashFragment();
        balanceGainFragment.setDataListerner(new BalanceGainFragment.DataListerner() {
            @Override
            public void setData(BalanceGainBean.DataBean.ShBalanceInfoBean shBalance) {
                amount = shBalance.getSh_user_balance();
                tvRedPackNum.setText(shBalance.getSh_user_balance());
                tvFreez.setText("（" + "冻结：" + shBalance.getSh_freeze_amount() + "元）");
                // A parsed balance of zero or less, e.g. "0.00", or a false
                // Config.cash_withdrawal_status disables the button and shows
                // Config.cash_withdrawal_message; this branch only disables, and nothing here
                // re-enables it.
                if (Double.valueOf(shBalance.getSh_user_balance()) <= 0 | !Config.cash_withdrawal_status) { // 设置红包余额是否满足提现标准
                    tvTixian.setBackgroundResource(R.drawable.btn_disable_bkg);
                    tvTixian.setText(Config.cash_withdrawal_message);
                    tvTixian.setTextColor(0x66000000);
                    tvTixian.setClickable(false);
                }
            }

            @Override
            public void setIntro(String shIntroduction, String shIsBindMobile) {
                url = shIntroduction;
                sh_is_bind_mobile = shIsBindMobile;
            }
        });
        fragments.add(balanceGainFragment);
        fragments.add(balanceOrderFragment);
        fragments.add(balanceCashFragment);
        String[] titles = new String[]{"获取明细", "购物支出", "提现记录"};
        cashPagerAdapter = new CashPagerAdapter(getSupportFragmentManager(), fragments);
        for (int i = 0; i < titles.length; i++) {
            // Only the first tab, index 0, is added as selected.
            tabLayout.addTab(titles[i], (i == 0 ? true : false));
        }
        viewPager.setAdapter(cashPagerAdapter);
        // The page-change listener keeps the inner TabLayout's selection in step as pages are
        // swiped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout.getTabLayout()));
        tabLayout.setupWithViewPager(viewPager);

        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        // Paired with unregisterReceiver in onDestroy, so refreshes arrive for the whole life of
        // the activity, even when it is not in front.
        registerReceiver(mBoradcastReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mBoradcastReceiver);
    }

    private BroadcastReceiver mBoradcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The local action shadows the field, so the field is reached through
            // CashAccountActivity.this; the order-spending fragment is not refreshed.
            if (action.equals(CashAccountActivity.this.action)) {
                balanceGainFragment.refreshList();
                balanceCashFragment.refreshList();
            }
        }
    };

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_tixian, R.id.rl_rule})
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.rl_rule:
                // Opens BridgeActivity with the intro url from setIntro and a fixed title meaning
                // wallet account instructions.
                startActivitry(BridgeActivity.class, new String[][]{{"url", url}, {"title", "钱包账户说明"}});
                break;
            case R.id.tv_tixian:
                // "1" means a number is already bound; any other value, including null, takes the
                // dialog branch.
                if ("1".equals(sh_is_bind_mobile)) {
                    Intent intent = new Intent(mContext, GainCashActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", amount);
                    bundle.putString("url", url);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 103);
                } else {
                    // 弹出提示信息界面
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext, "为了您的资金安全，请先绑定手机号", "暂不绑定", "去绑定");
                    confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            confirmDialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            confirmDialog.dismiss();
                            // On success BinderMobileActivity finishes with result 104, which
                            // onActivityResult turns into opening the withdraw screen.
                            startActivityForResult(new Intent(mContext, BinderMobileActivity.class), 88);
                        }
                    });
                    confirmDialog.show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, so the branch depends only on what the child returned: 103
        // after a withdrawal, 104 after binding.
        switch (resultCode) {
            case 103: // 提现成功回调
                // Moves to the withdrawal tab at index 2, refreshes its list after 1000 ms, and
                // shows the success dialog straight away.
                viewPager.setCurrentItem(2);
                viewPager.postDelayed(() -> balanceCashFragment.refreshList(), 1000);
                CashToastDialog toast = new CashToastDialog(mContext);
                toast.show();
                break;
            case 104:
                // The bind flag is set locally, and the withdraw screen opens with the same extras
                // as the direct path.
                sh_is_bind_mobile = "1";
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
