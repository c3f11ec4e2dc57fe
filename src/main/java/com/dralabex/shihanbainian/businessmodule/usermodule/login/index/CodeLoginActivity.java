/*
 * Runs the SMS-code screen, used both for code login and, when from is "forgetPwdPage", for the
 * forgot-password check. Requests go through mPresenter, and results come back through the
 * QuickLoginContract.View callbacks: getCaptchaResult starts the 60-second resend countdown,
 * showLogin hands off to login_success_next, and checkSuccess opens the new-password page. A login
 * ends at the ban screen, in the invite dialog whose confirm leads to authBindSuccess, or in
 * login_success_convert. The fields data and rewardId and the temporary id and token preferences
 * carry state between these steps. Each tracking method sends its arguments through an aspect
 * closure to a static JSON builder.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackBindInviterEvent;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.analytics.login.TrackLoginEvent;
import com.dralabex.analytics.login.TrackLoginResultEvent;
import com.dralabex.analytics.login.TrackRegisterResultEvent;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.QuickLoginContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.QuickLoginPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.uikit.edits.CodeEditView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.Timer;
import java.util.TimerTask;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Other screens open this one by this route path and pass phone, from and intentSource as extras.
 */
@Route(path = "/login/CodeLoginActivity")
public class CodeLoginActivity extends GZGBusinessActivity<QuickLoginPresenter> implements QuickLoginContract.View, TrackLoginEvent, TrackCaptchaEvent, TrackBindInviterEvent, TrackLoginResultEvent, TrackRegisterResultEvent {
    /*埋点注解缓存*/
    private static Annotation loginClickAnnotation;
    private static Annotation captchaAnnotation;
    private static Annotation bindInviterAnnotation;
    private static Annotation loginResultAnnotation;
    private static Annotation registerResultAnnotation;
    /*埋点切点*/
    private static JoinPoint.StaticPart loginClickStaticPart;
    private static JoinPoint.StaticPart captchaStaticPart;
    private static JoinPoint.StaticPart bindInviterStaticPart;
    private static JoinPoint.StaticPart loginResultStaticPart;
    private static JoinPoint.StaticPart registerResultStaticPart;

    /**
     * Shows the destination number, which initViews splits into groups of 3, 4 and the rest.
     */
    @BindView(R.id.phont_txt)
    TextView phont_txt;
    /*验证码输入框*/
    @BindView(R.id.codeEditView)
    CodeEditView codeEditView;
    /**
     * Resend control: every countdown tick rewrites its text, and it becomes clickable again when
     * a countdown finishes or the slider check fails.
     */
    @BindView(R.id.get_code_txt)
    TextView get_code_txt;
    @BindView(R.id.root)
    View root;
    /**
     * Required: initViews slices it at indexes 3 and 7, so a null value or one shorter than 7
     * characters throws there.
     */
    @Autowired(name = "phone")
    String phone;
    //来源页面，忘记密码页为 forgetPwdPage
    @Autowired(name = "from")
    String from;
    /**
     * Sent as the source field of the login and register tracking events and forwarded to the
     * new-password page.
     */
    @Autowired(name = "intentSource")
    String intentSource;
    /*倒计时*/
    CountDownTimer timer;
    /**
     * Runs the slider verification; the listener set in init requests the SMS code with the
     * verification result.
     */
    private CaptchaUtil captchaUtil;
    /**
     * The last complete code typed, kept so checkSuccess can forward it as the code extra.
     */
    private String captcha;
    /**
     * Created on the first show_pop_dialog call and reused after that; the invite lookup callbacks
     * expect it to exist.
     */
    private InviteDialog dialog;
    /**
     * Opens the keyboard 100 ms after initViews and is cancelled in onDestroy.
     */
    Timer softInputTimer;
    SPUtils spUtils;
    /**
     * Time in milliseconds read from the "quick_time" preference; a countdown resumes only when it
     * is positive and less than 60 000 ms old.
     */
    long verifytime;
    /**
     * The most recent login result. login_success_next sets it, and the dialog's confirm and
     * login_success_convert read it later.
     */
    LoginSuccessData data;
    /**
     * Reward id sent with authBind. It is taken from the login data's bind pop, replaced by a
     * "30000" bind response, and reset to empty when an invite code is looked up.
     */
    private String rewardId = "";

    static {
        // Must run before any tracking method, because each one builds its join point from these
        // static parts.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CodeLoginActivity.java", CodeLoginActivity.class);
        // Each signature lists the modifiers "1" (public), the method name, the declaring class,
        // colon-separated parameter types and names, no exceptions and an Object return; these
        // must agree with the method declarations below.
        loginClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginClickEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.CodeLoginActivity", "", "", "",
                "java.lang.Object"), 516);
        captchaStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "captchaEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.CodeLoginActivity", "java.lang.String",
                "currentSource", "", "java.lang.Object"), 531);
        bindInviterStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindInviterEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.CodeLoginActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
                "account:invite_account:member_grade:invite_code:invite_result", "", "java.lang.Object"), 545);
        loginResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginResultEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.CodeLoginActivity",
                "java.lang.String:boolean:java.lang.String:java.lang.String",
                "login_method:is_success:fail_reason:source", "", "java.lang.Object"), 563);
        registerResultStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerResultEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.CodeLoginActivity",
                "java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String",
                "register_method:account:is_success:fail_reason:source", "", "java.lang.Object"), 580);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.code_login_activity;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // init comes first because it creates spUtils and captchaUtil, which later login and click
        // handling use.
        init();
        initViews();
        addListener();
        // Any post on the "code_login_finish" key closes this screen; onDestroy unregisters the
        // same key.
        mPresenter.mRxManager.mRxBus.OnEvent(mPresenter.mRxManager.mRxBus.register("code_login_finish"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });
    }

    private void addListener() {
        codeEditView.setOnCodeFinishListener(new CodeEditView.OnCodeFinishListener() {
            // Called once every digit is entered. The forgot-password path asks the presenter to
            // check the code with the "forget_password" scene, answered by checkSuccess or
            // checkError. The login path tracks the click and calls quickLogin with Config.uid,
            // answered by showLogin or showLoginFail.
            @Override
            public void onFinish(String str) {
                // Kept for checkSuccess, which forwards it to the new-password page.
                captcha = str;
                if ("forgetPwdPage".equals(from)) {
                    mPresenter.checkCaptcha(str, phone, "forget_password");
                } else {
                    loginClickEvent();
                    mPresenter.quickLogin(phone, str, Config.uid, "");
                }
            }
        });
    }


    private void init() {
        // The second argument is the mode label: "忘记密码" (forgot password) when from is
        // "forgetPwdPage", otherwise "验证码登录" (code login).
        captchaUtil = new CaptchaUtil(this, "forgetPwdPage".equals(from) ? "忘记密码" : "验证码登录");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String responseResult) {
                // The slider result goes to getCaptcha as its third argument, with scene
                // "forget_password" or "slogin". Only the login path disables resend here;
                // getCaptchaResult disables it in both modes.
                if ("forgetPwdPage".equals(from)) {
                    mPresenter.getCaptcha(phone, "forget_password", responseResult);
                } else {
                    mPresenter.getCaptcha(phone, "slogin", responseResult);
                    get_code_txt.setClickable(false);
                }
            }

            @Override
            public void onFailed() {
                // Re-enables resend so the user can try the slider again.
                get_code_txt.setClickable(true);
            }
        });
        spUtils = SPUtils.getInstance();
        verifytime = spUtils.getLong("quick_time");
        // Resumes a running countdown. For example, a code sent 20 000 ms ago gives a 40 000 ms
        // timer. The positive test skips the 0 that login_success_next writes.
        if (verifytime > 0 && System.currentTimeMillis() - verifytime < 60000) {
            phont_txt.setClickable(false);
            timer = new CountDownTimer(60000 - (System.currentTimeMillis() - verifytime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated, so 39 999 ms shows 39. The number gets one
                    // color and the rest of "N 秒后重新发送" (N seconds until resend) gets the other;
                    // for "40 秒后重新发送" the spans cover [0,2) and [2,end).
                    String time_code = millisUntilFinished / 1000 + "";
                    String temp_code = time_code + " 秒后重新发送";
                    SpannableString spannableString = new SpannableString(temp_code);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7399E5")), 0, time_code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#141922")), time_code.length(), temp_code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    get_code_txt.setText(spannableString);
                }

                @Override
                public void onFinish() {
                    get_code_txt.setClickable(true);
                    // When the timer ends, the prompt "没收到验证码？" (didn't get the code?) takes the
                    // color the tick text used for its trailing words, and " 重新发送" (resend) takes
                    // the number's color.
                    String temp_code = "没收到验证码？" + " 重新发送";
                    SpannableString spannableString = new SpannableString(temp_code);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#141922")), 0, "没收到验证码？".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7399E5")), "没收到验证码？".length(), temp_code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    get_code_txt.setText(spannableString);
                }
            };
            timer.start();
        }
    }

    private void initViews() {
        // For example, "13800001111" becomes "已发送至 138 0000 1111" (sent to ...).
        phont_txt.setText("已发送至 " + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7, phone.length()));
        // Resend starts disabled; the onFinish of a resumed countdown or a failed slider check
        // enables it again.
        get_code_txt.setClickable(false);
        softInputTimer = new Timer();
        // Timer callbacks run off the main thread, so the keyboard call is posted to the main
        // looper; the null check skips it once the view binding is gone.
        softInputTimer.schedule(new TimerTask() {
            public void run() {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        if (codeEditView != null) {
                            codeEditView.showSoftInput(null);
                        }
                    }
                });
            }
        }, 100);
    }

    @OnClick(R.id.get_code_txt)
    void onClick(View view) {
        // Tracks the tap and clears the boxes before any request. With the slider enabled in
        // system config, a CaptchaUtil.CAPTCHA_NUMBER_TIMES of 3 or more requests the code
        // directly with an empty verification result, and a lower count starts the slider, whose
        // listener then sends the request. With the slider disabled, the code is requested
        // directly.
        if (view.getId() == R.id.get_code_txt) {
            captchaEvent("forgetPwdPage".equals(from) ? "忘记密码" : "验证码登录");
            codeEditView.clear();
            if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                    if ("forgetPwdPage".equals(from)) {
                        mPresenter.getCaptcha(phone, "forget_password", "");
                    } else {
                        mPresenter.getCaptcha(phone, "slogin", "");
                    }
                } else {
                    captchaUtil.start();
                }
            } else {
                if ("forgetPwdPage".equals(from)) {
                    mPresenter.getCaptcha(phone, "forget_password", "");
                } else {
                    mPresenter.getCaptcha(phone, "slogin", "");
                    // Only the login path disables resend at once; the forgot-password path waits
                    // for getCaptchaResult.
                    get_code_txt.setClickable(false);
                }
            }

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused.
        if (codeEditView != null) codeEditView.hideSoftInput(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result codes 101 and 107 from a started screen both close this one; other codes and the
        // data intent are ignored.
        if (resultCode == 101) {
            finish();
        } else if (resultCode == 107) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the commit loading, dismisses a visible invite dialog and cancels both timers, so
        // none of their callbacks touch views after destruction.
        baseHiddenCommitLoading();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (softInputTimer != null) {
            softInputTimer.cancel();
            softInputTimer = null;
        }
        // Any link in this chain may be null, so the unregister is guarded at every level.
        if (mPresenter != null && mPresenter.mRxManager != null && mPresenter.mRxManager.mRxBus != null) {
            mPresenter.mRxManager.mRxBus.unregister("code_login_finish");
        }
    }

    @Override
    public void getCaptchaResult(String code) {
        // Called once a code has been sent. It disables resend and cancels any countdown resumed
        // in init, so only one timer writes the label, then starts a fresh 60 s countdown that
        // ticks each second.
        get_code_txt.setClickable(false);
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String time_code = millisUntilFinished / 1000 + "";
                String temp_code = time_code + " 秒后重新发送";
                SpannableString spannableString = new SpannableString(temp_code);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7399E5")), 0, time_code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#141922")), time_code.length(), temp_code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                get_code_txt.setText(spannableString);
            }

            @Override
            public void onFinish() {
                get_code_txt.setClickable(true);
                String temp_code = "没收到验证码？" + " 重新发送";
                SpannableString spannableString = new SpannableString(temp_code);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#141922")), 0, "没收到验证码？".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#7399E5")), "没收到验证码？".length(), temp_code.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                get_code_txt.setText(spannableString);
            }
        };
        timer.start();

    }

    @Override
    public void showLogin(LoginSuccessData data) {
        login_success_next(data);

    }

    @Override
    public void showLoginFail(String errMsg, String subCode) {
        // The failure is tracked with subCode as fail_reason before the message is shown.
        loginResultEvent("验证码登录", false, subCode, intentSource);
        showToast(errMsg);
    }


    private void login_success_next(LoginSuccessData data) {
        // The *_temp preferences hold the id and token until a branch commits them to customer_id
        // and customer_token; authBindSuccess falls back to them when its response lacks either
        // value.
        if (!TextUtils.isEmpty(data.getCustomer_id())) {
            SPUtils.getInstance().put("customer_id_temp", data.getCustomer_id());
        }
        if (!TextUtils.isEmpty(data.getToken())) {
            SPUtils.getInstance().put("customer_token_temp", data.getToken());
        }
        //是否禁用账号
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        this.data = data;
        // rewardId changes only when both the pop and its bindInviterCode exist; otherwise the
        // earlier value stays.
        if (data.getInviter_code_select_pop()!=null&&data.getInviter_code_select_pop().bindInviterCode!=null){
            rewardId=data.getInviter_code_select_pop().bindInviterCode.rewardId;
        }
        // Zeroing quick_time stops init from resuming a countdown next time, because init needs a
        // positive time.
        spUtils.put("quick_time", 0L);
        //账户禁用
        if (data.isIs_disable()) {
            loginResultEvent("验证码登录", true, "", intentSource);
            SPUtils.getInstance().put("customer_id", data.getCustomer_id());
            SPUtils.getInstance().put("customer_token", data.getToken());
            loginClickEvent();
            UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
            ARouter.getInstance()
                    .build("/login/BanAccountActivity")
                    .withString("content", data.getFreeze_reason())
                    .navigation();
        } else if (data.isIs_show_code_select_pop() || data.isIs_show_user_info_pop()) { //弹出邀请码弹窗
            registerResultEvent("验证码",phone, true, "", intentSource);
            show_pop_dialog(data);
        } else {
            loginResultEvent("验证码登录", true, "", intentSource);
            login_success_convert();
        }

    }

    /**
     * Commits the credentials held in data and broadcasts login success and a home refresh. It
     * sets the launch result before finishing, so the result reaches the caller, and opens
     * MainActivity only when that is not already the current activity.
     */
    private void login_success_convert() {
        showToast("登录成功");
        SPUtils.getInstance().put("customer_id", data.getCustomer_id());
        SPUtils.getInstance().put("customer_token", data.getToken());
        //是否禁用账号
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        EventBusManager.post(EventBusManager.createLoginSuccessEvent());
        EventBusManager.post(EventBusManager.createHomeRefreshEvent());
        setResult();
        getActivity().finish();
        if (!UtilActivity.isCurActivity("MainActivity")) {
            startActivitry(MainActivity.class, null);
        }
    }


    /**
     * The dialog and its listener are created only once. confirm uses the nonce from the latest
     * login data, while later calls only show it again with new data.
     */
    private void show_pop_dialog(LoginSuccessData data) {
        if (dialog == null) {
            // cancel only dismisses, which leaves the credentials in the temporary keys.
            // getByInviteCode is answered by showInviteInfo or showInviteInfoFail. confirm shows
            // the loading state and calls authBind with the phone, the code, Config.uid, the
            // temporary customer id and rewardId, answered by authBindSuccess or authBindFailded.
            // skip_login finishes a normal login.
            dialog = new InviteDialog(getActivity(), new InviteDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void getByInviteCode(String inviterCode) {
                    mPresenter.getInviteInfo(inviterCode);
                }

                @Override
                public void confirm(String inviterCode) {
                    baseShowCommitLoading("登录中");
                    mPresenter.authBind("", phone, "", inviterCode, Config.uid, "", "", CodeLoginActivity.this.data.getNonce(),SPUtils.getInstance().getString("customer_id_temp"),rewardId);
                }

                @Override
                public void skip_login() {
                    login_success_convert();
                }
            });
        }
        // While the dialog is already visible this call does nothing, so its data is not replaced.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setData(data);
        }

    }

    /***
     * 按启动参数 result_code 设置返回结果
     */
    private void setResult() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // For example, a result_code of "5" sets result 5. An empty or missing value sets
            // nothing, and a non-numeric one makes Integer.valueOf throw NumberFormatException.
            String result_code = getIntent().getExtras().getString("result_code");
            if (!TextUtils.isEmpty(result_code))
                setResult(Integer.valueOf(result_code));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void checkSuccess() {
        // On forgot-password success, builds the new-password fragment with the phone,
        // intentSource and the typed code, then hosts it through FragmentHostActivity; this screen
        // is not finished here.
        Fragment fragment = (Fragment) ARouter.getInstance()
                .build("/login/SetNewPwdFragment")
                .withString("phone", phone)
                .withString("intentSource", intentSource)
                .withString("code", captcha)
                .navigation();
        FragmentHostActivity.openFragment(getActivity(), fragment);
    }

    @Override
    public void checkError(String errMsg) {
        showToast(errMsg);
    }

    /*******
     * 邀请码
     *****************/

    @Override
    public void showInviteInfo(InviteInfoData inviteInfoData) {
        // A fresh lookup clears rewardId, so a later confirm sends an empty reward id unless a
        // "30000" bind response supplies one.
        rewardId="";
        dialog.refreshInviteInfo(inviteInfoData,"");
    }

    @Override
    public void showInviteInfoFail(String errMsg) {
        dialog.refreshErrorInfo(errMsg);
    }

    @Override
    public void authBindSuccess(String code, AuthBindData data, String msg, String inviteCode) {
        // The code is saved first, because the tracking call below reads it back from
        // UserDataManager.
        UserDataManager.getInstance().updateInviteCode(inviteCode);

        // "30000" keeps the dialog open, and rewardId and the dialog are refreshed from the
        // response's invite info and notice. Any other code completes the login: track, dismiss,
        // commit the id and token (response values first, else the *_temp ones, and nothing when
        // data is null), broadcast, set the result, finish and open MainActivity if needed.
        if ("30000".equals(code)) {
            rewardId=data.getInviteInfo().getReward_id();
            dialog.refreshInviteInfo(data.getInviteInfo(), data.getNotice());
        } else {
            bindInviterEvent(phone, data != null ? data.getS_invite_account() : "", data != null ? data.getS_member_grade() : "", UserDataManager.getInstance().getInviteCode(), true);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (data != null) {
                if (!TextUtils.isEmpty(data.getCustomer_id())) {
                    SPUtils.getInstance().put("customer_id", data.getCustomer_id());
                } else {
                    SPUtils.getInstance().put("customer_id", SPUtils.getInstance().getString("customer_id_temp"));
                }
                if (!TextUtils.isEmpty(data.getToken())) {
                    SPUtils.getInstance().put("customer_token", data.getToken());
                } else {
                    SPUtils.getInstance().put("customer_token", SPUtils.getInstance().getString("customer_token_temp"));
                }
            }
            EventBusManager.post(EventBusManager.createLoginSuccessEvent());
            EventBusManager.post(EventBusManager.createHomeRefreshEvent());
            setResult();
            getActivity().finish();
            if (!UtilActivity.isCurActivity("MainActivity")) {
                startActivitry(MainActivity.class, null);
            }
        }
        // Both branches hide the loading state and show the server message.
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void authBindFailded(String msg) {
        // A failed bind is tracked with an empty inviter account and grade.
        bindInviterEvent(phone, "", "", UserDataManager.getInstance().getInviteCode(), false);
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void authLoginData(LoginSuccessData loginSuccessData) {

    }

    @Override
    public void authLoginError(String code, String msg) {

    }

    /***
     * 登录按钮点击埋点
     * login_method：验证码登录
     * source：来源
     */
    @Override
    @AnalyticsTrackValue(eventName = "loginbutton_ck")
    public Object loginClickEvent() {
        // Builds a join point with this as both this and target and no arguments, then packs the
        // state closure1 reads ([this, joinPoint]). It links that state to a proceeding join point
        // and hands it, with the cached @AnalyticsTrackValue, to the controller; proceeding runs
        // buildLoginClickEventData, and the controller's value is returned.
        try {
            JoinPoint joinPoint = Factory.makeJP(loginClickStaticPart, this, this);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] closureState = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CodeLoginActivity$AjcClosure1(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = loginClickAnnotation;
            // The annotation is looked up by reflection only on the first call, then kept in the
            // static field.
            if (annotation == null) {
                annotation = CodeLoginActivity.class.getDeclaredMethod("loginClickEvent")
                        .getAnnotation(AnalyticsTrackValue.class);
                loginClickAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, including a reflection failure, propagates unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the payload with a fixed login_method and the activity's intentSource. With org.json,
     * a null source removes the key instead of storing null. A failed put is printed, and the
     * object built so far is still returned.
     */
    static final Object buildLoginClickEventData(CodeLoginActivity activity, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("login_method", "验证码登录");
            jsonObject.put("source", activity.intentSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /***
     * 获取验证码点击埋点
     * source：来源
     */
    @Override
    @AnalyticsTrackValue(eventName = "code_button_ck")
    public Object captchaEvent(String currentSource) {
        try {
            // The single argument becomes the join point's argument list; the state [this,
            // currentSource, joinPoint] must keep the order closure3 reads.
            JoinPoint joinPoint = Factory.makeJP(captchaStaticPart, this, this, currentSource);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] closureState = {this, currentSource, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CodeLoginActivity$AjcClosure3(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = captchaAnnotation;
            if (annotation == null) {
                // getDeclaredMethod needs the exact parameter types; a mismatch throws
                // NoSuchMethodException, which reaches the caller through rethrow.
                annotation = CodeLoginActivity.class.getDeclaredMethod("captchaEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                captchaAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The payload holds only source, and a null argument leaves that key out.
     */
    static final Object buildCaptchaEventData(CodeLoginActivity activity, String currentSource, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("source", currentSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /***
     * 邀请码绑定结果
     */
    @Override
    @AnalyticsTrackValue(eventName = "bind_inviter")
    public Object bindInviterEvent(String account, String invite_account, String member_grade, String invite_code, boolean invite_result) {
        try {
            // The boolean is boxed with Conversions.booleanObject for the argument list and again
            // for state index 5, which closure5 unboxes.
            JoinPoint joinPoint = Factory.makeJP(bindInviterStaticPart, this, this,
                    new Object[]{account, invite_account, member_grade, invite_code, Conversions.booleanObject(invite_result)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] closureState = {this, account, invite_account, member_grade, invite_code, Conversions.booleanObject(invite_result), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CodeLoginActivity$AjcClosure5(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = bindInviterAnnotation;
            if (annotation == null) {
                annotation = CodeLoginActivity.class
                        .getDeclaredMethod("bindInviterEvent", String.class, String.class, String.class, String.class,
                        boolean.class).getAnnotation(AnalyticsTrackValue.class);
                bindInviterAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Null strings leave their keys out; invite_result is stored as a JSON boolean.
     */
    static final Object buildBindInviterEventData(CodeLoginActivity activity, String account, String invite_account, String member_grade,
            String invite_code, boolean invite_result, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("account", account);
            jsonObject.put("invite_account", invite_account);
            jsonObject.put("member_grade", member_grade);
            jsonObject.put("invite_code", invite_code);
            jsonObject.put("invite_result", invite_result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /***
     * 登录结果
     */
    @Override
    @AnalyticsTrackValue(eventName = "login_result")
    public Object loginResultEvent(String login_method, boolean is_success, String fail_reason, String source) {
        try {
            // State index 2 holds the boxed is_success that closure7 unboxes; the other entries
            // keep argument order.
            JoinPoint joinPoint = Factory.makeJP(loginResultStaticPart, this, this,
                    new Object[]{login_method, Conversions.booleanObject(is_success), fail_reason, source});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] closureState = {this, login_method, Conversions.booleanObject(is_success), fail_reason, source, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CodeLoginActivity$AjcClosure7(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = loginResultAnnotation;
            if (annotation == null) {
                annotation = CodeLoginActivity.class
                        .getDeclaredMethod("loginResultEvent", String.class, boolean.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                loginResultAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The payload mirrors the four arguments. Callers pass "" for fail_reason on success, which is
     * stored as an empty string, while a null value drops the key.
     */
    static final Object buildLoginResultEventData(CodeLoginActivity activity, String login_method, boolean is_success, String fail_reason,
            String source, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("login_method", login_method);
            jsonObject.put("is_success", is_success);
            jsonObject.put("fail_reason", fail_reason);
            jsonObject.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /***
     * 注册结果
     */
    @Override
    @AnalyticsTrackValue(eventName = "register_result")
    public Object registerResultEvent(String register_method,String account, boolean is_success, String fail_reason, String source) {
        try {
            // State index 3 holds the boxed is_success for closure9; any change to the order of
            // this array or of the parameters needs matching changes there and in the static part.
            JoinPoint joinPoint = Factory.makeJP(registerResultStaticPart, this, this,
                    new Object[]{register_method, account, Conversions.booleanObject(is_success), fail_reason, source});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] closureState = {this, register_method, account, Conversions.booleanObject(is_success), fail_reason, source, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new CodeLoginActivity$AjcClosure9(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = registerResultAnnotation;
            if (annotation == null) {
                annotation = CodeLoginActivity.class
                        .getDeclaredMethod("registerResultEvent", String.class, String.class, boolean.class,
                        String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                registerResultAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same keys as the arguments, plus a constant channel of "Android".
     */
    static final Object buildRegisterResultEventData(CodeLoginActivity activity, String register_method, String account, boolean is_success,
            String fail_reason, String source, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("register_method", register_method);
            jsonObject.put("account", account);
            jsonObject.put("is_success", is_success);
            jsonObject.put("fail_reason", fail_reason);
            jsonObject.put("channel", "Android");
            jsonObject.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*将受检异常原样抛出*/
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
