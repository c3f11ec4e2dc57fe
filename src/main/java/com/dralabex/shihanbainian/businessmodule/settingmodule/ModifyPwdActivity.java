/*
 * Resets the login password for the mobile number stored in UserDataManager. If no number is
 * stored, it opens BinderMobileActivity instead. The user requests an SMS code, optionally after a
 * slide captcha, then enters a 6-character code and a new password and submits through
 * BringPwdBackPresenter. The presenter reports back through setPwdSuccess/setPwdFailed and
 * getCaptchaSuccess/getCaptchaFailed. Text watchers gate the confirm button, and a 60-second
 * CountDownTimer blocks re-requests after a code is sent; onDestroy cancels it.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import android.graphics.Color;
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

import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.BinderMobileActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.BringPwdBackContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.BringPwdBackPresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;

import org.json.JSONObject;

/**
 * @describe 修改登陆密码
 */
public class ModifyPwdActivity extends BaseActivity<BringPwdBackPresenter> implements BringPwdBackContract.View, TrackCaptchaEvent {
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_show_pwd)
    RelativeLayout rlShowPwd;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_tag_pwd)
    TextView tvTagPwd;
    @BindView(R.id.tv_tag_verify)
    TextView tvTagVerify;
    @BindView(R.id.tv_tag_area)
    TextView tvTagArea;

    private String verifyCode;
    private String pwd;
    private String phoneNum;
    CaptchaUtil captchaUtil;
    /**
     * Kept as a field so a new countdown can cancel the previous one and onDestroy can stop it.
     */
    private CountDownTimer timer;
    /**
     * Sent with every code request and with the final submit, so both calls name the same flow.
     */
    String captcha_type = "reset_password";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        phoneNum = UserDataManager.getInstance().getMobile();
        // finish() does not end onCreate, so the rest of this method still runs with an empty
        // number; the check below keeps replaceAll off a null value.
        if (TextUtils.isEmpty(phoneNum)){
            startActivitry(BinderMobileActivity.class,null);
            finish();
        }
        if (!TextUtils.isEmpty(UserDataManager.getInstance().getMobile())) {
            // Masks the middle four of eleven digits, e.g. "13812345678" becomes "138****5678"; a
            // number without eleven consecutive digits is shown unmasked.
            tvPhone.setText(UserDataManager.getInstance().getMobile().replaceAll
                    ("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
        etVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm becomes clickable and red only when the code is exactly 6 characters and
                // the password at least 6. Each watcher reads the other field too, so the state
                // follows whichever field changed last.
                if (s.length() == 6 && etPwd.getText().toString().length() >= 6) {
                    tvConfirm.setClickable(true);
                    tvConfirm.setBackgroundResource(R.drawable.full_round_red);
                    tvConfirm.setTextColor(Color.WHITE);
                } else {
                    tvConfirm.setClickable(false);
                    tvConfirm.setBackgroundResource(R.drawable.all_round_grey);
                    // ARGB light grey for the disabled look; the red branch above restores white.
                    tvConfirm.setTextColor(0xFFC1C1C1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etVerify.getText().toString().trim().length() == 6 && s.length() >= 6) {
                    tvConfirm.setClickable(true);
                    tvConfirm.setBackgroundResource(R.drawable.full_round_red);
                    tvConfirm.setTextColor(Color.WHITE);
                } else {
                    tvConfirm.setClickable(false);
                    tvConfirm.setBackgroundResource(R.drawable.all_round_grey);
                    tvConfirm.setTextColor(0xFFC1C1C1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // On captcha success, the token goes into the code request and tvVerify is disabled while
        // it is pending. On failure, tvVerify is re-enabled so the user can retry.
        captchaUtil = new CaptchaUtil(mContext,"修改密码");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String token) {
                tvVerify.setClickable(false);
                mPresenter.getCaptcha(UserDataManager.getInstance().getMobile(), captcha_type,token);
            }

            @Override
            public void onFailed() {
                tvVerify.setClickable(true);
            }
        });
    }

    @Override
    protected void onPause() {
        // Hides the keyboard before the activity leaves the foreground.
        hideSoftInput(etPwd);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from updating tvVerify after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_show_pwd, R.id.tv_confirm, R.id.tv_verify})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.rl_show_pwd:
                //选中隐藏
                if (checkBox.isChecked()){
                    checkBox.setChecked(false);
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }else {
                    //选中显示
                    checkBox.setChecked(true);
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_confirm:
                // Both values are trimmed, so surrounding spaces are neither counted nor sent.
                verifyCode = etVerify.getText().toString().trim();
                pwd = etPwd.getText().toString().trim();
                // Input shorter than 6 characters, empty input included, is rejected here. The
                // text watchers update the button's look and clickable state as either field changes.
                if (verifyCode.length() < 6) {
                    showToast("验证码长度应为6位");
                } else if (pwd.length() < 6) {
                    showToast("密码长度不能小于6位");
                } else {
                    // phoneNum is the number read in onCreate, not the masked text shown in
                    // tvPhone.
                    mPresenter.forgotSetPwd(verifyCode, phoneNum, pwd, captcha_type);
                }
                break;
            case R.id.tv_verify:
                // The analytics event fires on every tap, before any request or captcha is
                // started.
                captchaEvent("修改密码");
                if (SystemConfigStorage.getInstance().isOpenSlipPageCode()){
                    // With the slide captcha on, once the shared CaptchaUtil.CAPTCHA_NUMBER_TIMES
                    // reaches 3 the code is requested directly with an empty token. Below 3, the
                    // captcha starts and its listener makes the request.
                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES>=3){
                        mPresenter.getCaptcha(phoneNum,captcha_type,"");
                        // tvVerify stays unclickable until the countdown finishes or
                        // getCaptchaFailed re-enables it.
                        tvVerify.setClickable(false);
                    }else{
                        captchaUtil.start();
                    }
                }else {
                    mPresenter.getCaptcha(phoneNum, captcha_type,"");
                    tvVerify.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void setPwdSuccess() {
        showToast("重置密码成功");
        finish();
    }

    @Override
    public void setPwdFailed(String message) {
        showToast(message);
    }

    @Override
    public void getCaptchaSuccess() {
        // Greys the button without making it clickable again; it was disabled when the request was
        // sent.
        tvVerify.setBackgroundResource(R.drawable.order_btn_bg_gray);
        tvVerify.setTextColor(0xFF999999);
        // Cancels a still-running countdown so two timers never write to the same label.
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60 s with a tick every second; the label shows whole seconds left, e.g. 45999 ms
        // remaining shows "45s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvVerify.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // Restores the clickable red "get code" state once the 60 s have passed.
                tvVerify.setClickable(true);
                tvVerify.setBackgroundResource(R.drawable.order_btn_red);
                tvVerify.setTextColor(0xFFCC363C);
                tvVerify.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void getCaptchaFailed(String message) {
        // On failure there is no countdown, so the button is restored to its clickable red state
        // at once.
        showToast(message);
        tvVerify.setClickable(true);
        tvVerify.setBackgroundResource(R.drawable.order_btn_red);
        tvVerify.setTextColor(0xFFCC363C);
        tvVerify.setText("获取验证码");
    }

    @Override
    public void loginSuccess(LoginBean.LoginData loginData) {
    }

    @Override
    public void loginFailed() {

    }

    // Woven by the analytics aspect; the returned object is the tracked event payload.
    @AnalyticsTrackValue(eventName = "code_button_ck")
    @Override
    public Object captchaEvent(String source) {
        // For the tap in onClick, the returned payload is {"source":"修改密码"}.
        JSONObject event = null;
        try {
            event=new JSONObject();
            event.put("source",source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return event;
    }
}
