/*
 * Runs a login screen that signs in with a phone number and SMS code, or with a QQ, Sina Weibo or
 * WeChat account through ShareSDK. Clicks arrive in onClick, which either asks the presenter for a
 * code, sometimes after a captcha check, or submits the phone and code through quickLogin. The
 * presenter answers through getCaptchaResult, showLogin, authLoginData or showError. Third-party
 * sign-in starts in authorize, and onComplete then sets auth_type and union_id before calling
 * authLogin. A 60-second resend lock is saved in SPUtils under quick_time and quick_phone so
 * initOnlyOnce can resume it, and both countdown timers are cancelled on destroy or after a phone
 * login.
 */
package com.dralabex.shihanbainian.modules.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.dralabex.shihanbainian.modules.login.contract.QuickLoginContract;
import com.dralabex.shihanbainian.modules.login.contract.QuickLoginPresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

public class QuickLoginFragment extends BaseFragment<QuickLoginPresenter> implements QuickLoginContract.View, PlatformActionListener, Handler.Callback {

    /**
     * Message codes for handleMessage: MSG_LOGIN leads to a presenter call, MSG_AUTH_CANCEL,
     * MSG_AUTH_ERROR and MSG_AUTH_COMPLETE are only printed, and MSG_USERID_FOUND has no case.
     */
    private static final int MSG_USERID_FOUND = 1;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_AUTH_COMPLETE = 5;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_webo)
    TextView tvWebo;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    SPUtils spUtils;
    /**
     * Time in ms of the last successful code request, read from quick_time; a value of 0 or less
     * skips the lock restore.
     */
    long verifytime;
    /**
     * Set from the platform's stored account before authLogin, and read again by authLoginData
     * when it forwards to BindPhoneActivity, so they must hold the current platform's values when
     * the server replies.
     */
    String auth_type = "";
    String union_id = "";
    /**
     * Trimmed phone text from the latest verify or login click; the captcha callback and
     * showLogin's setPwd path read this copy, not the live field.
     */
    private String phoneNum;
    private String verifyCode;
    private String phone;
    private String userId;
    private QuickLoginListerner quickLoginListerner;
    private CaptchaUtil captchaUtil;

    /**
     * timer1 resumes a lock restored from preferences and timer2 runs a new lock after a code is
     * sent; either may be null.
     */
    CountDownTimer timer1, timer2;


    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Inflated without a parent view group.
        return inflater.inflate(R.layout.fragment_quick_login, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        tvWebo.setTypeface(iconfont);
        tvQq.setTypeface(iconfont);
        showSoftInput(etVerifyCode);

        etPhone.requestFocus();

        spUtils = SPUtils.getInstance();
        verifytime = spUtils.getLong("quick_time");
        // Resumes the resend lock only if one was saved less than 60 000 ms ago, restoring the
        // phone number it was sent to.
        if (verifytime > 0 && (System.currentTimeMillis() - verifytime) < 60000) {

            etPhone.setText(spUtils.getString("quick_phone"));
            tvVerify.setClickable(false);
            tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
            tvVerify.setTextColor(0x4D000000);

            // Runs only for the time left, e.g. a code sent 20 000 ms ago gives 60000 - 20000 = 40
            // 000 ms, so the countdown shows 40s rather than starting again at 60s.
            timer1 = new CountDownTimer(60000 - (System.currentTimeMillis() - verifytime), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 39 600 ms left shows as 39s.
                    tvVerify.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                    tvVerify.setTextColor(0xD9000000);
                    tvVerify.setText("获取验证码");
                    etPhone.setFocusableInTouchMode(true);
                    etPhone.setFocusable(true);
                    etPhone.requestFocus();
                }
            };
            timer1.start();

            // The phone field cannot take focus while the lock runs, so the number tied to the
            // sent code stays fixed; onFinish makes it focusable again.
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
        }

        // Used only when Config.SLIP_PAGE is "1"; on success it requests the code with the
        // returned token and disables the button, and a failure leaves the button as it is.
        captchaUtil = new CaptchaUtil(mContext);
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String secondPassToken) {
                mPresenter.getCaptcha(phoneNum, "slogin", secondPassToken);
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {
            }
        });

        // Both buttons start disabled and the watchers below enable them. Text restored above was
        // set before these watchers were added, so it does not pass through them.
        tvVerify.setClickable(false);
        tvLogin.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClickable();
                // The verify button is enabled on length alone (11 characters); the number's
                // format is checked on click by StringUtils.isPhoneNum.
                if (s.length() == 11) {
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                    tvVerify.setTextColor(0xD9000000);
                } else {
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
                    tvVerify.setTextColor(0x4D000000);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void setClickable() {
        // Login becomes clickable only when the code has exactly 6 characters and the phone
        // exactly 11; a 5-digit code or a 10-digit phone keeps it disabled. Both watchers call
        // this, so a change in either field checks the pair again.
        if (etVerifyCode.getText().toString().length() == 6 && etPhone.getText().toString().length() == 11) {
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
    public void onDestroy() {
        // Stops both countdowns so their callbacks no longer run against this fragment's views
        // once it is destroyed.
        if (timer1 != null) {
            timer1.cancel();
        }
        if (timer2 != null) {
            timer2.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler for every bound view, chosen by id; ll_wechat and tv_agreement_secret have no
     * field and are bound for clicks only.
     */
    @OnClick({R.id.ll_wechat, R.id.tv_agreement_secret, R.id.tv_verify, R.id.tv_agreement, R.id.tv_login, R.id.tv_qq, R.id.tv_webo})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verify:
                phoneNum = etPhone.getText().toString().trim();
                if (StringUtils.isPhoneNum(phoneNum)) {
                    // With SLIP_PAGE "1" the code is requested from the captcha success callback;
                    // otherwise it is requested at once with an empty token. The button stays
                    // disabled until getCaptchaResult or showError makes it clickable again.
                    if ("1".equals(Config.SLIP_PAGE)) {
                        captchaUtil.start();
                    } else {
                        mPresenter.getCaptcha(phoneNum, "slogin", "");
                        tvVerify.setClickable(false);
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_login:
                phoneNum = etPhone.getText().toString().trim();
                verifyCode = etVerifyCode.getText().toString().trim();
                // Checks again on click: the phone must pass isPhoneNum and the trimmed code must
                // be non-empty and at least 6 characters, and each failure shows its own toast.
                if (StringUtils.isPhoneNum(phoneNum)) {
                    if (!TextUtils.isEmpty(verifyCode)) {
                        if (verifyCode.length() >= 6) {
                            mPresenter.quickLogin(phoneNum, verifyCode);
                        } else {
                            showToast("验证码长度不足6位");
                        }
                    } else {
                        showToast("验证码不能为空");
                    }
                } else {
                    showToast("请输入正确的手机号");
                }
                break;
            case R.id.tv_agreement:
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", Config.SERVICE_RULE},
                        {"title", "公主购服务协议"}});
                break;
            case R.id.tv_agreement_secret:
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", Config.PRIVACY_RULE},
                        {"title", "隐私协议"}});
                break;
            case R.id.tv_webo:
                Platform wb = ShareSDK.getPlatform(SinaWeibo.NAME);
                // Authorization goes ahead only when isClientValid is true; otherwise only a toast
                // is shown.
                if (wb.isClientValid()) {
                    authorize(wb);
                } else {
                    showToast("请先安装新浪微博客户端");
                }
                break;
            case R.id.tv_qq:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (qq.isClientValid()) {
                    authorize(qq);
                } else {
                    showToast("请先安装QQ客户端");
                }
                break;
            case R.id.ll_wechat:
                // Any exception from the WeChat lookup or authorization is caught and printed,
                // leaving the screen unchanged.
                try {
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    if (wechat.isClientValid()) {
                        authorize(wechat);
                    } else {
                        showToast("请先安装微信客户端");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void getCaptchaResult(String result) {
        // Boolean.valueOf counts only "true" (in any case) as success; null or any other text goes
        // to the failure branch.
        if (Boolean.valueOf(result)) {
            // Saving the time and phone lets initOnlyOnce resume this lock if the fragment is
            // built again within 60 s.
            spUtils.put("quick_time", System.currentTimeMillis());
            spUtils.put("quick_phone", etPhone.getText().toString().trim());

            tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
            tvVerify.setTextColor(0x4D000000);

            timer2 = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // These null checks cover the case where unbind has cleared the views while
                    // the timer is still running.
                    if (tvVerify != null) {
                        tvVerify.setText(millisUntilFinished / 1000 + "s");
                    }
                }

                @Override
                public void onFinish() {
                    if (tvVerify != null) {
                        tvVerify.setClickable(true);
                        tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                        tvVerify.setTextColor(0xD9000000);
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

            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);

        } else {
            showToast("获取验证码失败，请重试");
            // On failure the button becomes clickable again with its normal label, so the user can
            // retry at once.
            tvVerify.setClickable(true);
            tvVerify.setBackgroundResource(R.drawable.shape_d9black);
            tvVerify.setTextColor(0xD9000000);
            tvVerify.setText("获取验证码");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideSoftInput(etPhone);
    }

    private void authorize(Platform plat) {
        // Makes this fragment the listener, calls SSOSetting(false), removes any stored account
        // when the client is valid, then showUser(null) asks for user info. Results come back in
        // onComplete, onError or onCancel with ACTION_USER_INFOR.
        plat.setPlatformActionListener(this);
        plat.SSOSetting(false);
        if (plat.isClientValid()) {
            //客户端授权前先清除数据
            plat.removeAccount(true);
        }
        plat.showUser(null);
    }

    /**
     * 任何第三方请求执行之后，拿到返回结果后的行为
     */
    private void login(Platform plat, HashMap<String, Object> res) {
        // Wraps the platform in a MSG_LOGIN message with arg1 set to 1 for QQ, 2 for WeChat and 3
        // for Weibo, matching the cases in handleMessage, and posts it with this fragment as the
        // callback.
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = plat;
        // qq/wb/weichat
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
    public void showLogin(LoginBean.LoginData data) {
        // With customer id "0" nothing is stored; the host, if a listener is set, is handed the
        // phone number through setPwd and the screen stays open.
        if ("0".equals(data.getSh_customer_id())) {
            //首次登录，设置密码吧
            if (quickLoginListerner != null) {
                quickLoginListerner.setPwd(phoneNum);
            }
        } else {
            showToast("登录成功");
            mPresenter.mRxManager.mRxBus.post("login_success", "login"); //登录成功
            // The id and token go into Config for the running process and into SPUtils under
            // customer_id and customer_token. The timers are cancelled before the activity
            // finishes.
            Config.CUSTOMER_ID = data.getSh_customer_id();
            Config.TOKEN = data.getSh_token();
            SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
            SPUtils.getInstance().put("customer_token", data.getSh_token());
            if (timer1 != null) {
                timer1.cancel();
            }
            if (timer2 != null) {
                timer2.cancel();
            }
            setResult();
            getActivity().finish();
        }
    }

    @Override
    public void authLoginData(AuthLoginBean.DataBean data) {
        // With id "0" BindPhoneActivity is started with auth_type and union_id through the
        // activity's startActivityForResult with request code 100, so the result goes to the
        // activity, not to this fragment.
        if ("0".equals(data.getSh_customer_id())) {
            Intent intent = new Intent(mContext, BindPhoneActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("auth_type", auth_type);
            bundle.putString("union_id", union_id);
            intent.putExtras(bundle);
            getActivity().startActivityForResult(intent, 100);
        } else {
            // Both branches post login_success and save the id and token the same way; only when
            // sh_mobile is non-empty is a success toast shown first.
            if (TextUtils.isEmpty(data.getSh_mobile())) {
                mPresenter.mRxManager.mRxBus.post("login_success", "login"); //登录成功
                Config.CUSTOMER_ID = data.getSh_customer_id();
                Config.TOKEN = data.getSh_token();
                SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
                SPUtils.getInstance().put("customer_token", data.getSh_token());

                Intent intent = new Intent(mContext, BindPhoneActivity.class);
                setResult();
                getActivity().finish();
            } else {
                showToast("登录成功");
                mPresenter.mRxManager.mRxBus.post("login_success", "login"); //登录成功
                Config.CUSTOMER_ID = data.getSh_customer_id();
                Config.TOKEN = data.getSh_token();
                SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
                SPUtils.getInstance().put("customer_token", data.getSh_token());
                setResult();
                getActivity().finish();
            }
        }
    }

    private void setResult() {
        // Copies the caller's result_code extra, a decimal string, into the activity result, e.g.
        // "1" becomes setResult(1); a missing or empty extra leaves the result unchanged.
        if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
            String resultCode = getActivity().getIntent().getExtras().getString("result_code");
            if (!TextUtils.isEmpty(resultCode)) {
                getActivity().setResult(Integer.valueOf(resultCode));
            }
        }
    }

    @Override
    public void showError(String msg) {
        if (tvVerify != null) {
            // The verify click disabled the button before its request, so an error makes it
            // clickable again.
            tvVerify.setClickable(true);
        }
        showToast(msg);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // For the empty auth messages obj is null, but plat is only used in the MSG_LOGIN case.
        Platform plat = (Platform) msg.obj;
        switch (msg.what) {
            // Sets auth_type and union_id the same way onComplete does, then calls authLogin with
            // the platform's icon and user name.
            case MSG_LOGIN: {
                switch (msg.arg1) {
                    case 1: { // QQ
                        auth_type = "qq";
                        union_id = plat.getDb().getUserId();
                    }
                    break;
                    case 2: { // 微信
                        auth_type = "weixin";
                        union_id = plat.getDb().get("unionid");
                    }
                    break;
                    case 3: { // 新浪微博
                        auth_type = "weibo";
                        union_id = plat.getDb().getUserId();
                    }
                    break;
                }
                mPresenter.authLogin(auth_type, plat.getDb().getUserIcon(), plat.getDb().getUserName(), union_id);
            }
            break;
            case MSG_AUTH_CANCEL: {
                System.out.println("-------MSG_AUTH_CANCEL--------");
            }
            break;
            case MSG_AUTH_ERROR: {
                System.out.println("-------MSG_AUTH_ERROR--------");
            }
            break;
            case MSG_AUTH_COMPLETE: {
                System.out.println("--------MSG_AUTH_COMPLETE-------");
            }
            break;
            default:
                break;
        }
        // Returning false reports the message as not consumed by this callback.
        return false;
    }

    @Override
    public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
        // Only user-info results are handled. WeChat sends the stored "unionid" value while QQ and
        // Weibo send the user id. An unrecognised platform keeps the earlier auth_type and
        // union_id.
        if (action == Platform.ACTION_USER_INFOR) {
            switch (plat.getName()) {
                case "QQ":
                    auth_type = "qq";
                    union_id = plat.getDb().getUserId();
                    break;
                case "Wechat":
                    auth_type = "weixin";
                    union_id = plat.getDb().get("unionid");
                    break;
                case "SinaWeibo":
                    auth_type = "weibo";
                    union_id = plat.getDb().getUserId();
                    break;
                default:
                    break;
            }

            mPresenter.authLogin(auth_type, plat.getDb().getUserIcon(), plat.getDb().getUserName(), union_id);
        }
    }

    @Override
    public void onError(Platform plat, int action, Throwable t) {
        // Only user-info failures post MSG_AUTH_ERROR, while the stack trace is printed for every
        // action.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        }
        t.printStackTrace();
    }

    @Override
    public void onCancel(Platform plat, int action) {
        // Only a cancelled user-info request posts MSG_AUTH_CANCEL; any other cancelled action is
        // ignored.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
        }
    }

    /**
     * The host sets this to receive setPwd after a phone login that returns customer id "0"; if it
     * is not set, that case does nothing.
     */
    public void setQuickLoginListerner(QuickLoginListerner quickLoginListerner) {
        this.quickLoginListerner = quickLoginListerner;
    }

    /**
     * Callback to the host for a phone login with customer id "0"; phone is the number the user
     * entered.
     */
    public interface QuickLoginListerner {
        void setPwd(String phone);

    }
}
