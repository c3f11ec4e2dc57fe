/*
 * Runs one step of a phone-binding login flow, chosen by the "index" argument: phone entry (0),
 * SMS code entry (1) or inviter code entry (2), all sharing phone, code and auth fields held on
 * the host BindPhoneActivity. User actions call the presenter (getCaptcha, checkCaptcha,
 * getInviteInfo, authBind), and the contract callbacks update the views, store customer id and
 * token in SPUtils, post login events and finish the activity. A "quick_time" timestamp in SPUtils
 * lets a 60-second resend countdown resume across pages. Analytics methods are routed through
 * AnalyticsController as around advice, each building its JSON payload in a static *Body method
 * reached via a closure class.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsLogin;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.TrackLoginUserId;
import com.dralabex.analytics.login.TrackBindInviterEvent;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.analytics.login.TrackLoginResultEvent;
import com.dralabex.analytics.login.TrackRegisterResultEvent;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviterPopModel;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.BindPhoneContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.BindPhonePresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.util.LoginUtil;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.uikit.edits.CodeEditView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * The Track* interfaces supply the annotated analytics methods near the end;
 * BindPhoneContract.View supplies the presenter callbacks.
 */
public class BindPhoneFragment extends GZGBaseFragment<BindPhonePresenter> implements BindPhoneContract.View, TrackLoginUserId, TrackCaptchaEvent, TrackBindInviterEvent, TrackLoginResultEvent, TrackRegisterResultEvent {
    //埋点切面织入使用的注解缓存与连接点
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    private static Annotation ajc$anno$3;
    private static Annotation ajc$anno$4;
    /**
     * tjp_0 describes onHiddenChanged; tjp_1 to tjp_5 describe the five analytics methods in the
     * same order as the annotation slots.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;
    private static JoinPoint.StaticPart ajc$tjp_5;
    @BindView(R.id.phont_txt)
    TextView phontTxt;
    @BindView(R.id.codeEditView)
    CodeEditView codeEditView;
    @BindView(R.id.get_code_txt)
    TextView getCodeTxt;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.bind_phone_codell)
    LinearLayout bindPhoneCodell;
    @BindView(R.id.bind_phone_phonell)
    LinearLayout bindPhonePhonell;
    @BindView(R.id.view_agreement)
    View viewAgreement;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    /**
     * Step selector read from the arguments, default 0; a value other than 0–2 skips every
     * step-specific view setup.
     */
    private int index;
    /**
     * Host activity; its public phone, code, union_id, auth_type, nick_name and headimgurl fields
     * carry data between steps and into presenter calls.
     */
    private BindPhoneActivity activity;

    /**
     * Created only on step 1 when the last code was sent under 60 s ago; cancelled and nulled when
     * hidden or destroyed.
     */
    private CountDownTimer timer;
    /**
     * Epoch milliseconds of the last successful code send, loaded from the "quick_time" key that
     * getCaptchaSuccess writes.
     */
    private long verifytime;
    private SPUtils spUtils;
    private CaptchaUtil captchaUtil;
    /**
     * Created lazily by show_pop_dialog and reused afterwards; the invite-info callbacks refresh
     * this same instance.
     */
    private InviteDialog dialog;
    private AuthBindBean.DataBean dataBean;
    private String inviteId;
    private String intentSource;
    private String shType;
    private String descs;
    /**
     * Both come from the arguments or are replaced in checkSuccess; a non-null login_success_data
     * makes the step-2 button reopen the dialog instead of looking up an invite code.
     */
    InviterPopModel inviter_pop;
    LoginSuccessData login_success_data;
    /**
     * Agreement checkbox state, toggled by iv_check; the verify button refuses to act while it is
     * false.
     */
    private boolean isSelected = false;

    /**
     * Reward id sent with authBind. Stays empty unless inviter_code_select_pop.bindInviterCode is
     * present or an authBind response carries one, and is cleared again when a typed invite code
     * is looked up.
     */
    private String rewardId = "";

    static {
        // Runs once at class load, so every join-point static part exists before any instance
        // method builds a join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each makeSJP records a method-execution join point with modifier flags, method name,
        // declaring type, colon-separated parameter types and names, and return type, so the
        // aspects can describe the intercepted method.
        Factory factory = new Factory("BindPhoneFragment.java", BindPhoneFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onHiddenChanged",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneFragment", "boolean", "hidden", "",
                "void"), 310);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginUserId",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneFragment", "", "", "", "boolean"),
                606);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "captchaEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneFragment", "java.lang.String",
                "currentSource", "", "java.lang.Object"), 612);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "bindInviterEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneFragment",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean",
                "account:invite_account:member_grade:invite_code:invite_result", "", "java.lang.Object"), 626);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginResultEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneFragment",
                "java.lang.String:boolean:java.lang.String:java.lang.String",
                "login_method:is_success:fail_reason:source", "", "java.lang.Object"), 644);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "registerResultEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneFragment",
                "java.lang.String:java.lang.String:boolean:java.lang.String:java.lang.String",
                "register_method:account:is_success:fail_reason:source", "", "java.lang.Object"), 661);
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar tvTitle) {
        // The base navigation bar is hidden; step titles are set through activity.setTitle
        // instead.
        tvTitle.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    /**
     * Shake animation on the agreement row; it repeats without end until mHandler ends it.
     */
    ObjectAnimator nopeAnimator;
    /**
     * Any message ends a running shake. onViewClicked posts message 0 with a 500 ms delay, so a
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
    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // getArguments() must be non-null here; the defaults apply only to missing keys.
        index = getArguments().getInt("index", 0);
        intentSource = getArguments().getString("intentSource");
        inviter_pop = (InviterPopModel) getArguments().getSerializable("inviter_pop");
        login_success_data = (LoginSuccessData) getArguments().getSerializable("login_success_data");
        // Every link in the chain is checked, so rewardId keeps its "" default unless
        // bindInviterCode exists.
        if(login_success_data !=null && login_success_data.getInviter_code_select_pop() !=null && login_success_data.getInviter_code_select_pop().bindInviterCode !=null){
            rewardId = login_success_data.getInviter_code_select_pop().bindInviterCode.rewardId;
        }
        // The cast requires the host to be BindPhoneActivity; the activity fields below are read
        // through it.
        activity = (BindPhoneActivity) getActivity();
        switch (index) {
            case 0://输入手机号
                etPhone.setVisibility(View.VISIBLE);
                initEtHint(etPhone, "请输入手机号", 15);
                etInvite.setVisibility(View.GONE);
                bindPhonePhonell.setVisibility(View.VISIBLE);
                tvVerify.setText("发送验证码");
                break;
            case 1://输入验证码页
                bindPhoneCodell.setVisibility(View.VISIBLE);
                bindPhonePhonell.setVisibility(View.GONE);
                codeEditView.showSoftInput(null);
                // Shows the phone grouped 3-4-rest, e.g. "12345678901" becomes "123 4567 8901"; a
                // non-empty phone must therefore have at least seven characters, and an empty one
                // shows a generic word.
                phontTxt.setText("已发送至 " + (TextUtils.isEmpty(activity.phone) ? "手机" : activity.phone.substring(0, 3) + " " + activity.phone.substring(3, 7) + " " + activity.phone.substring(7, activity.phone.length())));
                activity.setTitle("输入验证码");
                // The resend link stays disabled until the countdown finishes or a send completes.
                getCodeTxt.setClickable(false);
                break;
            case 2://输入邀请码
                etPhone.setVisibility(View.GONE);
                etInvite.setVisibility(View.VISIBLE);
                bindPhonePhonell.setVisibility(View.VISIBLE);
                activity.setTitle("绑定邀请人");
                tvVerify.setText("完成绑定");
                break;

            default:
        }
        spUtils = SPUtils.getInstance();
        captchaUtil = new CaptchaUtil(getContext(), "微信登录绑定手机号");
        verifytime = spUtils.getLong("quick_time");
        // Resumes the countdown only on the code page and only inside the 60 s window. Example: a
        // code sent 15 s ago gives a 45000 ms timer ticking every second.
        if (index == 1 && verifytime > 0 && (System.currentTimeMillis() - verifytime < 60000)) {
            phontTxt.setClickable(false);
            timer = new CountDownTimer(60000 - (System.currentTimeMillis() - verifytime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds are truncated, so 44999 ms remaining shows "44".
                    String time = (millisUntilFinished / 1000) + "";
                    String temp = time + " " + "秒后重新发送";
                    SpannableString spannableString = new SpannableString(temp);
                    ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#7399E5"));
                    // The digits get one color and the rest of the text another; the span bounds
                    // come from the digit count, so one- and two-digit values both split
                    // correctly.
                    spannableString.setSpan(span2, 0, time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#141922"));
                    spannableString.setSpan(span1, time.length(), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    if (getCodeTxt != null) {
                        getCodeTxt.setText(spannableString);
                    }
                }

                @Override
                public void onFinish() {
                    // When the countdown ends, resending is allowed again and the prompt splits
                    // into two colored parts at the end of the first phrase.
                    getCodeTxt.setClickable(true);
                    String temp = "没收到验证码？" + " " + "重新发送";
                    SpannableString spannableString = new SpannableString(temp);
                    ForegroundColorSpan span1 = new ForegroundColorSpan(Color.parseColor("#141922"));
                    spannableString.setSpan(span1, 0, "没收到验证码？".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#7399E5"));
                    spannableString.setSpan(span2, "没收到验证码？".length(), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    getCodeTxt.setText(spannableString);
                }
            };
            timer.start();
        }
        // Keeps the phone field formatted in 3-4-4 groups while typing and enables the verify
        // button only for a valid number.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns early, leaving the button's enabled state as it was.
                if (s == null || s.length() == 0) return;
                StringBuilder sb = new StringBuilder();
                // Drops spaces except at input positions 3 and 8, and inserts a space before the
                // output's 4th and 9th characters. Example: typing "1234" appends "123", then "4"
                // makes length 4, so a space goes before it, giving "123 4".
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        if ((sb.length() == 4 || sb.length() == 9)) {
                            if (sb.charAt(sb.length() - 1) != ' ') {
                                sb.insert(sb.length() - 1, ' ');
                            }
                        }
                    }
                }
                // The text is rewritten only when it differs, because setText calls this watcher
                // again; on that pass the text is already formatted and nothing changes.
                if (!sb.toString().equals(s.toString())) {
                    // The cursor defaults to just after the edit. If the edit position now holds a
                    // space, it moves forward on insertion or back on deletion; deleting a
                    // non-space moves it back one. Example: typing "4" at start 3 gives "123 4", a
                    // space at 3, so the cursor goes to 5.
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
                // Validity is checked with spaces removed, so the formatting never affects it.
                tvVerify.setEnabled(StringsUtils.isPhoneNum(s.toString().replace(" ", "")));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInvite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The invite button is enabled only for exactly eight characters.
                tvVerify.setEnabled(!TextUtils.isEmpty(s.toString()) && s.toString().length() == 8);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        codeEditView.setOnCodeFinishListener(new CodeEditView.OnCodeFinishListener() {
            @Override
            public void onFinish(String code) {
                // The code is stored on the activity because authBindFailded and authBindSuccess
                // later read activity.code for analytics.
                activity.code = code;
                baseShowCommitLoading("加载中...");
                // Verification uses the "slogin" scene, the temporary customer id cached by
                // checkSuccess, an empty value and the third-party auth fields held on the
                // activity; the result comes back through checkSuccess or checkFailded.
                mPresenter.checkCaptcha(code, activity.phone, "slogin", SPUtils.getInstance().getString("customer_id_temp"), "", Config.uid, activity.union_id, activity.auth_type, activity.nick_name, activity.headimgurl);
            }
        });
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String token) {
                // View changes are posted to the UI thread, and the views are null-checked because
                // the fragment's views may already be gone; the request itself is sent from the
                // listener's own thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        baseShowCommitLoading("正在获取验证码");
                        if (getCodeTxt != null)
                            getCodeTxt.setClickable(false);
                        if (tvVerify != null)
                            tvVerify.setEnabled(false);
                    }
                });
                mPresenter.getCaptcha(activity.phone, "slogin", token);
            }

            @Override
            public void onFailed() {
                // A failed slider check re-enables both send controls so the user can retry.
                tvVerify.setClickable(true);
                getCodeTxt.setClickable(true);
            }
        });

        if (mCommitLoading != null)
            mCommitLoading.setCancellable(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the loading dialog clears the presenter's mRxManager before
                    // dismissing.
                    mPresenter.mRxManager.clear();
                    dialog.dismiss();
                }
            });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The page-view aspect is notified with the hidden flag before the superclass handles the
        // change.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, Conversions.booleanObject(hidden));
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnHiddenChanged(point);
        super.onHiddenChanged(hidden);
        // Hiding stops the countdown for good; it is not restarted when the fragment is shown
        // again. Nulling it also makes the later destroy callbacks skip it.
        if (hidden && timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void getCaptchaSuccess() {
        // The send time is stored so a recreated code page can resume the countdown from it.
        spUtils.put("quick_time", System.currentTimeMillis());
        getCodeTxt.setClickable(true);
        tvVerify.setEnabled(true);
        baseHiddenCommitLoading();
        // On the phone page a successful send moves the activity to the code page; on any other
        // page the existing timer is restarted.
        if (index == 0) {
            activity.setCurrentPage(1, activity.phone);
        } else {
            timer.start();
        }
    }

    @Override
    public void getCaptchaFailed(String error) {
        showToast(error);
        getCodeTxt.setClickable(true);
        tvVerify.setEnabled(true);
        baseHiddenCommitLoading();
    }

    @Override
    public void checkSuccess(final LoginSuccessData success_data) {
        baseHiddenCommitLoading();
        // Either pop flag makes the result count as a registration: it is reported, the id and
        // token go into the temporary keys only, and the invite dialog decides how login finishes.
        if (success_data.isIs_show_code_select_pop() || success_data.isIs_show_user_info_pop()) {
            registerResultEvent("验证码", success_data.getMobile(), true, "", intentSource);
            inviter_pop = success_data.getInviter_pop();
            login_success_data = success_data;
            login_success_data.setInviter_pop(inviter_pop);
            login_success_data.setToken(success_data.getToken());
            login_success_data.setCustomer_id(success_data.getCustomer_id());
            login_success_data.setMobile(success_data.getMobile());
            login_success_data.setNeed_bind_inviter(success_data.isNeed_bind_inviter());
            // Only the *_temp keys are written here; the final customer_id and customer_token keys
            // are written later by authBindSuccess or skip_login.
            if (!TextUtils.isEmpty(success_data.getCustomer_id())) {
                SPUtils.getInstance().put("customer_id_temp", success_data.getCustomer_id());//缓存用户id
            }
            if (!TextUtils.isEmpty(success_data.getToken())) {
                SPUtils.getInstance().put("customer_token_temp", success_data.getToken());//缓存用户令牌
            }
            if(success_data.getInviter_code_select_pop() !=null && success_data.getInviter_code_select_pop().bindInviterCode !=null){
                rewardId = success_data.getInviter_code_select_pop().bindInviterCode.rewardId;
            }
            show_pop_dialog(success_data);
        } else {
            // Direct login: the final keys are written, the disabled status is updated, login and
            // home-refresh events are posted, result 101 is set, and MainActivity opens if it is
            // not already current.
            loginResultEvent("验证码登录", true, "", intentSource);
            showToast("登录成功");
            SPUtils.getInstance().put("customer_id", success_data.getCustomer_id());//缓存用户id
            SPUtils.getInstance().put("customer_token", success_data.getToken());//缓存用户令牌
            UserDataManager.getInstance().updateUserStatus(success_data.isIs_disable());
            EventBusManager.post(EventBusManager.createLoginSuccessEvent());
            EventBusManager.post(EventBusManager.createHomeRefreshEvent());
            activity.setResult(101);
            activity.finish();
            if (!UtilActivity.isCurActivity("MainActivity"))
                startActivitryWithBundle(MainActivity.class, null);
        }
    }

    @Override
    public void checkFailded(String error, String failReason) {
        // failReason feeds analytics, while error is the text shown to the user.
        loginResultEvent("验证码登录", false, failReason, intentSource);
        showToast(error);
        baseHiddenCommitLoading();
    }

    @Override
    public void authBindSuccess(String inviteCode, final AuthBindData data, String msg, String about) {
        UserDataManager.getInstance().updateInviteCode(about);
        // On the "30000" code the dialog stays open, is refreshed with the returned invite info
        // and notice, and the reward id is replaced; any other code finishes the binding below.
        if ("30000".equals(inviteCode)) {
            rewardId = data.getInviteInfo().getReward_id();
            dialog.refreshInviteInfo(data.getInviteInfo(),data.getNotice());
        } else {
            if (data != null) {
                // When data is null, the inviter fields are reported as empty strings.
                bindInviterEvent(activity.phone, data.getS_invite_account(), data.getS_member_grade(), activity.code, true);
            } else {
                bindInviterEvent(activity.phone, "", "", activity.code, true);
            }
            if (dialog != null) dialog.dismiss();
            if (data != null) {
                // Values missing from the response fall back to the temporary keys that
                // checkSuccess cached.
                if (!TextUtils.isEmpty(data.getCustomer_id())) {
                    SPUtils.getInstance().put("customer_id", data.getCustomer_id());//缓存用户id
                } else {
                    SPUtils.getInstance().put("customer_id", SPUtils.getInstance().getString("customer_id_temp"));
                }
                if (!TextUtils.isEmpty(data.getToken())) {
                    SPUtils.getInstance().put("customer_token", data.getToken());//缓存用户令牌
                } else {
                    SPUtils.getInstance().put("customer_token", SPUtils.getInstance().getString("customer_token_temp"));//缓存用户令牌
                }
                // The login-user analytics hook runs only when response data was present.
                loginUserId();
            }
            EventBusManager.post(EventBusManager.createLoginSuccessEvent());
            EventBusManager.post(EventBusManager.createHomeRefreshEvent());
            activity.setResult(101);
            activity.finish();
            if (!UtilActivity.isCurActivity("MainActivity"))
                startActivitryWithBundle(MainActivity.class, null);
        }
        // Runs for both branches, so the loading dialog closes and the server message is shown
        // either way.
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void authBindFailded(String msg) {
        // A failed binding is reported with empty inviter fields.
        bindInviterEvent(activity.phone, "", "", activity.code, false);
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void showInviteInfo(InviteInfoData invite) {
        inviteId = invite.getInvite_id();
        // A typed code replaces any reward chosen from the pop, so authBind sends an empty reward
        // id.
        rewardId = "";
        dialog.refreshInviteInfo(invite,"");
    }

    @Override
    public void showInviteInfoFail(String msg) {
        dialog.refreshErrorInfo(msg);

    }

    @OnClick({2131755457, 2131756795, 2131756797, 2131756189, 2131757557, 2131755743})
    public void onViewClicked(View view) {
        // Clicked ids that are not handled by any case are ignored.
        switch (view.getId()) {
            case R.id.tv_verify:
                // The agreement check guards both the phone page's send and the invite page's
                // submit.
                if (!this.isSelected) {
                    //水平左右摇晃动画
                    startLeftAndRightShake();
                    // The delayed message ends the otherwise endless shake.
                    mHandler.sendEmptyMessageDelayed(0,500);
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    return;
                }
                if (index == 0) {
                    captchaEvent("微信登录绑定手机号");
                    // Spaces added by the formatting watcher are stripped before validation.
                    String phone = etPhone.getText().toString().trim().replace(" ", "");
                    if (StringsUtils.isPhoneNum(phone)) {
                        activity.phone = phone;
                        // With the slider captcha turned on, once CaptchaUtil.CAPTCHA_NUMBER_TIMES
                        // reaches 3 the code is requested directly with an empty token; below that
                        // the slider runs first and its onSuccess sends the request with a token.
                        if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                            if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                                mPresenter.getCaptcha(phone, "slogin", "");
                                tvVerify.setEnabled(false);
                            } else {
                                captchaUtil.start();
                            }
                        } else {
                            baseShowCommitLoading("正在获取验证码");
                            mPresenter.getCaptcha(phone, "slogin", "");
                            tvVerify.setEnabled(false);
                        }
                    } else {
                        showToast("请输入正确的手机号");
                    }
                } else {
                    // Without login data the typed code is looked up and the answer goes to
                    // showInviteInfo; with login data the invite dialog is reopened.
                    if (login_success_data == null) {
                        mPresenter.getInviteInfo(etInvite.getText().toString());
                    } else {
                        show_pop_dialog(login_success_data);
                    }
                }
                break;
            case R.id.iv_check:
                // Toggles the checkbox state and its icon together.
                if(isSelected){
                    isSelected = false;
                    ivCheck.setImageResource(R.mipmap.icon_privacy_unselect);
                }else {
                    isSelected = true;
                    ivCheck.setImageResource(R.mipmap.icon_login_select);
                }
                break;
            case R.id.tv_agreement:
                // Rows of {key, value} pairs become the extras for BridgeActivity: the page URL
                // and its title.
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getServiceRuleUrl()}, {"title", "公主购服务协议"}});
                break;

            case R.id.get_code_txt:
                // Resending uses the phone stored on the activity and the same slider gating as
                // the first send.
                captchaEvent("微信登录绑定手机号");
                if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                        mPresenter.getCaptcha(activity.phone, "slogin", "");
                        getCodeTxt.setClickable(false);
                    } else {
                        captchaUtil.start();
                    }
                } else {
                    mPresenter.getCaptcha(activity.phone, "slogin", "");
                    getCodeTxt.setClickable(false);
                }
                break;

            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getPrivacyRuleUrl()}, {"title", "隐私协议"}});
                break;
        }
    }

    private void startLeftAndRightShake() {

        // The animator is rebuilt on every call and set to repeat without end, so ending it
        // depends on mHandler's delayed message.
        nopeAnimator = LoginUtil.nope(viewAgreement);
        nopeAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        nopeAnimator.start();
    }
    /**
     * The dialog and its listener are created only on the first call; confirm uses the nonce of
     * the latest login data.
     */
    private void show_pop_dialog(LoginSuccessData success_data) {
        if (dialog == null) {
            dialog = new InviteDialog(getActivity(), new InviteDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    // Cancelling only dismisses the dialog; no login state is written.
                    dialog.dismiss();
                }

                @Override
                public void getByInviteCode(String about) {
                    mPresenter.getInviteInfo(about);
                }

                @Override
                public void confirm(String about) {
                    baseShowCommitLoading("登录中");
                    // Sends the code chosen in the dialog with the temporary customer id and the
                    // current rewardId; the answer arrives in authBindSuccess or authBindFailded.
                    mPresenter.authBind(activity.auth_type, activity.phone, activity.union_id, about, Config.uid, activity.nick_name, activity.headimgurl, login_success_data.getNonce(), SPUtils.getInstance().getString("customer_id_temp"),rewardId);
                }

                @Override
                public void skip_login() {
                    // Skipping finalizes login straight from the stored login data. Unlike
                    // authBindSuccess, the result code comes from setResult instead of a fixed
                    // 101.
                    if (login_success_data == null) return;
                    showToast("登录成功");
                    SPUtils.getInstance().put("customer_id", login_success_data.getCustomer_id());
                    SPUtils.getInstance().put("customer_token", login_success_data.getToken());
                    UserDataManager.getInstance().updateUserStatus(login_success_data.isIs_disable());
                    EventBusManager.post(EventBusManager.createLoginSuccessEvent());
                    EventBusManager.post(EventBusManager.createHomeRefreshEvent());
                    loginUserId();
                    setResult();
                    getActivity().finish();
                    if (!UtilActivity.isCurActivity("MainActivity"))
                        startActivitryWithBundle(MainActivity.class, null);
                }
            });
        }
        // The dialog is shown first, and then the latest login data is passed in on every call.
        dialog.show();
        dialog.setData(success_data);
    }

    private void setResult() {
        // A numeric "result_code" extra becomes the activity result; an absent or empty one leaves
        // it unchanged, and a non-numeric one makes Integer.valueOf throw NumberFormatException.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            String result_code = getActivity().getIntent().getExtras().getString("result_code");
            if (!TextUtils.isEmpty(result_code)) {
                getActivity().setResult(Integer.valueOf(result_code));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancels here in case onDestroy runs without a prior onDestroyView cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    @AnalyticsLogin
    public boolean loginUserId() {
        // Builds the join point and a closure over loginUserIdBody, then lets
        // AnalyticsController.loginUserIdAroud run the advice; the body runs only if the advice
        // proceeds through the closure, and the advice's boxed return value is unboxed as the
        // result.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingPoint = new BindPhoneFragment$AjcClosure1(new Object[]{this, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = BindPhoneFragment.class.getDeclaredMethod("loginUserId").getAnnotation(AnalyticsLogin.class);
                ajc$anno$0 = annotation;
            }
            return Conversions.booleanValue(controller.loginUserIdAroud(proceedingPoint, (AnalyticsLogin) annotation));
        } catch (Throwable throwable) {
            // Checked throwables from reflection or the advice pass out unwrapped.
            throw rethrow$(throwable);
        }
    }

    static final boolean loginUserIdBody(BindPhoneFragment fragment, JoinPoint point) {
        // The body itself always reports true; any other result comes from the advice.
        return true;
    }

    @Override
    @AnalyticsTrackValue(eventName = "code_button_ck")
    public Object captchaEvent(String currentSource) {
        try {
            // The annotation's event name travels with the closure; the body supplies the payload
            // with the given source.
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, currentSource);
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingPoint = new BindPhoneFragment$AjcClosure3(new Object[]{this, currentSource, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = BindPhoneFragment.class.getDeclaredMethod("captchaEvent", String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final Object captchaEventBody(BindPhoneFragment fragment, String currentSource, JoinPoint point) {
        // The payload is null only if building the object throws.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("source", currentSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    @AnalyticsTrackValue(eventName = "bind_inviter")
    public Object bindInviterEvent(String account, String invite_account, String member_grade, String invite_code, boolean invite_result) {
        try {
            // The argument array order must match the parameter names recorded in ajc$tjp_3.
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{account, invite_account, member_grade, invite_code, Conversions.booleanObject(invite_result)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingPoint = new BindPhoneFragment$AjcClosure5(new Object[]{this, account, invite_account, member_grade, invite_code, Conversions.booleanObject(invite_result), point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = BindPhoneFragment.class.getDeclaredMethod("bindInviterEvent", String.class, String.class, String.class, String.class, boolean.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$2 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final Object bindInviterEventBody(BindPhoneFragment fragment, String account, String invite_account, String member_grade, String invite_code, boolean invite_result, JoinPoint point) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // invite_result is stored as a JSON boolean, not a string.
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

    @Override
    @AnalyticsTrackValue(eventName = "login_result")
    public Object loginResultEvent(String login_method, boolean is_success, String fail_reason, String source) {
        try {
            // The success flag is boxed because join-point arguments are passed as an Object
            // array.
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this, new Object[]{login_method, Conversions.booleanObject(is_success), fail_reason, source});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingPoint = new BindPhoneFragment$AjcClosure7(new Object[]{this, login_method, Conversions.booleanObject(is_success), fail_reason, source, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$3;
            if (annotation == null) {
                annotation = BindPhoneFragment.class.getDeclaredMethod("loginResultEvent", String.class, boolean.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$3 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final Object loginResultEventBody(BindPhoneFragment fragment, String login_method, boolean is_success, String fail_reason, String source, JoinPoint point) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("login_method", login_method);
            // Keys match the parameter names, so the payload mirrors the call.
            jsonObject.put("is_success", is_success);
            jsonObject.put("fail_reason", fail_reason);
            jsonObject.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    @AnalyticsTrackValue(eventName = "register_result")
    public Object registerResultEvent(String register_method, String account, boolean is_success, String fail_reason, String source) {
        try {
            // Same pattern as the other tracked methods, using annotation slot 4 and ajc$tjp_5.
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this, new Object[]{register_method, account, Conversions.booleanObject(is_success), fail_reason, source});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingPoint = new BindPhoneFragment$AjcClosure9(new Object[]{this, register_method, account, Conversions.booleanObject(is_success), fail_reason, source, point}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$4;
            if (annotation == null) {
                annotation = BindPhoneFragment.class.getDeclaredMethod("registerResultEvent", String.class, String.class, boolean.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$4 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final Object registerResultEventBody(BindPhoneFragment fragment, String register_method, String account, boolean is_success, String fail_reason, String source, JoinPoint point) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("register_method", register_method);
            jsonObject.put("account", account);
            jsonObject.put("is_success", is_success);
            jsonObject.put("fail_reason", fail_reason);
            // Unlike the other payloads, this one adds a constant channel field that does not come
            // from the arguments.
            jsonObject.put("channel", "Android");
            jsonObject.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    //不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow$(...)" and is never
        // produced.
        throw (T) thrown;
    }
}
