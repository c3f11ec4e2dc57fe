/*
 * Bottom-sheet picker that lets the user choose between a paper invoice and an electronic invoice
 * on a scrolling wheel. It reports the choice as a code string to a listener set by the caller.
 * The caller passes in the current code, which positions the wheel. Each wheel selection
 * overwrites that code, and confirm hands back whatever value it holds at that moment.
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

public class InvoiceTypeDialog extends Dialog {


    private LoopView loopView;
    private TextView tv_cancle;
    private TextView tv_confirm;
    private OnConfirmListener onConfirmListener;
    private String type = "电子发票";
    /**
     * Holds the invoice type code: "2" for paper, "1" for electronic. It starts as the caller's
     * value and is replaced on each wheel selection.
     */
    String type_name;

    public InvoiceTypeDialog(@NonNull Context context, String type_name) {
        super(context, R.style.MyDialog);
        this.type_name = type_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoice_type);
        loopView = (LoopView) findViewById(R.id.loopView);
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        ArrayList<String> list = new ArrayList<>();
        list.add("纸质发票");
        list.add("电子发票");
        loopView.setItems(list);
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index follows the order of the list above, so index 0 (paper) gives "2" and
                // index 1 (electronic) gives "1".
                if (index == 0) {
                    type_name = "2";

                } else if (1 == index) {
                    type_name = "1";

                }

            }
        });

        // A code other than "1" or "2", including null, sets no start position; the wheel keeps
        // the LoopView default, and confirm returns the unchanged code.
        if ("2".equals(type_name)) {
            loopView.setInitPosition(0);
        } else if ("1".equals(type_name)) {
            loopView.setInitPosition(1);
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
                // The listener is optional, and the dialog closes whether or not one is set;
                // cancel closes it without calling back.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(type_name);
                }
                dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // Runs on every start, pinning the window to the bottom at full screen width over a
        // transparent background, so only the layout's own drawing shows.
        dialogWindow.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        lp.width = ScreenUtils.getScreenWidth(); // 宽度
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }

    public interface OnConfirmListener {
        void onConfirm(String value);
    }
}
