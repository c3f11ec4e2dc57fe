/*
 * Phone-number login screen. The user enters an 11-digit number, requests an SMS code (after a
 * slider captcha when it is switched on) and submits a 6-digit code through QuickLoginPresenter;
 * sign-in through a ShareSDK platform is the other route. Results come back through the
 * QuickLoginContract.View callbacks. These store the customer id and token in Config and SPUtils,
 * post login_success on the Rx bus and close the screen, or send unregistered users to password
 * setup or phone binding. The 60-second resend countdown is saved as quick_time and quick_phone so
 * it resumes when the screen is reopened, and platform callbacks reach handleMessage as UIHandler
 * messages.
 */
package com.dralabex.shihanbainian.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.Toast;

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
import com.dralabex.shihanbainian.modules.login.contract.QuickLoginContract;
import com.dralabex.shihanbainian.modules.login.contract.QuickLoginPresenter;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

/**
 * description: 快速登录界面
 */

public class QuickLoginActivity extends BaseActivity<QuickLoginPresenter> implements QuickLoginContract.View, PlatformActionListener, Handler.Callback{

    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_thrid_title)
    TextView tvThridTitle;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;

    /**
     * The phone number read from the input on the last tv_verify or tv_login click. The captcha
     * callback and showLogin read it later, so one of those clicks must come first.
     */
    String phoneNum;
    String verifyCode;
    SPUtils spUtils;
    /**
     * Epoch milliseconds when the last code was sent, read from quick_time. A value of 0 or less
     * skips restoring the countdown.
     */
    long verifytime;
    CaptchaUtil captchaUtil;
    CountDownTimer countDownTimer;

    /**
     * The third-party login type and id. handleMessage or onComplete fill them in, and
     * authLoginData reads them again to pass them to BindPhoneActivity.
     */
    String auth_type = "";
    String union_id = "";

    /**
     * Message codes handled in handleMessage. MSG_LOGIN also carries the platform in obj and a
     * platform number in arg1.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR= 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    private String userId;
    private String phone;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .barColor(R.color.black)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
        setContentView(R.layout.activity_quick_login);
        ButterKnife.bind(this);
        initViews();
        showSoftInput(etVerifyCode);
        etPhone.requestFocus();

        spUtils = SPUtils.getInstance();
        verifytime = spUtils.getLong("quick_time");
        // Resumes a countdown that began less than 60 s ago. Example: a code sent 20000 ms ago
        // gives a 40000 ms timer, and the button re-enables at the original 60 s mark.
        if (verifytime > 0 && System.currentTimeMillis() - verifytime < 60000) {
            // The number is set before tvVerify is disabled because the phone watcher runs on
            // setText. For an 11-digit number it would otherwise enable the button again.
            etPhone.setText(spUtils.getString("quick_phone"));
            tvVerify.setClickable(false);
            tvVerify.setBackgroundResource(R.drawable.half_round_right_grey);
            tvVerify.setTextColor(0xffc1c1c1);
            countDownTimer = new CountDownTimer(60000 - (System.currentTimeMillis() - verifytime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division shows whole seconds, so 39999 ms shows as 39s.
                    tvVerify.setText(millisUntilFinished/1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.half_round_right);
                    tvVerify.setTextColor(0xffffffff);
                    tvVerify.setText("获取验证码");
                    etPhone.setFocusableInTouchMode(true);
                    etPhone.setFocusable(true);
                    etPhone.requestFocus();
                }
            }.start();
            // The phone field is locked while the countdown runs, so the number stays the one the
            // code was sent to. onFinish unlocks it.
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
        }

        // When the slider captcha is on, the code request happens here on success and passes the
        // validate token. A failed captcha changes nothing.
        captchaUtil = new CaptchaUtil(mContext);
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String validate) {
                mPresenter.getCaptcha(phoneNum, "slogin", validate);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void initViews() {

        // Both actions start disabled, and the text watchers below enable them once the inputs
        // have the required length.
        tvVerify.setClickable(false);

        tvLogin.setClickable(false);

        //手机框监听
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 11 characters enables the code request, and any other length disables
                // it. This only gates the UI; the click still checks StringUtils.isPhoneNum.
                if (s.length() == 11) {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.half_round_right);
                    tvVerify.setTextColor(0xffffffff);
                } else {
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.half_round_right_grey);
                    tvVerify.setTextColor(0xffc1c1c1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //验证码框监听
        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly 6 characters enables login. The tv_login branch still rejects an empty
                // or shorter code before calling the presenter.
                if (s.length() == 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0xffffffff);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0xffc1c1c1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_verify, R.id.tv_login, R.id.tv_agreement
            , R.id.iv_wechat, R.id.iv_weibo, R.id.iv_qq, R.id.tv_password_login})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_verify:
                phoneNum = etPhone.getText().toString().trim();
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                //是否开关滑块验证码
                if ("1".equals(Config.SLIP_PAGE)) {
                    // With the slider captcha on, this only starts the captcha, and the actual
                    // request waits for its onSuccess.
                    captchaUtil.start();
                } else {
                    // Without the captcha, the code is requested directly with an empty validate
                    // value. The button stays disabled until getCaptchaResult's countdown ends, or
                    // until its failure branch or showError re-enables it.
                    mPresenter.getCaptcha(phoneNum, "slogin", "");
                    tvVerify.setClickable(false);
                }
                break;
            case R.id.tv_login:
                phoneNum = etPhone.getText().toString().trim();
                verifyCode = etVerifyCode.getText().toString().trim();
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    showToast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (verifyCode.length() < 6) {
                    showToast("验证码长度不足6位");
                    return;
                }
                mPresenter.quickLogin(phoneNum, verifyCode);
                break;
            case R.id.tv_agreement:
                startActivitry(QualifyDetailActivity.class, new String[][]{{"url", Config.AGREEMENT_URL}});
                break;
            case R.id.iv_wechat:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                // A platform is authorized only when its client app is installed; otherwise a
                // toast asks the user to install it.
                if (wechat.isClientValid()) {
                    authorize(wechat);
                } else {
                    showToast("请先安装微信客户端");
                }
                break;
            case R.id.iv_weibo:
                Platform sinaWeibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (sinaWeibo.isClientValid()) {
                    authorize(sinaWeibo);
                } else {
                    showToast("请先安装新浪微博客户端");
                }
                break;
            case R.id.iv_qq:
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                if (platform.isClientValid()) {
                    authorize(platform);
                } else {
                    showToast("请先安装QQ客户端");
                }
                break;
            case R.id.tv_password_login:
                //密码登录
                Intent intent = new Intent(mContext,PasswordLoginActivity.class);
                // Request code 100 is also used for the bind-phone flow. onActivityResult ignores
                // the request code and reacts only to the result code.
                startActivityForResult(intent, 100);
                break;
        }
    }


    @Override
    protected void onPause() {
        hideSoftInput(etPhone);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result codes 101 and 107 close this screen. Any other result, such as
        // RESULT_CANCELED, leaves it open.
        switch (resultCode) {
            case 101:
                finish();
                break;
            case 107:

                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // The anonymous timer holds the activity, so it is cancelled here to stop ticks from
        // updating views after destruction.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }



    private void authorize(Platform plat) {
        if(plat.isClientValid()) {
            //判断是否存在授权凭条的用户信息
            userId = plat.getDb().getUserId();
            if(!TextUtils.isEmpty(userId)){
                UIHandler.sendEmptyMessage(MSG_USERID_FOUND, this);
                login(plat, null);
                return;
            }
        }
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        plat.showUser(null);
    }

    /**
     * Posts MSG_LOGIN with the platform and a number that handleMessage maps back to a login type:
     * QQ is 1, Wechat is 2 and SinaWeibo is 3. Any other platform name leaves arg1 at 0.
     */
    private void login(Platform plat, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        if(plat.getName().equals("QQ")) {
            msg.arg1 = 1;
        } else if(plat.getName().equals("SinaWeibo")) {
            msg.arg1 = 3;
        } else if(plat.getName().equals("Wechat")) {
            msg.arg1 = 2;
        }
        UIHandler.sendMessage(msg, this);
    }


    @Override
    public void getCaptchaResult(String data) {
        // Boolean.valueOf is true only for "true", in any letter case. Any other response,
        // including null, takes the failure branch, which re-enables the button.
        if (Boolean.valueOf(data)) {
            // Saving the send time and number lets onCreate restore the countdown if the screen
            // reopens within 60 s.
            spUtils.put("quick_time", System.currentTimeMillis());
            spUtils.put("quick_phone", etPhone.getText().toString().trim());
            tvVerify.setBackgroundResource(R.drawable.half_round_right_grey);
            tvVerify.setTextColor(0xffc1c1c1);
            countDownTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tvVerify.setText(millisUntilFinished/1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.half_round_right);
                    tvVerify.setTextColor(0xffffffff);
                    tvVerify.setText("获取验证码");
                    etPhone.setFocusableInTouchMode(true);
                    etPhone.setFocusable(true);
                    etPhone.requestFocus();
                }
            }.start();
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
        } else {
            showToast("获取验证码失败，请重试");
            tvVerify.setClickable(true);
            tvVerify.setBackgroundResource(R.drawable.half_round_right);
            tvVerify.setTextColor(0xffffffff);
            tvVerify.setText("获取验证码");
        }
    }

    //登陆成功
    @Override
    public void showLogin(LoginBean.LoginData data) {
        // A customer id of "0" closes this screen and opens SettingPasswordActivity with the phone
        // number.
        if ("0".equals(data.getSh_customer_id())) {//未注册
            finish();
            startActivitryForResult(SettingPasswordActivity.class, new String[][]{{"phone", phoneNum}});
        } else {//已注册
            showToast("登录成功");
            // An optional result_code extra is returned as the result. Integer.valueOf throws
            // NumberFormatException if the extra is not numeric.
            if (!TextUtils.isEmpty(getBundleString("result_code"))) {
                setResult(Integer.valueOf(getBundleString("result_code")));
            }
            mPresenter.mRxManager.mRxBus.post("login_success", "login");
            // The session is kept both in Config for the running process and in SPUtils.
            Config.CUSTOMER_ID = data.getSh_customer_id();
            Config.TOKEN = data.getSh_token();
            SPUtils.getInstance().put("customer_id" , data.getSh_customer_id());
            SPUtils.getInstance().put("customer_token" , data.getSh_token());
            finish();
        }


    }


    @Override
    public void finish() {

        super.finish();
    }

    /**
     * 第三方登录成功接口
     * @param data AuthLoginBean
     */
    @Override
    public void authLoginData(AuthLoginBean.DataBean data) {
        // An account id of "0" opens BindPhoneActivity with the current auth_type and union_id.
        // This screen stays open until onActivityResult receives 101 or 107.
        if ("0".equals(data.getSh_customer_id())) {
            Intent intent = new Intent(mContext, BindPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth_type",auth_type);
            bundle.putString("union_id",union_id);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 100);
        } else {
            showToast("登录成功");
            mPresenter.mRxManager.mRxBus.post("login_success", "login");
            Config.CUSTOMER_ID = data.getSh_customer_id();
            Config.TOKEN = data.getSh_token();
            SPUtils.getInstance().put("customer_id" , data.getSh_customer_id());
            SPUtils.getInstance().put("customer_token" , data.getSh_token());
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        // Any presenter error re-enables the code button, which both the captcha path and the
        // direct request disabled.
        tvVerify.setClickable(true);
        showToast(msg);
    }


    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        // For empty messages obj is null. The cast still succeeds, and only the MSG_LOGIN branch
        // uses plat.
        Platform plat = (Platform) msg.obj;
        int arg1 = msg.arg1;
        switch(what) {
            case MSG_USERID_FOUND: {
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();
            }
            break;
            case MSG_LOGIN: {
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                //直接登录接口
                switch (arg1) {
                    // QQ and Weibo take the platform user id, while Wechat takes the unionid entry
                    // of the stored record. An arg1 of 0 leaves the previous auth_type and
                    // union_id.
                    case 1:
                        auth_type = "qq";
                        union_id = plat.getDb().getUserId();//openid
                        break;
                    case 2:
                        auth_type = "weixin";
                        union_id =  plat.getDb().get("unionid");
                        break;
                    case 3:
                        union_id = plat.getDb().getUserId();//openod
                        auth_type = "weibo";
                        break;
                }
                mPresenter.authLogin(auth_type, plat.getDb().getUserIcon(), plat.getDb().getUserName(), union_id);
            }
            break;
            case MSG_AUTH_CANCEL: {
                //取消授权
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_ERROR: {
                //授权失败
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                //授权成功
                Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
        }
        // Returning false also lets the target handler's own handleMessage run, as
        // Handler.Callback specifies.
        return false;
    }
    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // Only user-info results are handled. The type comes from the platform name, and union_id
        // is the platform user id for all three platforms.
        if(action == Platform.ACTION_USER_INFOR) {
            switch (plat.getName()) {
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
            union_id = plat.getDb().getUserId();
            mPresenter.authLogin(auth_type, plat.getDb().getUserIcon(), plat.getDb().getUserName(), union_id);
        }
    }

    @Override
    public void onError(Platform plat, int action, Throwable t) {
        // Errors and cancels for user info become UIHandler messages so handleMessage shows the
        // toast. The stack trace is printed for every action.
        if(action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform plat, int action) {
        if(action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

}
