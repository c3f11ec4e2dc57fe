/*
 * Lets the user bind a mobile number: an 11-character number enables the verify button, which
 * starts a slide captcha when Config.SLIP_PAGE is "1" and otherwise asks the presenter for a code
 * directly. The presenter calls back getCaptchaSuccess or getCaptchaFailed. Success runs a
 * 60-second countdown on the verify button and locks the phone field while it runs; failure
 * re-enables the button at once. A 6-character code enables the submit button, whose click sends
 * code and number to bindMobile. On authBindSuccess the number is written to Config.CUSTOMER, the
 * customer is saved as JSON under "customer_sp", and the activity finishes with result 104.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.dralabex.shihanbainian.modules.cash.contract.BinderPhoneContract;
import com.dralabex.shihanbainian.modules.cash.contract.BinderPhonePresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.google.gson.Gson;

public class BinderMobileActivity extends BaseActivity<BinderPhonePresenter> implements BinderPhoneContract.View {
    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.view_code)
    View viewCode;
    /**
     * phoneNum is set on each verify or submit click and read later by the captcha listener and
     * authBindSuccess, so those use whatever the field held at the last click.
     */
    String phoneNum, verifyCode;
    CaptchaUtil captchaUtil;
    Gson gson;
    /**
     * Created only in getCaptchaSuccess; onDestroy cancels it so onTick and onFinish stop updating
     * views once the activity is destroyed.
     */
    CountDownTimer cdt;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        // Both the rl_code row and view_code start hidden, and nothing in this class shows them
        // again.
        rlCode.setVisibility(View.GONE);
        viewCode.setVisibility(View.GONE);
        gson = new Gson();
        // Must come after ButterKnife.bind, because setting a click listener makes a view
        // clickable again; the watchers below enable the buttons once input reaches the required
        // length.
        tvVerify.setClickable(false);
        tvLogin.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked here, so any 11 characters enable the button and a
                // 12th disables it again; real validation happens in onClick through
                // StringUtils.isPhoneNum.
                if (s.length() == 11) {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.login_bg_3);
                    tvVerify.setTextColor(0xFFCC363C);
                } else {
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.login_bg_1);
                    tvVerify.setTextColor(0xffcccccc);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters enable submit; typing a 7th turns it back to the disabled
                // look.
                if (s.length() == 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.login_bg_2);
                    tvLogin.setTextColor(0xffffffff);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        captchaUtil = new CaptchaUtil(mContext);
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String ticket) {
                // A passed captcha forwards its ticket with the same "slogin" type the direct path
                // uses; the button stays disabled until the countdown ends or getCaptchaFailed
                // re-enables it.
                mPresenter.getCaptcha(phoneNum, "slogin", ticket);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    @OnClick({R.id.login_back, R.id.tv_login, R.id.tv_verify})
    void onClick(View view) {
            switch (view.getId()) {
                case R.id.login_back:
                    finish();
                    break;
                case R.id.tv_verify:
                    // Re-read on every click rather than taken from the watcher, with surrounding
                    // spaces trimmed.
                    phoneNum = etPhone.getText().toString().trim();
                    if (StringUtils.isPhoneNum(phoneNum)) {
                        // Any value other than "1", including null, skips the captcha and requests
                        // the code with an empty ticket.
                        if ("1".equals(Config.SLIP_PAGE)) {
                            // 启动验证码
                            captchaUtil.start();
                        } else {
                            mPresenter.getCaptcha(phoneNum, "slogin", "");
                            // Disabled at once so repeated taps do not send duplicate requests
                            // while the call is pending.
                            tvVerify.setClickable(false);
                        }
                    } else {
                        showToast("请输入正确的手机号");
                    }
                    break;
                case R.id.tv_login:
                    phoneNum = etPhone.getText().toString().trim();
                    verifyCode = etVerifyCode.getText().toString().trim();
                    if (StringUtils.isPhoneNum(phoneNum)) {
                        // Checks run in order: number, then empty code, then length; only a code
                        // of 6 or more trimmed characters reaches bindMobile.
                        if (TextUtils.isEmpty(verifyCode)) {
                            showToast("验证码不能为空");
                        } else if (verifyCode.length() < 6) {
                            showToast("验证码长度不足6位");
                        } else {
                            mPresenter.bindMobile(verifyCode, phoneNum);
                        }
                    } else {
                        showToast("请输入正确的手机号");
                    }
                    break;
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    protected void onPause() {
        // Hides the keyboard whenever the screen loses the foreground, using etPhone as the view
        // reference.
        hideSoftInput(etPhone);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        super.onDestroy();
    }

    /**
     * 获取验证码成功
     */
    @Override
    public void getCaptchaSuccess() {
        // Only the look changes here; the button was already made unclickable when the request was
        // sent.
        tvVerify.setBackgroundResource(R.drawable.login_bg_1);
        tvVerify.setTextColor(0xffcccccc);
        // 60000 ms in 1000 ms ticks; the label shows whole seconds left, e.g. 59500 ms remaining
        // displays "59s".
        cdt = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerify.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvVerify.setClickable(true);
                tvVerify.setBackgroundResource(R.drawable.login_bg_3);
                tvVerify.setTextColor(0xFFCC363C);
                tvVerify.setText("获取验证码");
                // Restores the focusability removed after the timer starts, then moves focus back
                // to the number field.
                etPhone.setFocusableInTouchMode(true);
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }
        };
        cdt.start();
        // The phone field cannot be focused or edited while the countdown runs.
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void getCaptchaFailed() {
        showToast("获取验证码失败，请重试");
        // Restores the enabled look and label so the user can retry immediately; no timer is
        // started on this path.
        tvVerify.setClickable(true);
        tvVerify.setBackgroundResource(R.drawable.login_bg_3);
        tvVerify.setTextColor(0xFFCC363C);
        tvVerify.setText("获取验证码");
    }

    /**
     * 绑定手机号成功
     */
    @Override
    public void authBindSuccess() {
        showToast("绑定成功");
        // The customer object is updated in memory first and then saved, so both hold the new
        // number.
        Config.CUSTOMER.setSh_mobile(phoneNum);
        SPUtils.getInstance().put("customer_sp", gson.toJson(Config.CUSTOMER));
        // 104 is the result code CashAccountActivity.onActivityResult treats as a completed
        // binding.
        setResult(104);
        finish();
    }

    /**
     *  绑定手机号失败
     */
    @Override
    public void authBindFailded() {
        // Only a toast; inputs, countdown and buttons are left as they are so the user can submit
        // again.
        showToast("绑定失败");
    }
}
