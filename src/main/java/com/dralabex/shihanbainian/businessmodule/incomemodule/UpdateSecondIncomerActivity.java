/*
 * Shows the current second-level beneficiary and, when the server allows it, lets the user replace
 * it through a dialog that collects a mobile number and an SMS code. onCreate binds views, injects
 * route extras and asks the presenter for the current data, which arrives in showData and sets
 * canModify. Tapping next opens the dialog; requesting a code may first go through a slider
 * captcha, whose ticket is sent with the code request. A confirmed change reloads the data and
 * closes the dialog.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomerSecondUpdateContract;
import com.dralabex.shihanbainian.businessmodule.incomemodule.contract.IncomerSecondUpdatePresenter;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.SecondIncomerData;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.IncomerSecondUpdateDialog;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.shihanbainian.widget.TitlebarView;

@Route(path = "/income/UpdateSecondIncomerActivity")
public class UpdateSecondIncomerActivity extends BaseActivity<IncomerSecondUpdatePresenter> implements IncomerSecondUpdateContract.View {


    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.next)
    TextView next;
    @Autowired(name = "old_mobile_str")
    String old_mobile_str;
    /**
     * Created on the first tap of next and reused after that.
     */
    IncomerSecondUpdateDialog incomerSecondUpdateDialog;
    CountDownTimer timer;
    /**
     * Mobile number from the latest showData, handed to the dialog each time it opens.
     */
    String sms_mobile;
    /**
     * Number typed in the dialog when a code was requested; the captcha success callback reads it,
     * so it must be set before captchaUtil.start.
     */
    String get_code_mobile;

    /**
     * Stays false until showData allows changes, so taps before the data arrives do nothing.
     */
    boolean canModify;

    CaptchaUtil captchaUtil;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_second_incomer_activity);
        ButterKnife.bind(this);
        // Injection fills old_mobile_str from the intent extras.
        ARouter.getInstance().inject(this);
        mPresenter.team_leader_home();

        captchaUtil = new CaptchaUtil(mContext, "修改受益人");
        // When the captcha is passed, its ticket is sent with the saved number to request the SMS
        // code.
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String ticket) {
                mPresenter.getCaptcha(get_code_mobile, ticket);
            }

            @Override
            public void onFailed() {

            }
        });
        add_listener();
    }


    private void add_listener() {
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

    }

    @OnClick({R.id.next})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next) {
            // Blocked while the server reports "0" for can-modify, and before any data arrives.
            if (!canModify)
                return;
            if (incomerSecondUpdateDialog == null) {
                incomerSecondUpdateDialog = new IncomerSecondUpdateDialog(mContext, "修改受益人", "", "确定", 0);
            }
            // Set on every tap, replacing the previous listener.
            incomerSecondUpdateDialog.setOnChooseListerner(new IncomerSecondUpdateDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    incomerSecondUpdateDialog.dismiss();
                }

                @Override
                public void confirm(String mobile_str, String code_str) {
                    mPresenter.team_leader_confirm(mobile_str, code_str);
                }

                @Override
                public void get_code(String mobile_str) {
                    get_code_mobile = mobile_str;
                    // With slider verification on, the captcha is shown only while
                    // CaptchaUtil.CAPTCHA_NUMBER_TIMES is below 3; at 3 or more, or with
                    // verification off, the code is requested at once with an empty ticket.
                    // Example: a count of 2 starts the captcha, and a count of 3 skips it.
                    if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                            mPresenter.getCaptcha(get_code_mobile, "");
                        } else {
                            captchaUtil.start();
                        }
                    } else {
                        mPresenter.getCaptcha(get_code_mobile, "");
                    }
                }
            });

            incomerSecondUpdateDialog.set_sms_mobile(sms_mobile);
            incomerSecondUpdateDialog.show();
        }
    }


    @Override
    public void loadError(String error) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void loadFail(String error) {

    }

    @Override
    public void getCaptchaSuccess() {
        showToast("获取验证码成功");
        // The countdown is started only after a successful send, and only if the dialog exists.
        if (incomerSecondUpdateDialog != null)
            incomerSecondUpdateDialog.setTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running timer so it cannot fire after the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void getCaptchaFailed() {
    }

    @Override
    public void getCaptchaFailed(String error) {
        showToast(error);
    }

    /**
     * 修改二级受益人成功
     */
    @Override
    public void team_leader_confirm_success(String message) {
        showToast(message);
        // Reloads the beneficiary so the screen shows the new one.
        mPresenter.team_leader_home();
        if (incomerSecondUpdateDialog != null)
            incomerSecondUpdateDialog.dismiss();
    }

    /**
     * 修改二级受益人失败
     */
    @Override
    public void team_leader_confirm_fail(String error) {
        showToast(error);
    }

    @Override
    public void showData(SecondIncomerData secondIncomerData) {
        // With no nickname, the name shows a placeholder and the mobile text is left as it was.
        if (TextUtils.isEmpty(secondIncomerData.getSh_nick_name())) {
            name.setText("无");
        } else {
            name.setText(secondIncomerData.getSh_nick_name());
            mobile.setText(secondIncomerData.getSh_team_leader_mobile());
        }

        sms_mobile = secondIncomerData.getSh_sms_mobile();
        // Only the exact string "0" blocks changes; any other value, including null, allows them.
        if ("0".equals(secondIncomerData.getSh_can_modify())) {
            notice.setText(secondIncomerData.getSh_notice());
            notice.setVisibility(View.VISIBLE);
            next.setVisibility(View.GONE);
            canModify = false;
        } else {
            canModify = true;
            notice.setVisibility(View.GONE);
            next.setVisibility(View.VISIBLE);
        }
    }
}
