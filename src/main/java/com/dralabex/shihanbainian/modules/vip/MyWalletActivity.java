/*
 * Shows the wallet screen from activity_my_wallet and binds its views with ButterKnife. Its click
 * handler finishes the activity for back and opens WalletDetailsActivity for wallet_details.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;

public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vip_nick_completed)
    TextView vipNickCompleted;
    @BindView(R.id.wallet_balance_total)
    TextView walletBalanceTotal;
    @BindView(R.id.wallet_cash)
    FrameLayout walletCash;
    @BindView(R.id.wallet_bank)
    FrameLayout walletBank;
    @BindView(R.id.wallet_freeze_total)
    TextView walletFreezeTotal;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        // Must follow setContentView so the bound ids resolve in the inflated layout.
        ButterKnife.bind(this);
    }


    /**
     * The binding list mixes R.id.back with three literal ids. The switch handles only back and
     * R.id.wallet_details, so a tap on any other bound view falls through and does nothing.
     */
    @OnClick({R.id.back, 2131755865, 2131755868, 2131755869})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.wallet_details:
                // Passes null as the String[][] extras argument, so no extras are sent.
                startActivitry(WalletDetailsActivity.class, (String[][]) null);
                break;
        }
    }


}
