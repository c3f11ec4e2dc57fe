/*
 * Shows the set-new-password screen, which is reached with a phone number and verification code.
 * Submit is enabled once the password has six or more characters, and the password goes to the
 * presenter only after the agreement box is checked. Presenter callbacks drive the rest:
 * setPwdSuccess stores the account, then routes a disabled account to the ban screen, opens the
 * invite dialog, or finishes login. Invite lookups and binding flow through that dialog and share
 * the data, rewardId and dialog fields. loginUserId and the three event methods are AspectJ join
 * points: each packs its arguments into a closure, and the analytics controller reaches the
 * matching body method, which builds the JSON event values.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsLogin;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.TrackLoginUserId;
import com.dralabex.analytics.login.TrackBindInviterEvent;
import com.dralabex.analytics.login.TrackLoginResultEvent;
import com.dralabex.analytics.login.TrackRegisterResultEvent;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.SetNewPwdContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.SetNewPwdPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.util.LoginUtil;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Registered under the path that ARouter navigation resolves. It implements the contract view
 * callbacks that SetNewPwdPresenter invokes and the four tracking interfaces whose methods are
 * advised below.
 */
@Route(path = "/login/SetNewPwdFragment")
public class SetNewPwdFragment extends GZGBaseFragment<SetNewPwdPresenter> implements SetNewPwdContract.View, TrackLoginUserId, TrackBindInviterEvent, TrackLoginResultEvent, TrackRegisterResultEvent {

    // cached analytics annotations and join point descriptions of the woven methods
    private static Annotation loginUserIdAnnotation;
    private static Annotation bindInviterEventAnnotation;
    private static Annotation loginResultEventAnnotation;
    private static Annotation registerResultEventAnnotation;
    private static JoinPoint.StaticPart loginUserIdPart;
    private static JoinPoint.StaticPart bindInviterEventPart;
    private static JoinPoint.StaticPart loginResultEventPart;
    private static JoinPoint.StaticPart registerResultEventPart;

    static {
        // The static parts must exist before any tracked method runs, since each of those methods
        // passes its part to Factory.makeJP.
        initJoinPoints();
    }

    /**
     * Describes each tracked method once for the class: its kind, its signature as colon-separated
     * parameter types and names, and its return type. These strings must match the real method
     * declarations for the advice to see the right arguments.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SetNewPwdFragment.java", SetNewPwdFragment.class);
        loginUserIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginUserId",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.SetNewPwdFragment", "", "", "",
                "boolean"), 405);
        bindInviterEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindInviterEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.SetNewPwdFragment",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
                "account:invite_account:member_grade:invite_code:invite_result", "", "java.lang.Object"), 412);
        loginResultEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginResultEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.SetNewPwdFragment",
                "java.lang.String:boolean:java.lang.String:java.lang.String",
                "login_method:is_success:fail_reason:source", "", "java.lang.Object"), 431);
        registerResultEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerResultEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.SetNewPwdFragment",
                "java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String",
                "register_method:account:is_success:fail_reason:source", "", "java.lang.Object"), 448);
    }

    /**
     * Views bound by ButterKnife from the ids in fragment_set_new_pwd.
     */
    @BindView(R.id.scroll)
    ScrollView scrollView;
    @BindView(R.id.view_agreement)
    View viewAgreement;
    @BindView(R.id.iv_pwd_show)
    ImageView ivPwdShow;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    /**
     * Filled from the fragment arguments by the ARouter injector. phoneNum and verifyCode go to
     * forgotSetPwd; phoneNum is also used in invite binding and tracking; intentSource becomes the
     * source of every login and register event.
     */
    @Autowired(name = "phone")
    String phoneNum;
    @Autowired(name = "code")
    String verifyCode;
    @Autowired(name = "intentSource")
    String intentSource;

    /**
     * Trimmed password text, captured at submit time.
     */
    private String pwd;

    public static SetNewPwdFragment newInstance() {
        return new SetNewPwdFragment();
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Toggles between masked and plain display. Changing the transformation method moves the
        // cursor, so it is put back at the end whenever there is text.
        ivPwdShow.setOnClickListener((v) -> {
            if (isPwdShow) {
                ivPwdShow.setImageResource(R.mipmap.hide_icon_login);
                isPwdShow = false;
                etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ivPwdShow.setImageResource(R.mipmap.show_icon_login);
                isPwdShow = true;
                etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            if (!TextUtils.isEmpty(etPwd.getText().toString())) {
                etPwd.setSelection(etPwd.getText().toString().length());
            }
        });
        // Only onTextChanged does work; the other two callbacks are required by TextWatcher.
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is clickable only at six characters or more. For example, five characters
                // leave it unclickable with the disabled background. The text colour is white in
                // both states.
                if (s.length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.login_able_click_bkg);
                    tvLogin.setTextColor(Color.WHITE);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.login_unable_click_bkg);
                    tvLogin.setTextColor(Color.WHITE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Scrolls once on setup and again on each click or touch of the password field, so the
        // lower part of the form stays visible above the keyboard.
        scrollToShowSubmitBtn(scrollView);
        etPwd.setOnClickListener(v -> {
            scrollToShowSubmitBtn(scrollView);
        });
        etPwd.setOnTouchListener((v, event) -> {
            scrollToShowSubmitBtn(scrollView);
            // Returning false lets the EditText still handle the touch, so focus and the keyboard
            // keep working.
            return false;
        });
    }

    /**
     * Scrolls to an absolute y offset after 100 ms, giving the layout time to settle first.
     */
    protected void scrollVertical(final ScrollView scrollView, final int target) {
        scrollView.postDelayed(() -> scrollView.scrollTo(0, target), 100);
    }

    protected void scrollToShowSubmitBtn(final ScrollView scrollView) {
        // Adjust-resize lets the window shrink for the keyboard. Scrolling to the view's own
        // height then reaches the bottom, because ScrollView clamps the offset. With the delay in
        // scrollVertical, the scroll happens about 200 ms after the call.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        scrollView.postDelayed(() -> scrollVertical(scrollView, scrollView.getHeight()), 100);
    }

    /**
     * Current shake animation on the agreement view, shared by startLeftAndRightShake and
     * mHandler.
     */
    ObjectAnimator nopeAnimator;

    /**
     * A running animation is ended first so two shakes never overlap on the same view. The new one
     * repeats forever until mHandler ends it.
     */
    private void startLeftAndRightShake() {
        if (nopeAnimator != null && nopeAnimator.isRunning()) {
            nopeAnimator.end();
        }
        nopeAnimator = LoginUtil.nope(viewAgreement);
        nopeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        nopeAnimator.start();
    }

    /**
     * Agreement checkbox state. It starts unchecked, so submit shakes and warns until the user
     * ticks it.
     */
    private boolean isSelected = false;
    /**
     * Starts false to match the masked default of the password field.
     */
    boolean isPwdShow = false;

    /**
     * Ends the infinite shake. The login click posts an empty message after 500 ms, so the warning
     * shake lasts about half a second.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (nopeAnimator != null) {
                if (nopeAnimator.isRunning()) {
                    nopeAnimator.end();
                }
            }
        }
    };

    @OnClick({R.id.tv_login, R.id.tv_agreement, R.id.tv_agreement_secret, R.id.iv_check})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement:
                // Opens the terms page in BridgeActivity, passing url and title as key-value
                // pairs; the privacy case below does the same with the privacy url.
                startActivitryWithBundle(BridgeActivity.class,
                        new String[]{"url", SystemConfigStorage.getInstance().getServiceRuleUrl()},
                        new String[]{"title", "公主购服务协议"});
                break;
            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class,
                        new String[]{"url", SystemConfigStorage.getInstance().getPrivacyRuleUrl()},
                        new String[]{"title", "隐私协议"});
                break;
            case R.id.iv_check:
                // Flips the agreement flag and its icon; submit checks this flag.
                if (isSelected) {
                    isSelected = false;
                    ivCheck.setImageResource(R.mipmap.icon_privacy_unselect);
                } else {
                    isSelected = true;
                    ivCheck.setImageResource(R.mipmap.icon_login_select);
                }
                break;
            case R.id.tv_login:
                // Without agreement, only the shake and the toast run, and no request is sent.
                if (!isSelected) {
                    startLeftAndRightShake();
                    mHandler.sendEmptyMessageDelayed(0, 500);
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    return;
                }
                pwd = etPwd.getText().toString().trim();
                // Sends the code and phone from the route arguments with the trimmed password; the
                // presenter answers through setPwdSuccess or setPwdFailed.
                mPresenter.forgotSetPwd(verifyCode, phoneNum, pwd, "forget_password");
                break;
        }
    }

    @Override
    public void setPwdSuccess(LoginSuccessData data) {
        login_success_next(data);
    }

    /**
     * Latest login response. login_success_convert and the dialog's confirm both read it, so it
     * must be set before either runs.
     */
    LoginSuccessData data;

    /**
     * The id and token are first stored under temporary keys, so authBindSuccess can fall back on
     * them when a bind reply lacks its own. The final customer_id and customer_token keys are
     * written only on paths that complete login.
     */
    private void login_success_next(LoginSuccessData data) {
        if (!TextUtils.isEmpty(data.getCustomer_id())) {
            SPUtils.getInstance().put("customer_id_temp", data.getCustomer_id());
        }
        if (!TextUtils.isEmpty(data.getToken())) {
            SPUtils.getInstance().put("customer_token_temp", data.getToken());
        }
        // Updates the disabled status before branching, so the stored status matches this response
        // on every path, including the popup path.
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        this.data = data;
        // rewardId takes the server's suggested reward when one is present; otherwise it keeps its
        // current value, which starts empty.
        if (data.getInviter_code_select_pop() != null && data.getInviter_code_select_pop().bindInviterCode != null) {
            rewardId = data.getInviter_code_select_pop().bindInviterCode.rewardId;
        }
        // A disabled account is still tracked as a successful login and its credentials are
        // stored. UtilActivity.finishStartNum is then called over the whole activity count before
        // the ban screen opens with the freeze reason.
        if (data.isIs_disable()) {//封号
            loginResultEvent("密码登录", true,"",intentSource);
            SPUtils.getInstance().put("customer_id", data.getCustomer_id());
            SPUtils.getInstance().put("customer_token", data.getToken());
            loginUserId();
            UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
            ARouter.getInstance().build("/login/BanAccountActivity")
                    .withString("content", data.getFreeze_reason())
                    .navigation();
        } else {
            // When the server asks for the invite code or user info popup, a register event is
            // tracked instead of a login event. Login is then completed from the dialog, through
            // authBindSuccess or skip_login.
            if (data.isIs_show_code_select_pop() || data.isIs_show_user_info_pop()) {
                registerResultEvent("手机号",phoneNum,true,"",intentSource);
                show_pop_dialog(data);
            } else {
                loginResultEvent("密码登录", true,"",intentSource);
                login_success_convert();
            }
        }
    }

    /**
     * Completes login from the data field: stores the permanent id and token, posts login and
     * home-refresh events, tracks the user id, finishes this activity, and opens MainActivity
     * unless it is already current.
     */
    private void login_success_convert() {
        showToast("登录成功");
        SPUtils.getInstance().put("customer_id", data.getCustomer_id());
        SPUtils.getInstance().put("customer_token", data.getToken());
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        EventBusManager.post(EventBusManager.createLoginSuccessEvent());
        EventBusManager.post(EventBusManager.createHomeRefreshEvent());
        loginUserId();
        getActivity().finish();
        if (!UtilActivity.isCurActivity("MainActivity")) {
            startActivitryWithBundle(MainActivity.class,null);
        }
    }

    /**
     * The dialog and its listener are built on the first call only. confirm uses the nonce of the
     * latest login data, while later calls only refresh what is shown through setData.
     */
    private void show_pop_dialog(LoginSuccessData data) {
        if (dialog == null) {
            dialog = new InviteDialog(getActivity(), new InviteDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    // Cancel only dismisses the dialog. Login is not finished, and the credentials
                    // stay under the temporary keys.
                    dialog.dismiss();
                }

                @Override
                public void getByInviteCode(String inviteCode) {//获取 邀请码信息
                    // The lookup result comes back through showInviteInfo or showInviteInfoFail.
                    mPresenter.getInviteInfo(inviteCode);
                }

                @Override
                public void confirm(String inviteCode) {//确认 填充邀请码
                    SetNewPwdFragment.this.baseShowCommitLoading("登录中");
                    // Sends the phone, the chosen code, Config.uid, the nonce, the temporary
                    // customer id and the current rewardId. The reply arrives at authBindSuccess
                    // or authBindFailded, and both hide this loading indicator.
                    mPresenter.authBind("", phoneNum, "", inviteCode, Config.uid, "", "", SetNewPwdFragment.this.data.getNonce(), SPUtils.getInstance().getString("customer_id_temp"),rewardId);
                }

                @Override
                public void skip_login() {
                    login_success_convert();
                }
            });
        }
        dialog.show();
        dialog.setData(data);
    }

    //设置密码失败
    @Override
    public void setPwdFailed(String msg,String failReason) {
        // Tracks a failed password login with the server's reason before showing the message.
        loginResultEvent("密码登录", false,failReason,intentSource);
        showToast(msg);
    }

    @Override
    public void loginSuccess(LoginBean.LoginData data) {
        showToast("登录成功");
        // The value "s" only triggers the callback, which runs one second later on the main
        // thread.
        Observable.just("s").delay(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
                    SPUtils.getInstance().put("customer_token", data.getSh_token());
                    UserDataManager.getInstance().updateUserStatus(data.getSh_is_disable());
                    EventBusManager.post(EventBusManager.createLoginSuccessEvent());
                    EventBusManager.post(EventBusManager.createHomeRefreshEvent());
                    loginUserId();
                    // The null checks cover the fragment being detached during the one-second
                    // delay. The activity is finished before either route is taken.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    // The disabled flag in this response is a string, and only "1" sends the user
                    // to the ban screen.
                    if ("1".equals(data.getSh_is_disable())) {//封号
                        UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
                        ARouter.getInstance().build("/login/BanAccountActivity")
                                .withString("content", data.getSh_freeze_reason())
                                .navigation();
                    } else {
                        if (getActivity() != null && !UtilActivity.isCurActivity("MainActivity")) {
                            startActivitryWithBundle(MainActivity.class,null);
                        }
                    }
                });
    }

    @Override
    public void loginFailed() {
        showToast("登录失败");
    }

    /**
     * Reward id sent with authBind. It is set from the login response, cleared by a manual invite
     * lookup, and replaced by a bind reply that carries one.
     */
    private String rewardId = "";

    @Override
    public void showInviteInfo(InviteInfoData data) {//获取 邀请码成功
        // Clearing it means a reward from an earlier suggestion is not sent with a code the user
        // looked up.
        rewardId = "";
        dialog.refreshInviteInfo(data, "");
    }

    @Override
    public void showInviteInfoFail(String msg) {//获取 邀请码失败
        dialog.refreshErrorInfo(msg);
    }

    @Override
    public void authBindSuccess(String code, AuthBindData data, String msg, String inviteCode) {
        // The code is stored before the branch, so the bind event below reads it back from
        // UserDataManager.
        UserDataManager.getInstance().updateInviteCode(inviteCode);
        // With code "30000" the dialog stays open and is refreshed with the returned invite info,
        // notice and reward id. Any other code counts as bound: a bind event is tracked, the
        // dialog is dismissed and login is completed.
        if ("30000".equals(code)) {
            rewardId = data.getInviteInfo().getReward_id();
            dialog.refreshInviteInfo(data.getInviteInfo(), data.getNotice());
        } else {
            bindInviterEvent(phoneNum, data != null ? data.getS_invite_account() : "", data != null ? data.getS_member_grade() : "", UserDataManager.getInstance().getInviteCode(), true);
            if (dialog != null) {
                dialog.dismiss();
            }
            // Credentials in the bind reply take priority, and empty ones fall back to the
            // temporary values saved in login_success_next. With a null reply nothing is stored
            // and loginUserId is skipped, but the events and navigation below still run.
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
                loginUserId();
            }

            EventBusManager.post(EventBusManager.createLoginSuccessEvent());
            EventBusManager.post(EventBusManager.createHomeRefreshEvent());
            getActivity().finish();
            if (!UtilActivity.isCurActivity("MainActivity")) {
                startActivitryWithBundle(MainActivity.class,null);
            }
        }
        // Runs on both branches and hides the loading shown by confirm.
        baseHiddenCommitLoading();
        showToast(msg);
    }

    /**
     * Created lazily in show_pop_dialog. showInviteInfo, showInviteInfoFail and the "30000" branch
     * of authBindSuccess use it without a check, so they rely on the dialog having been shown.
     */
    private InviteDialog dialog;

    @Override
    public void authBindFailded(String msg) {//绑定 邀请码失败
        // Tracks a failed bind with empty inviter details and the stored invite code.
        bindInviterEvent(phoneNum, "", "", UserDataManager.getInstance().getInviteCode(), false);
        baseHiddenCommitLoading();
        showToast(msg);
    }

    // runs through the analytics aspect, which then calls loginUserIdBody
    @Override
    @AnalyticsLogin
    public boolean loginUserId() {
        try {
            // The join point records this call, and the closure captures this instance and the
            // join point so that proceeding reaches loginUserIdBody.
            JoinPoint joinPoint = Factory.makeJP(loginUserIdPart, this, this);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SetNewPwdFragment$LoginUserIdClosure(state).linkClosureAndJoinPoint(69648);
            // The annotation is found by reflection on first use and then cached in the static
            // field.
            Annotation annotation = loginUserIdAnnotation;
            if (annotation == null) {
                annotation = SetNewPwdFragment.class.getDeclaredMethod("loginUserId")
                        .getAnnotation(AnalyticsLogin.class);
                loginUserIdAnnotation = annotation;
            }
            // Unboxes the Object returned by loginUserIdAroud.
            return Conversions.booleanValue(controller.loginUserIdAroud(proceedingJoinPoint, (AnalyticsLogin) annotation));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the advice or from reflection escape a method
            // that declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Provides the value the advice receives when it proceeds.
     */
    static final boolean loginUserIdBody(SetNewPwdFragment fragment, JoinPoint joinPoint) {
        return true;
    }

    @Override
    @AnalyticsTrackValue(eventName = "bind_inviter")
    public Object bindInviterEvent(String account, String invite_account, String member_grade, String invite_code, boolean invite_result) {
        try {
            // The arguments appear twice: in the join point for the advice to read, and in the
            // state array for the closure. The boolean is boxed in both.
            JoinPoint joinPoint = Factory.makeJP(bindInviterEventPart, this, this,
                    new Object[]{account, invite_account, member_grade, invite_code, Conversions.booleanObject(invite_result)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, account, invite_account, member_grade, invite_code, Conversions.booleanObject(invite_result), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SetNewPwdFragment$BindInviterEventClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = bindInviterEventAnnotation;
            if (annotation == null) {
                annotation = SetNewPwdFragment.class
                        .getDeclaredMethod("bindInviterEvent", String.class, String.class, String.class, String.class,
                        boolean.class).getAnnotation(AnalyticsTrackValue.class);
                bindInviterEventAnnotation = annotation;
            }
            // The annotation carries the event name bind_inviter to the controller along with the
            // join point.
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Android's JSONObject.put drops a key whose value is null, so a null argument is simply
     * absent from the event. If put throws, the partly filled object is still returned.
     */
    static final Object bindInviterEventBody(SetNewPwdFragment fragment, String account, String invite_account, String member_grade, String invite_code, boolean invite_result, JoinPoint joinPoint) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("account", account);
            object.put("invite_account", invite_account);
            object.put("member_grade", member_grade);
            object.put("invite_code", invite_code);
            object.put("invite_result", invite_result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    @AnalyticsTrackValue(eventName = "login_result")
    public Object loginResultEvent(String loginMethod, boolean isSuccess, String failReason,String source) {
        try {
            JoinPoint joinPoint = Factory.makeJP(loginResultEventPart, this, this,
                    new Object[]{loginMethod, Conversions.booleanObject(isSuccess), failReason, source});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // Each call builds a new join point and closure; only the annotation lookup is cached.
            Object[] state = {this, loginMethod, Conversions.booleanObject(isSuccess), failReason, source, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SetNewPwdFragment$LoginResultEventClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = loginResultEventAnnotation;
            if (annotation == null) {
                annotation = SetNewPwdFragment.class
                        .getDeclaredMethod("loginResultEvent", String.class, boolean.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                loginResultEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same pattern as bindInviterEventBody. intentSource reaches this method as source, so a
     * missing route argument leaves that key out.
     */
    static final Object loginResultEventBody(SetNewPwdFragment fragment, String loginMethod, boolean isSuccess, String failReason, String source, JoinPoint joinPoint) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("login_method", loginMethod);
            object.put("is_success", isSuccess);
            object.put("fail_reason", failReason);
            object.put("source",source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    @AnalyticsTrackValue(eventName = "register_result")
    public Object registerResultEvent(String registerMethod, String account, boolean isSuccess, String failReason,String source) {
        try {
            // In this class registerResultEvent is called only from login_success_next when the
            // popup flow starts, always with success true and an empty reason.
            JoinPoint joinPoint = Factory.makeJP(registerResultEventPart, this, this,
                    new Object[]{registerMethod, account, Conversions.booleanObject(isSuccess), failReason, source});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, registerMethod, account, Conversions.booleanObject(isSuccess), failReason, source, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new SetNewPwdFragment$RegisterResultEventClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = registerResultEventAnnotation;
            if (annotation == null) {
                annotation = SetNewPwdFragment.class
                        .getDeclaredMethod("registerResultEvent", String.class, String.class, boolean.class,
                        String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                registerResultEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike the other bodies, it also adds a fixed channel value of Android alongside the passed
     * fields.
     */
    static final Object registerResultEventBody(SetNewPwdFragment fragment, String registerMethod, String account, boolean isSuccess, String failReason, String source, JoinPoint joinPoint) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("register_method", registerMethod);
            object.put("account", account);
            object.put("is_success", isSuccess);
            object.put("fail_reason", failReason);
            object.put("channel", "Android");
            object.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_set_new_pwd;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged.
        // Callers write throw rethrow(...) so that each call site still reads as ending the
        // method.
        throw (T) thrown;
    }
}
