/*
 * A centered dialog with a title, a cancel button and a confirm button. Their texts come from the
 * constructor and are applied in onCreate. Clicks go to the listener set through
 * setOnChooseListerner, if there is one, and the dialog never dismisses itself, so the listener
 * must do that. A type of 1 hides the cancel button and its divider and gives confirm the
 * single-button background.
 */
package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class CashCommonDialog extends Dialog {


    String title;
    String cancel;
    String confirm;
    int type;//1代表只有一个按钮
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_confirm;

    View line;

    /**
     * Leaves type at 0, so both buttons are shown.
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
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        line = findViewById(R.id.line);
        // The views are only set up here, so type must be chosen before the first show() to have
        // any effect.
        if (type == 1) {
            tv_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            tv_confirm.setBackgroundResource(R.drawable.cash_common_dialog_confirm1_bkg);
        }
        tv_title.setText(title);
        tv_cancel.setText(cancel);
        tv_confirm.setText(confirm);

        tv_cancel.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel();
            }
        });
        tv_confirm.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.confirm();
            }
        });
    }

    /**
     * Uses views found in onCreate, so it must be called after show(). Unlike type 1, it keeps the
     * two-button background on confirm.
     */
    public void setOneButton() {
        tv_cancel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, so the centered gravity and transparent background are reapplied
        // every time the dialog is shown again.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);//去掉边框
        window.setAttributes(layoutParams);
    }

    /**
     * Stays null until set, and clicks are ignored while it is null.
     */
    private OnChooseListerner onChooseListerner;

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner {
        void cancel();

        void confirm();
    }
}
