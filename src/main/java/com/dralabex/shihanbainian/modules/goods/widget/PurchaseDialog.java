/*
 * Centered confirm/cancel dialog that forwards each button tap to an OnChooseListener. The
 * listener can be given in the constructor or replaced later with setOnChooseListener, and a null
 * listener makes the taps do nothing. Neither button dismisses the dialog here, so the listener
 * decides whether to close it.
 */
package com.dralabex.shihanbainian.modules.goods.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class PurchaseDialog extends Dialog {

    private OnChooseListener onChooseListener;

    public PurchaseDialog(@NonNull Context context, OnChooseListener onChooseListener) {
        super(context, R.style.MyDialog);
        this.onChooseListener = onChooseListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_purchases);


        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);

        // The listener field is read at click time, so a listener set after the dialog is shown
        // still receives the tap.
        tvCancel.setOnClickListener(v -> {
            if (onChooseListener != null) {
                onChooseListener.cancel();
            }
        });

        tvConfirm.setOnClickListener(v -> {
            if (onChooseListener != null) {
                onChooseListener.confirm();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is forced to the screen width; the height keeps the window's existing
        // value.
        params.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    /**
     * Callbacks for the two buttons, each called on a click of its own button.
     */
    public interface OnChooseListener {
        void cancel();

        void confirm();
    }

}
