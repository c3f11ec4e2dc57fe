/*
 * Shows a bottom dialog that confirms a withdrawal and then collects an SMS code. The first page
 * shows the amount, fee and description from a WithdrawChargeBean, and tapping confirm asks the
 * listener to send a code. The caller then calls setViewCodePage, which builds the captcha helper,
 * resumes any countdown still running from the time stored under apply_withdraw_time, and opens
 * the keyboard. Entering a complete code enables the withdraw button, which hands the mobile and
 * code to the listener. The listener must be set before any click, because every handler calls it
 * without a null check.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawChargeBean;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.uikit.edits.CodeEditView;

import java.util.Timer;
import java.util.TimerTask;

public class ApplyWithdrawDialog extends Dialog implements View.OnClickListener {

    CodeEditView codeEditView;

    /**
     * This timer delays showing the keyboard, and it is cancelled and replaced on each initViews
     * call and cleared in dismiss.
     */
    Timer softInputTimer;

    private final Context mContext;

    private final WithdrawChargeBean withdrawChargeBean;

    private View viewApplyWithdrawDetails;

    private TextView tvTitle;
    private View viewCode;
    private TextView tvCodeTxt;
    private TextView tvPhoneTxt;
    private TextView tvWithdraw;

    /**
     * This countdown is non-null only while it runs, since onFinish and dismiss both set it back
     * to null, and initViews reads it to decide whether the resend link may be clicked.
     */
    CountDownTimer timer;
    private OnGetCaptchaClickListener onGetCaptchaClickListener;
    private CaptchaUtil captchaUtil;
    SPUtils spUtils;
    /**
     * This holds the last send time in epoch milliseconds, read from SPUtils; this class only
     * reads the key and never writes it.
     */
    long verifyTime;
    /**
     * The captcha stays null until the code view reports a finished entry.
     */
    private String captcha;

    /**
     * The bean must be non-null because onCreate and every click handler read its fields.
     */
    public ApplyWithdrawDialog(@NonNull Context mContext, WithdrawChargeBean withdrawChargeBean) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        this.withdrawChargeBean = withdrawChargeBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_withdraw);
        setCanceledOnTouchOutside(true);

        viewApplyWithdrawDetails = findViewById(R.id.view_apply_withdraw_details);
        tvTitle = findViewById(R.id.tv_title);
        TextView tvAccount = findViewById(R.id.tv_account);
        TextView tvAccountCharge = findViewById(R.id.tv_account_charge);

        View viewDes = findViewById(R.id.view_des);
        TextView tvDes = findViewById(R.id.tv_des);


        viewCode = findViewById(R.id.view_code);

        tvPhoneTxt = findViewById(R.id.phone_txt);
        codeEditView = findViewById(R.id.codeEditView);
        tvCodeTxt = findViewById(R.id.get_code_txt);
        tvWithdraw = findViewById(R.id.tv_withdraw);

        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        findViewById(R.id.get_code_txt).setOnClickListener(this);

        // The withdraw button starts unclickable with a grey background, and it is enabled only
        // after a full code has been entered.
        tvWithdraw.setClickable(false);
        tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_f0f2f5);

        viewApplyWithdrawDetails.setVisibility(View.VISIBLE);
        viewCode.setVisibility(View.GONE);

        // The amount string is inserted as is before the currency suffix, so a null amount
        // displays as the text null.
        tvAccount.setText(String.format("%s元", withdrawChargeBean.withdrawAmount));
        tvAccountCharge.setText(String.format("%s元", withdrawChargeBean.withdrawChargeAmount));

        if (!TextUtils.isEmpty(withdrawChargeBean.withdrawDesc)) {
            // The server text carries escaped backslash-n sequences, which are turned into real
            // line breaks here before display.
            tvDes.setText(withdrawChargeBean.withdrawDesc.replace("\\n","\n"));
            viewDes.setVisibility(View.VISIBLE);
        } else {
            viewDes.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // The dialog takes 58% of the screen height, so a 2000 px screen gives a height of 1160,
        // and it spans the full width at the bottom.
        attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
        attributes.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    /**
     * 设置短信验证码页面
     */
    public void setViewCodePage() {
        // This must run after onCreate, because it uses views found there, and it calls init
        // before initViews so that the countdown exists when the resend link's state is set.
        tvTitle.setText("短信验证码");

        viewApplyWithdrawDetails.setVisibility(View.GONE);
        viewCode.setVisibility(View.VISIBLE);

        init();
        initViews();
        addListener();
    }

    private void addListener() {
        // When the code is complete, the dialog stores it and turns the withdraw button clickable
        // and red; when the code becomes incomplete again, the button turns grey and unclickable.
        codeEditView.setOnCodeFinishListener(content -> {
            this.captcha = content;
            tvWithdraw.setClickable(true);
            tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
        });

        codeEditView.setOnCodeUnFinishListener(() -> {
            tvWithdraw.setClickable(false);
            tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_f0f2f5);
        });
    }

    private void init() {
        // If the slider check succeeds, its ticket is ignored and the listener is asked to send
        // the SMS code; if it fails, the resend link is made clickable again.
        captchaUtil = new CaptchaUtil(mContext, "验证码登录");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String ticket) {
                onGetCaptchaClickListener.getCaptchaClickListener(withdrawChargeBean.mobile);
            }

            @Override
            public void onFailed() {
                tvCodeTxt.setClickable(true);
            }
        });

        spUtils = SPUtils.getInstance();
        verifyTime = spUtils.getLong("apply_withdraw_time");
        // 距上次发送不足 60 秒时继续倒计时
        if (verifyTime > 0) {
            // The countdown length is 60000 minus the time elapsed, so a code sent 20000 ms ago
            // resumes at 40000 ms and ticks once per second.
            if (System.currentTimeMillis() - verifyTime < 60 * 1000) {
                tvPhoneTxt.setClickable(false);
                timer = new CountDownTimer(60 * 1000 - (System.currentTimeMillis() - verifyTime), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        String s = millisUntilFinished / 1000 + "s";
                        s += "重新发送验证码";
                        SpannableString text = new SpannableString(s);
                        // The colour span covers the seconds digits plus the s, so at 40 seconds
                        // the text 40s重新发送验证码 colours its first three characters.
                        text.setSpan(new ForegroundColorSpan(Color.parseColor("#397BE6")), 0, String.valueOf(millisUntilFinished / 1000).length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvCodeTxt.setText(text);
                        tvCodeTxt.setBackgroundResource(0);
                    }

                    @Override
                    public void onFinish() {
                        // Setting the timer to null marks that no countdown is running before the
                        // link is re-enabled with an underline.
                        timer = null;
                        tvCodeTxt.setClickable(true);
                        tvCodeTxt.setBackgroundResource(R.drawable.text_underline_397be6);
                        SpannableString text = new SpannableString("重新发送验证码");
                        text.setSpan(new ForegroundColorSpan(Color.parseColor("#397BE6")), 0, ("重新发送验证码").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tvCodeTxt.setText(text);
                    }
                };
                timer.start();
            }
        }
    }

    private void initViews() {
        // The text shows the last four characters of the mobile, so an 11-digit value ending in
        // 5678 shows 5678. A null value or one shorter than four characters throws here.
        tvPhoneTxt.setText(String.format("已向您的尾号%s的手机发送验证码", withdrawChargeBean.mobile.substring(withdrawChargeBean.mobile.length() - 4, withdrawChargeBean.mobile.length())));

        // This runs after init(), so the resend link stays disabled here while a countdown runs,
        // and only a finished countdown or a failed captcha re-enables it.
        tvCodeTxt.setClickable(timer == null);

        // The previous keyboard timer is cancelled first, so repeated calls do not stack up
        // delayed tasks.
        if (softInputTimer != null) {
            softInputTimer.cancel();
        }
        softInputTimer = new Timer();
        softInputTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so the keyboard call is posted to the
                // main looper, where view methods must run.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    if (codeEditView != null) {
                        codeEditView.showSoftInput(null);
                    }
                });
            }
        }, 100);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                onGetCaptchaClickListener.getCaptchaClickListener(withdrawChargeBean.mobile);
                break;

            case R.id.get_code_txt:     //短信验证
                // The entered code is cleared before each new request, and the request then either
                // goes through the slider captcha or goes straight to the listener.
                codeEditView.clear();
                // The slider runs only when the system config enables it and fewer than three
                // attempts are counted in CaptchaUtil.CAPTCHA_NUMBER_TIMES; otherwise the code is
                // requested directly.
                if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                    // 开启了滑块验证码，次数达到 3 次后直接获取短信验证码
                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                        onGetCaptchaClickListener.getCaptchaClickListener(withdrawChargeBean.mobile);
                    } else {
                        captchaUtil.start();
                    }
                } else {
                    onGetCaptchaClickListener.getCaptchaClickListener(withdrawChargeBean.mobile);
                }
                break;
            case R.id.tv_withdraw:  //确认提现
                // The code passed here is the last complete entry, which can only be submitted
                // while the button is clickable.
                onGetCaptchaClickListener.submitClickListener(withdrawChargeBean.mobile, captcha);
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling both timers after dismissing stops a later tick or keyboard post from
        // touching the closed dialog's views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (softInputTimer != null) {
            softInputTimer.cancel();
            softInputTimer = null;
        }
    }


    public void setOnGetCaptchaClickListener(OnGetCaptchaClickListener onGetCaptchaClickListener) {
        this.onGetCaptchaClickListener = onGetCaptchaClickListener;
    }

    /**
     * The listener gets two callbacks: one to request an SMS code for the mobile, and one to
     * submit the mobile together with the entered code.
     */
    public interface OnGetCaptchaClickListener {
        void getCaptchaClickListener(String mobile);
        void submitClickListener(String mobile, String captcha);
    }
}
