/*
 * Logs in by mobile and password or by WeChat authorisation, then routes the account by the flags
 * in LoginSuccessData. The login button turns active only for an 11-digit number and a password of
 * at least 6 characters, and both login paths first require the agreement tick. WeChat login sends
 * a SendAuth request, waits for a WXSendSuccessEvent of type 1, exchanges the code for a token and
 * profile over HTTP and passes the profile to authLogin. login_success_next then opens the banned
 * page, opens BindPhoneActivity, shows InviteDialog, or stores the id and token and enters the
 * app; the dialog's confirm goes through authBind, whose reply completes the login.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsLogin;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.TrackLoginUserId;
import com.dralabex.analytics.login.TrackBindInviterEvent;
import com.dralabex.analytics.login.TrackLoginResultEvent;
import com.dralabex.analytics.login.TrackLoginWechatEvent;
import com.dralabex.analytics.login.TrackRegisterResultEvent;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.notify.RxBus;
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
import com.dralabex.middlelib.eventbus.event.WXSendSuccessEvent;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.BindPhoneActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviteInfoData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.PwdLoginContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.PwdLoginPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.util.LoginUtil;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Password login, with WeChat login beside it. Arguments "mobile" (pre-filled number) and
 * "intentSource" come through the "/login/PwdLoginFragment" route. After login the same steps as
 * the code login follow: banned page, bind phone, inviter dialog, or straight into the app.
 */
@Route(path = "/login/PwdLoginFragment")
public class PwdLoginFragment extends GZGBaseFragment<PwdLoginPresenter> implements PwdLoginContract.View,
        TrackLoginUserId, TrackLoginWechatEvent, TrackBindInviterEvent, TrackLoginResultEvent, TrackRegisterResultEvent {

    EditText etPwd;
    EditText etPhone;
    TextView tvLogin;
    TextView tvAgreement;
    ImageView ivCheck;
    ScrollView scrollView;
    View viewAgreement;

    /**
     * Shake animation of the agreement row; mHandler ends it about 500 ms after it starts.
     */
    ObjectAnimator nopeAnimator;

    /**
     * WeChat profile values, filled from the userinfo reply and sent again to authBind and
     * BindPhoneActivity; auth_type is never reassigned.
     */
    String auth_type = "weixin";
    String union_id = "";
    String nick_name;
    String headimgurl;

    /**
     * Last login reply; login_success_convert and the dialog's confirm read its id, token and
     * nonce.
     */
    private LoginSuccessData data;
    private InviteDialog dialog;
    /**
     * Cleaned number from the form, replaced by the reply's mobile when the server sends one; used
     * by authBind and the bind event.
     */
    private String phone;
    private IWXAPI api;
    /**
     * Agreement tick; it starts unticked, so both login paths refuse until iv_check is tapped.
     */
    private boolean isSelected = false;
    /**
     * Reward id sent with authBind: preset from the login reply's pop, cleared when a code is
     * looked up by hand, and replaced by a code-30000 bind reply.
     */
    private String rewardId = "";
    private String intentSource;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        gzgNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The same app id is passed to createWXAPI and registerApp; isWXAppInstalled and sendReq
        // below use this instance.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        // tv_forget is this screen's 忘记密码; the layout's forget row, QQ and 微博 serve the older password log-in.
        mRootView.findViewById(R.id.rl_forget).setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_qq).setVisibility(View.GONE);
        mRootView.findViewById(R.id.tv_webo).setVisibility(View.GONE);
        // Arguments are optional; a pre-filled number puts the cursor after its last digit.
        if (getArguments() != null) {
            intentSource = getArguments().getString("intentSource");
            String mobile = getArguments().getString("mobile");
            if (!TextUtils.isEmpty(mobile)) {
                etPhone.setText(mobile);
                etPhone.setSelection(mobile.length());
            }
        }
        // Run once before the watcher is added, so the button matches any pre-filled number.
        setLoginButton();
        // One watcher serves both fields; any change in either re-evaluates the button.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etPhone.addTextChangedListener(watcher);
        etPwd.addTextChangedListener(watcher);
    }

    /**
     * Login is enabled with an 11-digit number and a password of at least 6 characters.
     */
    private void setLoginButton() {
        // Spaces are removed before the number's length is counted, e.g. "123 4567 8901" counts as
        // 11; the password is trimmed, so "  12345 " counts 5 and keeps the button off.
        boolean enable = etPhone.getText().toString().replace(" ", "").length() == 11
                && etPwd.getText().toString().trim().length() >= 6;
        tvLogin.setClickable(enable);
        tvLogin.setBackgroundResource(enable ? R.drawable.login_able_click_bkg : R.drawable.login_unable_click_bkg);
    }

    private void startLeftAndRightShake() {
        nopeAnimator = LoginUtil.nope(viewAgreement);
        // Repeats without end; only the delayed handler message stops it.
        nopeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        nopeAnimator.start();
    }

    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                getActivity().finish();
                break;
            case R.id.tv_login:
                if (!isSelected) {
                    startLeftAndRightShake();
                    // Message 0 reaches mHandler half a second later and ends the shake.
                    mHandler.sendEmptyMessageDelayed(0, 500);
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    return;
                }
                // Spaces are stripped again here; isPhoneNum then checks the format, which the
                // length test alone did not.
                phone = etPhone.getText().toString().trim().replace(" ", "");
                if (!StringsUtils.isPhoneNum(phone)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                baseShowCommitLoading("登录中");
                // The loading dialog stays until a result callback hides it.
                mPresenter.pwdLogin(phone, etPwd.getText().toString().trim());
                break;
            case R.id.iv_check:
                isSelected = !isSelected;
                ivCheck.setImageResource(isSelected ? R.mipmap.icon_login_select : R.mipmap.icon_privacy_unselect);
                break;
            case R.id.tv_agreement:
                startActivitryWithBundle(BridgeActivity.class, new String[]{"url", SystemConfigStorage.getInstance().getServiceRuleUrl()}, new String[]{"title", "公主购服务协议"});
                break;
            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class, new String[]{"url", SystemConfigStorage.getInstance().getPrivacyRuleUrl()}, new String[]{"title", "隐私协议"});
                break;
            case R.id.tv_forget:
                Fragment forget = (Fragment) ARouter.getInstance().build("/login/ForgetPwdFragment").navigation();
                FragmentHostActivity.openFragment(getActivity(), forget);
                break;
            case R.id.ll_login_by_code:
                String mPhone = etPhone.getText().toString().trim().replace(" ", "");
                // Back to the page that opened this one; a code login page there takes the number.
                RxBus.$().post("input_mobile", mPhone);
                getActivity().finish();
                break;
            case R.id.ll_wechat:
                if (!isSelected) {
                    startLeftAndRightShake();
                    mHandler.sendEmptyMessageDelayed(0, 500);
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    return;
                }
                if (!api.isWXAppInstalled()) {
                    showToast("请先安装微信客户端");
                    return;
                }
                // Type 1 marks this request as a login, so wxSendSuccess only acts on replies
                // carrying the same type.
                WXSendTypeManager.getInstance().setWxType(1);
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo is the scope that the later userinfo request relies on.
                req.scope = "snsapi_userinfo";
                req.state = "none";
                api.sendReq(req);
                loginWechatClickEvent();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent event) {
        // Replies of other types are left to their own listeners.
        if (event.getWxType() == 1) {
            getAccessToken(event.getCode());
        }
    }

    /**
     * WeChat authorisation: the code is exchanged for a token, the token for the user's profile,
     * and that profile goes to authLogin.
     */
    private void getAccessToken(String code) {
        // The code from WeChat is exchanged for an access token; the reply's access_token and
        // openid feed the userinfo request below.
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
                + code + "&grant_type=authorization_code";
        OkHttpUtils.get(url, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String accessToken = null;
                String openId = null;
                try {
                    // A reply missing access_token or openid throws JSONException, which ends the
                    // flow with a failure toast and no second request.
                    JSONObject json = new JSONObject(response);
                    accessToken = json.getString("access_token");
                    openId = json.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                    showWechatLoginFailed();
                    return;
                }
                OkHttpUtils.get("https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId, new OkHttpUtils.ResultCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            nick_name = json.getString("nickname");
                            headimgurl = json.getString("headimgurl");
                            // A missing nickname, headimgurl or unionid throws before authLogin,
                            // so only a complete profile is sent.
                            union_id = json.getString("unionid");
                            if (getActivity() != null) {
                                // The loading dialog is shown through runOnUiThread, the same way
                                // showWechatLoginFailed shows its toast.
                                getActivity().runOnUiThread(() -> baseShowCommitLoading("授权登录中"));
                            }
                            // auth_type is "weixin" here; the reply arrives in authLoginData.
                            mPresenter.authLogin(auth_type, headimgurl, nick_name, union_id, Config.uid, "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showWechatLoginFailed();
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        Toast.makeText(getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                Toast.makeText(getActivity(), "登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showWechatLoginFailed() {
        // Skips the toast when the fragment is detached and getActivity returns null.
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, "登录失败", Toast.LENGTH_SHORT).show());
        }
    }

    @Override
    public void loginSuccess(LoginBean.LoginData loginData) {
    }

    @Override
    public void loginFailed(String errMsg, String failReason) {
        // Failure is tracked as a password login with the server's reason before the message is
        // shown.
        loginResultEvent("密码登录", false, failReason, intentSource);
        baseHiddenCommitLoading();
        showToast(errMsg);
    }

    @Override
    public void authLoginData(boolean isWeixin, LoginSuccessData loginSuccessData, String msg) {
        baseHiddenCommitLoading();
        // A null reply means the login was refused; msg carries the reason.
        if (loginSuccessData == null) {
            showToast(msg);
            return;
        }
        login_success_next(loginSuccessData, isWeixin);
    }

    private void login_success_next(LoginSuccessData loginSuccessData, boolean isWeixin) {
        // The id and token go under temporary keys first so later steps can fall back on them; the
        // permanent customer_id and customer_token keys are written only on the banned path, in
        // login_success_convert or after authBind.
        if (!TextUtils.isEmpty(loginSuccessData.getCustomer_id())) {
            SPUtils.getInstance().put("customer_id_temp", loginSuccessData.getCustomer_id());
        }
        if (!TextUtils.isEmpty(loginSuccessData.getToken())) {
            SPUtils.getInstance().put("customer_token_temp", loginSuccessData.getToken());
        }
        if (!TextUtils.isEmpty(loginSuccessData.getMobile())) {
            phone = loginSuccessData.getMobile();
        }
        UserDataManager.getInstance().updateUserStatus(loginSuccessData.isIs_disable());
        data = loginSuccessData;
        // Both levels are checked before reading the reward id; if either is null rewardId keeps
        // its previous value.
        if (loginSuccessData.getInviter_code_select_pop() != null && loginSuccessData.getInviter_code_select_pop().bindInviterCode != null) {
            rewardId = loginSuccessData.getInviter_code_select_pop().bindInviterCode.rewardId;
        }
        // Branches are tried in this order, so a disabled account reaches the banned page even if
        // it also needs a phone binding.
        if (loginSuccessData.isIs_disable()) {
            loginResultEvent(isWeixin ? "微信登录" : "密码登录", true, "", intentSource);
            // The banned account is still stored and tracked as logged in before the notice page
            // opens with its freeze reason.
            SPUtils.getInstance().put("customer_id", loginSuccessData.getCustomer_id());
            SPUtils.getInstance().put("customer_token", loginSuccessData.getToken());
            loginUserId();
            UtilActivity.finishStartNum(0, UtilActivity.getActivitySize());
            ARouter.getInstance().build("/login/BanAccountActivity").withString("content", loginSuccessData.getFreeze_reason()).navigation();
        } else if (loginSuccessData.isNeed_bind_phone()) {
            registerResultEvent(isWeixin ? "微信" : "密码", loginSuccessData.getMobile(), true, "", intentSource);
            Intent intent = new Intent(getContext(), BindPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth_type", auth_type);
            bundle.putString("union_id", union_id);
            bundle.putString("nick_name", nick_name);
            bundle.putString("headimgurl", headimgurl);
            bundle.putSerializable("inviter_pop", loginSuccessData.getInviter_pop());
            bundle.putSerializable("login_success_data", loginSuccessData);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 100);
        } else if (loginSuccessData.isIs_show_code_select_pop() || loginSuccessData.isIs_show_user_info_pop()) {
            registerResultEvent(isWeixin ? "微信" : "密码", loginSuccessData.getMobile(), true, "", intentSource);
            show_pop_dialog(loginSuccessData);
        } else {
            loginResultEvent(isWeixin ? "微信登录" : "密码登录", true, "", intentSource);
            login_success_convert();
        }
    }

    private void login_success_convert() {
        // A null reply, e.g. skip pressed before any login reply was stored, only shows a failure
        // toast.
        if (data == null) {
            showToast("登录失败");
            return;
        }
        showToast("登录成功");
        SPUtils.getInstance().put("customer_id", data.getCustomer_id());
        SPUtils.getInstance().put("customer_token", data.getToken());
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        loginUserId();
        // Posting this also reaches loginSuccessEvent here, which finishes the same activity.
        EventBusManager.post(EventBusManager.createLoginSuccessEvent());
        EventBusManager.post(EventBusManager.createHomeRefreshEvent());
        setResult();
        getActivity().finish();
        LiveLibManager.sharedInstance(getContext()).autoLogin();
        // MainActivity is opened only when it is not already the current activity.
        if (!UtilActivity.isCurActivity("MainActivity")) {
            startActivitryWithBundle(MainActivity.class, (String[][]) null);
        }
    }

    private void show_pop_dialog(LoginSuccessData loginSuccessData) {
        // The dialog is built once and reused, so its listener keeps reading the latest data and
        // rewardId.
        if (dialog == null) {
            dialog = new InviteDialog(getActivity(), new InviteDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void getByInviteCode(String code) {
                    mPresenter.getInviteInfo(code);
                }

                @Override
                public void confirm(String inviteCode) {
                    baseShowCommitLoading("登录中");
                    // The id saved under customer_id_temp is sent, because on this path the
                    // permanent key has not been written yet.
                    mPresenter.authBind(auth_type, phone, union_id, inviteCode, Config.uid, nick_name, headimgurl,
                            data.getNonce(), SPUtils.getInstance().getString("customer_id_temp"), rewardId);
                }

                @Override
                public void skip_login() {
                    login_success_convert();
                }
            });
        }
        dialog.show();
        dialog.setData(loginSuccessData);
    }

    private void setResult() {
        // The opener may pass "result_code" as a string extra, which is parsed with
        // Integer.valueOf, e.g. "7" sets result 7; a non-numeric value throws
        // NumberFormatException.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            String result_code = getActivity().getIntent().getExtras().getString("result_code");
            if (!TextUtils.isEmpty(result_code)) {
                getActivity().setResult(Integer.valueOf(result_code));
            }
        }
    }

    @Override
    public void authLoginError(String errMsg, String failReason) {
        // A null failReason skips the tracking event but still hides the loading dialog and shows
        // the message.
        if (failReason != null) {
            loginResultEvent("微信登录", false, failReason, intentSource);
        }
        baseHiddenCommitLoading();
        showToast(errMsg);
    }

    @Override
    public void showInviteInfo(InviteInfoData inviteInfoData) {
        // A code typed in the dialog replaces the preset inviter, so the preset reward id no
        // longer applies.
        rewardId = "";
        dialog.refreshInviteInfo(inviteInfoData, "");
    }

    @Override
    public void showInviteInfoFail(String errMsg) {
        dialog.refreshErrorInfo(errMsg);
    }

    @Override
    public void authBindSuccess(String code, AuthBindData authBindData, String msg, String inviteId) {
        UserDataManager.getInstance().updateInviteCode(inviteId);
        // Code "30000" keeps the dialog open with the reply's inviter and notice and takes its
        // reward id, waiting for another confirm; any other code completes the login.
        if ("30000".equals(code)) {
            rewardId = authBindData.getInviteInfo().getReward_id();
            dialog.refreshInviteInfo(authBindData.getInviteInfo(), authBindData.getNotice());
        } else {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (authBindData != null) {
                bindInviterEvent(phone, authBindData.getS_invite_account(), authBindData.getS_member_grade(), UserDataManager.getInstance().getInviteCode(), true);
                // Falls back on the temporary id and token saved at login when the bind reply
                // leaves them empty.
                SPUtils.getInstance().put("customer_id", !TextUtils.isEmpty(authBindData.getCustomer_id())
                        ? authBindData.getCustomer_id() : SPUtils.getInstance().getString("customer_id_temp"));
                SPUtils.getInstance().put("customer_token", !TextUtils.isEmpty(authBindData.getToken())
                        ? authBindData.getToken() : SPUtils.getInstance().getString("customer_token_temp"));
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
        // Runs on both branches, so the loading dialog closes and msg is shown either way.
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void authBindFailded(String errMsg) {
        // A failed bind is tracked with empty inviter fields; the dialog stays open for another
        // try.
        bindInviterEvent(phone, "", "", UserDataManager.getInstance().getInviteCode(), false);
        baseHiddenCommitLoading();
        showToast(errMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard of the password field when the fragment leaves the screen.
        hideSoftInput(etPwd);
    }

    /**
     * Any message ends a running shake; the only sender posts what 0 after 500 ms.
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

    @AnalyticsLogin
    @Override
    public boolean loginUserId() {
        return true;
    }

    @AnalyticsTrackValue(eventName = "login_pwdlogin_wechat_ck")
    @Override
    public Object loginWechatClickEvent() {
        // Each tracking method below builds its properties as a JSONObject and returns it, under
        // the event name given in its annotation.
        JSONObject json = null;
        try {
            json = new JSONObject();
            // source is the "intentSource" argument, null when the fragment was opened without
            // arguments.
            json.put("source", intentSource);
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
            // invite_result separates a completed bind (true) from authBindFailded (false).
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
            // channel is fixed to "Android", a field the other events do not carry.
            json.put("channel", "Android");
            json.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
