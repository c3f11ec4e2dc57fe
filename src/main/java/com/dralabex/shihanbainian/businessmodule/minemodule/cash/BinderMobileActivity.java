/*
 * Lets the user bind a mobile number. Entering 11 characters enables the code button, and tapping
 * it requests an SMS code through BinderPhonePresenter. When SystemConfigStorage enables the slide
 * captcha and CaptchaUtil.CAPTCHA_NUMBER_TIMES is below 3, the captcha must pass first. A
 * 60-second countdown then locks the button and the phone field. Submitting a valid number with a
 * 6-character code calls bindMobile; on success the stored mobile is updated and the activity
 * finishes with result code 104.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.BinderPhoneContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.contract.BinderPhonePresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.google.gson.Gson;

/**
 * 绑定手机号
 */

public class BinderMobileActivity extends GZGBusinessActivity<BinderPhonePresenter> implements BinderPhoneContract.View {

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
     * Holds the number read at the latest verify or submit click. The captcha callback requests
     * the code for this value, and authBindSuccess stores it as the user's mobile.
     */
    String phoneNum;
    String verifyCode;
    Gson gson;
    CaptchaUtil captchaUtil;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // rlCode and viewCode are hidden at start and not shown again anywhere in this class.
        rlCode.setVisibility(View.GONE);
        viewCode.setVisibility(View.GONE);
        gson = new Gson();
        // Both buttons start disabled; only the text watchers or the countdown re-enable them, and
        // the click handler still re-checks the input.
        tvVerify.setClickable(false);
        tvLogin.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a length of exactly 11 enables the button, so typing a 12th character
                // disables it again; the format is checked later by StringsUtils.isPhoneNum.
                if (s.length() == 11) {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.login_bg_3);
                    tvVerify.setTextColor(0xffcc363c);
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
                // Only a length of exactly 6 enables submit. The click handler itself accepts any
                // code of at least 6 characters.
                if (s.length() == 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(Color.WHITE);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.login_bg_2);
                    tvLogin.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        captchaUtil = new CaptchaUtil(mContext);
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String validate) {
                // The captcha's validate token goes with the code request under the scene
                // "bind_mobile". Disabling the button here stops a second tap from sending another
                // request before the reply.
                mPresenter.getCaptcha(phoneNum, "bind_mobile", validate);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {
                // A failed captcha sends nothing and re-enables the button so the user can retry.
                tvVerify.setClickable(true);
            }
        });
    }

    @OnClick({R.id.login_back, R.id.tv_verify, R.id.tv_login})
    void onClick(View v){
        switch (v.getId()){
            case R.id.login_back:
                finish();
                break;
            case R.id.tv_verify:
                phoneNum = etPhone.getText().toString().trim();
                if (StringsUtils.isPhoneNum(phoneNum)){
                    if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                        //验证验证码
                        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                            mPresenter.getCaptcha(phoneNum, "bind_mobile", "");
                            tvVerify.setClickable(false);
                        } else {
                            captchaUtil.start();
                        }
                    } else {
                        mPresenter.getCaptcha(phoneNum, "bind_mobile", "");
                        tvVerify.setClickable(false);
                    }
                }else{
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_login:
                phoneNum = etPhone.getText().toString().trim();
                verifyCode = etVerifyCode.getText().toString().trim();
                if (StringsUtils.isPhoneNum(phoneNum)){
                    if(TextUtils.isEmpty(verifyCode)){
                        showToast("验证码不能为空");
                    }else if(verifyCode.length()<6){
                        showToast("验证码长度不足6位");
                    }else{
                        // The code comes first, then the number.
                        mPresenter.bindMobile(verifyCode,phoneNum);
                    }
                }else{
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the superclass pause so it does not stay up over the next
        // screen.
        hideSoftInput(etPhone);
        super.onPause();
    }

    @Override
    public void getCaptchaSuccess() {
        tvVerify.setBackgroundResource(R.drawable.login_bg_1);
        tvVerify.setTextColor(0xffcccccc);
        // 60000 ms counted in 1000 ms steps. The first tick computes about 59999 / 1000 and shows
        // "59s", and the label counts down from there.
        CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerify.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The button regains clickability only here: it was disabled when the request was
                // sent, and getCaptchaSuccess does not re-enable it.
                tvVerify.setClickable(true);
                tvVerify.setBackgroundResource(R.drawable.login_bg_3);
                tvVerify.setTextColor(0xffcc363c);
                tvVerify.setText("获取验证码");
                etPhone.setFocusableInTouchMode(true);
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }
        };
        countDownTimer.start();
        // The phone field is locked during the countdown so the number cannot change while the
        // sent code is pending. This also keeps the phone watcher from re-enabling the button
        // early.
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
    }

    @Override
    public void getCaptchaFailed() {
        showToast("获取验证码失败，请重试");
        // Undoes the disable from when the request was sent, without starting a countdown.
        tvVerify.setClickable(true);
        tvVerify.setBackgroundResource(R.drawable.login_bg_3);
        tvVerify.setTextColor(0xffcc363c);
        tvVerify.setText("获取验证码");
    }

    @Override
    public void authBindSuccess() {
        showToast("绑定成功");
        UserDataManager.getInstance().updateUserMobile(phoneNum);
        // Result code 104 lets the caller tell a successful bind from leaving through login_back,
        // which finishes without setting a result.
        setResult(104);
        finish();
    }

    @Override
    public void authBindFailded() {
        showToast("绑定失败");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_bind_phone;
    }
}
