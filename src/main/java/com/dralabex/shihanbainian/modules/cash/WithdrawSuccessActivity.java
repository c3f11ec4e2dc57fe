/*
 * Shows the amount of a finished withdrawal and closes the screen when the title bar's left action
 * or the next view is tapped. onCreate sets the layout, binds the views, turns the status bar
 * white, reads the amount from the bundle and writes it into amount_desc. These steps must stay in
 * this order: init has to fill amount before setText runs, and binding needs the layout already
 * set.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.point.contract.PointDrawContract;
import com.dralabex.shihanbainian.modules.point.contract.PointDrawContractPresenter;
import com.dralabex.shihanbainian.modules.point.model.PointDrawData;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.shihanbainian.widget.TitlebarView;

/**
 * 提现成功页面
 *
 */

public class WithdrawSuccessActivity extends BaseActivity<PointDrawContractPresenter> implements PointDrawContract.View {
    @BindView(R.id.title_view)
    TitlebarView title_view;

    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.amount_desc)
    TextView amount_desc;

    /**
     * Starts empty and is replaced in init, before amount_desc shows it. Whatever the bundle holds
     * is displayed as given, with no formatting.
     */
    String amount = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_withdraw_success);
        // Must follow setContentView, because the generated binding looks the views up in the
        // window's decor view and throws if a required id is missing.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        init();
        amount_desc.setText(amount);
        addListener();
    }

    private void init() {
        // The screen that starts this one must put the value under this exact key, "amount".
        amount = getBundleString("amount");
    }

    private void addListener() {
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only R.id.next is registered here, and the generated binding calls this through a debounced
     * listener, so rapid repeat taps do not call finish twice.
     */
    @OnClick({R.id.next})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                finish();
                break;
        }
    }

    @Override
    public void showData(PointDrawData pointDrawData) {

    }

    @Override
    public void loadError(String msg) {

    }

    @Override
    public void loadFail(String msg) {

    }


}
