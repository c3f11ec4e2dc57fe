/*
 * Logs a user in either with a phone number and password or with a QQ, Weibo or WeChat account
 * through ShareSDK, and hands each attempt to the presenter. Two text watchers keep the login
 * button enabled only while the phone field holds 11 characters and the password holds at least 6.
 * For social login, onClick checks that the platform's app is installed, authorize requests the
 * user profile, and onComplete sends the platform type, avatar, name and user id to authLogin. The
 * presenter answers through loginSuccess, loginFailed or authLoginData, and both success paths
 * store the customer id and token, set the activity result and finish the activity.
 */
package com.dralabex.shihanbainian.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;
import com.dralabex.shihanbainian.modules.login.contract.PwdLoginContract;
import com.dralabex.shihanbainian.modules.login.contract.PwdLoginPresenter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * 密码登录
 */

public class PwdLoginFragment extends BaseFragment<PwdLoginPresenter> implements PwdLoginContract.View, PlatformActionListener, Handler.Callback {

    /**
     * These are the values of Message.what that handleMessage switches on; a MSG_LOGIN message
     * carries the Platform in obj and a platform code in arg1.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR= 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.rl_forget)
    RelativeLayout rlForget;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_webo)
    TextView tvWebo;
    private String userId;
    /**
     * auth_type and union_id are written by onComplete or handleMessage, read by authLogin, and
     * later forwarded to BindPhoneActivity; both are empty until a platform completes.
     */
    String auth_type = "";
    String union_id = "";


    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Because the parent is null, the layout_ attributes on the root of the layout are not
        // applied.
        return inflater.inflate(R.layout.fragment_pwd_login, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        tvWebo.setTypeface(iconfont);
        tvQq.setTypeface(iconfont);
        // The button starts unclickable because both fields start empty; only the two watchers
        // below enable it again.
        tvLogin.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // Each watcher checks its own new text untrimmed and the other field trimmed, so
                // the state is right whichever field changes last. For example, an 11-digit phone
                // with the password "abc12" stays disabled until a sixth password character is
                // typed.
                if (sequence.length() == 11 && etPwd.getText().toString().trim().length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.shape_gradient_black_2);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.btn_disable_bkg);
                    tvLogin.setTextColor(0x66000000);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                // This mirrors the phone watcher. Here the password is counted untrimmed, so
                // "12345 " (six characters) passes this check, but the tap handler trims it to
                // five characters and rejects it.
                if (sequence.length() >= 6 && etPhone.getText().toString().trim().length() == 11) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.shape_gradient_black_2);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.btn_disable_bkg);
                    tvLogin.setTextColor(0x66000000);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick({R.id.rl_forget, R.id.tv_login, R.id.tv_agreement, R.id.tv_agreement_secret, R.id.ll_wechat, R.id.tv_webo, R.id.tv_qq})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_forget:
                // The listener is optional, and a tap does nothing when the host has not set one.
                if (null != pwdLoginListerner) {
                    pwdLoginListerner.forgetPwd();
                }
                break;
            case R.id.tv_login:
                String phone = etPhone.getText().toString().trim();
                String pwd = etPwd.getText().toString().trim();
                // Both fields are checked again on tap: the phone format through
                // StringUtils.isPhoneNum and the password length after trimming. Only a pair that
                // passes reaches pwdLogin.
                if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNum(phone)) {
                    showToast("手机号码格式有误");
                } else if (TextUtils.isEmpty(pwd) || pwd.length() < 6) {
                    showToast("密码不能少于6位字符");
                } else {
                    mPresenter.pwdLogin(phone, pwd);
                }
                break;
            case R.id.tv_agreement:
                // The inner arrays are key/value pairs, so BridgeActivity receives a "url" entry
                // and a "title" entry.
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", Config.SERVICE_RULE}, {"title", "公主购服务协议"}});
                break;
            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", Config.PRIVACY_RULE}, {"title", "隐私协议"}});
                break;
            case R.id.ll_wechat:
                Platform plate_wechat = ShareSDK.getPlatform(Wechat.NAME);
                // When the platform's client app is not installed, the user only sees a toast and
                // no authorization starts.
                if (plate_wechat.isClientValid()) {
                    authorize(plate_wechat);
                } else {
                    showToast("请先安装微信客户端");
                }
                break;
            case R.id.tv_webo:
                Platform plate_webo = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (plate_webo.isClientValid()) {
                    authorize(plate_webo);
                } else {
                    showToast("请先安装新浪微博客户端");
                }
                break;
            case R.id.tv_qq:
                Platform plate_qq = ShareSDK.getPlatform(QQ.NAME);
                if (plate_qq.isClientValid()) {
                    authorize(plate_qq);
                } else {
                    showToast("请先安装QQ客户端");
                }
                break;
        }
    }

    // 执行授权,获取用户信息
    private void authorize(Platform plat) {
        // Routes onComplete, onError and onCancel for this platform back to this fragment.
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);

        // 获取用户资料
        if (plat.isClientValid()) {
            // Removes any stored account for the platform, so each tap goes through authorization
            // again.
            plat.removeAccount(true);
        }
        // Requests the current user's profile; the result arrives in onComplete with action
        // ACTION_USER_INFOR.
        plat.showUser(null);
    }

    // 将平台信息发送到 UI 线程处理登录
    private void login(Platform plat, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        // Sets arg1 to the code that handleMessage reads: QQ is 1, Wechat is 2 and SinaWeibo is 3.
        // Any other platform name leaves arg1 at 0, and handleMessage then keeps the previous
        // auth_type and union_id.
        if (plat.getName().equals("QQ")) {
            msg.arg1 = 1;
        } else if (plat.getName().equals("SinaWeibo")) {
            msg.arg1 = 3;
        } else if (plat.getName().equals("Wechat")) {
            msg.arg1 = 2;
        }
        // UIHandler passes the message to handleMessage on the main thread.
        UIHandler.sendMessage(msg, this);
    }

    @Override
    public void loginSuccess(LoginBean.LoginData loginData) {
        showToast("登录成功");
        hideSoftInput(etPwd);
        // Announces the login on the RxBus under the tag "login_success".
        mPresenter.mRxManager.mRxBus.post("login_success", "login");
        // The Config fields hold the session for the current process, and SPUtils saves the same
        // id and token for later launches.
        Config.CUSTOMER_ID = loginData.getSh_customer_id();
        Config.TOKEN = loginData.getSh_token();
        SPUtils.getInstance().put("customer_id", loginData.getSh_customer_id());
        SPUtils.getInstance().put("customer_token", loginData.getSh_token());
        // The result has to be set before finish so that the caller receives it.
        setResult();
        getActivity().finish();
    }

    @Override
    public void loginFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void authLoginData(AuthLoginBean.DataBean data) {
        // A customer id of "0" means no customer is linked to the third-party account yet. The
        // user is sent to BindPhoneActivity with auth_type and union_id, and because it is started
        // from the host activity, the activity gets the request-99 result.
        if ("0".equals(data.getSh_customer_id())) {
            Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth_type", auth_type);
            bundle.putString("union_id", union_id);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 99);
        } else {
            showToast("登录成功");
            mPresenter.mRxManager.mRxBus.post("login_success", "login");
            Config.CUSTOMER_ID = data.getSh_customer_id();
            Config.TOKEN = data.getSh_token();
            SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
            SPUtils.getInstance().put("customer_token", data.getSh_token());
            setResult();
            getActivity().finish();
        }
    }


    private void setResult() {
        // The caller passes result_code as a string extra; for example, "100" becomes
        // setResult(100). A missing or empty value leaves the result as it is, and a non-numeric
        // value makes Integer.valueOf throw NumberFormatException.
        if (getActivity().getIntent() != null) {
            Bundle bundle = getActivity().getIntent().getExtras();
            if (bundle != null) {
                String resultCode = bundle.getString("result_code");
                if (!TextUtils.isEmpty(resultCode)) {
                    getActivity().setResult(Integer.valueOf(resultCode));
                }
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages from onError and onCancel are empty, so plat is null for them; it is only used
        // in the MSG_LOGIN branch.
        Platform plat = (Platform) msg.obj;
        int type = msg.arg1;
        switch (msg.what) {
            case MSG_LOGIN:
                // 客服端认证成功,获取平台名称, 并调用登录方法
                if (msg.arg1 == 1) {
                    auth_type = "qq";
                    union_id = plat.getDb().getUserId();
                } else if (msg.arg1 == 2) {
                    auth_type = "weixin";
                    //unionid 为微信独有唯一标识字段
                    union_id = plat.getDb().get("unionid");
                } else if (msg.arg1 == 3) {
                    union_id = plat.getDb().getUserId();
                    auth_type = "weibo";
                }
                // This is the same authLogin call as in onComplete, except that for WeChat the
                // union id comes from the "unionid" field instead of getUserId.
                mPresenter.authLogin(auth_type, plat.getDb().getUserIcon(), plat.getDb().getUserName(), union_id);
                break;
            case MSG_AUTH_CANCEL:
                System.out.println("-------MSG_AUTH_CANCEL--------");
                break;
            case MSG_AUTH_ERROR:
                System.out.println("-------MSG_AUTH_ERROR--------");
                break;
            case MSG_AUTH_COMPLETE:
                System.out.println("--------MSG_AUTH_COMPLETE-------");
                break;
        }
        // Returning false tells the Handler.Callback caller that the message was not consumed.
        return false;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // Only profile results start a login. A platform name that is not listed leaves auth_type
        // as it was from an earlier attempt.
        if (action == Platform.ACTION_USER_INFOR) {
            switch (platform.getName()) {
                case "QQ":
                    auth_type = "qq";
                    break;
                case "Wechat":
                    auth_type = "weixin";
                    break;
                case "SinaWeibo":
                    auth_type = "weibo";
                    break;
            }
            // On this path union_id comes from getUserId for every platform, WeChat included.
            union_id = platform.getDb().getUserId();
            mPresenter.authLogin(auth_type, platform.getDb().getUserIcon(), platform.getDb().getUserName(), union_id);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (i == Platform.ACTION_USER_INFOR) {
            // Only profile-request errors reach handleMessage, which just prints them; the stack
            // trace is printed for every action.
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (i == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    public void setPwdLoginListerner(PwdLoginListerner pwdLoginListerner) {
        this.pwdLoginListerner = pwdLoginListerner;
    }

    private PwdLoginListerner pwdLoginListerner;

    /**
     * Lets the host show password reset when the forget-password row is tapped; forgetPwd is its
     * only callback.
     */
    public interface PwdLoginListerner {
        public void forgetPwd();
    }

}
