/*
 * Shows a title and two buttons whose texts the caller provides. The constructor only stores the
 * three texts; onCreate puts them into the layout and wires each button to the listener.
 */
package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

/**
 * Last check before a withdrawal is sent: the warning text with a cancel and a confirm button.
 * Both buttons only report to the listener; the caller dismisses.
 */
public class GainCashDialog extends Dialog {
    private final String title;
    private final String cancel;
    private final String confirm;
    /**
     * Can be null; taps before a listener is set do nothing.
     */
    private OnChooseListerner onChooseListerner;

    /**
     * The texts are kept until onCreate, because the views exist only after setContentView.
     */
    public GainCashDialog(@NonNull Context context, String title, String cancel, String confirm) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gain_cash);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setText(cancel);
        tvConfirm.setText(confirm);
        tvCancel.setOnClickListener(v -> {
            if (onChooseListerner != null) onChooseListerner.cancel();
        });
        tvConfirm.setOnClickListener(v -> {
            if (onChooseListerner != null) onChooseListerner.confirm();
        });
    }

    /**
     * Can be called before or after show, since each tap reads this field at the moment of the
     * tap.
     */
    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner {
        void cancel();

        void confirm();
    }
}
