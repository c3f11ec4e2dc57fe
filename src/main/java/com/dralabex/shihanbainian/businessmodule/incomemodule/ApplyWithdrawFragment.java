/*
 * Runs a withdrawal screen. First setup wires the amount field and asks the presenter for preview
 * data, which comes back through showData and fills the bank card and balance views. The withdraw
 * button calls withdrawCharge, and its success opens a dialog that requests a captcha, optionally
 * through the slider set up in onResume, and then submits applyWithdraw. Card changes come from
 * the selection dialog or from the card-insert activity result, and both paths update
 * bankCardCertId and any open selection dialog. State shared across these callbacks lives in
 * dataBean, bankCardCertId, phoneNum and totalAmount.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.DoubleClickUtil;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.ApplyWithdrawContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.ApplyWithdrawPresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.DealerBankCardInsertActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ApplyWithdrawBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawChargeBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.ApplyWithdrawDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.SelectBankCardDialog;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.WIthDrawBankDialog;
import com.dralabex.shihanbainian.utils.CaptchaUtil;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 申请提现
 */
@Route(path = "/income/ApplyWithdrawFragment")
public class ApplyWithdrawFragment extends BaseFragment<ApplyWithdrawPresenter> implements ApplyWithdrawContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_root)
    View viewRoot;

    //银行卡
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_code)
    TextView tvBankCode;

    //余额，提现金额
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.et_withdraw_money)
    EditText etWithdrawMoney;

    // 提现
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    /**
     * Preview data from showData. It is null until the presenter answers, so the amount watcher,
     * the withdraw-all button and the withdraw button all check it before use.
     */
    private ApplyWithdrawBean dataBean;
    private SPUtils spUtils;
    private CountDownTimer timer2;

    private SelectBankCardDialog selectBankCardDialog; //选择银行卡弹窗
    private ApplyWithdrawDialog applyWithdrawDialog; //申请提现弹窗
    private CaptchaUtil captchaUtil;

    /**
     * Card id sent with applyWithdraw. It is set by the preview data, the selection dialog or the
     * card-insert result, whichever ran last.
     */
    private String bankCardCertId;
    /**
     * Phone number accepted by the withdraw dialog, kept so the slider success callback built in
     * onResume can request the code for it.
     */
    private String phoneNum; //用户电话号码
    /**
     * The amount submitted by applyWithdraw comes from the charge response, not from the text
     * typed in the field.
     */
    private String totalAmount;

    public static ApplyWithdrawFragment newInstance() {
        return new ApplyWithdrawFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_apply_withdraw, null);
    }

    /**
     * Used as the request code when starting the card-insert activity and also as the result code
     * that onActivityResult checks for; results with any other result code are ignored.
     */
    public static final int REFRESH_CARD = 0x0003;
    /**
     * Base address of the page opened in withdrawJumpToCollection; the secret passed to that
     * method is appended directly after it.
     */
    private static final String BANK_H5_URL="https://b.pingan.com.cn/stb/dps-financevue/module/businessManage.html#/otherPlatform?paramData=";
    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        spUtils = SPUtils.getInstance();

        // The button stays disabled until the watcher sees a positive amount.
        tvWithdraw.setClickable(false);
        Utils.setDin(etWithdrawMoney,getActivity());
        etWithdrawMoney.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, a lone "." or text that fails isNumeric counts as 0 here.
                double inputNum = !TextUtils.isEmpty(s.toString()) && isNumeric(s.toString()) && !".".equals(s.toString()) ? Double.parseDouble(s.toString()) : 0;
                double availableNum = dataBean != null && !TextUtils.isEmpty(dataBean.availableBalance) && isNumeric(dataBean.availableBalance)&& !".".equals(dataBean.availableBalance) ? Double.parseDouble(dataBean.availableBalance) : 0;

                // An amount above the available balance is replaced by the balance, e.g. typing
                // 150 with 100.00 available shows 100.00. The setText re-enters this watcher, and
                // the nested call sees 100.00, which is not above the balance, so the clamping
                // stops there.
                if (inputNum > availableNum && dataBean != null) {
                    etWithdrawMoney.setText(dataBean.availableBalance);
                    etWithdrawMoney.setSelection(etWithdrawMoney.getText().toString().length());
                }

                // Re-read after a possible clamp, so the button state reflects what the field now
                // holds rather than the original input.
                inputNum = !TextUtils.isEmpty(etWithdrawMoney.getText().toString()) && isNumeric(etWithdrawMoney.getText().toString()) && !".".equals(etWithdrawMoney.getText().toString()) ? Double.parseDouble(etWithdrawMoney.getText().toString()) : 0;

                // Keeps at most two decimals: "12.345" is cut at indexOf(".") + 3 to "12.34". The
                // setText triggers the watcher again, which then finds only two decimals and
                // leaves the text alone.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etWithdrawMoney.setText(s);
                        etWithdrawMoney.setSelection(s.length());
                    }
                }
                if (etWithdrawMoney.getText().toString().length() > 0 && inputNum > 0) {
                    tvWithdraw.setClickable(true);
                    tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
                } else {
                    tvWithdraw.setClickable(false);
                    tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_f0f2f5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Preview request; the answer arrives in showData, and failures arrive in the presenter's
        // error callbacks.
        mPresenter.getWithdrawPreviewData();
    }

    /**
     * Matches an optional leading + or - followed by any run of digits and dots, so "12.5" and ""
     * match while "12a" does not.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("^[-\\+]?[.\\d]*$");
        return pattern.matcher(str).matches();
    }

    /**
     * Static description of onResume, built once in the static block and reused at the start of
     * every onResume call.
     */
    private static JoinPoint.StaticPart onResumeJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ApplyWithdrawFragment.java", ApplyWithdrawFragment.class);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.dralabex.shihanbainian.businessmodule.incomemodule.ApplyWithdrawFragment", "", "", "", "void"), 166);
    }

    @Override
    public void onResume() {
        // The page-view aspect is notified before super.onResume runs, so it sees the resume ahead
        // of the fragment's own handling.
        JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        super.onResume();
        // A fresh CaptchaUtil is built on every resume and replaces the previous one; the withdraw
        // dialog's captcha listener starts whichever instance is current.
        captchaUtil = new CaptchaUtil(mContext, "验证码登录");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onFailed() {
            }

            @Override
            public void onSuccess(String data) {
                // After the slider succeeds, the code is requested only if the dialog has already
                // accepted a phone number, and data goes along as the verification token.
                if (!TextUtils.isEmpty(phoneNum)) {
                    ProgressLoginDialog progressDialog = new ProgressLoginDialog(getActivity());
                    mPresenter.getCaptcha(phoneNum, "withdraw", data, progressDialog);
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_withdraw, R.id.tv_withdraw_all, R.id.view_exchange_bank})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_withdraw_all:
                // Fills in the whole available balance; the resulting text change then enables the
                // withdraw button through the watcher.
                if (dataBean != null) {
                    etWithdrawMoney.setText(dataBean.availableBalance);
                    etWithdrawMoney.setSelection(etWithdrawMoney.getText().toString().length());
                }
                break;
            case R.id.view_exchange_bank:
                // The card list comes back in getBankSuccess, and failures come back in
                // getBankCardFail.
                ProgressLoginDialog progressDialog = new ProgressLoginDialog(getActivity());
                mPresenter.getBankCardInfo(progressDialog);
                break;
            case R.id.tv_withdraw:
                // The tap is ignored when DoubleClickUtil rejects it or before preview data has
                // loaded. The trimmed amount is sent to fetch the charge, and the answer is
                // handled in withdrawChargeSuccess.
                if (!DoubleClickUtil.isClick(1000) || dataBean == null) return;
                ProgressLoginDialog progressDialog2 = new ProgressLoginDialog(getActivity());
                mPresenter.withdrawCharge(etWithdrawMoney.getText().toString().trim(), progressDialog2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check is on the result code, not the request code. The returned extras carry
        // bankcardCertId, bankName and bankCode.
        if (resultCode == REFRESH_CARD && data != null) {
            if (selectBankCardDialog != null) {
                selectBankCardDialog.dismiss();
            }
            bankCardCertId = data.getStringExtra("bankcardCertId");
            if (selectBankCardDialog != null) {
                selectBankCardDialog.updateBankCardCertId(bankCardCertId);
            }
            tvBankName.setText(data.getStringExtra("bankName"));
            String bankCode = data.getStringExtra("bankCode");
            // Masks the number, so "6222020012345678" shows as "6222 **** **** **** 5678". A code
            // of four characters or fewer leaves the previous text in place.
            if (!TextUtils.isEmpty(bankCode) && bankCode.length() > 4) {
                String before = bankCode.substring(0, 4);
                String next = bankCode.substring(bankCode.length() - 4);
                tvBankCode.setText(String.format("%s **** **** **** %s", before, next));
            }
        }
    }

    @Override
    public void showData(ApplyWithdrawBean dataBean) {
        // A null bean changes nothing, so the root keeps the visibility the layout gave it.
        if (dataBean != null) {
            viewRoot.setVisibility(View.VISIBLE);
            showSoftInput(etWithdrawMoney);

            this.dataBean = dataBean;
            bankCardCertId = dataBean.bankcardCertId;
            if (selectBankCardDialog != null) {
                selectBankCardDialog.updateBankCardCertId(bankCardCertId);
            }

            tvBankName.setText(dataBean.bankShortName);
            tvBankCode.setText(dataBean.bankCard);

            // The text is built in stages so the span bounds come from string lengths. With a
            // balance of 100.00 and a minimum of 10, the first span runs from index 5, just past
            // "可用金额 ", to the end of "¥100.00", and the second covers only "10".
            String balance = "可用金额 ¥" + dataBean.availableBalance;
            String minAmount = balance + "（最小提现金额";
            String minAmountText = minAmount + dataBean.minAmount;
            String fullText = minAmountText + "元）";
            SpannableString ss = new SpannableString(fullText);
            ForegroundColorSpan orangeSpan = new ForegroundColorSpan(Color.parseColor("#E79635"));
            ss.setSpan(orangeSpan, 5, balance.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan orangeSpan2 = new ForegroundColorSpan(Color.parseColor("#E79635"));
            ss.setSpan(orangeSpan2, minAmount.length(), minAmountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvBalance.setText(ss);
        }
    }

    @Override
    public void showFailed(int code,String message,String url) {
        // Code 23001 gets a dialog instead of a toast. Its cancel action opens url in the web
        // bridge, while confirm and the back key both finish the activity.
        if(code==23001){
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext,"",message,(String)null,"查看规则","同意",0,"#FC2A52") {
                @Override
                public void onBackPressed() {
                    super.onBackPressed();
                    ApplyWithdrawFragment.this.getActivity().finish();
                }
            };
            confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    ARouter.getInstance().build("/web/BridgeActivity").withString("routeUrl", url).navigation(mContext);
                }

                @Override
                public void confirm() {
                    confirmDialog.dismiss();
                    getActivity().finish();
                }
            });
            confirmDialog.show();
        } else {
            ToastUtil.showToast(message);
        }
    }

    @Override
    public void applyWithdrawSuccess(ApplyWithdrawBean dataBean) {
        // Opens the details page for the new bookId in the host activity, then finishes this one
        // so the submitted form is not returned to.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/income/WithdrawDetailsFragment")
                .withString(WithdrawDetailsFragment.PAGE_TYPE, WithdrawDetailsFragment.WITHDRAW_DETAILS)
                .withString("withdraw_id", dataBean.bookId)
                .navigation();
        FragmentHostActivity.openFragment(getActivity(), fragment);
        getActivity().finish();
    }

    @Override
    public void showDataFailed(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getBankSuccess(List<DealerBankCardBean> data) {
        // A new dialog is built on each request and given the current card id.
        selectBankCardDialog = new SelectBankCardDialog(getActivity(), data, bankCardCertId);
        selectBankCardDialog.setOnButtonClickListener(new SelectBankCardDialog.OnBankCardClickListener() {
            @Override
            public void bankCardClickListener(String bankName, String bankLastCode, String bankcardCertId) {
                // Stores the chosen id for applyWithdraw and shows the name and code the dialog
                // supplies before closing it.
                bankCardCertId = bankcardCertId;
                if (selectBankCardDialog != null) {
                    selectBankCardDialog.updateBankCardCertId(bankCardCertId);
                }
                tvBankName.setText(bankName);
                tvBankCode.setText(bankLastCode);
                selectBankCardDialog.dismiss();
                ToastUtil.showToast("更换成功");
            }

            @Override
            public void addBankClickListener() {
                // Started with REFRESH_CARD; the new card reaches onActivityResult.
                Intent bankCardInsert = new Intent(getActivity(), DealerBankCardInsertActivity.class);
                bankCardInsert.putExtra("from_type", "applyWithdrawPage");
                startActivityForResult(bankCardInsert, REFRESH_CARD);
            }
        });
        selectBankCardDialog.show();

    }

    @Override
    public void getBankCardFail(String msg) {
        ToastUtil.showToast(msg);
    }


    @Override
    public void withdrawChargeSuccess(WithdrawChargeBean responseBean) {
        // Saved for submitClickListener, which sends this amount rather than the field text.
        totalAmount = responseBean.totalAmount;
        applyWithdrawDialog = new ApplyWithdrawDialog(getActivity(), responseBean);
        applyWithdrawDialog.setOnGetCaptchaClickListener(new ApplyWithdrawDialog.OnGetCaptchaClickListener() {
            @Override
            public void getCaptchaClickListener(String phoneNum) {
                if (StringsUtils.isPhoneNum(phoneNum)) {
                    ApplyWithdrawFragment.this.phoneNum = phoneNum;
                    // With the slider setting on, a CAPTCHA_NUMBER_TIMES of 3 or more requests the
                    // code directly with an empty token, and a lower count starts the slider first
                    // so onSuccess makes the request. With the setting off, the code is always
                    // requested directly.
                    if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                            ProgressLoginDialog progressDialog = new ProgressLoginDialog(getActivity());
                            mPresenter.getCaptcha(phoneNum, "withdraw", "", progressDialog);
                        } else {
                            captchaUtil.start();
                        }
                    } else {
                        ProgressLoginDialog progressDialog = new ProgressLoginDialog(getActivity());
                        mPresenter.getCaptcha(phoneNum, "withdraw", "", progressDialog);
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
            }

            @Override
            public void submitClickListener(String captcha, String code) {
                ProgressLoginDialog progressDialog = new ProgressLoginDialog(getActivity());
                // Submits the current card id, the charged total, and the two values entered in
                // the dialog.
                mPresenter.applyWithdraw(bankCardCertId, totalAmount, captcha, code, progressDialog);
            }
        });
        applyWithdrawDialog.show();
    }

    @Override
    public void withdrawJumpToCollection(WithdrawChargeBean.WithdrawAcctInfoBean withdrawAcctInfo,String rasSecret) {
        // Shows the account's tips. Confirm opens the bridge page with rasSecret appended and its
        // navigation bar hidden, and cancel only closes the dialog.
        WIthDrawBankDialog bankDialog = new WIthDrawBankDialog(getContext());
        bankDialog.setContent(withdrawAcctInfo.getPop_tips());
        bankDialog.setOnChooseListerner(new WIthDrawBankDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                bankDialog.dismiss();
            }

            @Override
            public void confirm() {
                bankDialog.dismiss();
                ARouter.getInstance().build("/web/BridgeActivity")
                        .withString("routeUrl", BANK_H5_URL+rasSecret).withString("routeTitle","")
                        .withBoolean("isHiddenNav", true)
                        .navigation(getContext());
            }
        });
        bankDialog.show();
    }

    @Override
    public void withdrawChargeFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void getCaptchaResult(String data) {
        // data is text parsed as a boolean, so only "true" in any letter case counts as success.
        // On success the request time is saved under "apply_withdraw_time" and the withdraw dialog
        // from withdrawChargeSuccess switches to its code view.
        if (Boolean.parseBoolean(data)) {
            spUtils.put("apply_withdraw_time", System.currentTimeMillis());
            applyWithdrawDialog.setViewCodePage();
        } else {
            showToast("获取验证码失败，请重试");
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer2 != null) {
            timer2.cancel();
        }
    }
}
