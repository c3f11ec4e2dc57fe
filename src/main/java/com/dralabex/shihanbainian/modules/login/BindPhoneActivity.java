/*
 * Binds a phone number to an account, either as plain mobile binding or as a third-party auth
 * identified by union_id from the launch bundle. tv_verify requests an SMS code, through a captcha
 * first when configured, and starts a 60-second countdown on success. tv_login validates input and
 * asks for invite info, and showInviteInfo opens an InvitationDialog whose confirm calls
 * bindMobile or authBind. Their success callbacks call bindInvite, and bindInviteSuccess stores
 * credentials, posts login_success and finishes with BIND_SUCCESS, sometimes after a gift dialog.
 * The fields phoneNum, verifyCode, inviteId, shType and data carry state between these
 * asynchronous callbacks.
 */
package com.dralabex.shihanbainian.modules.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.login.beans.AuthBindBean;
import com.dralabex.shihanbainian.modules.login.contract.BindPhoneContract;
import com.dralabex.shihanbainian.modules.login.contract.BindPhonePresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Map;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View{
    public static final int REQUEST_CODE=100;
    /**
     * Result code set on every successful finish.
     */
    public static final int BIND_SUCCESS=101;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.root)
    LinearLayout root;
    String phoneNum,verifyCode;
    private String auth_type,union_id,inviteId,shType;
    private InvitationDialog dialog;
    CaptchaUtil captchaUtil;
    AuthBindBean.DataBean data;
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .init();
        // The status bar is transparent, so the root is padded by its height to keep content from
        // drawing beneath it.
        root.setPadding(0, ImmersionBar.getStatusBarHeight(this),0,0);
        auth_type=getBundleString("auth_type");
        union_id=getBundleString("union_id");

        // Both buttons start disabled, and the text watchers turn them on once the input has the
        // right lengths.
        tvVerify.setClickable(false);
        tvLogin.setClickable(false);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked here, so exactly 11 characters enables the button;
                // the real phone-number check happens on click.
                if (s.length()==11){
                    tvVerify.setClickable(true);
                    tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                    tvVerify.setTextColor(0xd9000000);
                }else {
                    tvVerify.setClickable(false);
                    tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
                    tvVerify.setTextColor(0x4d000000);
                }
                // The login button depends on both fields, so it is re-evaluated on every phone
                // edit too.
                setClickable();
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
        captchaUtil=new CaptchaUtil(mContext);
        // A passed captcha sends the code request with the captcha result; onFailed does nothing,
        // so the button stays usable for another try.
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String captcha) {
                //发送验证码
                mPresenter.getCaptcha(phoneNum,"slogin",captcha);
                // It stays disabled until getCaptchaSuccess or getCaptchaFailed decides its state.
                tvVerify.setClickable(false);
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void setClickable() {
        // Login is enabled only when the code is exactly 6 characters and the phone exactly 11.
        if (etVerifyCode.getText().toString().length()==6&&etPhone.getText().toString().length()==11){
            tvLogin.setClickable(true);
            tvLogin.setBackgroundResource(R.drawable.shape_gradient_black_2);
            tvLogin.setTextColor(0xffffffff);
        }else {
            tvLogin.setClickable(false);
            tvLogin.setBackgroundResource(R.drawable.btn_disable_bkg);
            tvLogin.setTextColor(0x66000000);
        }
    }

    @OnClick({R.id.login_back,R.id.tv_verify,R.id.tv_login})
    void onClick(View view){
        switch (view.getId()){
            case R.id.login_back:
                finish();
                break;
            case R.id.tv_verify:
                // phoneNum is kept in a field because the captcha callback and the dialog confirm
                // read it later.
                phoneNum=etPhone.getText().toString().trim();
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                // When Config.SLIP_PAGE is "1", the request waits for a passed captcha; otherwise
                // it goes out at once with an empty captcha value.
                if("1".equals(Config.SLIP_PAGE)){
                    captchaUtil.start();
                }else{
                    mPresenter.getCaptcha(phoneNum,"slogin","");
                    tvVerify.setClickable(false);
                }
                break;
            case R.id.tv_login:
                phoneNum=etPhone.getText().toString().trim();
                verifyCode=etVerifyCode.getText().toString().trim();
                if (!StringUtils.isPhoneNum(phoneNum)) {
                    showToast("请输入正确的手机号");
                    return;
                }

                if (TextUtils.isEmpty(verifyCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                // Codes longer than 6 characters pass this check; only shorter ones are rejected.
                if (verifyCode.length()<6) {
                    showToast("验证码长度不足6位");
                    return;
                }
                // No binding happens yet: the invite code, which may be empty, is looked up first,
                // and binding waits for the user to confirm in the dialog using the phoneNum and
                // verifyCode captured here.
                mPresenter.getInviteInfo(etCode.getText().toString());
                break;
        }
    }

    @Override
    protected void onPause() {
        hideSoftInput(etPhone);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void getCaptchaSuccess() {
        tvVerify.setBackgroundResource(R.drawable.shape_line_4dblack);
        tvVerify.setTextColor(0x4d000000);
        // The countdown runs 60 seconds and ticks every second, showing whole seconds left; for
        // example l = 59000 shows "59s".
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override
            public void onTick(long l) {
                tvVerify.setText(""+l/1000+"s");
            }

            @Override
            public void onFinish() {
                tvVerify.setClickable(true);
                tvVerify.setBackgroundResource(R.drawable.shape_d9black);
                tvVerify.setTextColor(0xd9000000);
                tvVerify.setText("获取验证码");
                etPhone.setFocusableInTouchMode(true);
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }
        };

        countDownTimer.start();
        // The phone field is locked while a code is pending so the number can't change, and
        // onFinish unlocks it.
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
    }

    @Override
    public void getCaptchaFailed() {
        showToast("获取验证码失败，请重试");
        // This restores the enabled look that the request disabled, so the user can retry.
        tvVerify.setClickable(true);
        tvVerify.setBackgroundResource(R.drawable.shape_d9black);
        tvVerify.setTextColor(0xd9000000);
        tvVerify.setText("获取验证码");
    }

    @Override
    public void authBindSuccess(AuthBindBean.DataBean data) {
        this.data=data;
        // The third argument is "1" when shType is "0" and "0" otherwise, and the auth path binds
        // the invite to the customer id returned by authBind.
        mPresenter.bindInvite(data.getSh_customer_id(),inviteId,"0".equals(shType)?"1":"0");
    }

    @Override
    public void authBindFailded(String msg) {
        showToast(msg);
    }

    @Override
    public void bindSuccess() {
        // Plain mobile binding uses the customer id already in Config, and data stays null on this
        // path.
        mPresenter.bindInvite(Config.CUSTOMER_ID,inviteId,"0".equals(shType)?"1":"0");
    }

    @Override
    public void bindFailded(String msg) {
        showToast(msg);
    }

    @Override
    public void showInviteInfo(Map<String, String> map) {
        // The dialog is built once and reused. Each call refreshes the values that confirm uses.
        if (dialog == null){
            dialog = new InvitationDialog(getActivity(), new InvitationDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void confirm() {
                    if (TextUtils.isEmpty(union_id)){
                        mPresenter.bindMobile(verifyCode,phoneNum);
                    }else {
                        mPresenter.authBind(auth_type,verifyCode,phoneNum,union_id);
                    }
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
        // Set before the user can confirm, so the later bindInvite calls see this lookup's values.
        shType=map.get("sh_type");
        inviteId=map.get("sh_invite_id");
        // Both the title and the hint change when shType is "0", the case with no chosen inviter.
        dialog.setData("0".equals(shType)?"未绑定邀请人":"确认您的邀请人",
                "0".equals(shType)?"系统为您随机分配一名导师，绑定后无法变更":"邀请人绑定后无法变更",
                map.get("sh_image"),
                map.get("sh_nick_name"),
                "邀请码："+map.get("sh_invite_code"));
    }

    @Override
    public void bindInviteSuccess() {
        // data is set only on the auth path; its id and token go into Config and are saved under
        // customer_id and customer_token.
        if (data!=null){
            Config.CUSTOMER_ID=data.getSh_customer_id();
            Config.TOKEN=data.getSh_token();
            SPUtils.getInstance().put("customer_id",data.getSh_customer_id());
            SPUtils.getInstance().put("customer_token",data.getSh_token());
        }
        mPresenter.mRxManager.mRxBus.post("login_success","");
        // An empty union_id means plain binding, which finishes straight away.
        if (TextUtils.isEmpty(union_id)){
            setResult(BIND_SUCCESS);
            finish();
        }else {
            // The gift dialog appears only when the sales-rule list exists and is non-empty, and
            // finishing waits until that dialog is dismissed.
            if (data.getSh_salesrule()!=null&&data.getSh_salesrule().getSh_salesrule()!=null&&data.getSh_salesrule().getSh_salesrule().size()!=0){
                BindGiftDialog myDialog=new BindGiftDialog(mContext);
                myDialog.setSaleRule(data.getSh_salesrule());
                myDialog.show();
                // Setting the listener after show still works, because it is only called on
                // dismiss.
                myDialog.setOnCloseListerner(() -> {
                    setResult(BIND_SUCCESS);
                    finish();
                });
            }else
            {
                setResult(BIND_SUCCESS);
                finish();
            }
        }
    }
}
