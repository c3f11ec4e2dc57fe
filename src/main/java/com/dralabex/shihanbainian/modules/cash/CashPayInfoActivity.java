/*
 * Shows the details of one cash withdrawal record. onCreate binds the views, underlines the
 * service link, reads the "id" string from the launch bundle and asks the presenter for that
 * record. showData, the contract callback, fills the text rows and then hides rows according to
 * the record's status code. The back view closes the screen, and the service link opens a Sobot
 * customer-service chat. showCashDetailData is part of the view contract but does nothing here.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;
import com.dralabex.shihanbainian.modules.cash.contract.CashInfoContract;
import com.dralabex.shihanbainian.modules.cash.contract.CashInfoPresenter;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import static android.view.View.GONE;

public class CashPayInfoActivity extends BaseActivity<CashInfoPresenter> implements CashInfoContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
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
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    /**
     * Record id read from the launch bundle and sent to the presenter once per onCreate, so a
     * recreated activity fetches the record again.
     */
    String id;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_pay_info);
        ButterKnife.bind(this);
        // setFlags replaces the whole paint flag set, which can clear anti-aliasing, so the next
        // line turns it back on.
        service.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        service.getPaint().setAntiAlias(true);
        id=getBundleString("id");

        // The id is read before this call; a missing bundle entry is passed on as whatever
        // getBundleString returns.
        mPresenter.getBalanceCashInfo(id);
    }

    /**
     * Both views share this handler, and the view id picks the action.
     */
    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.service})
    void onClick(View view){
        switch (view.getId()){
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.service:
                Information baseInfo = SobotManager.getBaseInfo();
                // The title mode is set before the chat starts so that the chat screen uses the
                // fixed title text.
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText,"提现详情");
                SobotApi.startSobotChat(mContext, baseInfo);
             break;
        }
    }
    @Override
    public void showCashDetailData(CashDetailBean.DataBean data) {

    }

    /**
     * Text is set on every row first, and rows are hidden afterwards, so hidden rows still hold
     * their values.
     */
    @Override
    public void showData(CashInfoBean.DataBean mData) {
        tvAccountName.setText(mData.getSh_real_name());
        tvAccountNum.setText(mData.getSh_acount());
        tvApplyTime.setText(mData.getSh_create_at());
        tvCashNo.setText(mData.getSh_cash_no());
        tvRemitTime.setText(mData.getSh_done_at());
        tvVerifyTime.setText(mData.getSh_verify_at());
        // The amount is shown with a leading "-", so a value that keep2num formats as "10.00"
        // appears as "-10.00".
        tv.setText("-"+ StringUtils.keep2num(mData.getSh_amount()));
        tvStatus.setText(mData.getSh_status_label());
        tvReason.setText(mData.getSh_refuse_resaon());
        // TextUtils.isEmpty treats null as empty, so the ID row is hidden for both null and "".
        if(!TextUtils.isEmpty(mData.getSh_id_card_no())){
            tvPersonalId.setText(mData.getSh_id_card_no());
        }else{
            llPersonalId.setVisibility(GONE);
        }
        // Both branches hide the real-name row; only the non-empty branch also sets its text.
        if(!TextUtils.isEmpty(mData.getSh_real_name())){
            llRealName.setVisibility(GONE);
            tvRealName.setText(mData.getSh_real_name());
        }else{
            llRealName.setVisibility(GONE);
        }
        // A null status throws NullPointerException, because Java switches on a String by calling
        // hashCode. A code outside "0"–"4" leaves every row visible.
        switch (mData.getSh_status()){
            // "0" hides the verify, remit and reason rows together with their text views and
            // replaces the service prompt text.
            case "0":
                llRemitTime.setVisibility(GONE);
                llReason.setVisibility(GONE);
                llVerifyTime.setVisibility(GONE);
                tvRemitTime.setVisibility(GONE);
                tvReason.setVisibility(GONE);
                tvVerifyTime.setVisibility(GONE);
                service_txt0.setText("审核结果会尽快给出");
                break;
            // "1" keeps the verify time visible and hides the remit and reason rows.
            case "1":
                llRemitTime.setVisibility(GONE);
                llReason.setVisibility(GONE);
                tvRemitTime.setVisibility(GONE);
                tvReason.setVisibility(GONE);
                break;
            // "2" keeps the remit time and hides the reason row, the verify container and the
            // whole service area. tvVerifyTime itself is left visible inside its hidden container.
            case "2":
                llReason.setVisibility(GONE);
                tvReason.setVisibility(GONE);
                llVerifyTime.setVisibility(GONE);
                service_layout.setVisibility(View.GONE);
                break;
            // "3" hides the remit, verify and reason containers and the service area. tvReason
            // stays visible inside its hidden container.
            case "3":
                llRemitTime.setVisibility(GONE);
                tvRemitTime.setVisibility(GONE);
                llVerifyTime.setVisibility(GONE);
                llReason.setVisibility(GONE);
                service_layout.setVisibility(View.GONE);

                break;
            // "4" hides the remit and verify rows but leaves the reason and service area shown.
            case "4":
                llRemitTime.setVisibility(GONE);
                tvRemitTime.setVisibility(GONE);
                llVerifyTime.setVisibility(GONE);

                break;
        }

    }
}
