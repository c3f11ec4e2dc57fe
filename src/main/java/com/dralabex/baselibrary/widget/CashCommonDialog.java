/*
 * Shows a centered prompt with a title and two text buttons, styled by R.style.MyDialog, and
 * passes button taps to an OnChooseListener that is set after construction. The constructors only
 * store the texts and type. onCreate inflates the layout and applies them. onStart then centers
 * the window and makes its background transparent, so only the layout's own drawables show.
 */
package com.dralabex.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.R;

public class CashCommonDialog extends Dialog {

    private String title;
    private String cancel;
    private String confirm;
    /***
     * 为1时隐藏取消按钮，只显示确认按钮
     */
    private int type;
    private OnChooseListener onChooseListener;

    /**
     * Leaves type at 0, so the cancel button and the divider line stay visible.
     */
    public CashCommonDialog(@NonNull Context context, String title, String cancel, String confirm) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public CashCommonDialog(@NonNull Context context, String title, String cancel, String confirm, int type) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_common);

        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        View line = findViewById(R.id.line);
        // Any value other than 1 keeps the two-button layout.
        if(type == 1){
            tvCancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tvConfirm.setBackgroundResource(R.drawable.cash_common_dialog_confirm1_bkg);
        }
        tvTitle.setText(title);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        // Taps only call the listener and never dismiss the dialog, so the listener must dismiss
        // it. With no listener set, taps do nothing.
        tvCancel.setOnClickListener(v -> {
            if (onChooseListener != null)
                onChooseListener.cancel();
        });
        tvConfirm.setOnClickListener(v -> {
            if (onChooseListener != null)
                onChooseListener.confirm();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // The window background becomes transparent, so no default dialog frame shows behind the
        // layout.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    /**
     * Can be called before or after show, because the click handlers read this field at tap time.
     */
    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    public interface OnChooseListener {
        void cancel();

        void confirm();
    }
}
