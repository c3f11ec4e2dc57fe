/*
 * Resets a forgotten password with an SMS code and then logs in with the new password. Text
 * watchers decide when the get-code and submit buttons are active. Tapping get-code either runs a
 * slide captcha first, when Config.SLIP_PAGE is "1", or asks the presenter for a code at once.
 * Presenter callbacks then start a 60-second countdown, chain a successful reset into pwdLogin,
 * and store the returned credentials. The phoneNum and pwd fields are filled on clicks and reused
 * later by these callbacks, so the reset and the login use the phone number from the last code
 * request, or the one passed in.
 */
package com.dralabex.shihanbainian.modules.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;
import com.dralabex.shihanbainian.modules.login.contract.BringPwdBackContract;
import com.dralabex.shihanbainian.modules.login.contract.BringPwdBackPresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * description: 找回密码，重置成功后自动登录
 */


public class BringPwdBackActivity extends BaseActivity<BringPwdBackPresenter> implements BringPwdBackContract.View {
    /**
     * Result code handed to setResult after a successful login on every path except the "gaincash"
     * one.
     */
    public static final int RESULT = 108;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_reset_pwd)
    EditText etResetPwd;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.rl_show_pwd)
    RelativeLayout rlShowPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * phoneNum comes from the "phone" bundle extra and is overwritten on each get-code tap. pwd is
     * set on submit and reused by setPwdSuccess for the automatic login.
     */
    private String phoneNum, verifyCode, pwd;
    /**
     * Only one countdown runs at a time: the old timer is cancelled before it is replaced, and
     * again in onDestroy.
     */
    private CountDownTimer timer;
    CaptchaUtil captchaUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bring_pwd_back);
        ButterKnife.bind(this);
        // The watchers are not yet attached here, so setText does not restyle the button; the
        // active style is applied by hand instead.
        phoneNum = getBundleString("phone");
        if (!TextUtils.isEmpty(phoneNum)) {
            etPhone.setText(phoneNum);
            tvVerify.setClickable(true);
            tvVerify.setBackgroundResource(R.drawable.half_round_right);
            tvVerify.setTextColor(0xffffffff);
        }

        initViews();

        captchaUtil = new CaptchaUtil(mContext);
        // The captcha's validate token goes to getCaptcha together with the phoneNum read at click
        // time. The button stays disabled until a presenter callback restores it. onFailed changes
        // nothing, so the button stays usable for another try.
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String validate) {
                mPresenter.getCaptcha(phoneNum, "forget_password", validate);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {

            }
        });

    }

    /**
     * description:输入监听，控制获取验证码和提交按钮的可点击状态
     */
    private void initViews() {
        // The get-code button starts out clickable even with an empty phone field; onClick checks
        // the format anyway. Submit stays disabled until the watchers see complete input.
        tvVerify.setClickable(true);
        tvLogin.setClickable(false);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of 11 enables get-code. For example, 10 or 12 characters
                // grey it out.
                if (s.length() == 11) {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.half_round_right);
                    tvVerify.setTextColor(0xffffffff);
                } else {
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.half_round_right_grey);
                    tvVerify.setTextColor(0xffc1c1c1);
                }
                // Submit needs a trimmed code of exactly 6, a trimmed phone of exactly 11 and an
                // untrimmed password of at least 6. Each of the three watchers repeats this rule
                // and uses its own s for the field being edited.
                if (etVerifyCode.getText().toString().trim().length() == 6 && etPhone.getText().toString().trim().length() == 11
                        && etResetPwd.getText().toString().length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0xffc1c1c1);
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
                if (s.length() == 6 && etPhone.getText().toString().trim().length() == 11
                        && etResetPwd.getText().toString().length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0xffc1c1c1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etResetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etVerifyCode.getText().toString().trim().length() == 6 && etPhone.getText().toString().trim().length() == 11 && s.length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0xffc1c1c1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard before the activity leaves the foreground.
        hideSoftInput(etPhone);
        super.onPause();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_verify, R.id.rl_show_pwd, R.id.tv_login})
    void onClick(View v) {
        int id = v.getId();
        if (id == io.dcloud.H51C58F39.R.id.rl_back) {
            finish();
        } else if (id == R.id.tv_verify) {
            // Re-reads the phone from the field, so the number that was validated here is the one
            // forgotSetPwd and pwdLogin later receive.
            phoneNum = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum) || !StringUtils.isPhoneNum(phoneNum)) {
                showToast("手机号码格式不正确");
            } else {
                // With SLIP_PAGE "1", the code request waits for the captcha listener set up in
                // onCreate. Otherwise it is sent now with an empty validate string.
                if ("1".equals(Config.SLIP_PAGE)) {
                    captchaUtil.start();
                } else {
                    mPresenter.getCaptcha(phoneNum, "forget_password", "");
                    tvVerify.setClickable(false);
                }
            }

        } else if (id == R.id.tv_login) {
            verifyCode = etVerifyCode.getText().toString().trim();
            // The password is trimmed here, but the watcher counts it untrimmed. "abcde "
            // therefore enables submit (6 characters) yet trims to 5 and gets the length toast.
            pwd = etResetPwd.getText().toString().trim();

            // Input shorter than 6 characters, empty input included, is rejected here.
            if (verifyCode.length() < 6) {
                showToast("验证码长度应为6位");
            } else if (pwd.length() < 6) {
                showToast("密码长度不能小于6位");
            } else {
                mPresenter.forgotSetPwd(verifyCode, phoneNum, pwd);
            }
        } else if (id == R.id.rl_show_pwd) {
            // The checkbox state and the transformation flip together, so checked always means the
            // password is shown in plain text.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                etResetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                checkBox.setChecked(true);
                etResetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
    }

    /**
     * description:重置密码成功
     */

    @Override
    public void setPwdSuccess() {
        showToast("重置密码成功，正在登录..");
        // Logs in with the same phoneNum and pwd that were just used for the reset.
        mPresenter.pwdLogin(phoneNum, pwd);
    }

    /**
     * description:重置密码失败
     */

    @Override
    public void setPwdFailed() {
        showToast("设置密码失败");
    }

    /**
     * description:获取验证码成功
     */

    @Override
    public void getCaptchaSuccess() {
        // The button was already made non-clickable when the request was sent. Here only the grey
        // style is applied for the countdown.
        tvVerify.setBackgroundResource(R.drawable.half_round_right_grey);
        tvVerify.setTextColor(0xffc1c1c1);
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60000 ms with 1000 ms ticks. Integer division truncates, so 59400 ms left shows
        // "59s".
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tvVerify.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The countdown is over, so the button is active again and shows its label.
                tvVerify.setClickable(true);
                tvVerify.setBackgroundResource(R.drawable.half_round_right);
                tvVerify.setTextColor(0xffffffff);
                tvVerify.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its ticks do not update views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * description:获取验证码失败
     */

    @Override
    public void getCaptchaFailed(String msg) {
        showToast(msg);
        // A failed request restores the button at once, with no countdown, so the user can retry.
        tvVerify.setClickable(true);
        tvVerify.setBackgroundResource(R.drawable.half_round_right);
        tvVerify.setTextColor(0xffffffff);
        tvVerify.setText("获取验证码");
    }

    @Override
    public void loginSuccess(LoginBean.LoginData loginData) {
        showToast("登录成功");
        // The one-second delay leaves the toast visible before the screen closes. The subscription
        // is registered with the presenter's mRxManager.
        mPresenter.mRxManager.add(Observable.just("s").delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // When opened "from" gaincash, the activity only closes: no "login_success" event is
            // posted, no credentials are stored and no result code is set.
            if ("gaincash".equals(getBundleString("from"))) {
                finish();
            } else {
                mPresenter.mRxManager.mRxBus.post("login_success", "login");
                Config.CUSTOMER_ID = loginData.getSh_customer_id();
                Config.TOKEN = loginData.getSh_token();
                SPUtils.getInstance().put("customer_id", loginData.getSh_customer_id());
                SPUtils.getInstance().put("customer_token", loginData.getSh_token());
                setResult(RESULT);
                finish();
            }
        }));
    }

    @Override
    public void loginFailed() {
        showToast("登录失败");
    }
}
