/*
 * Shows one withdrawal record. On start it reads the "id" extra and asks CashInfoPresenter for
 * that record; the presenter answers through showData, which fills the text views and then hides
 * rows according to the record's status code. Tapping the error page repeats the same request with
 * the stored id, so id must be set in requireInitUIAndData before any retry can work. The
 * underlined service link opens a customer-service chat. showCashDetailData belongs to the
 * contract but does nothing here.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashInfoContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.CashInfoPresenter;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

public class CashPayInfoActivity extends GZGBusinessActivity<CashInfoPresenter> implements CashInfoContract.View{

    /**
     * This amount view is bound through io.dcloud.H51C58F39.R, while every other view uses
     * com.dralabex.shihanbainian.R. The binding class looks it up the same way.
     */
    @BindView(io.dcloud.H51C58F39.R.id.tv)
    TextView tv;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_num)
    TextView tvAccountNum;
    @BindView(R.id.tv_cash_no)
    TextView tvCashNo;
    @BindView(R.id.ll_invoice_type)
    LinearLayout llInvoiceType;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_verify_time)
    TextView tvVerifyTime;
    @BindView(R.id.ll_verify_time)
    LinearLayout llVerifyTime;
    @BindView(R.id.tv_remit_time)
    TextView tvRemitTime;
    @BindView(R.id.ll_remit_time)
    LinearLayout llRemitTime;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_personal_id)
    LinearLayout llPersonalId;
    @BindView(R.id.tv_personal_id)
    TextView tvPersonalId;
    @BindView(R.id.service_txt0)
    TextView service_txt0;
    @BindView(R.id.service)
    TextView service;
    @BindView(R.id.service_layout)
    View service_layout;
    /**
     * Record id taken from the launching bundle. It is kept so onClickPageStateErrorView can
     * request the same record again.
     */
    String id;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setTitle("提现详情");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_cash_pay_info;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        service.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        service.getPaint().setAntiAlias(true);
        // The id must be read before the request on the next line. The result arrives later
        // through showData, not as a return value.
        id = getBundleString("id");
        mPresenter.getBalanceCashInfo(id);
    }

    @OnClick({R.id.service})
    void onClick(View v){
        if(v.getId() == R.id.service){
            Information info = SobotManager.getBaseInfo();
            // The title display mode is set before the chat starts, so the chat screen opened on
            // the next line already uses the default title. The chat is started with the key
            // "cash_pay".
            SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "",true);
            SobotManager.startChatBy(mContext,"cash_pay",info);
        }
    }

    @Override
    public void showData(CashInfoBean.DataBean data) {
        tvAccountName.setText(data.getSh_real_name());
        tvAccountNum.setText(data.getSh_acount());
        tvApplyTime.setText(data.getSh_create_at());
        tvCashNo.setText(data.getSh_cash_no());
        tvRemitTime.setText(data.getSh_done_at());
        tvVerifyTime.setText(data.getSh_verify_at());
        // Prefixes a minus sign to the amount as formatted by StringsUtils.keep2num.
        tv.setText("-" + StringsUtils.keep2num(data.getSh_amount()));
        tvStatus.setText(data.getSh_status_label());
        tvReason.setText(data.getSh_refuse_resaon());
        // The ID-card row appears only when the record has a number. An empty or null value hides
        // the whole row, not just its text.
        if(!TextUtils.isEmpty(data.getSh_id_card_no())) {
            tvPersonalId.setText(data.getSh_id_card_no());
        }else{
            llPersonalId.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(data.getSh_real_name())) {
            llRealName.setVisibility(View.GONE);
            tvRealName.setText(data.getSh_real_name());
        }else{
            llRealName.setVisibility(View.GONE);
        }
        // Each status hides the rows that do not apply to it, sometimes setting both the row
        // layout and its TextView to GONE. The switch compares strings, so a null status throws.
        // Any code other than "0" to "4" falls to default and leaves every row visible.
        switch (data.getSh_status()){
            case "0"://审核中
                llRemitTime.setVisibility(View.GONE);
                llReason.setVisibility(View.GONE);
                llVerifyTime.setVisibility(View.GONE);
                tvRemitTime.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                tvVerifyTime.setVisibility(View.GONE);
                // For this status the text above the service link is replaced. The other statuses
                // keep whatever the layout supplies.
                service_txt0.setText("审核结果会尽快给出");
                break;
            case "1":
                llRemitTime.setVisibility(View.GONE);
                llReason.setVisibility(View.GONE);
                tvRemitTime.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                break;
            // Status "2" keeps the remit-time row. It hides the verify time, the reason and the
            // whole service section.
            case "2":
                llReason.setVisibility(View.GONE);
                tvReason.setVisibility(View.GONE);
                llVerifyTime.setVisibility(View.GONE);
                service_layout.setVisibility(View.GONE);
                break;
            // Status "3" hides the remit and verify rows, the reason row and the service section.
            case "3":
                llRemitTime.setVisibility(View.GONE);
                tvRemitTime.setVisibility(View.GONE);
                llVerifyTime.setVisibility(View.GONE);
                llReason.setVisibility(View.GONE);
                service_layout.setVisibility(View.GONE);
                break;
            // Status "4" keeps the reason and the service section and hides only the two time
            // rows.
            case "4":
                llRemitTime.setVisibility(View.GONE);
                tvRemitTime.setVisibility(View.GONE);
                llVerifyTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * A retry after a failed load reuses the id saved in requireInitUIAndData.
     */
    @Override
    public void onClickPageStateErrorView(){
        super.onClickPageStateErrorView();
        mPresenter.getBalanceCashInfo(id);
    }
    @Override
    public void baseShowError(){
        super.baseShowError();
    }

    @Override
    public void showCashDetailData(CashDetailBean.DataBean data) {

    }

}
