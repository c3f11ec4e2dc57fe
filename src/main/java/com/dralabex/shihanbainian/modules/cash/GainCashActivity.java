/*
 * Runs the withdrawal form. It shows the withdrawable amount from the launch bundle, reloads the
 * bound bank card from the presenter on every resume, sends a verification code, and submits a
 * withdrawal after local checks and a confirmation dialog. Text watchers on the amount and code
 * fields restyle the apply button, and an input filter caps the decimals. showBankCard sets state
 * that later clicks read: bankCardData, url, agree_url and the visibility of the agreement row.
 * That visibility decides both whether the checkbox is enforced and which flag is sent with the
 * request. applySuccess broadcasts a refresh and hands over to the success screen.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GainCashDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardData;
import com.dralabex.shihanbainian.modules.cash.contract.GainCashContract;
import com.dralabex.shihanbainian.modules.cash.contract.GainCashPresenter;
import com.dralabex.shihanbainian.businessmodule.settingmodule.ModifyPwdActivity;
import com.dralabex.shihanbainian.utils.CaptchaUtil;

public class GainCashActivity extends BaseActivity<GainCashPresenter> implements GainCashContract.View, TextWatcher {

    //标题head
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    //金额
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    //输入提现金额
    @BindView(R.id.et_apply_money)
    EditText etApplyMoney;
    @BindView(R.id.et_pay_account)
    EditText etPayAccount;
    @BindView(R.id.et_pay_name)
    EditText etPayName;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    //申请提现
    @BindView(R.id.tv_apply)
    TextView tvApply;
    //获取验证码
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.tv_get_yan)
    TextView tvGetYan;
    //真实姓名
    @BindView(R.id.et_true_name)
    EditText etTrueName;
    //身份证号
    @BindView(R.id.et_personal_id)
    EditText etPersonalId;
    //银行卡头像
    @BindView(R.id.bank_image)
    ImageView bank_image;
    //银行卡名字
    @BindView(R.id.bank_name)
    TextView bank_name;
    //银行卡卡号
    @BindView(R.id.bank_card)
    TextView bank_card;
    @BindView(R.id.agree_checkbox)
    CheckBox agree_checkbox;
    @BindView(R.id.agree_layout)
    View agree_layout;
    @BindView(R.id.agree_btn)
    View agree_btn;
    @BindView(R.id.tv_cash_toast)
    TextView tvCashToast;
    /**
     * 以下信息传递时需要
     */
    //可提现金额
    String amount;
    //网址
    String url;
    //银行卡的信息
    BankCardData bankCardData;
    String account;
    String account_name;
    String password;
    //验证码
    String captcha;
    //滑块验证码
    CaptchaUtil captchaUtil;
    /**
     * Stays empty until showBankCard copies the card's agreement address, so the agree_btn case
     * opens nothing before a card has loaded.
     */
    String agree_url="";
    /**
     * Created on each successful code request and kept so onDestroy can cancel it before its ticks
     * reach destroyed views.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gain_cash);
        ButterKnife.bind(this);
        // Kept as the raw string. It is shown here with a currency sign, copied into the amount
        // field by tv_all_money, and parsed as a double for the upper-limit check in tv_apply.
        amount = getBundleString("amount");
        url = getBundleString("url");
        tvMoney.setText("¥" + amount);
        if (!TextUtils.isEmpty(Config.REAL_NAME)) {
            etTrueName.setText(Config.REAL_NAME);
        }
        if (!TextUtils.isEmpty(Config.ID_CARD_NO)) {
            etPersonalId.setText(Config.ID_CARD_NO);
        }
        if (Config.CUSTOMER != null&&!TextUtils.isEmpty(Config.CUSTOMER.getSh_mobile())) {
            // Masks the middle four of eleven consecutive digits for the hint, e.g. 13812345678
            // becomes 138****5678. Text that does not match the pattern is shown unchanged.
            etVerify.setHint(Config.CUSTOMER.getSh_mobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        } else {
            etVerify.setHint("");
        }
        // 限制最多两位小数
        etApplyMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String dest_str = dest.toString();
                if (dest_str.contains(".") && (dend - dest_str.indexOf(".") >= 3)){
                    return "";
                }
                return null;
            }
        }});

        // The activity itself watches only the code field, and its onTextChanged just restyles the
        // apply button.
        etVerify.addTextChangedListener(this);

        etApplyMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A lone dot is cleared. The setText call re-enters this watcher with empty text,
                // which restyles the button a second time.
                if (".".equals(charSequence.toString())) {
                    etApplyMoney.setText("");
                }
                set_withdraw_btn_status();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The slider helper is started only when Config.SLIP_PAGE is "1". Its success callback
        // makes the same code request as the direct path, but passes the string the slider returns
        // as the third argument.
        captchaUtil=new CaptchaUtil(mContext);
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String mobiles) {
                tvGetYan.setClickable(false);
                mPresenter.getCaptcha(Config.CUSTOMER.getSh_mobile(), "withdraw",mobiles);

            }

            @Override
            public void onFailed() {

            }
        });

    }

    /**
     * Styles the button only from whether both the amount and the code fields are non-empty. It
     * does not disable clicks, so tv_apply still runs its own checks. The grey text colour is
     * black at alpha 0x66.
     */
    private void set_withdraw_btn_status() {
        if ((!TextUtils.isEmpty(etApplyMoney.getText().toString())) && (!TextUtils.isEmpty(etVerify.getText().toString()))) {
            tvApply.setBackgroundResource(R.drawable.cash_withdraw_bkg);
            tvApply.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvApply.setBackgroundResource(R.drawable.unable_click_bkg);
            tvApply.setTextColor(Color.parseColor("#66000000"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the bank card screen opened by
        // bankcard_layout shows the card chosen there through showBankCard or getBankCardFail.
        mPresenter.getBankCard();

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that onTick and onFinish no longer update tvGetYan after the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_all_money, R.id.tv_get_yan, R.id.tv_setting, R.id.tv_apply, R.id.bankcard_layout, R.id.tv_know, R.id.agree_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                hideSoftInput(etApplyMoney);
                finish();
                break;
            case R.id.tv_know://提现规则说明
                // Needs a loaded card with a non-empty rule address; otherwise the tap does
                // nothing.
                if (bankCardData != null) {
                    if (!TextUtils.isEmpty(bankCardData.getSh_withdraw_rule()))
                        startActivitry(BridgeActivity.class,new String[][]{
                        {"url", bankCardData.getSh_withdraw_rule()},
                        {"title", "提现规则说明"}
                    });
                }
                break;
            case R.id.bankcard_layout://选择银行卡
                // url starts as the bundle value, but showBankCard replaces it with the card's
                // withdraw rule address whenever that is non-empty.
                startActivitry(BankCardManageActivity.class,new String[][]{{"url", url}});
                break;
            case R.id.tv_all_money://点击把可提现金额全部填入
                // Setting the text fires the amount watcher, so the apply button is restyled as
                // well.
                etApplyMoney.setText(amount);
                break;
            case R.id.tv_get_yan://获取验证码
                // With SLIP_PAGE "1", the slider runs first and the code request waits for its
                // success. Otherwise the request goes out at once with an empty third argument,
                // and only if a customer is known.
                if("1".equals(Config.SLIP_PAGE)){
                    captchaUtil.start();
                }else if (Config.CUSTOMER != null) {
                    // Blocks repeat taps while the request is pending. The countdown's onFinish is
                    // where the view becomes clickable again.
                    tvGetYan.setClickable(false);
                    mPresenter.getCaptcha(Config.CUSTOMER.getSh_mobile(), "withdraw","");
                }
                break;
            case R.id.tv_setting:
                startActivitry(ModifyPwdActivity.class,(String[][])null);

                break;
            case R.id.tv_apply://申请提现

                account = etPayAccount.getText().toString().trim();
                // Checks run in this order, and each failure shows one toast and returns: bound
                // card id, code, non-empty amount, amount of at least 10, amount not above the
                // withdrawable amount, then the agreement when its row is visible.
                if ((bankCardData==null)||TextUtils.isEmpty(bankCardData.getSh_id())) {
                    showToast("请绑定一张银行卡");
                    return;
                }
                captcha = etVerify.getText().toString().trim();
                if (TextUtils.isEmpty(captcha)) {
                    showToast("请填写验证码");
                    return;
                }
                password = etPwd.getText().toString().trim();
                final String money = etApplyMoney.getText().toString().trim();//申请提现金额
                if (TextUtils.isEmpty(money)) {
                    showToast("金额不能为空");
                    return;
                }
                // Both bounds compare parsed doubles. With amount "100", an entry of "9.5" fails
                // the first check and "120" fails the second, while "10" and "100" pass.
                if (Double.valueOf(money)<10) {
                    showToast("提现金额不可小于 10 元");
                    return;
                }
                if (Double.valueOf(money) > Double.valueOf(amount)) {
                    showToast("您的金额已超出可提现额度");
                    return;
                }
                // The checkbox is enforced only while the agreement row is visible, which
                // showBankCard decides from the card's status.
                if(!agree_checkbox.isChecked()&&agree_layout.getVisibility()==View.VISIBLE){
                    showToast("请同意提现协议");
                    return;
                }
                final String cardId = etPersonalId.getText().toString().trim();
                final String trueName = etTrueName.getText().toString().trim();

                final GainCashDialog gainCashDialog = new GainCashDialog(mContext,
                        "为避免申请提现失败，请确保您的银行卡卡号与持卡人姓名正确无误。申请提交后不能撤回。如有疑问请联系客服。",
                        "暂不提现","确定提现");
                gainCashDialog.setOnChooseListerner(new GainCashDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        gainCashDialog.dismiss();
                    }
                    @Override
                    public void confirm() {
                        // The last argument is "1" when the agreement row is shown and "0" when it
                        // is hidden. The card, amount and code are the values read when apply was
                        // tapped.
                        mPresenter.balanceCashAdd(bankCardData.getSh_id(), money, captcha,agree_layout.getVisibility()==View.VISIBLE?"1":"0");
                        gainCashDialog.dismiss();
                    }
                });
                gainCashDialog.show();
                break;
            case R.id.agree_btn:
                // Uses the agreement address stored by the last showBankCard.
                if(!TextUtils.isEmpty(agree_url))
                    startActivitry(BridgeActivity.class,new String[][]{
                        {"url", agree_url},
                        {"title", "公主购提现支付协议"}
                    });
                break;
        }
    }


    @Override
    public void applySuccess(String money) {
        // A broadcast with action "refresh" goes out before the success screen opens, so receivers
        // registered for that action can reload.
        Intent refresh_intent=new Intent();
        refresh_intent.setAction("refresh");
        sendBroadcast(refresh_intent);
        Intent intent=new Intent(GainCashActivity.this,WithdrawSuccessActivity.class);
        intent.putExtra("amount", money);
        // The success screen receives the withdrawn amount, and this activity finishes right after
        // launching it.
        startActivityForResult(intent, 103);
        finish();
    }

    @Override
    public void applyFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void getCaptchaFailed() {

    }

    @Override
    public void getCaptchaFailed(String msg) {

    }

    @Override
    public void getCaptchaSuccess() {
        // Switches the code view to the grey style and starts a 60-second countdown that ticks
        // every second. Remaining milliseconds are shown as whole seconds, e.g. 59500 ms becomes
        // "59s".
        tvGetYan.setBackgroundResource(R.drawable.bg_gray_coner);
        tvGetYan.setTextColor(0xffc1c1c1);
        countDownTimer = new CountDownTimer(60*1000,1000){

            @Override
            public void onTick(long l) {
                tvGetYan.setText(l/1000+"s");
            }

            @Override
            public void onFinish() {
                tvGetYan.setClickable(true);
                tvGetYan.setBackgroundResource(R.drawable.bg_orange_coner);
                tvGetYan.setTextColor(0xffffffff);
                tvGetYan.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void getBankCardFail(String msg) {
        // Shows the same add-card placeholder as showBankCard; bankCardData keeps its previous
        // value.
        bank_image.setImageResource(R.mipmap.insert_bank_icon);
        bank_card.setText("请先添加银行卡");
        bank_name.setText("银行卡");
    }

    @Override
    public void showBankCard(BankCardData bankCard) {
        // Stored even when null, so a later apply tap asks the user to bind a card.
        bankCardData = bankCard;
        if (bankCard != null) {
            if (!TextUtils.isEmpty(bankCard.getSh_withdraw_rule()))
                url=bankCard.getSh_withdraw_rule();
            if(!TextUtils.isEmpty(bankCard.getSh_withdraw_content()))
                tvCashToast.setText(bankCard.getSh_withdraw_content());
            // Status "1" hides the agreement row. That both skips the checkbox check in tv_apply
            // and makes the submitted flag "0".
            if("1".equals(bankCard.getSh_status())){
                agree_layout.setVisibility(View.GONE);
            }else{
                agree_layout.setVisibility(View.VISIBLE);
            }
            agree_url=bankCard.getSh_url();//后台获取的签约地址
        }
        //没绑定银行卡的状态
        if ((bankCard == null) || TextUtils.isEmpty(bankCard.getSh_card_number())) {
            // The placeholder is chosen by the card number alone; for any non-null card, the rule,
            // notice and agreement settings above have already been applied.
            bank_image.setImageResource(R.mipmap.insert_bank_icon);
            bank_card.setText("请先添加银行卡");
            bank_name.setText("银行卡");
            return;
        }
        // When a number is present, the default bank icon is shown with the number and bank name
        // as returned.
        bank_image.setImageResource(R.mipmap.bank_default_icon);
        bank_card.setText(bankCard.getSh_card_number());
        bank_name.setText(bankCard.getSh_bank_name());

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs only for changes in the code field, the one field this activity was registered on.
        set_withdraw_btn_status();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
