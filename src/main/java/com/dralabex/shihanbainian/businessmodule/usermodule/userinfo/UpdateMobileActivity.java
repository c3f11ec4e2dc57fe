/*
 * A screen for changing the user's mobile number. The user enters a new 11-character number, asks
 * the presenter for a verification code (optionally after a CaptchaUtil slider), then submits the
 * old number, the new number and the code. The canCaptcha flag guards the code button: it is
 * cleared when a request goes out. It is set again when the captcha fails, the request fails, or
 * the 60-second countdown started by getCaptchaSuccess ends. On success the stored mobile is
 * updated, a "closeCheckMobileActivity" broadcast is sent, and the screen finishes.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UpdateMobileContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UpdateMobilePresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;

@Route(path = "/personal/updateMobileActivity")
public class UpdateMobileActivity extends GZGBusinessActivity<UpdateMobilePresenter> implements UpdateMobileContract.View {


    @BindView(R.id.input_new_mobile)
    EditText input_new_mobile;
    @BindView(R.id.next)
    TextView next;
    /**
     * Holds the single running countdown for the code button. It is replaced on each successful
     * request and cancelled in onDestroy.
     */
    CountDownTimer timer;
    @Autowired(name = "old_mobile_str")
    String old_mobile_str;
    CaptchaUtil captchaUtil;
    boolean canCaptcha = true;  //控制重复点击

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("修改手机号");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        captchaUtil = new CaptchaUtil(this);
        // On success the slider's validate token goes straight into the code request. On failure
        // the button is re-enabled so the user can retry.
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String validate) {
                // Cleared before the request so further taps are ignored until the presenter
                // answers.
                canCaptcha = false;
                mPresenter.getCaptcha(input_new_mobile.getText().toString().trim(), "change_mobile", validate);
            }

            @Override
            public void onFailed() {
                canCaptcha = true;
            }
        });
        add_listener();
    }

    private void add_listener() {
        et_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only restyles the next button; it stays clickable, and onClick repeats the
                // empty-code check.
                if (s.toString().trim().length() > 0) {
                    next.setBackgroundResource(R.drawable.shape_round_f23051);
                    next.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    next.setBackgroundResource(R.drawable.bankcard_bind_unable_click_bkg);
                    next.setTextColor(Color.parseColor("#FFE0E0"));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_update_mobile;
    }


    @OnClick({R.id.next, R.id.tv_get_yan})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_yan:
                // Drops taps while a request or countdown is in progress.
                if (!canCaptcha)
                    return;
                if (TextUtils.isEmpty(input_new_mobile.getText().toString().trim())) {
                    showToast("手机号不能为空");
                    return;
                }
                // Counts trimmed characters only, so a 10-character entry is rejected but any 11
                // characters pass.
                if (input_new_mobile.getText().toString().trim().length() != 11) {
                    showToast("手机号码格式不正确");
                    return;
                }
                // With the slider option on, the slider is shown until
                // CaptchaUtil.CAPTCHA_NUMBER_TIMES reaches 3. From then on the code is requested
                // with an empty validate, as when the option is off.
                if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                        canCaptcha = false;
                        mPresenter.getCaptcha(input_new_mobile.getText().toString().trim(), "change_mobile", "");
                    } else {
                        captchaUtil.start();
                    }
                } else {
                    canCaptcha = false;
                    mPresenter.getCaptcha(input_new_mobile.getText().toString().trim(), "change_mobile", "");
                }
                break;
            case R.id.next:
                // Submitting repeats the number checks because the number may have been edited
                // after the code was sent.
                String input = input_new_mobile.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (input.length() != 11) {
                    showToast("手机号码格式不正确");
                    return;
              }
                String ver = et_verify.getText()
                        .toString()
                        .trim();
                if (TextUtils.isEmpty(et_verify.getText().toString().trim())) {
                    showToast("请输入验证码");
                    return;
                }
                // Argument order is old number, new number, code.
                mPresenter.mobiel_change(old_mobile_str, input, ver);
                break;

        }
    }
    @BindView(R.id.tv_get_yan)
    TextView tv_get_yan;
    @BindView(R.id.et_verify)
    EditText et_verify;
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void mobiel_change_result(String status, String msg) {
        // "1".equals also handles a null status. Any other status shows the server message and
        // keeps the screen open.
        if ("1".equals(status)) {
            showToast("修改成功");
            // Reads the field at result time, so it stores whatever the field holds when the reply
            // arrives.
            UserDataManager.getInstance().updateUserMobile(input_new_mobile.getText().toString().trim());
            Intent intent = new Intent();
            intent.setAction("closeCheckMobileActivity");
            sendBroadcast(intent);
            finish();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void getCaptchaSuccess() {

        tv_get_yan.setTextColor(0xffc1c1c1);
        // Cancelling the previous timer keeps two countdowns from writing the label at once.
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60 s with 1 s ticks. Integer division shows 59999 ms as "59s".
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                tv_get_yan.setText(l / 1000 + "s");
                tv_get_yan.setTextColor(0x4d000000);
            }

            @Override
            public void onFinish() {
                // Only the end of the countdown re-enables the code button after a successful
                // request.
                canCaptcha = true;
                tv_get_yan.setTextColor(0xff7399e5);
                tv_get_yan.setBackground(null);
                tv_get_yan.setText("获取验证码");
            }
        };
        timer.start();

    }

    @Override
    public void getCaptchaFailed(String msg) {
        showToast(msg);
        canCaptcha = true;

    }

    @Override
    public void getCaptchaFailed() {
        canCaptcha = true;

    }

    @Override
    public void check_old_mobile_result(String s, String msg) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled here so no tick or onFinish touches the views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
