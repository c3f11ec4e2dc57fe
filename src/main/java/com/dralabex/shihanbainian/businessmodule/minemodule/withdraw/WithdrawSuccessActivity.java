/*
 * Shows the confirmation screen after a withdrawal request. It reads the amount from the launch
 * bundle, shows it in amount_desc and closes when the next button is tapped. The class plugs into
 * the PointDraw contract, but its data callbacks are empty, so the screen shows only what the
 * bundle carried.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointDrawData;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract.PointDrawContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract.PointDrawContractPresenter;

public class WithdrawSuccessActivity extends GZGBusinessActivity<PointDrawContractPresenter> implements PointDrawContract.View {
    /**
     * Starts empty and is replaced in init by the bundle value stored under the key amount.
     */
    String amount = "";

    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.amount_desc)
    TextView amount_desc;
    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        // The title reads "application successful".
        bar.setTitle("申请成功");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        // Must run before setText, otherwise the empty default would be shown instead of the
        // passed amount.
        init();
        amount_desc.setText(amount);
    }

    private void init() {
        amount = getBundleString("amount");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.next})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next) {
           // Closing the screen is the only action the button takes.
           finish();
        }
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.cash_withdraw_success;
    }

    @Override
    public void showData(PointDrawData data) {
    }

    @Override
    public void loadError(String message) {
    }

    @Override
    public void loadFail(String message) {
    }

}
