/*
 * Confirmation screen titled "提交成功", shown after identity documents are submitted. Its single next
 * button sends the user on to bind a bank card. An int extra "pageType" read at start-up decides
 * where: 1 opens DealerBankCardManageActivity, and any other value opens BankCardManageActivity.
 * The screen then closes itself. The activity is typed with PointDrawContractPresenter and
 * implements the PointDrawContract.View callbacks.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth;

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
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.DealerBankCardManageActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointDrawData;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract.PointDrawContract;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract.PointDrawContractPresenter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.BankCardManageActivity;

public class SubmitIDsResultActivity extends GZGBusinessActivity<PointDrawContractPresenter> implements PointDrawContract.View {
    @BindView(R.id.next)
    TextView next;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        customNavigationBar.setTitle("提交成功");
    }

    /**
     * Holds 0 until init reads the intent. Only the value 1 selects the dealer route.
     */
    private int pageType = 0;

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Sets the status bar to white, so it matches the result page.
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        init();
    }

    private void init() {

        // If the extra is missing, the value falls back to 0 and the shopping income bank card
        // screen is chosen. For example, pageType 2 also takes that branch.
        pageType=getIntent().getIntExtra("pageType",0);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.submit_ids_result;
    }


    @OnClick({R.id.next})
    void onClick(View v) {
        if (v.getId() == R.id.next) {
            if(pageType == 1){//经销商
                startActivitry(DealerBankCardManageActivity.class,new String[]{"url",""});
            } else {//购物收益绑定银行卡
                startActivitry(BankCardManageActivity.class,new String[]{"url",""});
            }
            // finish removes this confirmation from the back stack. Pressing back on the bank card
            // screen therefore does not return here.
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showData(PointDrawData pointDrawData) {

    }

    @Override
    public void loadError(String message) {

    }

    @Override
    public void loadFail(String message) {

    }
}
