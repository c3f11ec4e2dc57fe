/*
 * Bottom dialog for choosing between two paper invoice types on a scrolling wheel. It takes the
 * current type code and preselects the matching row. The code is kept in step with the wheel and
 * handed to a confirm listener when the user confirms. Row 0 maps to "2" and row 1 maps to "1".
 */
package com.dralabex.shihanbainian.modules.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

public class PaperInvoiceTypeDialog extends Dialog {
    private LoopView loopView;
    private TextView tv_cancle;
    private TextView tv_confirm;
    /**
     * Holds the current type code, which is "1" or "2" once onCreate has run. Each wheel selection
     * updates it, and confirm reports it.
     */
    private String vat_type;
    private OnConfirmListener onConfirmListener;

    public PaperInvoiceTypeDialog(@NonNull Context context, String vat_type) {
        super(context, R.style.MyDialog);
        this.vat_type = vat_type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_paper_invoice_type);
        loopView = (LoopView) findViewById(R.id.loopView);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);

        ArrayList<String> items = new ArrayList<>();
        items.add("增值税普通发票");
        items.add("增值税专用发票");
        loopView.setItems(items);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel has only these two rows, and any other index leaves the code
                // unchanged.
                if (index == 0) {
                    vat_type = "2";
                } else if (1 == index) {
                    vat_type = "1";
                }
            }
        });
        // Any vat_type other than "1" shows the first position and is reported as "2" unless
        // another selection is made.
        if ("1".equals(vat_type)) {
            loopView.setInitPosition(1);
        } else {
            loopView.setInitPosition(0);
            vat_type = "2";
        }
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the dialog still closes without reporting the
                // choice.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(vat_type);
                }
                dismiss();
            }
        });


    }

    /**
     * The click handler reads this field at click time, so it can be set at any point before the
     * user confirms.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        // This runs on every start: the window is pinned to the bottom at full screen width, with
        // a transparent background and the bottomShow animation.
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }

    public interface OnConfirmListener {
        void onConfirm(String vatType);
    }


}
