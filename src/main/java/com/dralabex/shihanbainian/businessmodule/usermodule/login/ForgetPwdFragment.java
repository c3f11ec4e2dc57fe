/*
 * Lets a user who forgot the password request an SMS code for a phone number, then hands off to
 * the code login screen. The phone field formats input as 3-4-4 digits, and the verify button is
 * enabled only for 11 digits once a 60-second cooldown, kept in SPUtils under "quick_time", has
 * passed. A tap validates the number, may run a slide captcha first, and asks the presenter for a
 * code; the presenter answers through getCaptchaResult or showError. Countdown timers restore and
 * enforce the cooldown. captchaEvent reports each tap to analytics through an around-advice
 * closure.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.ForgetPwdContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.ForgetPwdPresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 忘记密码
 */
@Route(path = "/login/ForgetPwdFragment")
public class ForgetPwdFragment extends GZGBaseFragment<ForgetPwdPresenter> implements ForgetPwdContract.View,TrackCaptchaEvent {

    /**
     * Filled by the first captchaEvent call with that method's AnalyticsTrackValue, so the
     * reflective lookup runs once per process.
     */
    private static Annotation captchaEventAnnotation;
    private static JoinPoint.StaticPart onResumeStaticPart;
    private static JoinPoint.StaticPart captchaEventStaticPart;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;

    private SPUtils spUtils;

    /**
     * timer1 resumes a cooldown left from an earlier request when the screen opens, and timer2
     * starts after a new successful request; onDestroy cancels both.
     */
    private CountDownTimer timer1 , timer2;

    /**
     * Epoch milliseconds of the last successful code request, as stored by getCaptchaResult.
     */
    private long verifyTime;

    /**
     * Space-free number taken on each tap; the captcha success listener and the navigation in
     * getCaptchaResult reuse it, so it must be set before captchaUtil.start.
     */
    private String phoneNum;

    private CaptchaUtil captchaUtil;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the analytics aspects
    private static void initJoinPoints() {
        // These parts feed Factory.makeJP in onResume and captchaEvent, so the static initializer
        // must build them before any instance uses them.
        Factory factory = new Factory("ForgetPwdFragment.java", ForgetPwdFragment.class);
        onResumeStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.ForgetPwdFragment", "", "", "", "void"), 174);
        captchaEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "captchaEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.ForgetPwdFragment", "java.lang.String",
                "currentSource", "", "java.lang.Object"), 290);
    }

    public static ForgetPwdFragment newInstance() {
        return new ForgetPwdFragment();
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar defaultNavagationBar) {
        defaultNavagationBar.setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        etPhone.requestFocus();
        spUtils = SPUtils.getInstance();

        showSoftInput(etPhone);
        initEtHint(etPhone, "请输入手机号", 15);
        //验证码等待时间
        verifyTime = spUtils.getLong("quick_time");
        //在60s内
        if (verifyTime > 0 && System.currentTimeMillis() - verifyTime < 60 * 1000) {
            // Restores the number saved with the last request; the watcher is not attached yet, so
            // this text is not reformatted and does not enable the button.
            etPhone.setText(spUtils.getString("quick_phone"));

            tvVerify.setClickable(false);
            tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
            timer1 = new CountDownTimer(60 * 1000 - (System.currentTimeMillis() - verifyTime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvVerify.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.login_able_click_bkg);
                    tvVerify.setText("获取验证码");

                    etPhone.setFocusableInTouchMode(true);
                    etPhone.setFocusable(true);
                    etPhone.requestFocus();
                }
            };
            timer1.start();
        }

        // Starts disabled; only the watcher below or a timer's onFinish enables it again.
        tvVerify.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s == null || s.length() == 0) return;
                // Rebuilds the text keeping spaces only at indexes 3 and 8 and inserting one
                // whenever the builder reaches 4 or 9 chars, so "13812345678" becomes "138 1234
                // 5678".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }

                // Rewrites only when formatting changed something; the setText below re-enters
                // this method with already formatted text, which then compares equal and ends the
                // recursion.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor goes after the edited char, skipping an inserted space: typing
                    // the 4th digit after "138" gives start 3, before 0 and sb "138 1" with a
                    // space at 3, so index becomes 5, just after the new digit; a deletion steps
                    // it back instead.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }

                    etPhone.setText(sb.toString());
                    etPhone.setSelection(index);
                }

                // Counts digits only, and re-reads the stored timestamp so typing cannot enable
                // the button while a cooldown is still running.
                if(etPhone.getText().toString().trim().replace(" ","").length()==11
                        && System.currentTimeMillis() - spUtils.getLong("quick_time") >= 60 * 1000){
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.login_able_click_bkg);
                    tvVerify.setTextColor(Color.WHITE);
                }else{
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
                    tvVerify.setTextColor(Color.WHITE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A number passed in the arguments is set after the watcher exists, so it is formatted and
        // can enable the button; the cursor then moves to the end.
        String mobile = getArguments() != null ? getArguments().getString("mobile") : null;
        if (!TextUtils.isEmpty(mobile)){
            etPhone.setText(mobile);
            etPhone.setSelection(etPhone.getText().toString().length());
        }
    }

    @Override
    public void onResume() {
        // Runs the page-view advice before the normal resume, using the onResume join point from
        // initJoinPoints.
        JoinPoint joinPoint = Factory.makeJP(onResumeStaticPart, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        super.onResume();

        // Recreated on every resume with a fresh listener; a passed puzzle sends the request with
        // its token and keeps the button disabled until the result arrives, while a failed one
        // re-enables it.
        captchaUtil = new CaptchaUtil(getContext(), "忘记密码");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String token) {
                mPresenter.getCaptcha(phoneNum,"forget_password",token);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {
                tvVerify.setClickable(true);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent userInfoChangedEvent) {
        // Closes the hosting activity once a login succeeds, on the main thread; getActivity can
        // be null after the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from writing to the views of a destroyed fragment.
        if (timer1 != null)
            timer1.cancel();
        if (timer2 != null)
            timer2.cancel();
        super.onDestroy();
    }

    @OnClick(R.id.tv_verify)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify:
                // The analytics event is recorded on every tap, before the number is validated.
                captchaEvent("忘记密码");
                phoneNum = etPhone.getText().toString().trim().replace(" ", "");
                if (StringsUtils.isPhoneNum(phoneNum)) {
                    // With slide verification on, the puzzle is shown only while
                    // CaptchaUtil.CAPTCHA_NUMBER_TIMES is below 3; from 3 upward, or with it off,
                    // the request goes out with an empty token. Disabling the button blocks repeat
                    // taps until getCaptchaResult or showError re-enables it.
                    if (SystemConfigStorage.getInstance().isOpenSlipPageCode()){
                        if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3){
                            mPresenter.getCaptcha(phoneNum,"forget_password","");
                            tvVerify.setClickable(false);
                        }else {
                            captchaUtil.start();
                        }
                    }else {
                        mPresenter.getCaptcha(phoneNum,"forget_password","");
                        tvVerify.setClickable(false);
                    }

                } else {
                    showToast("请输入正确的手机号");
                }
                break;
        }
    }

    @Override
    public void getCaptchaResult(String result) {
        // Boolean.valueOf is true only for "true" in any letter case; null or any other text takes
        // the failure branch.
        if (Boolean.valueOf(result)) {//获取验证码成功
            // These two keys let requireInitUIAndData resume the cooldown if the screen is
            // reopened within 60 s; the stored phone keeps its spaces.
            spUtils.put("quick_time", System.currentTimeMillis());
            spUtils.put("quick_phone", etPhone.getText().toString().trim());
            tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
            timer2 = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The null checks cover ticks that arrive after the view bindings have been
                    // cleared to null.
                    if (tvVerify != null)
                        tvVerify.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    if (tvVerify != null) {
                        tvVerify.setClickable(true);
                        tvVerify.setBackgroundResource(R.drawable.login_able_click_bkg);
                        tvVerify.setText("获取验证码");
                    }

                    if (etPhone != null) {
                        etPhone.setFocusableInTouchMode(true);
                        etPhone.setFocusable(true);
                        etPhone.requestFocus();
                    }
                }
            };
            timer2.start();
            // The number stays locked while the cooldown runs, and onFinish makes it editable
            // again.
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            // Opens the code login screen with the digits-only number and a marker naming this
            // page as the source.
            ARouter.getInstance().build("/login/CodeLoginActivity")
                    .withString("phone",phoneNum)
                    .withString("from","forgetPwdPage")
            .navigation();
        } else {
            showToast("获取验证码失败，请重试");
            tvVerify.setClickable(true);
            tvVerify.setBackgroundResource(R.drawable.login_able_click_bkg);
            tvVerify.setText("获取验证码");
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Views may already be unbound when the error arrives, hence the null check; the button is
        // re-enabled so the user can retry.
        if (tvVerify != null) {
            tvVerify.setClickable(true);
        }
        showToast(errorMsg);
    }

    @AnalyticsTrackValue(eventName = "code_button_ck")
    @Override
    public Object captchaEvent(String source) {
        // Routes the call through the analytics around-advice
        try {
            // Wraps captchaEventBody in a closure so AnalyticsController.trackValueAround can run
            // it around the event; the state array order (fragment, source, join point) must match
            // what the closure's run method unpacks.
            JoinPoint joinPoint = Factory.makeJP(captchaEventStaticPart, this, this, source);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, source, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ForgetPwdFragment$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = captchaEventAnnotation;
            if (annotation == null) {
                annotation = ForgetPwdFragment.class.getDeclaredMethod("captchaEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                captchaEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves this method unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    static final Object captchaEventBody(ForgetPwdFragment fragment, String source, JoinPoint joinPoint) {
        // Produces {"source": source}, the payload returned through the closure; if put fails, the
        // stack trace is printed and the object is returned without the key.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so a checked throwable can be thrown
        // without being declared; the method never returns, and its return type only lets callers
        // write throw rethrow(...).
        throw (T) thrown;
    }
}
