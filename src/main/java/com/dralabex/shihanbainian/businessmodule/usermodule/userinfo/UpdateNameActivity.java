/*
 * A screen for editing the nickname. It prefills the field from UserDataManager, restricts typing
 * with three input filters, and sends a "nick_name" update through UserInfoPresenter when the
 * navigation bar's right button is tapped. When the presenter calls onUpdateHeadImgSucccess, the
 * screen posts a "nikeName" event on RxBus, returns the trimmed name to the caller under
 * RESULRCODE, and finishes. The contract's other callbacks have empty bodies here.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UserInfoContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UserInfoPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/user/modify_nickName")
public class UpdateNameActivity extends GZGBusinessActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.et_nick_name)
    EditText etNickName;
    RxBus rxBus;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("个人信息").setRightBtnText("提交");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The shared navigation bar is this screen's bar; the layout's own back row and 提交 serve the older twin.
        findViewById(R.id.rl_back).setVisibility(View.GONE);
        findViewById(R.id.tv_submit).setVisibility(View.GONE);
        if (TextUtils.isEmpty(UserDataManager.getInstance().getNickName()))
            etNickName.setText("");
        else {
            etNickName.setText(UserDataManager.getInstance().getNickName());
            // The cursor goes to the end but no further than 15. Because the filters are set
            // afterwards, a 20-character stored name is shown in full with the cursor after
            // character 15.
            etNickName.setSelection(UserDataManager.getInstance().getNickName().length() > 15 ? 15 : UserDataManager.getInstance().getNickName().length());

        }
        // Filters run in order: a lone space is rejected, then any chunk holding a listed symbol,
        // then input is capped at 15 characters.
        etNickName.setFilters(new InputFilter[]{new MyInputFilter(), new MyInputFilter2(), new InputFilter.LengthFilter(15)});
        rxBus = RxBus.$();
    }

    @Override
    protected void onNavigationRightClick() {
        super.onNavigationRightClick();
        String s = etNickName.getText().toString().trim();
        // Length is measured after trimming, so " a " counts as 1 and is rejected. The upper check
        // can still trip for a long prefilled name, since the length filter only limits new input.
        if (s.length() < 2) {
            showToast("昵称不能少于两个字符");
        } else if (s.length() > 15) {
            showToast("昵称不能多于15个字符");
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("nick_name", s);
            mPresenter.updateUserInfo(params);
        }
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_update_username;
    }

    @Override
    public void onUpdateHeadImgSucccess() {

        // Both arguments are "nikeName".
        rxBus.post("nikeName", "nikeName");
        Intent intent = new Intent();
        intent.putExtra("nickname", etNickName.getText().toString().trim());
        // Callers match this result code and read the "nickname" extra.
        setResult(RESULRCODE, intent);
        finish();
    }

    class MyInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only an inserted chunk equal to a single space is dropped, so pasting "a b" still
            // passes.
            if (source.equals(" "))
                return "";
            else
                return null;
        }
    }

    class MyInputFilter2 implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A match anywhere drops the whole inserted chunk, so pasting "ab!" inserts nothing.
            String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(source.toString());
            if (m.find())
                return "";
            else
                return null;
        }
    }

    @Override
    protected void onPause() {
        // The keyboard is hidden before the screen leaves the foreground.
        hideSoftInput(etNickName);
        super.onPause();
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean dataBean) {

    }

    /**
     * The result code set in onUpdateHeadImgSucccess.
     */
    public static final int RESULRCODE = 1111;

    @Override
    public void getAddressList(AddressListBean.DataBean dataBean) {

    }

    @Override
    public void mobile_change_state_result(String status, String msg) {

    }
}
