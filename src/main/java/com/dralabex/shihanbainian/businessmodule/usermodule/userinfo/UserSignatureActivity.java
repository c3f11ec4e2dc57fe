/*
 * Lets the user edit a short introduction. The text is prefilled from the routed "content" value,
 * a live character count is shown, and on submit the trimmed text goes to the presenter under key
 * "introduce". The presenter answers through updateUserResult. On success it hands the same
 * trimmed text back to the caller as result extra "introduce" and closes the screen.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UpdateUserContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UpdateUserPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe: 用户个人简介
 */
@Route(path = "/user/signature")
public class UserSignatureActivity extends GZGBusinessActivity<UpdateUserPresenter> implements UpdateUserContract.View {
    @BindView(R.id.user_signature_back)
    FrameLayout userSignatureBack;
    @BindView(R.id.user_signature_submit)
    TextView userSignatureSubmit;
    @BindView(R.id.user_signature_edit)
    EditText userSignatureEdit;
    @BindView(R.id.user_signature_num)
    TextView userSignatureNum;

    /**
     * Filled from the launch intent's "content" extra by the generated Autowired injector.
     */
    @Autowired(name = "content")
    String content;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar defaultNavigationBar) {
        // The layout supplies its own back and submit views, so the base navigation bar is hidden.
        defaultNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_user_signature;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The watcher is attached before setText so the prefilled text updates the counter at
        // once, e.g. content "hello" shows "5/20".
        userSignatureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the untrimmed text, so "  ab " shows 5/20 even though only the 2
                // characters "ab" would be sent.
                userSignatureNum.setText(userSignatureEdit.getText().toString().length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        userSignatureEdit.setText(content);
    }

    @OnClick({R.id.user_signature_back, R.id.user_signature_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_signature_back:
                finish();
                break;
            case R.id.user_signature_submit:
                // Disabled first so repeated taps cannot send duplicate requests; the short-text
                // return path and updateUserResult both re-enable it.
                userSignatureSubmit.setEnabled(false);
                // Example: " a " trims to "a" with length 1, so it is rejected with a toast and
                // nothing is sent.
                if (userSignatureEdit.getText().toString().trim().length() < 2) {
                    ToastUtil.showToast("\u4e2a\u4eba\u7b7e\u540d\u81f3\u5c112\u4e2a\u5b57\u54e6");
                    userSignatureSubmit.setEnabled(true);
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("introduce", userSignatureEdit.getText().toString().trim());
                mPresenter.updateUserInfo(params);
                break;
        }
    }

    @Override
    public void updateUserResult(boolean flag, String message) {
        userSignatureSubmit.setEnabled(true);
        ToastUtil.showToast(message);
        if (flag) {
            Intent intent = new Intent();
            // Reads the edit text again, so the result matches what was submitted only if it was
            // not edited while the request was pending.
            intent.putExtra("introduce", userSignatureEdit.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
