/*
 * Runs the login screen, which offers password, SMS-code and WeChat login; WeChat login only
 * starts once the consent checkbox is ticked. A WeChat tap sends an OAuth request and the reply
 * comes back as a WXSendSuccessEvent. getAccessToken then hands off to WxAccessTokenCallback and
 * WxUserInfoCallback, which fill union_id, nick_name and headimgurl on this fragment and call the
 * presenter's authLogin. The presenter answers through authLoginData or authLoginError, and
 * login_success_next then routes to the ban screen, phone binding, the invite dialog or straight
 * to login_success_convert. The invite dialog's confirm calls authBind, which is answered by
 * authBindSuccess or authBindFailded. The fields data, phone and rewardId, plus the temporary
 * customer id and token keys, carry state between these asynchronous steps.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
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
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBgBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.NewQuickLoginContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.contract.NewQuickLoginPresenter;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class NewQuickLoginFragment extends GZGBaseFragment<NewQuickLoginPresenter>
        implements NewQuickLoginContract.View, TrackLoginUserId, TrackLoginWechatEvent, TrackCaptchaEvent, TrackBindInviterEvent, TrackLoginResultEvent, TrackRegisterResultEvent {

    /**
     * Mobile number from the most recent login response; it stays null if no response carried one.
     * It is sent as the account to authBind and bindInviterEvent.
     */
    private String phone;
    /**
     * Always "weixin" in this class; it is passed to authLogin, authBind and BindPhoneActivity.
     */
    String auth_type = "weixin";
    /**
     * Starts empty and is overwritten, together with the two fields below, by WxUserInfoCallback.
     * These fields are package-visible so that callback can set them.
     */
    String union_id = "";
    String nick_name, headimgurl;

    public NewQuickLoginFragment() {

    }

    private IWXAPI api;
    /**
     * Last login response, kept for login_success_convert and for the nonce that the invite
     * dialog's confirm sends to authBind.
     */
    LoginSuccessData data;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    /**
     * Consent checkbox state. It starts unchecked on every new fragment and blocks WeChat login
     * while false.
     */
    private boolean isSelected = false;

    /**
     * Reward id sent with authBind. It is set from the inviter popup in login_success_next,
     * cleared by showInviteInfo, and replaced by a "30000" authBindSuccess reply.
     */
    private String rewardId = "";
    /**
     * Read from the arguments and used as the source of the login and register result events; the
     * route buttons instead forward LoginActivity's own intentSource.
     */
    private String intentSource;

    protected void requireSetCustomNavigationBar(GZGNavigationBar gzgNavigationBar) {
        // The shared navigation bar is hidden because the layout is full screen.
        gzgNavigationBar.setVisibility(View.GONE);
    }

    protected void requireInitUIAndData(Bundle savedInstanceState) {
        //使软键盘不盖住输入框
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The background image is sized to 60% of the screen height; for a 1920 px screen, 1920 *
        // 0.6 = 1152 px.
        setFullScreenAndTransparent(getActivity());
        setWidgetHeight();
        //wx
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Expects an arguments bundle; without one, this line throws a NullPointerException.
        intentSource = getArguments().getString("intentSource");

        // The background ad reply arrives in getAdInfoSuccess.
        mPresenter.getAdInfo("login_bg");
    }

    protected int requireGetLayoutId() {
        return R.layout.fragment_new_quick_login;
    }

    /**
     * Opts into event delivery, which the login-success handler and the three WeChat result
     * handlers below rely on.
     */
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setWidgetHeight() {
        double height = ScreenUtils.getScreenHeight() * 0.6;
        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        layoutParams.height = (int) height;
        ivImage.setLayoutParams(layoutParams);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent successEvent) {
        // Any LoginSuccessEvent closes the host, including the one this fragment posts itself. The
        // null check covers events that arrive after the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Each link of the presenter chain is checked, so teardown still works if the presenter
        // was never set up.
        if (mPresenter != null && mPresenter.mRxManager != null && mPresenter.mRxManager.mRxBus != null) {
            mPresenter.mRxManager.mRxBus.unregister("input_mobile");
        }

        super.onDestroy();
    }

    @OnClick({R.id.view_login_by_pwd, R.id.view_login_by_code, R.id.iv_check, R.id.view_login_by_wx, R.id.tv_agreement_secret, R.id.tv_agreement})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_login_by_pwd:
                // The source is forwarded only when the host is a LoginActivity; otherwise it is
                // "". The new fragment is opened in FragmentHostActivity.
                Fragment passwordFragment = (Fragment) ARouter.getInstance().build("/login/PwdLoginFragment")
                        .withString("intentSource", getActivity() instanceof LoginActivity ? ((LoginActivity) getActivity()).intentSource : "")
                        .navigation();
                FragmentHostActivity.openFragment(getActivity(), passwordFragment);
                break;
            case R.id.view_login_by_code:
                Fragment codeFragment = (Fragment) ARouter.getInstance().build("/login/QuickLoginFragment")
                        .withString("intentSource", getActivity() instanceof LoginActivity ? ((LoginActivity) getActivity()).intentSource : "")
                        .navigation();
                FragmentHostActivity.openFragment(getActivity(), codeFragment);
                break;

            case R.id.view_login_by_wx:
                // Consent is checked first, so no WeChat request or analytics event happens while
                // the box is unticked.
                if (!isSelected) {
                    ToastUtil.showToast("请先勾选同意公主购用户注册协议");
                    return;
                }

                // Any exception from the WeChat SDK is only printed, and the user sees no message.
                try {
                    if (api.isWXAppInstalled()) {
                        // Type 1 tags this request as a login; wxSendSuccess ignores results with
                        // any other type.
                        WXSendTypeManager.getInstance().setWxType(1);

                        final SendAuth.Req req = new SendAuth.Req();
                        // The userinfo scope is needed because WxUserInfoCallback later reads the
                        // nickname, avatar and unionid.
                        req.scope = "snsapi_userinfo";
                        req.state = "none";
                        api.sendReq(req);

                        // The click event is recorded only after the request has been sent.
                        loginWechatClickEvent();
                    } else {
                        showToast("请先安装微信客户端");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.iv_check:
                // Toggles the flag and swaps the icon so that both always match.
                if (isSelected) {
                    isSelected = false;
                    ivCheck.setImageResource(R.mipmap.icon_privacy_unselect);
                } else {
                    isSelected = true;
                    ivCheck.setImageResource(R.mipmap.icon_login_select);
                }
                break;
            case R.id.tv_agreement:
                // Opens the service agreement URL from the system config in BridgeActivity, with a
                // fixed title; the privacy case below does the same for the privacy URL.
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getServiceRuleUrl()}, {"title", "公主购服务协议"}});
                break;
            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getPrivacyRuleUrl()}, {"title", "隐私协议"}});
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //微信登录成功
    @Override
    public void authLoginData(LoginSuccessData loginSuccessData) {
        // Hides the loading indicator that WxUserInfoCallback showed before calling authLogin.
        baseHiddenCommitLoading();
        login_success_next(loginSuccessData, true);
    }

    private void login_success_next(LoginSuccessData loginSuccessData, boolean is_weixin) {
        // Id and token go to temporary keys first. authBindSuccess falls back to these keys, and
        // the dialog's confirm sends customer_id_temp, while the real keys are written only on the
        // final branches.
        if (!TextUtils.isEmpty(loginSuccessData.getCustomer_id())) {
            SPUtils.getInstance().put("customer_id_temp", loginSuccessData.getCustomer_id());
        }
        if (!TextUtils.isEmpty(loginSuccessData.getToken())) {
            SPUtils.getInstance().put("customer_token_temp", loginSuccessData.getToken());
        }

        if (!TextUtils.isEmpty(loginSuccessData.getMobile())) {
            phone = loginSuccessData.getMobile();
        }

        // Updates the disabled flag on every response, before branching.
        UserDataManager.getInstance().updateUserStatus(loginSuccessData.isIs_disable());
        data = loginSuccessData;

        // Both the popup and its bindInviterCode must be present; otherwise rewardId keeps its
        // previous value.
        if (loginSuccessData.getInviter_code_select_pop() != null && loginSuccessData.getInviter_code_select_pop().bindInviterCode != null) {
            rewardId = loginSuccessData.getInviter_code_select_pop().bindInviterCode.rewardId;
        }

        // Disabled account: the login is still logged as a success and the real id and token keys
        // are written. The whole activity stack from index 0 is then finished and the ban screen
        // opens with the freeze reason.
        if (loginSuccessData.isIs_disable()) {//是否被拉黑了
            String pageViewName = "";
            if (is_weixin) {
                pageViewName = "微信登录";
            } else {
                pageViewName = "验证码登录";
            }

            loginResultEvent(pageViewName, true, "", intentSource);

            SPUtils.getInstance().put("customer_id", loginSuccessData.getCustomer_id());
            SPUtils.getInstance().put("customer_token", loginSuccessData.getToken());
            loginUserId();//登录统计
            UtilActivity.finishStartNum(0,UtilActivity.getActivitySize());
            ARouter.getInstance().build("/login/BanAccountActivity")
                    .withString("content", loginSuccessData.getFreeze_reason())
                    .navigation();

        } else {
            // A phone must be bound first, so the attempt is logged as a registration. The WeChat
            // profile fields, inviter popup and full response are handed to BindPhoneActivity. It
            // is started from the host activity with request code 100, so the result reaches the
            // activity rather than this fragment.
            if (loginSuccessData.isNeed_bind_phone()) {//是否需要绑定手机号

                String pageViewName = "";
                if (is_weixin) {
                    pageViewName = "微信";
                } else {
                    pageViewName = "验证码";
                }
                registerResultEvent(pageViewName, loginSuccessData.getMobile(), true, "", intentSource);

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
            } else {
                // An invite or profile popup is due, so this is logged as a registration. The
                // credentials stay only under the temporary keys until the dialog's skip or bind
                // finishes.
                if (loginSuccessData.isIs_show_code_select_pop() || loginSuccessData.isIs_show_user_info_pop()) {

                    String pageViewName = "";
                    if (is_weixin) {
                        pageViewName = "微信";
                    } else {
                        pageViewName = "验证码";
                    }
                    registerResultEvent(pageViewName, loginSuccessData.getMobile(), true, "", intentSource);

                    //显示邀请弹框
                    show_pop_dialog(loginSuccessData);
                } else {
                    String pageViewName = "";
                    if (is_weixin) {
                        pageViewName = "微信登录";
                    } else {
                        pageViewName = "验证码登录";
                    }

                    // Plain login: the login result labels carry the longer "login" wording, while
                    // the register events above use the short method names.
                    loginResultEvent(pageViewName, true, "", intentSource);
                    login_success_convert();//转换
                }
            }
        }
    }

    private void login_success_convert() {
        // data is null only if no login response has been stored yet.
        if (data == null) {
            showToast("登录失败");
            return;
        }
        showToast("登录成功");
        // The real id and token keys are written from data, which the presenter reads on later
        // requests.
        SPUtils.getInstance().put("customer_id", data.getCustomer_id());
        SPUtils.getInstance().put("customer_token", data.getToken());
        UserDataManager.getInstance().updateUserStatus(data.isIs_disable());
        loginUserId();//登录统计

        // The LoginSuccessEvent also reaches this fragment's own loginSuccessEvent; its null check
        // covers the host that is finished just below.
        EventBusManager.post(EventBusManager.createLoginSuccessEvent());
        EventBusManager.post(EventBusManager.createHomeRefreshEvent());

        // The result is set before finish so that the caller receives it.
        setResult();
        getActivity().finish();

        //直播自动登录
        LiveLibManager.sharedInstance(getContext()).autoLogin();

        //如果没在主页界面则打开首页
        if (!UtilActivity.isCurActivity("MainActivity")) {
            startActivitryWithBundle(MainActivity.class, null);
        }
    }

    /**
     * Created once on first use and then reused. Its listener reads fields at call time, so it
     * always sees the latest phone, rewardId and data.
     */
    private InviteDialog dialog;

    private void show_pop_dialog(LoginSuccessData data) {
        if (dialog == null) {
            dialog = new InviteDialog(getContext(), new InviteDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    // Cancel only closes the dialog; the real credential keys stay unwritten, so
                    // the user is not logged in.
                    dialog.dismiss();
                }

                @Override
                public void getByInviteCode(String code) {
                    // The lookup result comes back through showInviteInfo or showInviteInfoFail.
                    mPresenter.getInviteInfo(code);
                }

                @Override
                public void confirm(String code) {
                    // Sends the nonce from the stored response, the temporary customer id and the
                    // current rewardId. The reply arrives in authBindSuccess or authBindFailded,
                    // which hide this loading indicator.
                    baseShowCommitLoading("登录中");
                    mPresenter.authBind(auth_type, phone, union_id, code,
                            Config.uid, nick_name, headimgurl, NewQuickLoginFragment.this.data.getNonce(), SPUtils.getInstance().getString("customer_id_temp"), rewardId);
                }

                @Override
                public void skip_login() {
                    // Skip finishes the login exactly like a response that needed no popup.
                    login_success_convert();
                }
            });
        }
        dialog.show();

        // The dialog is filled with the current response on every call, including when an existing
        // dialog is reused.
        dialog.setData(data);
    }

    @Override
    public void authLoginError(String msg, String failReason) {
        // A null failReason skips the analytics event, but the loading indicator is still hidden
        // and the message still shown.
        if (failReason != null)
            loginResultEvent("微信登录", false, failReason, intentSource);
        baseHiddenCommitLoading();
        showToast(msg);
    }

    private void setResult() {
        // An optional "result_code" extra from the launching intent is parsed as an int; for
        // example, "1" leads to setResult(1). A non-numeric value throws a NumberFormatException.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            String result_code = getActivity().getIntent().getExtras().getString("result_code");
            if (!TextUtils.isEmpty(result_code)) {
                int result = Integer.valueOf(result_code);
                getActivity().setResult(result);
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showInviteInfo(InviteInfoData bean) {
        //弹框显示被谁邀请
        rewardId = "";

        // Only reached through the dialog's lookup, so the dialog exists here.
        dialog.refreshInviteInfo(bean, "");
    }

    @Override
    public void showInviteInfoFail(String msg) {
        dialog.refreshErrorInfo(msg);
    }

    @Override
    public void authBindSuccess(String code, AuthBindData bean, String msg, String inviteCode) {
        // The invite code is stored before branching, so bindInviterEvent below reads back this
        // value.
        UserDataManager.getInstance().updateInviteCode(inviteCode);
        // A "30000" code means binding is not finished yet: the dialog stays open and shows the
        // returned invite info and notice. Here bean must be non-null. Any other code is treated
        // as success.
        if ("30000".equals(code)) {
            rewardId = bean.getInviteInfo().getReward_id();
            dialog.refreshInviteInfo(bean.getInviteInfo(), bean.getNotice());

        } else {
            bindInviterEvent(phone, bean != null ? bean.getS_invite_account() : "", bean != null ? bean.getS_member_grade() : "", UserDataManager.getInstance().getInviteCode(), true);

            //绑定成功
            if (dialog != null) {
                dialog.dismiss();
            }
            if (bean != null) {
                // An empty id or token in the reply falls back to the temporary keys saved in
                // login_success_next.
                if (!TextUtils.isEmpty(bean.getCustomer_id())) {
                    SPUtils.getInstance().put("customer_id", bean.getCustomer_id());
                } else {
                    SPUtils.getInstance().put("customer_id", SPUtils.getInstance().getString("customer_id_temp"));
                }
                if (!TextUtils.isEmpty(bean.getToken())) {
                    SPUtils.getInstance().put("customer_token", bean.getToken());
                } else {
                    SPUtils.getInstance().put("customer_token", SPUtils.getInstance().getString("customer_token_temp"));
                }
                loginUserId();//登录统计
            }

            // Same finish sequence as login_success_convert, except there is no live auto-login
            // and the server message is shown instead of a fixed toast.
            EventBusManager.post(EventBusManager.createLoginSuccessEvent());
            EventBusManager.post(EventBusManager.createHomeRefreshEvent());

            setResult();
            getActivity().finish();

            //如果没在主页界面则打开首页
            if (!UtilActivity.isCurActivity("MainActivity")) {
                startActivitryWithBundle(MainActivity.class, null);
            }
        }
        // Runs on both branches, so the loading indicator from confirm is always hidden.
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @Override
    public void authBindFailded(String msg) {
        // A failed bind is logged with an empty invite account and member grade.
        bindInviterEvent(phone, "", "", UserDataManager.getInstance().getInviteCode(), false);
        baseHiddenCommitLoading();
        showToast(msg);
    }

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    public void getAdInfoSuccess(LoginBgBean bean) {
        // Only the first list entry with a non-empty image is used; otherwise the layout's default
        // background stays.
        if (bean != null && bean.loginBg != null && bean.loginBg.list != null && bean.loginBg.list.size() > 0
                && !TextUtils.isEmpty(bean.loginBg.list.get(0).image)) {
            ViewTransformUtil.glideImageView(getContext(), bean.loginBg.list.get(0).image, ivImage, R.mipmap.bg_new_quick);
        }
    }

    /**
     * 微信登录流程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendSuccess(WXSendSuccessEvent event) {
        Log.e("======quick", "wxSendSuccess: ");
        // Only type 1 results, set in onClick, start the token exchange.
        if (event.getWxType() == 1) {
            getAccessToken(event.getCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendCancel(WXSendCancelEvent event) {
        // Cancel and failure are only logged; no message is shown and no loading indicator was
        // started.
        Log.e("======quick", "wxSendCancel: ");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxSendFailed(WXSendFailedEvent event) {
        Log.e("======quick", "wxSendFailed: ");
    }

    private void getAccessToken(String code) {
        // Builds the code-for-token request. WxAccessTokenCallback keeps this fragment so that the
        // later userinfo step can reach it.
        StringBuffer sb = new StringBuffer();
        sb.append("https://api.weixin.qq.com/sns/oauth2/access_token");
        sb.append("?appid=" + "YOUR_WECHAT_APP_ID");
        sb.append("&secret=" + "YOUR_WECHAT_APP_SECRET");
        sb.append("&code=" + code);
        sb.append("&grant_type=authorization_code");
        WxAccessTokenCallback accessTokenCallback = new WxAccessTokenCallback(NewQuickLoginFragment.this);
        OkHttpUtils.get(sb.toString(), accessTokenCallback);
    }

    @AnalyticsLogin
    public boolean loginUserId() {
        return true;
    }


    @AnalyticsTrackValue(eventName = "login_pwdlogin_wechat_ck")
    public Object loginWechatClickEvent() {
        Object jsonObject = null;
        try {
            jsonObject = new JSONObject();
            ((JSONObject) jsonObject).put("source", getActivity() instanceof LoginActivity ? ((LoginActivity) getActivity()).intentSource : "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @AnalyticsTrackValue(eventName = "code_button_ck")
    public Object captchaEvent(String currentSource) {
        Object jsonObject = null;
        try {
            jsonObject = new JSONObject();
            ((JSONObject) jsonObject).put("source", currentSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @AnalyticsTrackValue(eventName = "bind_inviter")
    public Object bindInviterEvent(String account, String inviteAccount, String memberGrade,
                                   String inviteCode, boolean inviteResult) {
        Object jsonObject = null;
        try {
            jsonObject = new JSONObject();
            ((JSONObject) jsonObject).put("account", account);
            ((JSONObject) jsonObject).put("invite_account", inviteAccount);
            ((JSONObject) jsonObject).put("member_grade", memberGrade);
            ((JSONObject) jsonObject).put("invite_code", inviteCode);
            ((JSONObject) jsonObject).put("invite_result", inviteResult);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @AnalyticsTrackValue(eventName = "login_result")
    public Object loginResultEvent(String loginMethod, boolean isSuccess, String failReason, String source) {
        Object jsonObject = null;
        try {
            jsonObject = new JSONObject();
            ((JSONObject) jsonObject).put("login_method", loginMethod);
            ((JSONObject) jsonObject).put("is_success", isSuccess);
            ((JSONObject) jsonObject).put("fail_reason", failReason);
            ((JSONObject) jsonObject).put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @AnalyticsTrackValue(eventName = "register_result")
    public Object registerResultEvent(String registerMethod, String account, boolean isSuccess, String failReason,
                                      String source) {
        Object jsonObject = null;
        try {
            jsonObject = new JSONObject();
            ((JSONObject) jsonObject).put("register_method", registerMethod);
            ((JSONObject) jsonObject).put("account", account);
            ((JSONObject) jsonObject).put("is_success", isSuccess);
            ((JSONObject) jsonObject).put("fail_reason", failReason);
            ((JSONObject) jsonObject).put("channel", "Android");
            ((JSONObject) jsonObject).put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
