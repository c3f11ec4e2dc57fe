/*
 * Lets the user withdraw part of a balance to a bound bank card. The balance comes in the launch
 * bundle, and each resume asks the presenter for the card, which arrives through showBankCard; the
 * agreement dialog's texts arrive through showDialogInfoData. Tapping apply runs local checks, may
 * show an agreement dialog, and then asks for a code for the user's mobile, either directly or
 * after a CaptchaUtil check. getCaptchaSuccess opens a code dialog whose submit calls
 * balanceCashAdd, and applySuccess and applyFailed close or reset that dialog. captchaEvent is
 * routed through an AspectJ closure so the analytics aspect can record each code request.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.contract.GainCashContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.contract.GainCashPresenter;
import com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget.CashAgreementDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget.WithdrawCodeDialog;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.BankCardManageActivity;
import com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard.bean.NewBankCardBean;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.utils.CaptchaUtil;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class GainCashActivity extends GZGBusinessActivity<GainCashPresenter> implements GainCashContract.View,
        TextWatcher , TrackCaptchaEvent {

    @BindView(R.id.bank_image)
    ImageView bank_image;
    @BindView(R.id.non_use_txt)
    View non_use_txt;
    @BindView(R.id.bank_card)
    TextView bank_card;
    @BindView(R.id.bank_name)
    TextView bank_name;
    /**
     * Withdrawable balance from the launch bundle; it is shown, copied in by the "all" button and
     * used as the upper limit when applying.
     */
    String amount;
    @BindView(R.id.et_apply_money)
    EditText etApplyMoney;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_cash_toast)
    TextView tvCashToast;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.min_money)
    TextView minMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Latest presenter result; it may be null until showBankCard first runs, which the apply and
     * rule-link paths check for.
     */
    NewBankCardBean bankCardData;
    /**
     * url starts as the bundle value and is replaced by the withdraw rule link once a card result
     * carries one; it is handed to the bank card page. sh_bank_card_status holds the card status,
     * and "0" blocks withdrawing.
     */
    String url, sh_bank_card_status;
    /**
     * Weak reference, so this field alone does not keep a closed code dialog alive; every use
     * checks get() and isShowing() first.
     */
    private WeakReference<WithdrawCodeDialog> codeDialog;

    @BindView(R.id.agree_layout)
    View agree_layout;
    @BindView(R.id.agree_btn)
    TextView agree_btn;
    @BindView(R.id.agree_checkbox)
    CheckBox agree_checkbox;
    /**
     * Agreement link from the card result; while it is empty, the agreement button does nothing.
     */
    String agree_url = "";
    /**
     * Filled by showDialogInfoData and passed to the agreement dialog when apply is tapped.
     */
    private String dialogTitle;
    private String dialogBtnText;
    CashCommonDialog cashCommonDialog;//取消两个按钮，并且确定
    /**
     * Runs the slider check and, on success, asks for the code using the check's token.
     */
    CaptchaUtil captchaUtil;
    String captcha;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // The right button's label leads to onNavigationRightClick, which opens the rule page.
        navigationBar.setTitle("提现")
                .setRightBtnText("提现说明")
                .setRightBtnTextColor(Color.parseColor("#999999"));
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The code comes through the captcha dialog; the layout's account, password, code and ID fields serve the older withdraw page.
        for (int id : new int[]{R.id.et_pay_account, R.id.et_pay_name, R.id.et_pwd, R.id.et_verify, R.id.et_true_name, R.id.et_personal_id})
            findViewById(id).setVisibility(View.GONE);
        // Both values are read as strings; amount goes straight into the balance label with a
        // currency sign in front.
        amount = getBundleString("amount");
        url = getBundleString("url");

        tvMoney.setText("¥" + amount);
        //设置富文本
        SpannableString spannableString = new SpannableString("（最小提现金额10元）");
        // Indexes 7 to 9 of the note cover exactly the characters "10", so only the minimum amount
        // is coloured.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFE79635")), 7, 9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        minMoney.setText(spannableString);

        // Rejects any edit that would end three or more places after an existing dot. For dest
        // "12.3" with the caret at the end, dend 4 minus posDot 2 is 2, so "12.34" is allowed; a
        // further digit gives 5 minus 2, which is 3, so it is dropped. Edits before the dot pass,
        // because the difference is negative.
        etApplyMoney.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String temp = dest.toString();
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    if (dend - posDot >= 3)
                        return "";
                }
                return null;
            }
        }});

        etApplyMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone dot would fail the Double parsing in the apply checks, so it is cleared
                // at once.
                if (".".equals(s.toString())) {
                    etApplyMoney.setText("");
                }
                set_withdraw_btn_status();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        captchaUtil = new CaptchaUtil(mContext, "提现");
        // onFailed does nothing, so a failed slider check just leaves the user on this page.
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String captcha) {
                // The flag is true here and in onClick; resends from inside the code dialog pass
                // false.
                mPresenter.getCaptcha(UserDataManager.getInstance().getMobile(), "withdraw", captcha, true);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    /**
     * Only the background changes with the field's emptiness, and the text stays white in both
     * cases. The button stays clickable, so the real checks are in onClick.
     */
    private void set_withdraw_btn_status() {
        if (!TextUtils.isEmpty(etApplyMoney.getText().toString())) {
            tvApply.setBackgroundResource(R.drawable.shape_round_f23051);
            tvApply.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tvApply.setBackgroundResource(R.drawable.bankcard_bind_unable_click_bkg2);
            tvApply.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_gain_cash;
    }


    @Override
    protected void onResume() {
        // The page-view aspect gets its before-resume call ahead of super.onResume.
        JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        super.onResume();
        // Runs on every resume, so coming back from the bank card page or the real-name page
        // reloads the card and agreement state.
        mPresenter.getBankCard();
    }

    @Override
    protected void onNavigationLeftClick() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        hideSoftInput(etApplyMoney);
        finish();
    }

    @Override
    protected void onNavigationRightClick() {
        super.onNavigationRightClick();
        // Without a rule link, for example before the card result arrives, the right button does
        // nothing.
        if (bankCardData != null && bankCardData.withdraw != null && !TextUtils.isEmpty(bankCardData.withdraw.ruleUrl)) {
            startActivitry(BridgeActivity.class,
                    new String[][]{{"url", bankCardData.withdraw.ruleUrl}, {"title", "提现规则说明"}});
        }
    }

    @OnClick({R.id.tv_all_money, R.id.bankcard_layout, R.id.tv_apply, R.id.agree_btn})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_money:
                // Fills in the full balance, which also triggers the text watcher and so the
                // button styling.
                etApplyMoney.setText(amount);
                break;
            case R.id.bankcard_layout:

                // An ID status other than "1" always goes to the upload prompt first; a card
                // status of "0" is checked second.
                if (!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")) {
                    display_ids_dialog(0);
                    return;
                }

                if ("0".equals(sh_bank_card_status)) {
                    display_ids_dialog(1);
                    return;
                }

                startActivitry(BankCardManageActivity.class,
                        new String[][]{{"url", url}});
                break;
            case R.id.tv_apply:
                // Checks run in order, and the first failure shows a toast and stops: a bound
                // card, at least 10, not above amount, agreement ticked while shown, ID status
                // "1", and card status not "0". For example, "10.5" with a balance of "20" passes
                // the amount checks.
                String money = etApplyMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(money)) {
                    if (bankCardData == null || bankCardData.bankcard == null || TextUtils.isEmpty(bankCardData.bankcard
                            .bankcardCertificationId)) {
                        showToast("请绑定一张银行卡");
                        return;
                    }
                    if (Double.valueOf(money) < 10) {
                        showToast("提现金额不可小于 10 元");
                        return;
                    }
                    if (Double.valueOf(money) > Double.valueOf(amount)) {
                        showToast("您的金额已超出可提现额度");
                        return;
                    }

                    if (!agree_checkbox.isChecked() && agree_layout.getVisibility() == View.VISIBLE) {
                        showToast("请同意提现协议");
                        return;
                    }
                    //如果用户的认证状态为未认证，则需要对用户 弹出限制窗口
                    if (!UserDataManager.getInstance().getCheckIdCardStatus().equals("1")) {
                        display_ids_dialog(0);
                        return;
                    }
                    //如果用户本人卡的状态为未认证状态，则需要对用户 弹出限制窗口
                    if ("0".equals(sh_bank_card_status)) {
                        display_ids_dialog(1);
                        return;
                    }
                    // A shown agreement layout means the contract is unsigned, so the user must
                    // confirm the agreement dialog before any code is requested.
                    if (agree_layout.getVisibility() == View.VISIBLE) {
                        final CashAgreementDialog cashAgreementDialog = new CashAgreementDialog(mContext);
                        cashAgreementDialog.setOnChooseListerner(new CashAgreementDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                cashAgreementDialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                cashAgreementDialog.dismiss();
                                // The analytics event fires before the code request, whichever
                                // branch follows.
                                captchaEvent("提现");
                                // With the slider option on, the slider runs until
                                // CaptchaUtil.CAPTCHA_NUMBER_TIMES reaches 3; from then on, and
                                // whenever the option is off, the code is requested with an empty
                                // captcha.
                                if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                                        mPresenter.getCaptcha(UserDataManager.getInstance
                                                ().getMobile(), "withdraw", "", true);
                                    } else {
                                        captchaUtil.start();
                                    }
                                } else {
                                    mPresenter.getCaptcha(UserDataManager.getInstance
                                            ().getMobile(), "withdraw", "", true);
                                }
                            }
                        });
                        cashAgreementDialog.setAgree_url(agree_url);
                        cashAgreementDialog.setTitle(dialogTitle);
                        cashAgreementDialog.setBtnText(dialogBtnText);
                        cashAgreementDialog.show();
                    } else {
                        // Same code-request branch as the dialog's confirm, for users whose
                        // contract is already signed.
                        captchaEvent("提现");
                        if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                            if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                                mPresenter.getCaptcha(UserDataManager.getInstance
                                        ().getMobile(), "withdraw", "", true);
                            } else {
                                captchaUtil.start();
                            }
                        } else {
                            mPresenter.getCaptcha(UserDataManager.getInstance
                                    ().getMobile(), "withdraw", "", true);
                        }
                    }
                }
                break;
            case R.id.agree_btn:
                if (!TextUtils.isEmpty(agree_url)) {
                    startActivitry(BridgeActivity.class,
                            new String[][]{{"url", agree_url}, {"title", "自由职业者合作协议"}});
                }
                break;
        }
    }

    /**
     * 0 显示未认证码弹窗
     */
    private void display_ids_dialog(int type) {
        // Any type other than 0 or 1 leaves both texts empty.
        String content = "";
        String second_title = "";
        if (type == 0) {
            content = "为保证您的资金账户安全，请上传您本人身份证用于账户安全保护";
            second_title = "去上传";
        } else if (type == 1) {
            content = "您并未绑定本人银行卡请重新绑卡";
            second_title = "去绑定";
        }
        // The field is replaced on each call, and the listener reads the field, so cancel and
        // confirm act on the latest dialog.
        cashCommonDialog = new CashCommonDialog(mContext, content, "取消", second_title, 1);
        cashCommonDialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                cashCommonDialog.dismiss();
            }

            @Override
            public void confirm() {
                cashCommonDialog.dismiss();
                //跳转实名认证
                if (type == 0) {
                    // ARouter opens the real-name page with GZGBaseIntercept as the navigation
                    // callback.
                    ARouter.getInstance()
                            .build("/setting/real_name_auth")
                            .navigation(GainCashActivity.this, new GZGBaseIntercept());
                } else if (type == 1) {
                    //跳转银行卡换卡页面
                    startActivitry(BankCardManageActivity.class,
                            new String[][]{{"url", url}});
                }

            }
        });
        cashCommonDialog.show();
    }

    @Override
    public void applySuccess(String amount) {
        // The code dialog is closed before this activity finishes.
        if (codeDialog != null && codeDialog.get() != null && codeDialog.get().isShowing()) {
            codeDialog.get().dismiss();
        }

        Intent intent = new Intent();
        // Sends an app-wide broadcast with the bare action "refresh", to any receiver registered
        // for it.
        intent.setAction("refresh");
        sendBroadcast(intent);

        Intent successIntent = new Intent(this, WithdrawSuccessActivity.class);
        successIntent.putExtra("amount", amount);
        // The activity finishes right away, so it never gets the result for request 103.
        startActivityForResult(successIntent, 103);
        finish();
    }

    @Override
    public void applyFailed(String message) {
        showToast(message);
        if (codeDialog != null && codeDialog.get() != null && codeDialog.get().isShowing()) {
            // The dialog stays open so the user can try again; initViews resets it after the
            // toast.
            codeDialog.get().initViews();
        }
    }

    @Override
    public void getCaptchaSuccess() {
        // A dialog already showing is reused through reStart, so a resend does not stack a second
        // dialog.
        if (codeDialog != null && codeDialog.get() != null && codeDialog.get().isShowing()) {
            codeDialog.get().reStart();
        } else {
            WithdrawCodeDialog codeDialog = new WithdrawCodeDialog(getActivity());
            codeDialog.setOnGetCaptchaClickListener(new WithdrawCodeDialog.WithdrawCodeDialogClickListener() {
                @Override
                public void getCaptchaClickListener(String captcha) {
                    if (StringsUtils.isPhoneNum(UserDataManager.getInstance().getMobile())) {
                        // Resending checks the stored mobile with StringsUtils.isPhoneNum and
                        // passes false, unlike the first request.
                        mPresenter.getCaptcha(UserDataManager.getInstance().getMobile(), "withdraw", captcha, false);
                    } else {
                        showToast("请输入正确的手机号");
                    }
                }

                @Override
                public void submitClickListener(String captcha) {
                    String money = etApplyMoney.getText().toString().trim();
                    // Uses the field's current text and the card from the last showBankCard; the
                    // last argument is "1" while the agreement layout is shown, else "0".
                    mPresenter.balanceCashAdd(bankCardData.bankcard.bankcardCertificationId, money, captcha, agree_layout.getVisibility() == View.VISIBLE ? "1" : "0");

                }
            });
            codeDialog.show();
            // setViewCodePage is called after show, and only then is the weak reference stored.
            codeDialog.setViewCodePage();
            this.codeDialog = new WeakReference<>(codeDialog);
        }
    }

    @Override
    public void getCaptchaFailed() {
        if (codeDialog != null && codeDialog.get() != null && codeDialog.get().isShowing()) {
            // Only the dialog's loading state is cleared; nothing is shown to the user.
            codeDialog.get().hiddenLoading();
        }
    }

    @Override
    public void getCaptchaFailed(String message) {
        showToast(message);
        if (codeDialog != null && codeDialog.get() != null && codeDialog.get().isShowing()) {
            codeDialog.get().hiddenLoading();
        }
    }

    @Override
    public void getBankCardFail(String message) {
        // Only the card views change; bankCardData and sh_bank_card_status keep their previous
        // values.
        bank_image.setImageResource(R.mipmap.insert_bank_icon);
        bank_card.setText("请先添加银行卡");
        bank_name.setText("银行卡");
    }

    @Override
    public void showBankCard(NewBankCardBean bankCardData) {
        // Stored even when null; a null result leaves every view and other field unchanged.
        this.bankCardData = bankCardData;
        if (bankCardData != null) {
            if (bankCardData.withdraw != null && !TextUtils.isEmpty(bankCardData.withdraw.ruleUrl)) {
                url = bankCardData.withdraw.ruleUrl;
            }

            if (bankCardData.withdrawContract != null) {
                // Signed contracts hide the agreement layout. That changes the apply checks,
                // whether the agreement dialog is shown, and the "1" or "0" sent to
                // balanceCashAdd.
                if (bankCardData.withdrawContract.isSigned) {
                    agree_layout.setVisibility(View.GONE);
                } else {
                    agree_layout.setVisibility(View.VISIBLE);
                }
                agree_url = bankCardData.withdrawContract.ruleUrl;
            }

            // With no bankcard object, sh_bank_card_status and the card views keep their previous
            // values.
            if (bankCardData.bankcard != null) {
                sh_bank_card_status = bankCardData.bankcard.bankcardStatus;
                if (bankCardData != null && !TextUtils.isEmpty(bankCardData.bankcard.bankcardNumber)) {
                    bank_image.setImageResource(R.mipmap.bank_default_icon);
                    bank_card.setText(bankCardData.bankcard.bankcardNumber);
                    bank_name.setText(bankCardData.bankcard.bankName);
                    // Status "0" shows the not-usable note; the same value makes onClick show the
                    // rebind prompt.
                    if ("0".equals(bankCardData.bankcard.bankcardStatus)) {
                        non_use_txt.setVisibility(View.VISIBLE);
                    } else {
                        non_use_txt.setVisibility(View.GONE);
                    }
                } else {
                    bank_image.setImageResource(R.mipmap.insert_bank_icon);
                    bank_card.setText("请先添加银行卡");
                    bank_name.setText("银行卡");
                }
            }
        }
    }

    @Override
    public void showDialogInfoData(NewBankCardBean.WithdrawContractBean withdrawContract) {
        // desc becomes the dialog title, while title labels both the dialog button and agree_btn.
        dialogTitle = withdrawContract.desc;
        dialogBtnText = withdrawContract.title;
        agree_btn.setText(withdrawContract.title);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same button refresh as the watcher added in requireInitUIAndData.
        set_withdraw_btn_status();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The annotation's event name is read by captchaEventAnnotationInit and passed to the aspect.
     */
    @AnalyticsTrackValue(eventName = "code_button_ck")
    @Override
    public Object captchaEvent(String currentSource) {
        try {
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The runtime join point carries this activity and the argument, and the closure
            // stores the same three values for the body.
            JoinPoint point = Factory.makeJP(captchaEventJoinPoint, this, this, currentSource);
            ProceedingJoinPoint proceedingJoinPoint =
                    new GainCashActivity$AjcClosure1(new Object[]{this, currentSource, point})
                            .linkClosureAndJoinPoint(69648);
            captchaEventAnnotationInit();
            // The aspect gets the proceeding join point and decides when the body runs. Its return
            // value, normally the JSON from captchaEventBody, is returned to the caller.
            return controller.trackValueAround(proceedingJoinPoint,
                    (AnalyticsTrackValue) captchaEventAnnotation);
        } catch (Throwable throwable) {
            // Checked throwables from the aspect reach the caller unwrapped, without captchaEvent
            // declaring them.
            throw sneakyThrow(throwable);
        }
    }

    static final Object captchaEventBody(GainCashActivity aspectContext,
                                         String currentSource,
                                         JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        // If the put fails, the trace is printed and the object is still returned without the
        // source key.
        try {
            jsonObject = new JSONObject();
            jsonObject.put("source", currentSource);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return jsonObject;
    }

    private static Annotation captchaEventAnnotation;

    private static JoinPoint.StaticPart captchaEventJoinPoint;

    private static JoinPoint.StaticPart onResumeJoinPoint;

    // Caches the annotation of captchaEvent for the analytics aspect
    private static void captchaEventAnnotationInit() throws NoSuchMethodException {
        // Reflection runs only on the first call; later calls reuse the stored annotation.
        if (captchaEventAnnotation == null) {
            captchaEventAnnotation = GainCashActivity.class.getDeclaredMethod("captchaEvent",
                    String.class)
                    .getAnnotation(AnalyticsTrackValue.class);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write it as a throw statement.
        throw (T) throwable;
    }

    static {
        // The static parts are built once here, and onResume and captchaEvent read them to make
        // each runtime join point.
        Factory factory = new Factory("GainCashActivity.java", GainCashActivity.class);
        onResumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume",
                        "com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.GainCashActivity",
                        "", "", "", "void"), 179);
        captchaEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "captchaEvent",
                        "com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.GainCashActivity",
                        "java.lang.String", "currentSource",
                        "", "java.lang.Object"), 481);

    }

}
