/*
 * Drives the reset-password screen. Three text watchers keep the verify and submit buttons enabled
 * only while the phone, code and new-password fields have valid lengths, and onClick sends the
 * presenter a code request, then a reset request. The presenter answers through the View
 * callbacks. A code success starts a 60-second countdown on the verify button, a reset success
 * starts a password login, and a login success stores the customer id and token before closing the
 * host activity. phoneNum is assigned only when the verify button is pressed, so the reset and the
 * later login both use the number captured at that moment.
 */
package com.dralabex.shihanbainian.modules.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseFragment;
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
 * 重置密码
 */
public class ResetPwdFragment extends BaseFragment<BringPwdBackPresenter> implements BringPwdBackContract.View {
    /**
     * The binding class fills these views. Clicks on tv_verify, tv_login and back_login all reach
     * onClick.
     */
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.et_reset_pwd)
    EditText etResetPwd;
    @BindView(R.id.tv_pwd_show)
    ImageView tvPwdShow;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.back_login)
    LinearLayout tvBackLogin;

    /**
     * Values captured in onClick and reused by the later presenter callbacks: phoneNum at the
     * verify click, verifyCode and pwd at the submit click.
     */
    private String phoneNum;
    private String verifyCode;
    private String pwd;
    /**
     * Supplied by the host; while it is null, the back click does nothing.
     */
    public ResetPwdListerner resetPwdListerner;
    /**
     * Kept so that a new code request and onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;
    /**
     * Used before a code request when Config.SLIP_PAGE is "1"; its success callback sends the
     * request with the returned token.
     */
    CaptchaUtil captchaUtil;

    /**
     * Starts false to match the masked field; each tap on the eye icon flips it together with the
     * icon and the transformation method.
     */
    boolean isPwdShow = false;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated without a parent, so the root element's layout params are not resolved against
        // a container here.
        return inflater.inflate(R.layout.fragment_reset_pwd, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        tvPwdShow.setOnClickListener(view -> {//显示密码
            if (isPwdShow){//点击变成隐藏
                tvPwdShow.setImageResource(R.mipmap.hide_icon_login);
                isPwdShow = false;
                etResetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {//否则为显示
                tvPwdShow.setImageResource(R.mipmap.show_icon_login);
                isPwdShow = true;
                etResetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            if (!TextUtils.isEmpty(etResetPwd.getText().toString())) {
                etResetPwd.setSelection(etResetPwd.getText().toString().length());//光标置于末端
            }
        });

        captchaUtil = new CaptchaUtil(mContext);
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String token) {
                // Reached only after a passed slider check, with the token in place of the empty
                // string that the direct path sends. The button stays locked until
                // getCaptchaSuccess and its timer, or getCaptchaFailed, re-enable it.
                mPresenter.getCaptcha(phoneNum, "forget_password",token);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {
            }
        });

        // Starting state: verify clickable, submit locked until loginClickable sees all three
        // fields valid.
        tvVerify.setClickable(true);
        tvLogin.setClickable(false);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Exactly 11 characters arm the verify button. With 10 or 12 it is disabled and
                // its text drops from black at alpha D9 to black at alpha 4D.
                if (charSequence.length() == 11) {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                    tvVerify.setTextColor(0XD9000000);
                } else {
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
                    tvVerify.setTextColor(0X4D000000);
                }
                // Every field change rechecks the submit button, so all three watchers share the
                // single rule in loginClickable.
                loginClickable();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                loginClickable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etResetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                loginClickable();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loginClickable() {
        // Submit is enabled only for a trimmed code of exactly 6 characters, a trimmed phone of
        // exactly 11 and a password of at least 6. The password is measured untrimmed here but
        // trimmed in onClick. For example, four letters plus two spaces count as 6 here, but as 4
        // in onClick, which then shows the length toast.
        if (etVerifyCode.getText().toString().trim().length() == 6 && etPhone.getText().toString().trim().length() == 11
                && etResetPwd.length() >= 6) {
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.shape_gradient_black_2);
            tvLogin.setTextColor(0XFFFFFFFF);
        } else {
            tvLogin.setClickable(false);
            tvLogin.setBackgroundResource(R.drawable.btn_disable_bkg);
            tvLogin.setTextColor(0X66000000);
        }
    }

    @OnClick({R.id.tv_verify, R.id.tv_login, R.id.back_login})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify://验证码
                phoneNum = etPhone.getText().toString().trim();
                // An empty number or one rejected by StringUtils.isPhoneNum stops here with a
                // toast. Otherwise Config.SLIP_PAGE chooses between a slider check first and a
                // direct request.
                if (TextUtils.isEmpty(phoneNum) || !StringUtils.isPhoneNum(phoneNum)) {
                    showToast("手机号码格式不正确");
                } else {
                    if ("1".equals(Config.SLIP_PAGE)) {
                        captchaUtil.start();
                    } else {
                        mPresenter.getCaptcha(phoneNum, "forget_password","");
                        // Locked at once so that further taps send no more requests while this one
                        // is pending.
                        tvVerify.setClickable(false);
                    }
                }
                break;

            case R.id.tv_login://登录
                verifyCode = etVerifyCode.getText().toString().trim();
                pwd = etResetPwd.getText().toString().trim();

                // Either length check failing shows a toast and returns before any request is
                // sent.
                if (verifyCode.length() < 6) {
                    showToast("验证码长度应为6位");
                    return;
                }
                if (pwd.length() < 6) {
                    showToast("密码长度不能小于6位");
                    return;
                }
                // Passes the phone captured at the last verify click, not the current text of
                // etPhone.
                mPresenter.forgotSetPwd(verifyCode, phoneNum, pwd);
                break;

            case R.id.back_login://返回登录
                if (resetPwdListerner != null) {
                    resetPwdListerner.backLogin();
                }
                break;
        }
    }

    @Override
    public void setPwdSuccess() {
        // Logs in with the same phone and trimmed password; the result comes back as loginSuccess
        // or loginFailed.
        showToast("重置密码成功，正在登录..");
        mPresenter.pwdLogin(phoneNum,pwd);

    }

    @Override
    public void setPwdFailed() {
        showToast("设置密码失败");
    }

    @Override
    public void getCaptchaSuccess() {
        // The button already became unclickable when the request was sent; this only dims it for
        // the countdown.
        tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
        tvVerify.setTextColor(0X4D000000);
        // Cancels a running countdown so that two timers never write to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        // 60 000 ms in total with a tick about every 1 000 ms. onTick shows whole seconds left,
        // e.g. 42 500 ms shows "42s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tvVerify.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // After a successful request, only the end of the timer makes the button clickable
                // again.
                tvVerify.setClickable(true);
                tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                tvVerify.setTextColor(0XD9000000);
                tvVerify.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void getCaptchaFailed(String message) {
        showToast(message);
        // A failed request restores the enabled look and label at once, with no countdown.
        tvVerify.setClickable(true);
        tvVerify.setBackgroundResource(R.drawable.shape_d9black);
        tvVerify.setTextColor(0XD9000000);
        tvVerify.setText("获取验证码");
    }

    @Override
    public void onDestroy() {
        // Stops the timer so that its callbacks no longer touch views once the fragment is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loginSuccess(LoginBean.LoginData data) {
        showToast("登录成功");
        // Waits one second and then runs on the main thread. The subscription is registered with
        // the presenter's RxManager.
        mPresenter.mRxManager.add(Observable.just("s")
                .delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    // The event is posted and the id and token are stored before the host activity
                    // is finished.
                    mPresenter.mRxManager.mRxBus.post("login_success", "login");
                    //保存用户 id 和 token
                    Config.CUSTOMER_ID = data.getSh_customer_id();
                    Config.TOKEN = data.getSh_token();
                    SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
                    SPUtils.getInstance().put("customer_token", data.getSh_token());

                    getActivity().finish();
                }));
    }

    @Override
    public void loginFailed() {
        showToast("登录失败");
    }

    public void setResetPwdListerner(ResetPwdListerner resetPwdListerner) {
        this.resetPwdListerner = resetPwdListerner;
    }

    /**
     * The host supplies this through setResetPwdListerner; backLogin runs on the back_login click
     * when one is set.
     */
    public interface ResetPwdListerner {
        void backLogin();
    }
}
