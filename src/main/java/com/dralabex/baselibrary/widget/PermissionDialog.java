/*
 * Shows an explanation dialog before a permission request, built from a layout with the icon,
 * title and text passed to the constructor and bound in onCreate. onStart sizes the window to the
 * screen width less 76 dp, centred on a transparent background. Each way out (confirm, close
 * button, back key) dismisses the dialog first and then calls the listener. Only the confirm
 * button calls onConfirm.
 */
package com.dralabex.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.R;
import com.dralabex.baselibrary.utils.ScreenUtils;

/**
 * Description : 申请系统权限前的说明弹窗：图标、标题、说明文字。
 * 点「去开启」回调 onConfirm（调用方随后发起系统权限申请）；点关闭或返回键回调 onCancel。两者都会关闭弹窗。
 */
public class PermissionDialog extends Dialog implements View.OnClickListener {

    /**
     * onCancel has an empty default, so a caller that only needs confirmation implements onConfirm
     * alone.
     */
    public interface PermissionClickListener {
        void onConfirm();

        default void onCancel() {
        }
    }

    private final String title;
    private final String content;
    private final int iconRes;
    private final PermissionClickListener listener;

    public PermissionDialog(@NonNull Context context, String title, String content, int iconRes,
                            PermissionClickListener listener) {
        super(context, R.style.BaseLibraryDialog);
        this.title = title;
        this.content = content;
        this.iconRes = iconRes;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_permission);
        // Outside taps don't close the dialog, so it only ends through the buttons or the back
        // key, and each of these reports to the listener.
        setCanceledOnTouchOutside(false);
        ImageView icon = findViewById(R.id.iv_permission_icon);
        TextView tvTitle = findViewById(R.id.tv_permission_title);
        TextView tvContent = findViewById(R.id.tv_permission_content);
        // iconRes 0 means no icon; the image view is set to GONE so it takes no space.
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        } else {
            icon.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        tvContent.setText(content);
        findViewById(R.id.tv_permission_confirm).setOnClickListener(this);
        findViewById(R.id.iv_permission_close).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Subtracts 76 dp from the screen width, which leaves 38 dp on each side once the
            // window is centred.
            lp.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76);
            window.setGravity(Gravity.CENTER);
            // A transparent window background lets only the layout's own shape show.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the callback, so anything the caller opens in onConfirm or onCancel
        // appears after this dialog has closed.
        dismiss();
        if (listener == null) return;
        if (v.getId() == R.id.tv_permission_confirm) {
            listener.onConfirm();
        } else {
            // Any other registered click, which here is only the close icon, counts as a cancel.
            listener.onCancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is handled here instead of by the default cancel, so onCancel is reported and the
        // key event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            if (listener != null) listener.onCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
