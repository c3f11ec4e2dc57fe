/*
 * Runs the phone-number and WeChat log-in screen. On the phone path, the text watcher formats the
 * number as 3-4-4 and enables the code button at 11 digits. The click then checks the agreement,
 * may run a slider captcha and asks the presenter for a code; getCaptchaResult starts a 60-second
 * countdown, saves it in SPUtils and opens the code-entry screen. On the WeChat path, the click
 * sends an auth request, and the EventBus success event hands the code to getAccessToken.
 * AccessTokenCallback and UserInfoCallback fill nick_name, headimgurl and union_id and call
 * authLogin, whose result reaches authLoginData and login_success_next.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsLogin;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.TrackLoginUserId;
import com.dralabex.analytics.login.TrackBindInviterEvent;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.analytics.login.TrackLoginResultEvent;
import com.dralabex.analytics.login.TrackLoginWechatEvent;
import com.dralabex.analytics.login.TrackRegisterResultEvent;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.OkHttpUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.common.config.Config;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.enums.WXSendTypeManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.middlelib.eventbus.event.WXSendCancelEvent;
import com.dralabex.middlelib.eventbus.event.WXSendFailedEvent;
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.QuickLoginContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.QuickLoginPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.util.LoginUtil;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * ARouter can build this fragment by its route path. The class implements the view callbacks the
 * presenter calls, plus the tracking interfaces whose annotated methods at the end return the
 * event data.
 */
@Route(path = "/login/QuickLoginFragment")
public class QuickLoginFragment extends GZGBaseFragment<QuickLoginPresenter> implements QuickLoginContract.View,
        TrackLoginUserId, TrackLoginWechatEvent, TrackCaptchaEvent, TrackBindInviterEvent, TrackLoginResultEvent, TrackRegisterResultEvent {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.view_agreement)
    View viewAgreement;

    /**
     * Shake animation on the agreement row. startLeftAndRightShake sets it to repeat forever, and
     * mHandler ends it about 500 ms later.
     */
    ObjectAnimator nopeAnimator;


    /**
     * Passed unchanged to authLogin, to authBind and to BindPhoneActivity's bundle.
     */
    String auth_type = "weixin";

    /**
     * Last login result, set in login_success_next. login_success_convert reads it, and the invite
     * dialog's confirm reads it for the nonce.
     */
    LoginSuccessData data;
    /**
     * headimgurl, union_id and nick_name are filled by UserInfoCallback from the WeChat profile
     * before authLogin runs. union_id starts as an empty string rather than null.
     */
    String headimgurl;
    String union_id = "";
    String nick_name;

    /**
     * Built on the first show_pop_dialog call and reused after that. showInviteInfo,
     * showInviteInfoFail and authBindSuccess act on this same instance.
     */
    private InviteDialog dialog;
    /**
     * Mobile number taken from the login result. It is used as the account in authBind and in the
     * bind_inviter event.
     */
    private String phone;

    /**
     * verifytime is the millisecond time of the last successful code request, read back from the
     * "quick_time" key.
     */
    SPUtils spUtils;
    long verifytime;

    /**
     * timer1 resumes a countdown left from an earlier visit; timer2 runs after a new code request.
     * onDestroy cancels both so their ticks stop touching views.
     */
    CountDownTimer timer1, timer2;


    //收集微信登录相关参数
    private IWXAPI api;

    /**
     * Agreement checkbox state, toggled by iv_check. While it is false, both the code button and
     * the WeChat button stop with a shake and a toast.
     */
    private boolean isSelected = false;

    /**
     * Taken from the login result's invite popup. showInviteInfo clears it, a "30000" bind reply
     * replaces it, and it is sent with authBind.
     */
    private String rewardId = "";//首次绑定使用
    /**
     * Digits-only number captured at click time. It is used for getCaptcha, for the slider success
     * callback and for the code-entry screen.
     */
    private String phoneNum;
    /**
     * Read from the fragment arguments and passed as the source of the login_result and
     * register_result events.
     */
    private String intentSource;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_quick_login;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The app id registered here is also put into the token URL in getAccessToken. api is
        // later used to check that WeChat is installed and to send the auth request.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // getArguments() must be non-null, so this fragment has to be opened with an argument
        // bundle.
        intentSource = getArguments().getString("intentSource");

        // The code is typed on the next page; the layout's code field, 登录, 微博 and QQ serve the older code log-in.
        mRootView.findViewById(R.id.et_verify_code).setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_login).setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_webo).setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_qq).setVisibility(View.GONE);
        etPhone.requestFocus();
        spUtils = SPUtils.getInstance();
        showSoftInput(etPhone);
        initEtHint(etPhone, "请输入手机号", 15);
        // A saved time less than 60 s old resumes the countdown. For example, a code sent 20 000
        // ms ago gives millisInFuture 40 000, so the button counts 40s down and then becomes
        // clickable again.
        verifytime = spUtils.getLong("quick_time");
        if (verifytime > 0) {
            if (System.currentTimeMillis() - verifytime < 60 * 1000) {
                // The watcher is attached only further down, so this restored number, saved in its
                // spaced form, is not reformatted or checked here.
                etPhone.setText(spUtils.getString("quick_phone"));
                tvVerify.setClickable(false);
                tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
                long millisInFuture = 60 * 1000 - (System.currentTimeMillis() - verifytime);
                timer1 = new CountDownTimer(millisInFuture, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        QuickLoginFragment.this.set_code_button_time(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        set_code_button_can_click();
                    }
                };
                timer1.start();
            }
        }
        // The button starts disabled whatever the restored countdown did. The watcher enables it
        // only once there are 11 digits and time_left is 0.
        tvVerify.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // An empty field disables the button and skips formatting.
                    if (s == null || s.length() == 0) {
                        tvVerify.setClickable(false);
                        tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
                        return;
                    }
                    // Rebuilds the text as 3-4-4 groups. Spaces are kept only at index 3 and 8,
                    // other spaces are dropped, and a space is inserted whenever a digit would
                    // land at length 4 or 9. For example, "1381" becomes "138 1" and "13812345678"
                    // becomes "138 1234 5678".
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
                    // The field is reset only when the rebuilt text differs. setText re-enters
                    // this watcher, but the second pass builds the same text and stops here, which
                    // ends the recursion.
                    if (!sb.toString().equals(s.toString())) {
                        // Moves the cursor after the reformat. For example, typing "1" after "138"
                        // gives start 3 and before 0; sb has a space at index 3, so index goes
                        // from 4 to 5, the end of "138 1". When a space sits at start and text was
                        // replaced, the cursor steps back instead. A one-character replacement
                        // elsewhere moves it back by one.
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
                    // time_left is non-zero while either timer is ticking, so a running countdown
                    // keeps the button disabled even at 11 digits.
                    if (etPhone.getText().toString().replace(" ", "").length() == 11 && time_left == 0) {
                        tvVerify.setClickable(true);
                        tvVerify.setBackgroundResource(R.drawable.login_able_click_bkg);
                    } else {
                        tvVerify.setClickable(false);
                        tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Another screen can send a number on the "input_mobile" bus key. A non-empty number fills
        // the field, goes through the watcher's formatting, and puts the cursor at the end.
        // onDestroy unregisters the key.
        mPresenter.mRxManager.mRxBus.OnEvent(mPresenter.mRxManager.mRxBus.register("input_mobile"), o -> {
            String phone = o.toString();
            if (!TextUtils.isEmpty(phone)) {
                etPhone.setText(phone);
                etPhone.setSelection(etPhone.getText().toString().length());
            }
        });

    }

    private CaptchaUtil captchaUtil;

    @Override
    public void onResume() {
        super.onResume();
        // A new CaptchaUtil is built on every resume. On slider success it passes the slider's
        // result string to getCaptcha, using phoneNum from the click; on failure it makes the
        // button clickable again.
        captchaUtil = new CaptchaUtil(getContext(), "验证码登录");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String data) {
                mPresenter.getCaptcha(phoneNum, "slogin", data);

                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {
                tvVerify.setClickable(true);
            }
        });

    }

    //标记时间是否转到0
    long time_left = 0;

    /**
     * Countdown end. It resets time_left so the watcher can enable the button again, restores the
     * label, and makes the phone field editable, undoing getCaptchaResult's focus lock. The null
     * checks cover a finish after the views are gone.
     */
    private void set_code_button_can_click() {
        time_left = 0;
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

    private void set_code_button_time(long millisUntilFinished) {
        // Converts to whole seconds: 59 999 ms gives 59, shown as "59s".
        time_left = millisUntilFinished / 1000;
        tvVerify.setText(time_left + "s");
        tvVerify.setClickable(false);
        tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
    }

    private void startLeftAndRightShake() {
        nopeAnimator = LoginUtil.nope(viewAgreement);
        nopeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        nopeAnimator.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // Every login success event closes the host activity, including the one this fragment
        // posts itself.
        if (getActivity() != null) {
            getActivity().finish();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent sendSuccessEvent) {
        Log.e("======quick", "wxSendSuccess: ");
        // Only type 1 is handled; the WeChat click below sets that type before sending the
        // request, and other types are ignored.
        if (sendSuccessEvent.getWxType() != 1) {
            return;
        }
        String code = sendSuccessEvent.getCode();
        getAccessToken(code);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent wxSendCancelEvent) {
        Log.e("======quick", "wxSendCancel: ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent wxSendFailedEvent) {
        Log.e("======quick", "wxSendFailed: ");
    }

    @Override
    public void onDestroy() {
        if (timer1 != null) {
            timer1.cancel();
        }

        if (timer2 != null) {
            timer2.cancel();
        }
        if (mPresenter != null && mPresenter.mRxManager != null && mPresenter.mRxManager.mRxBus != null) {
            mPresenter.mRxManager.mRxBus.unregister("input_mobile");
        }
        super.onDestroy();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_verify, R.id.iv_check, R.id.tv_agreement, R.id.tv_agreement_secret, R.id.ll_login_by_pwd, R.id.ll_wechat})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                // requireNonNull throws when the fragment has no activity instead of calling
                // finish on null.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_verify:
                if (!isSelected) {
                    //协议未钩选,提示点击
                    startLeftAndRightShake();
                    // Message 0 after 500 ms lets mHandler end the endless shake.
                    mHandler.sendEmptyMessageDelayed(0, 500);
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    return;
                }

                captchaEvent("验证码登录");
                // Removes the display spaces so the validity check and the request see digits
                // only.
                phoneNum = etPhone.getText().toString().trim().replace(" ", "");
                if (!StringsUtils.isPhoneNum(phoneNum)) {
                    showToast("请输入正确的手机号");
                    break;
                }
                // With the slider captcha turned on, a CaptchaUtil.CAPTCHA_NUMBER_TIMES of 3 or
                // more skips the slider and requests the code with an empty captcha value. Below
                // 3, the slider runs, and the listener set in onResume makes the request.
                if (SystemConfigStorage.getInstance().isOpenSlipPageCode()) {
                    if (CaptchaUtil.CAPTCHA_NUMBER_TIMES >= 3) {
                        mPresenter.getCaptcha(phoneNum, "slogin", "");
                        // The button stays locked until getCaptchaResult or showError answers,
                        // which blocks repeat requests.
                        tvVerify.setClickable(false);
                    } else {
                        captchaUtil.start();
                    }
                } else {
                    mPresenter.getCaptcha(phoneNum, "slogin", "");
                    tvVerify.setClickable(false);
                }
                break;
            case R.id.iv_check:
                if (isSelected) {
                    isSelected = false;
                    ivCheck.setImageResource(R.mipmap.icon_privacy_unselect);
                } else {
                    isSelected = true;
                    ivCheck.setImageResource(R.mipmap.icon_login_select);
                }
                break;
            case R.id.tv_agreement:
                // Opens BridgeActivity with the configured URL and a title as extras.
                startActivitryWithBundle(BridgeActivity.class, new String[]{"url", SystemConfigStorage.getInstance().getServiceRuleUrl()}, new String[]{"title", "公主购服务协议"});
                break;
            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class, new String[]{"url", SystemConfigStorage.getInstance().getPrivacyRuleUrl()}, new String[]{"title", "隐私协议"});
                break;
            case R.id.ll_wechat:
                if (!isSelected) {
                    //协议未钩选,提示点击
                    startLeftAndRightShake();
                    mHandler.sendEmptyMessageDelayed(0, 500);
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    break;
                }
                try {
                    if (!api.isWXAppInstalled()) {
                        showToast("请先安装微信客户端");
                        return;
                    }
                    // Marks the pending WeChat request as type 1 so wxSendSuccess accepts its
                    // result.
                    WXSendTypeManager.getInstance().setWxType(1);
                    SendAuth.Req req = new SendAuth.Req();
                    // The userinfo scope is what the later sns/userinfo request in
                    // UserInfoCallback depends on.
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    api.sendReq(req);
                    loginWechatClickEvent();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_login_by_pwd:
                // Passes the digits-only number to the password log-in fragment, shown inside
                // FragmentHostActivity. intentSource is empty when the host is not LoginActivity.
                String mPhone = etPhone.getText().toString().trim().replace(" ", "");
                Fragment pwdLogin = (Fragment) ARouter.getInstance().build("/login/PwdLoginFragment").withString("mobile", mPhone).withString("intentSource", getActivity() instanceof LoginActivity ? ((LoginActivity) getActivity()).intentSource : "").navigation();
                FragmentHostActivity.openFragment(getActivity(), pwdLogin);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCaptchaResult(String state) {
        // Boolean.valueOf is true only for "true" in any letter case; null or any other text takes
        // the failure branch.
        if (Boolean.valueOf(state)) {
            // Saves the time and the spaced number so that reopening within 60 s resumes the
            // countdown in requireInitUIAndData.
            spUtils.put("quick_time", System.currentTimeMillis());
            spUtils.put("quick_phone", etPhone.getText().toString().trim());
            tvVerify.setBackgroundResource(R.drawable.login_unable_click_bkg);
            timer2 = new CountDownTimer(1000 * 60, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvVerify != null) {
                        QuickLoginFragment.this.set_code_button_time(millisUntilFinished);
                    }
                }

                @Override
                public void onFinish() {
                    set_code_button_can_click();

                }
            };
            timer2.start();
            // Locks the phone field while the code is valid; set_code_button_can_click unlocks it.
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            // Opens the code-entry screen with the digits-only number captured at click time.
            ARouter.getInstance().build("/login/CodeLoginActivity").withString("phone", phoneNum).withString("intentSource", getActivity() instanceof LoginActivity ? ((LoginActivity) getActivity()).intentSource : "").navigation();
        } else {
            showToast("获取验证码失败，请重试");
            tvVerify.setClickable(true);
            tvVerify.setBackgroundResource(R.drawable.login_able_click_bkg);
            tvVerify.setText("获取验证码");

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput(etPhone);
    }

    @Override
    public void authLoginData(LoginSuccessData data) {
        baseHiddenCommitLoading();
        login_success_next(data, true);
    }

    /**
     * state only picks the tracking label: true gives the WeChat names, false the code names. The
     * temp id and token are saved first so the invite dialog and authBindSuccess can fall back to
     * them. The branch order matters: a disabled account beats phone binding, binding beats the
     * popup, and only the last branch completes the login here.
     */
    private void login_success_next(LoginSuccessData data, boolean state) {
        if (!TextUtils.isEmpty(data.getCustomer_id())) {
            SPUtils.getInstance().put("customer_id_temp", data.getCustomer_id());
        }
        if (!TextUtils.isEmpty(data.getToken())) {
            SPUtils.getInstance().put("customer_token_temp", data.getToken());
        }
        if (!TextUtils.isEmpty(data.getMobile())) {
            phone = data.getMobile();
        }
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        this.data = data;
        if (data.getInviter_code_select_pop() != null && data.getInviter_code_select_pop().bindInviterCode != null) {
            rewardId = data.getInviter_code_select_pop().bindInviterCode.rewardId;
        }
        if (data.isIs_disable()) {
            loginResultEvent(state ? "微信登录" : "验证码登录", true, "", intentSource);
            //被封号的时候
            SPUtils.getInstance().put("customer_id", data.getCustomer_id());
            SPUtils.getInstance().put("customer_token", data.getToken());
            loginUserId();
            // Finishes the tracked activities from index 0 up to the current count before the ban
            // screen opens with the freeze reason.
            UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
            ARouter.getInstance().build("/login/BanAccountActivity").withString("content", data.getFreeze_reason()).navigation();
        } else if (data.isNeed_bind_phone()) {
            //绑定手机号
            registerResultEvent(state ? "微信" : "验证码", data.getMobile(), true, "", intentSource);
            // Sends the WeChat identity, the invite popup data and the whole result to
            // BindPhoneActivity. It is started through the host activity with request code 100, so
            // the result returns to that activity.
            Intent intent = new Intent(getContext(), BindPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth_type", auth_type);
            bundle.putString("union_id", union_id);
            bundle.putString("nick_name", nick_name);
            bundle.putString("headimgurl", headimgurl);
            bundle.putSerializable("inviter_pop", data.getInviter_pop());
            bundle.putSerializable("login_success_data", data);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 100);
        } else if (data.isIs_show_code_select_pop() || data.isIs_show_user_info_pop()) {
            //显示弹框
            registerResultEvent(state ? "微信" : "验证码", data.getMobile(), true, "", intentSource);
            //新邀请码弹框
            show_pop_dialog(data);
        } else {
            // Plain login with nothing left to ask, completed at once.
            loginResultEvent(state ? "微信登录" : "验证码登录", true, "", intentSource);
            login_success_convert();
        }
    }

    /**
     * Completes a login from the stored data; if data is null it only shows the failure toast. It
     * saves the id and token, posts the login-success and home-refresh events, and sets the result
     * before finishing so the caller receives it. It then starts MainActivity unless that is the
     * current activity.
     */
    private void login_success_convert() {
        if (data == null) {
            showToast("登录失败");
            return;
        }
        showToast("登录成功");
        SPUtils.getInstance().put("customer_id", data.getCustomer_id());
        SPUtils.getInstance().put("customer_token", data.getToken());
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        EventBusManager.post(EventBusManager.createLoginSuccessEvent());
        EventBusManager.post(EventBusManager.createHomeRefreshEvent());
        loginUserId();
        setResult();
        getActivity().finish();
        LiveLibManager.sharedInstance(getContext()).autoLogin();
        if (!UtilActivity.isCurActivity("MainActivity")) {
            startActivitryWithBundle(MainActivity.class, (String[][]) null);
        }
    }

    /**
     * The dialog is built once. Its listener reads QuickLoginFragment.this.data when confirm is
     * pressed, so it uses the newest nonce. setData runs after show on every call.
     */
    private void show_pop_dialog(LoginSuccessData data) {
        if (dialog == null) {
            dialog = new InviteDialog(getActivity(), new InviteDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void getByInviteCode(String code) {
                    // The answer comes back in showInviteInfo or showInviteInfoFail.
                    mPresenter.getInviteInfo(code);
                }

                @Override
                public void confirm(String inviteCode) {
                    baseShowCommitLoading("登录中");
                    // Sends the temp customer id saved in login_success_next and the current
                    // rewardId. The answer comes back in authBindSuccess or authBindFailded.
                    mPresenter.authBind(auth_type, phone, union_id, inviteCode, Config.uid, nick_name, headimgurl, QuickLoginFragment.this.data.getNonce(), SPUtils.getInstance().getString("customer_id_temp"), rewardId);
                }

                @Override
                public void skip_login() {
                    // Skipping completes the login without binding an inviter.
                    login_success_convert();
                }

            });
        }
        dialog.show();
        dialog.setData(data);
    }

    @Override
    public void authLoginError(String msg, String fail_reason) {
        // With a null fail_reason no login_result event is recorded. The loading view is hidden
        // and the message shown either way.
        if (fail_reason != null) {
            loginResultEvent("微信登录", false, fail_reason, intentSource);
        }
        baseHiddenCommitLoading();
        showToast(msg);
    }

    /**
     * Returns the launching intent's "result_code" extra as the activity result. Integer.valueOf
     * parses it, so it must be a numeric string; an empty or missing value leaves the result
     * unset.
     */
    private void setResult() {
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            String result_code = getActivity().getIntent().getExtras().getString("result_code");
            if (!TextUtils.isEmpty(result_code)) {
                getActivity().setResult(Integer.valueOf(result_code));
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Re-enables the code button, which the request had locked.
        if (tvVerify != null) {
            tvVerify.setClickable(true);
        }
        showToast(msg);
    }

    @Override
    public void showInviteInfo(InviteInfoData inviteInfoData) {
        // A code looked up by hand drops the reward id that came with the login result.
        rewardId = "";
        dialog.refreshInviteInfo(inviteInfoData, "");
    }

    @Override
    public void showInviteInfoFail(String msg) {
        dialog.refreshErrorInfo(msg);
    }

    @Override
    public void authBindSuccess(String code, AuthBindData data, String msg, String inviterCode) {
        UserDataManager.getInstance().updateInviteCode(inviterCode);
        // Code "30000" asks for a second confirmation. The dialog stays open with the inviter and
        // notice shown, and the next confirm sends authBind again with the new reward id.
        if ("30000".equals(code)) {
            rewardId = data.getInviteInfo().getReward_id();
            //需要二次确认绑定
            dialog.refreshInviteInfo(data.getInviteInfo(), data.getNotice());
        } else {
            // The invite code reported here is the one just stored by updateInviteCode.
            bindInviterEvent(phone, data != null ? data.getS_invite_account() : "", data != null ? data.getS_member_grade() : "", UserDataManager.getInstance().getInviteCode(), true);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (data != null) {
                // If the bind reply lacks an id or token, the temp values saved by
                // login_success_next are stored instead.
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
            setResult();
            getActivity().finish();
            if (!UtilActivity.isCurActivity("MainActivity")) {
                startActivitryWithBundle(MainActivity.class, (String[][]) null);
            }
        }
        // Hides the loading view and shows the message in both branches.
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void authBindFailded(String msg) {
        bindInviterEvent(phone, "", "", UserDataManager.getInstance().getInviteCode(), false);
        baseHiddenCommitLoading();
        showToast(msg);
    }


    /**
     * Builds the OAuth token-exchange URL from the app id, the secret and the code from the
     * success event. AccessTokenCallback reads the reply and moves on to the user profile.
     */
    private void getAccessToken(String code) {
        StringBuffer sb = new StringBuffer();
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        sb.append("?appid=").append("YOUR_WECHAT_APP_ID");
        sb.append("&secret=").append("YOUR_WECHAT_APP_SECRET");
        sb.append("&code=").append(code);
        sb.append("&grant_type=authorization_code");
        OkHttpUtils.get(sb.toString(), new AccessTokenCallback(this));
    }

    /**
     * Any message ends a running shake. The blocked clicks send message 0 after 500 ms.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (nopeAnimator != null && nopeAnimator.isRunning()) {
                nopeAnimator.end();
            }
        }
    };


    /**
     * The body only returns true. Each success path calls it right after customer_id and
     * customer_token are stored.
     */
    @AnalyticsLogin
    @Override
    public boolean loginUserId() {
        return true;
    }

    /**
     * Returns JSON whose source is the host LoginActivity's intentSource, or empty for any other
     * host.
     */
    @AnalyticsTrackValue(eventName = "login_pwdlogin_wechat_ck")
    @Override
    public Object loginWechatClickEvent() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("source", getActivity() instanceof LoginActivity ? ((LoginActivity) getActivity()).intentSource : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @AnalyticsTrackValue(eventName = "code_button_ck")
    @Override
    public Object captchaEvent(String source) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @AnalyticsTrackValue(eventName = "bind_inviter")
    @Override
    public Object bindInviterEvent(String account, String invite_account, String member_grade, String invite_code, boolean invite_result) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("account", account);
            json.put("invite_account", invite_account);
            json.put("member_grade", member_grade);
            json.put("invite_code", invite_code);
            json.put("invite_result", invite_result);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    @AnalyticsTrackValue(eventName = "login_result")
    @Override
    public Object loginResultEvent(String login_method, boolean is_success, String fail_reason, String source) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("login_method", login_method);
            json.put("is_success", is_success);
            json.put("fail_reason", fail_reason);
            json.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    @AnalyticsTrackValue(eventName = "register_result")
    @Override
    public Object registerResultEvent(String register_method, String account, boolean is_success, String fail_reason, String source) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("register_method", register_method);
            json.put("account", account);
            json.put("is_success", is_success);
            json.put("fail_reason", fail_reason);
            json.put("channel", "Android");
            json.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * This screen leaves these contract callbacks empty.
     */
    @Override
    public void checkError(String msg) {
    }

    @Override
    public void checkSuccess() {
    }

    @Override
    public void showLogin(LoginSuccessData data) {
    }

    @Override
    public void showLoginFail(String msg, String fail_reason) {
    }
}
