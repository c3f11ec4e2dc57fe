package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.dralabex.shihanbainian.R;

/**
 * Short notice that a withdrawal was applied for; it closes itself after two seconds or on a tap.
 */
public class CashToastDialog extends Dialog {
    public CashToastDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_toast);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.ll_container).setOnClickListener(v -> dismiss());
    }

    @Override
    public void show() {
        super.show();
        getWindow().getDecorView().postDelayed(() -> {
            if (isShowing()) {
                dismiss();
            }
        }, 2000);
    }
}
