/*
 * Drives a password-setup screen that ends in a login. Tapping tv_login checks the password length
 * and asks the presenter for invite info. showInviteInfo opens a confirmation dialog, and its
 * confirm button calls setPwd. showResult then calls bindInvite, and bindSuccess calls pwdLogin.
 * loginSuccess stores the credentials, may show a gift dialog, and finishes the activity. The
 * callbacks pass data through the fields pwd, inviteId, shType, inviteMap and setPwdData, so each
 * callback depends on the ones before it having already run.
 */
package com.dralabex.shihanbainian.modules.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.login.beans.LoginBean;
import com.dralabex.shihanbainian.modules.login.contract.SettingPwdContract;
import com.dralabex.shihanbainian.modules.login.contract.SettingPwdPresenter;
import com.dralabex.baselib.utils.sp.SPUtils;

import java.util.Map;

public class SettingPwdFragment extends BaseFragment<SettingPwdPresenter> implements SettingPwdContract.View{

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_pwd_show)
    ImageView tvPwdShow;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * 显示和隐藏密码
     */
    boolean isPwdShow = false;
    /**
     * Must be set through setPhoneNum before bindSuccess runs, because pwdLogin sends it with the
     * password.
     */
    String phoneNum;


    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_set_pwd, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        // Styles the login button live from the untrimmed length: 5 characters gives the disabled
        // look and blocks clicks, while 6 or more gives the active look.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() >= 6) {
                    tvLogin.setClickable(true);
                    tvLogin.setBackgroundResource(R.drawable.shape_gradient_black_2);
                    tvLogin.setTextColor(0xFFFFFFFF);
                } else {
                    // Until the first text change this never runs, so the button stays clickable
                    // at its initial length of 0; the length check on tap covers that case.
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

    @OnClick({R.id.et_password, R.id.tv_pwd_show, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd_show:
                // Each tap flips isPwdShow and swaps the icon, so the masking and the icon stay in
                // step.
                if (isPwdShow) {
                    tvPwdShow.setImageResource(R.mipmap.hide_icon_login);
                    isPwdShow = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    tvPwdShow.setImageResource(R.mipmap.show_icon_login);
                    isPwdShow = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Moves the cursor to after the last character; with empty text there is nothing
                // to select, so the call is skipped.
                if (!TextUtils.isEmpty(etPassword.getText().toString())) {
                    etPassword.setSelection(etPassword.getText().toString().length());
                }
                return;
            case R.id.tv_login:
                // Trimming means the tap can disagree with the watcher: "abc   " enables the
                // button (length 6) but trims to "abc" (length 3) and is rejected here.
                pwd = etPassword.getText().toString().trim();
                String inviteCode = etCode.getText().toString().trim();

                if (pwd.length() < 6) {
                    showToast("密码长度不能低于6位");
                    return;
                }
                // The invite code is sent as typed and trimmed, even when it is empty.
                mPresenter.getInviteInfo(inviteCode);
                return;
        }

    }

    /**
     * Created on the first showInviteInfo and reused afterwards; onDestroy dismisses it if it
     * exists.
     */
    private InvitationDialog dialog;

    /**
     * Set only when the dialog is confirmed, then sent with bindInvite.
     */
    private String inviteId;
    /**
     * Captured on the login tap and reused both by setPwd in the dialog and later by pwdLogin.
     */
    String pwd;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null!=dialog)
            dialog.dismiss();
    }

    @Override
    public void showResult(LoginBean.LoginData data) {
        setPwdData = data;
        // Maps shType to the third argument: "0" sends "1", and any other value, including null,
        // sends "0".
        mPresenter.bindInvite(setPwdData.getSh_customer_id(),inviteId,"0".equals(shType)?"1":"0");
    }

    @Override
    public void loginSuccess(LoginBean.LoginData data) {
        // Writes the credentials both to static Config fields and to SPUtils storage, then
        // broadcasts "login_success" on the RxBus.
        Config.CUSTOMER_ID = data.getSh_customer_id();
        Config.TOKEN = data.getSh_token();
        SPUtils.getInstance().put("customer_id",data.getSh_customer_id());
        SPUtils.getInstance().put("customer_token",data.getSh_token());
        mPresenter.mRxManager.mRxBus.post("login_success","");
        // Reads setPwdData, which showResult stored earlier. The gift dialog appears only when the
        // outer rule object and its list are non-null and the list has at least one entry.
        // Otherwise the activity finishes at once.
        if(null!=setPwdData.getSh_salesrule()&&null!=setPwdData.getSh_salesrule().getSh_salesrule()&&setPwdData.getSh_salesrule().getSh_salesrule().size()!=0){
            BindGiftDialog bindGiftDialog = new BindGiftDialog(mContext);
            bindGiftDialog.setSaleRule(setPwdData.getSh_salesrule());
            bindGiftDialog.show();
            bindGiftDialog.setOnCloseListerner(()->{
                hideSoftInput(etPassword);
                getActivity().finish();
            });

        }else{
            getActivity().finish();
        }
    }

    @Override
    public void loginFailed(String data) {
        showToast(data);
    }

    /**
     * Set on every showInviteInfo and read later by showResult.
     */
    private String shType;

    private Map<String, String> inviteMap;

    @Override
    public void showInviteInfo(Map<String, String> map) {
        // The listener is attached only on the first call and reads the latest map.
        inviteMap = map;
        // Confirm takes the invite id from the latest map and starts setPwd with the saved
        // password before dismissing.
        if(dialog==null){
            dialog = new InvitationDialog(getActivity(), new InvitationDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                }

                @Override
                public void confirm() {
                    inviteId = inviteMap.get("sh_invite_id");
                    mPresenter.setPwd(pwd);
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
        // An shType of "0" selects the random-mentor title and notice text, and any other value
        // selects the confirm-inviter text. The image, nickname and code come from the same map.
        shType = map.get("sh_type");
        dialog.setData("0".equals(shType)?"未绑定邀请人":"确认您的邀请人",
                "0".equals(shType)?"系统为您随机分配一名导师，绑定后无法变更":"邀请人绑定后无法变更",
                map.get("sh_image"),map.get("sh_nick_name"),"邀请码："+map.get("sh_invite_code"));
    }

    /**
     * Set by showResult and read by loginSuccess and bindSuccess, so those calls need showResult
     * to have run first.
     */
    LoginBean.LoginData setPwdData;
    @Override
    public void bindSuccess() {
        // An empty or null customer id from the set-password step shows a failure toast instead of
        // logging in.
        if(!TextUtils.isEmpty(setPwdData.getSh_customer_id())){
            mPresenter.pwdLogin(phoneNum,pwd);
        }else{
            showToast("设置密码失败");
        }
    }
}
