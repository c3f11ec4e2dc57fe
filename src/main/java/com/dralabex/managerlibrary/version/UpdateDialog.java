/*
 * Shows a new-version dialog with the version name, release notes, a close icon and an update
 * button, in either a cancellable or a non-cancellable form. The caller sets the form and the
 * listener, shows the dialog, and then fills in the text, because onCreate both reads the form and
 * finds the views. In the non-cancellable form the close icon is hidden and the back key is
 * swallowed. In the cancellable form each dismiss posts an "update_dialog_dismiss" event on RxBus,
 * tagged with the host's class simple name.
 */
package com.dralabex.managerlibrary.version;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.config.SystemVersionBean;
import com.dralabex.managerlibrary.R;

/**
 * Description: 版本更新对话框
 */
public class UpdateDialog extends Dialog {

    /**
     * Host context; its class simple name tags the dismiss event.
     */
    private Context context;
    /**
     * Receives update-button clicks; it may stay null, and then the button does nothing.
     */
    private OptionClickListerner optionClickListerner;
    private RxBus rxBus;
    /**
     * Uses the MyDialog theme by default.
     */
    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public UpdateDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * True for the non-cancellable form. onCreate reads it, and onCreate runs on the first show,
     * so hiddenCancel must be called before show().
     */
    private boolean isHiddenCancle;

    private TextView tvVersionName;
    private TextView tvUpdateMessage;
    private ImageView ivClose;
    private TextView tvUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_update);
        tvVersionName = (TextView) findViewById(R.id.tv_version_name);
        tvUpdateMessage = (TextView) findViewById(R.id.tv_update_message);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvUpdate = (TextView) findViewById(R.id.tv_update);
        rxBus = RxBus.$();
        if(isHiddenCancle) {
            ivClose.setVisibility(View.GONE);
        }else {
            ivClose.setVisibility(View.VISIBLE);
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(optionClickListerner != null) optionClickListerner.update();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Swallowing the back key keeps a non-cancellable dialog on screen; other keys, and the
        // cancellable form, fall through to default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && isHiddenCancle){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Only the cancellable form announces its dismissal. rxBus is assigned in onCreate, so
        // this relies on the dialog having been shown first.
        if(!isHiddenCancle){
            rxBus.post("update_dialog_dismiss",context.getClass().getSimpleName());
        }
    }

    /**
     * The text views are found in onCreate, so call this only after show().
     */
    public void setUpdateInfo(@NonNull SystemVersionBean bean){
        tvVersionName.setText(bean.getVersion_number());
        // Two-character backslash-n sequences in the introduction become real line breaks, so text
        // stored as A\nB shows as two lines.
        tvUpdateMessage.setText(bean.getIntroduce().replace("\\n","\n"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams params = window.getAttributes();
        // Sizes the window to the screen width minus ScreenUtils.dp2px(32), centred, and replaces
        // the default window background with a transparent one.
        params.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32.0F);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    public void setOptionClickListerner(OptionClickListerner optionClickListerner){
        this.optionClickListerner = optionClickListerner;
    }

    public void hiddenCancel(boolean hidden){
        this.isHiddenCancle = hidden;
    }

    /**
     * Callback for the dialog's buttons; the dialog itself calls only update, from the update
     * button.
     */
    public interface OptionClickListerner{
        void update();
        void cancle();
    }
}
