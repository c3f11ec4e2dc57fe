/*
 * Password and third-party login screen. The phone and password fields enable the login button
 * only when both look complete, and tapping it validates again before asking the presenter to log
 * in; results come back through loginSuccess, loginFailed and authLoginData. Third-party login
 * goes through ShareSDK: authorize requests user info, onComplete records auth_type and union_id
 * and calls the presenter, and authLoginData then either finishes login or opens BindPhoneActivity
 * with those two values. A successful login stores the customer id and token in Config and
 * SPUtils, posts a login event and finishes with result 101.
 */
package com.dralabex.shihanbainian.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;
import com.dralabex.shihanbainian.modules.login.contract.PwdLoginContract;
import com.dralabex.shihanbainian.modules.login.contract.PwdLoginPresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class PasswordLoginActivity extends BaseActivity<PwdLoginPresenter> implements PwdLoginContract.View, PlatformActionListener, Handler.Callback {

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_quick_login)
    TextView tvQuickLogin;
    @BindView(R.id.tv_thrid_title)
    TextView tvThridTitle;

    private String phone;


    /**
     * Message codes posted to UIHandler with this activity as the callback, so they are delivered
     * to handleMessage.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    private String userId;
    /**
     * Written by onComplete and read by authLoginData, so they describe the platform of the last
     * finished user-info request; both stay empty until then.
     */
    String auth_type="";
    String union_id="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).barColor(R.color.black).fitsSystemWindows(true).keyboardEnable(false).init();
        setContentView(R.layout.activity_password_login);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind. The bound fields are null before that, and
        // attaching the @OnClick listener makes tvLogin clickable, which initView undoes.
        initView();
    }

    private void initView() {
        tvLogin.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown once the phone field holds any text.
                if (charSequence.length()>=1){
                    rlClear.setVisibility(View.VISIBLE);
                }else{
                    rlClear.setVisibility(View.GONE);
                }
                // Login is enabled only when the phone text has exactly 11 characters and the
                // trimmed password has at least 6. For example, 11 digits with "abc12" (5
                // characters) stays grey, while "abc123" turns it red. The password watcher
                // repeats this rule because each watcher runs only when its own field changes, so
                // the two must be kept in step.
                if (charSequence.length()==11&&etPwd.getText().toString().trim().length()>=6){
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xFFFFFFFF);
                }else{
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0xFFC1C1C1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule seen from the password side; here the phone text is trimmed, while the
                // phone watcher uses its raw length.
                if (charSequence.length()>=6&&etPhone.getText().toString().trim().length()==11){
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xFFFFFFFF);
                }else{
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0xFFC1C1C1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before super.onPause so it does not stay open over the next
        // screen.
        hideSoftInput(etPhone);
        super.onPause();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_login, R.id.rl_clear, R.id.tv_forget_pwd, R.id.tv_agreement,R.id.iv_wechat,R.id.iv_weibo,R.id.iv_qq,R.id.tv_quick_login})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_login:
                String phone=etPhone.getText().toString().trim();
                String pwd=etPwd.getText().toString().trim();
                // The click check is stricter than the watchers: the phone must also pass
                // StringUtils.isPhoneNum, and the password is trimmed, so surrounding spaces do
                // not count toward the 6 characters.
                if (TextUtils.isEmpty(phone)||!StringUtils.isPhoneNum(phone)){
                    showToast("手机号码格式有误");
                }else if (TextUtils.isEmpty(pwd)||pwd.length()<6){
                    showToast("密码不能少于6位字符");
                }else{
                    // The outcome arrives in loginSuccess or loginFailed.
                    mPresenter.pwdLogin(phone,pwd);
                }

                break;
            case R.id.rl_clear:
                // Clearing the text fires the phone watcher, which hides the clear button and
                // disables login.
                etPhone.setText("");
                break;
            case R.id.tv_forget_pwd:
                // A result code of 108 from this activity is handled in onActivityResult.
                startActivitryForResult(BringPwdBackActivity.class,(String[][]) null);
                break;
            case R.id.tv_agreement:
                startActivitry(QualifyDetailActivity.class, new String[][]{{"url", Config.AGREEMENT_URL}});
                break;
            case R.id.iv_wechat:
                // Each platform button checks that the platform's client is installed before
                // authorize; otherwise a toast asks the user to install it.
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                if (wechat.isClientValid()) {
                    authorize(wechat);
                }else{
                    showToast("请先安装微信客户端");

                }
                break;
            case R.id.iv_weibo:
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (weibo.isClientValid()) {
                    authorize(weibo);
                }else{
                    showToast("请先安装新浪微博客户端");
                }
                break;
            case R.id.iv_qq:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (qq.isClientValid()) {
                    authorize(qq);
                }else{
                    showToast("请先安装QQ客户端");
                }
                break;
            case R.id.tv_quick_login:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
    /**
     * If the platform already has a stored user id, no request is made: MSG_USERID_FOUND is posted
     * and login queues MSG_LOGIN. Otherwise this activity becomes the platform listener, and
     * showUser requests user info, whose answer arrives in onComplete, onError or onCancel.
     */
    private void authorize(Platform plat) {
        if (plat.isClientValid()) {
            userId = plat.getDb().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                login(plat, null);
                return;
            }
        }
        plat.setPlatformActionListener(this);
        // true不使用SSO授权，false使用SSO授权
        plat.SSOSetting(false);
        //获取用户资料
        plat.showUser(null);
    }

    // 执行登录流程
    private void login(Platform plat, HashMap<String, Object> userInfo) {
        // arg1 records the platform: QQ is 1, Wechat is 2 and SinaWeibo is 3; any other name
        // leaves 0. The message goes to handleMessage.
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        //判断需要登录的类型
        if (plat.getName().equals("QQ")) {
            msg.arg1 = 1;
        } else if (plat.getName().equals("SinaWeibo")) {
            msg.arg1 = 3;
        } else if (plat.getName().equals("Wechat")) {
            msg.arg1 = 2;
        }
        UIHandler.sendMessage(msg, this);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 108 from any request is passed up as 101 before closing, the code
        // LoginActivity.onActivityResult finishes on.
        if (resultCode==108){
            setResult(101);
            finish();
        }
    }

    @Override
    public void loginSuccess(LoginBean.LoginData data) {
        showToast("登录成功");
        hideSoftInput(etPwd);
        // The login event is posted before finishing, and the credentials go both to Config for
        // code in this process and to SPUtils under "customer_id" and "customer_token".
        mPresenter.mRxManager.mRxBus.post("login_success","login");
        Config.CUSTOMER_ID = data.getSh_customer_id();
        Config.TOKEN = data.getSh_token();
        SPUtils.getInstance().put("customer_id",data.getSh_customer_id());
        SPUtils.getInstance().put("customer_token",data.getSh_token());
        setResult(101);
        finish();
    }

    @Override
    public void loginFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void authLoginData(AuthLoginBean.DataBean data) {
        // A customer id of "0" is not treated as a login. No credentials are stored; instead
        // BindPhoneActivity is started for result with the auth_type and union_id recorded by
        // onComplete. Any other id is stored exactly as in loginSuccess.
        if ("0".equals(data.getSh_customer_id())){
            startActivitryForResult(BindPhoneActivity.class,new String[][]{{"auth_type",auth_type},{"union_id",union_id}});

        }else{
            showToast("登录成功");
            mPresenter.mRxManager.mRxBus.post("login_success","login");
            Config.CUSTOMER_ID = data.getSh_customer_id();
            Config.TOKEN = data.getSh_token();
            SPUtils.getInstance().put("customer_id",data.getSh_customer_id());
            SPUtils.getInstance().put("customer_token",data.getSh_token());
            setResult(101);
            finish();
        }

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Only the user-info action is handled. QQ and Weibo use the platform user id as union_id,
        // while Wechat uses the "unionid" field from the platform's db; an unknown platform name
        // leaves the previous values.
        if (i == Platform.ACTION_USER_INFOR) {
            //获取信息成功
            switch (platform.getName()){
                case "QQ":
                    auth_type="qq";
                    union_id=platform.getDb().getUserId();
                    break;
                case "SinaWeibo":
                    union_id=platform.getDb().getUserId();
                    auth_type="weibo";
                    break;
                case "Wechat":
                    auth_type="weixin";
                    union_id=platform.getDb().get("unionid");
                    break;
            }
            // The presenter's answer arrives in authLoginData.
            mPresenter.authLogin(auth_type,platform.getDb().getUserIcon(),platform.getDb().getUserName(),union_id);
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Error and cancel post a message only for the user-info action, but the stack trace is
        // printed for any action.
        if (i == Platform.ACTION_USER_INFOR) {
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

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
