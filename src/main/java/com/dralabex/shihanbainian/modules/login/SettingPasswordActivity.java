/*
 * Lets a user set a password for the phone passed in the bundle. A watcher enables the finish
 * button at 6 or more characters, a click sends the trimmed password to the presenter, and the
 * answer arrives in showResult. A result with a customer id either just closes the screen, when
 * the bundle has a "from" value, or logs in with that phone and password. On login the id and
 * token go to Config and SharedPreferences and a login_success event is posted. The activity then
 * closes with RESULT, first showing a gift dialog when the set-password result carried sales
 * rules.
 */
package com.dralabex.shihanbainian.modules.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;
import com.dralabex.shihanbainian.modules.login.contract.SettingPwdContract;
import com.dralabex.shihanbainian.modules.login.contract.SettingPwdPresenter;
import com.dralabex.baselib.utils.sp.SPUtils;

import java.util.Map;

/**
 * 设置密码
 */
public class SettingPasswordActivity extends BaseActivity<SettingPwdPresenter> implements SettingPwdContract.View {

    /**
     * Passed to setResult after login, whether the screen closes directly or when the gift dialog
     * closes.
     */
    public static final int RESULT = 107;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_lock)
    ImageView ivLock;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.rl_see_pwd)
    RelativeLayout rlSeePwd;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * phoneNum comes from the bundle in onCreate, pwd from the last finish click, and setPwdData
     * holds the set-password result until loginSuccess reads its sales rules.
     */
    String phoneNum;
    String pwd;
    LoginBean.LoginData setPwdData;
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    private InvitationDialog invitationDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_password);
        // Must follow setContentView, because the binding searches the window's decor view for
        // every required view.
        ButterKnife.bind(this);

        phoneNum = getBundleString("phone");
        // Locked until the watcher sees at least 6 characters.
        tvLogin.setClickable(false);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts raw characters, spaces included, while onClick trims. For example, six
                // spaces enable the button, but the click then shows the length toast.
                if (charSequence.length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.full_round_red);
                    tvLogin.setTextColor(0XFFFFFFFF);
                } else {
                    tvLogin.setClickable(false);
                    tvLogin.setBackgroundResource(R.drawable.all_round_grey);
                    tvLogin.setTextColor(0XFFC1C1C1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.mRxManager.mRxBus.unregister("login_success");
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_login, R.id.rl_see_pwd})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back://返回键
                finish();
                break;

            case R.id.tv_login://完成登录

                pwd = etPassword.getText().toString().trim();
                if (pwd.length() < 6) {
                    showToast("密码长度不能低于6位");
                } else {
                    mPresenter.setPwd(pwd);
                }
                break;

            case R.id.rl_see_pwd://显示密码
                // The checkbox only mirrors the state: a tap on the row flips it and the
                // transformation together, and checked means plain text.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    checkBox.setChecked(true);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public void showResult(LoginBean.LoginData data) {
        setPwdData = data;
        // An empty customer id means failure. A non-empty one with a "from" extra closes without
        // logging in; otherwise pwdLogin uses the bundle phone and the password from the click.
        if (!TextUtils.isEmpty(data.getSh_customer_id())) {
            if (!TextUtils.isEmpty(getBundleString("from"))){
                showToast("设置密码成功");
                finish();
                return;
            }
            showToast("设置密码成功,正在登录...");
            mPresenter.pwdLogin(phoneNum, pwd);
        } else {
            showToast("设置密码失败");
        }
    }

    @Override
    protected void onPause() {
        hideSoftInput(etPassword);
        super.onPause();
    }

    @Override
    public void bindSuccess() {

    }

    @Override
    public void loginSuccess(LoginBean.LoginData data) {
        showToast("登录成功");
        //保存用户 id 和 token
        Config.CUSTOMER_ID = data.getSh_customer_id();
        Config.TOKEN = data.getSh_token();
        SPUtils.getInstance().put("customer_id", data.getSh_customer_id());
        SPUtils.getInstance().put("customer_token", data.getSh_token());
        // Posted only after Config and SharedPreferences already hold the new id and token.
        mPresenter.mRxManager.mRxBus.post("login_success", "");

        // A null rule holder, a null list or an empty list finishes at once. Any rules open
        // BindGiftDialog, and the screen finishes only from its close callback.
        if (setPwdData.getSh_salesrule() == null || setPwdData.getSh_salesrule().getSh_salesrule() == null
                || setPwdData.getSh_salesrule().getSh_salesrule().size() == 0) {
            setResult(RESULT);
            finish();
        } else {//领优惠券
            BindGiftDialog dialog = new BindGiftDialog(mContext);
            dialog.setSaleRule(setPwdData.getSh_salesrule());
            dialog.show();
            dialog.setOnCloseListerner(() -> {
                setResult(RESULT);
                finish();
            });
        }
    }

    @Override
    public void loginFailed(String s) {
        showToast(s);
    }

    @Override
    public void showInviteInfo(Map<String, String> map) {

    }
}
