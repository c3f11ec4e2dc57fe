/*
 * Bottom-sheet dialog that collects a real name and an account number and passes both, trimmed, to
 * a submit listener. onCreate inflates the layout, looks up the two input fields and routes every
 * clickable view to onClick. onStart pins the window to the bottom edge at full screen width. The
 * two fields are assigned only in onCreate, so setAccount and hideSoftInput need the dialog to
 * have been created first, for example by showing it.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class SetAliPayDialog extends Dialog implements View.OnClickListener {
    ImageView ivClose;
    EditText et_username;
    EditText et_zfb_count;
    TextView tv_submit;
    RelativeLayout rl_clear,rl_clear_zfb;

    public SetAliPayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_zifubao);

        findViewById(R.id.iv_close).setOnClickListener(this);
        et_username = (EditText) findViewById(R.id.et_username);
        findViewById(R.id.rl_clear).setOnClickListener(this);

        et_zfb_count = (EditText) findViewById(R.id.et_zfb_count);
        findViewById(R.id.rl_clear_zfb).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Setting the width on the copied attributes has no effect until setAttributes is called
        // below.
        params.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        window.setAttributes(params);

    }

    /**
     * Prefills both fields, for example with a saved name and account. It depends on onCreate
     * having assigned the fields.
     */
    public void setAccount(String name, String account) {
        et_username.setText(name);
        et_zfb_count.setText(account);
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop so the keyboard is hidden while the dialog window still has its
        // token.
        hideSoftInput(et_username);
        super.onStop();
    }

    public void hideSoftInput(final EditText editText) {

        // The name field's window token belongs to the whole dialog window, so the keyboard closes
        // whichever field had focus.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_clear:
                et_username.setText("");
                break;
            case R.id.rl_clear_zfb:
                et_zfb_count.setText("");
                break;

            // Submitting does not dismiss the dialog. Closing it after onSubmit is left to the
            // listener's owner.
            case R.id.tv_submit:
                // Surrounding spaces are removed, so a field holding only spaces is passed on as
                // an empty string.
                String realName= et_username.getText().toString().trim();
                String account=et_zfb_count.getText().toString().trim();
                if (onSubmitListener!=null){
                    onSubmitListener.onSubmit(realName,account);
                }
                break;
        }
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    private OnSubmitListener onSubmitListener;

    /**
     * The listener receives the trimmed name first and the account second.
     */
    public interface OnSubmitListener{
        void onSubmit(String realName,String accout);
    }
}
