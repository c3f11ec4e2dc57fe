/*
 * Bottom dialog that collects a verification code and reports it to a caller-supplied
 * WithdrawCodeDialogClickListener. After show(), the caller calls setViewCodePage, which builds
 * the CaptchaUtil, starts a 60-second resend countdown, prints the phone's last four digits and
 * schedules the keyboard. Tapping the get-code text either goes through CaptchaUtil, whose
 * WithdrawCaptchaListener forwards the result via SendCaptchaTask, or asks the listener directly.
 * reStart hides the loading view and starts a countdown only when none is running, while
 * hiddenLoading only hides it. softInputTimer, timer and verifyTime are shared with the helper
 * tasks and reset by dismiss.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.uikit.edits.CodeEditView;

import java.util.Timer;

public class WithdrawCodeDialog extends Dialog implements View.OnClickListener {
    private final Context mContext;
    private TextView tvTitle;
    private View viewCode;
    private TextView tvPhoneTxt;
    CodeEditView codeEditView;
    TextView tvCodeTxt;
    private TextView tvWithdraw;
    LinearLayout wcLoading;
    /**
     * Full countdown length in ms; verifyTime equal to this means no countdown is running.
     */
    private final long codeTime = 60000;
    private String captcha;
    /**
     * Remaining countdown in ms, lowered by 1000 on each tick and reset to codeTime on finish or
     * dismiss.
     */
    long verifyTime = 60000;
    CountDownTimer timer;
    private CaptchaUtil captchaUtil;
    /**
     * Shared with WithdrawCaptchaListener and the timer tasks; keeping a single Timer lets each
     * new schedule cancel the previous pending task.
     */
    Timer softInputTimer;

    public WithdrawCodeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_code);
        setCanceledOnTouchOutside(true);
        tvTitle = findViewById(R.id.tv_title);
        viewCode = findViewById(R.id.view_code);
        tvPhoneTxt = findViewById(R.id.phone_txt);
        codeEditView = findViewById(R.id.codeEditView);
        tvCodeTxt = findViewById(R.id.get_code_txt);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        wcLoading = findViewById(R.id.wc_loading);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_withdraw).setOnClickListener(this);
        findViewById(R.id.get_code_txt).setOnClickListener(this);
        // Submit stays disabled and grey until the code input reports a full code; this runs after
        // setOnClickListener, which makes a view clickable.
        tvWithdraw.setClickable(false);
        tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_f0f2f5);
        // The code section stays hidden until setViewCodePage shows it.
        viewCode.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Height is 58% of the screen, e.g. a 2000 px screen gives (int) 1160.0 = 1160 px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.58);
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }

    /**
     * Must run after onCreate because it uses the views found there; init starts the countdown
     * before initViews schedules the keyboard.
     */
    public void setViewCodePage() {
        tvTitle.setText("短信验证码");
        viewCode.setVisibility(View.VISIBLE);
        init();
        initViews();
        addListener();
    }

    private void addListener() {
        // The latest complete code is kept here for the submit click.
        codeEditView.setOnCodeFinishListener((content) -> {
            captcha = content;
            tvWithdraw.setClickable(true);
            tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
        });
        codeEditView.setOnCodeUnFinishListener(() -> {
            tvWithdraw.setClickable(false);
            tvWithdraw.setBackgroundResource(R.drawable.shape_radius24_f0f2f5);
        });
    }

    public void reStart() {
        wcLoading.setVisibility(View.INVISIBLE);
        // Starts a countdown only when none is running, so calls made during a countdown just hide
        // the loading view.
        if (verifyTime == codeTime) {
            tvCodeTxt.setClickable(false);
            tvPhoneTxt.setClickable(false);
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Moving verifyTime off codeTime keeps reStart from starting a second
                    // countdown.
                    verifyTime -= 1000;
                    // Integer division truncates, e.g. 42500 ms left shows "42s"; only this prefix
                    // gets the colour span.
                    String content = millisUntilFinished / 1000 + "s";
                    SpannableString spannableString = new SpannableString(content + "重新发送验证码");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#397BE6"));
                    spannableString.setSpan(foregroundColorSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCodeTxt.setText(spannableString);
                    tvCodeTxt.setBackgroundResource(0);
                }

                @Override
                public void onFinish() {
                    // Restoring codeTime lets the next reStart begin a fresh countdown.
                    verifyTime = codeTime;
                    tvCodeTxt.setClickable(true);
                    tvCodeTxt.setBackgroundResource(R.drawable.text_underline_397be6);
                    SpannableString spannableString = new SpannableString("重新发送验证码");
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#397BE6"));
                    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvCodeTxt.setText(spannableString);
                    timer.cancel();
                    timer = null;
                }
            };
            timer.start();
        }
    }

    private void init() {
        captchaUtil = new CaptchaUtil(mContext, "验证码登录");
        captchaUtil.setCaptchaListerner(new WithdrawCaptchaListener(this));
        // verifyTime still equals codeTime here, so this starts the first countdown.
        reStart();
    }

    public void initViews() {
        String phone = UserDataManager.getInstance().getMobile();
        // Requires a mobile number of at least four characters; a shorter one throws
        // StringIndexOutOfBoundsException and null throws NullPointerException.
        tvPhoneTxt.setText(String.format("已向您的尾号%s的手机发送验证码", phone.substring(phone.length() - 4, phone.length())));
        tvCodeTxt.setClickable(false);
        if (softInputTimer != null) {
            softInputTimer.cancel();
        }
        softInputTimer = new Timer();
        // The keyboard comes up 100 ms later through ShowSoftInputTask, replacing any pending
        // task.
        softInputTimer.schedule(new ShowSoftInputTask(this), 100);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //弹框关闭
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_withdraw:
                // Sends the code last stored by the finish listener; setOnGetCaptchaClickListener
                // must have been called first.
                onGetCaptchaClickListener.submitClickListener(captcha);
                break;
            case R.id.get_code_txt://获取验证码
                // Clears the previous input before a new code is requested.
                codeEditView.clear();
                boolean isOpenSliderCode = SystemConfigStorage.getInstance().isOpenSlipPageCode();
                if (isOpenSliderCode) {
                    // With the check enabled, CaptchaUtil runs only while its shared counter is
                    // below 3; at 3 or more, the request goes straight to the listener with an
                    // empty captcha, as when the check is off.
                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                        wcLoading.setVisibility(View.VISIBLE);
                        onGetCaptchaClickListener.getCaptchaClickListener("");
                    } else {
                        // The result arrives through WithdrawCaptchaListener, which makes
                        // tvCodeTxt clickable again on failure.
                        captchaUtil.start();
                    }
                } else {
                    wcLoading.setVisibility(View.VISIBLE);
                    onGetCaptchaClickListener.getCaptchaClickListener("");
                }
                break;
        }
    }

    public void hiddenLoading() {
        wcLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dismiss() {
        // Stopping both timers keeps their callbacks from touching the dialog after dismissal;
        // resetting verifyTime lets the next setViewCodePage start a full countdown.
        super.dismiss();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        verifyTime = codeTime;
        if (softInputTimer != null) {
            softInputTimer.cancel();
            softInputTimer = null;
        }
    }

    /**
     * Caller-supplied; the submit path, the get-code path and SendCaptchaTask all call it without
     * a null check.
     */
    WithdrawCodeDialogClickListener onGetCaptchaClickListener;

    public void setOnGetCaptchaClickListener(WithdrawCodeDialogClickListener get) {
        onGetCaptchaClickListener = get;
    }

    /**
     * submitClickListener receives the entered code; getCaptchaClickListener receives either the
     * CaptchaUtil result or an empty string when that step is skipped.
     */
    public interface WithdrawCodeDialogClickListener {
        void submitClickListener(String captcha);

        void getCaptchaClickListener(String captcha);
    }

}
