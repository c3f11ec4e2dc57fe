/*
 * Shows a centered, screen-wide dialog saying the purchase of a store's consumption card
 * succeeded. The store name given to the constructor is placed into the tip text in onCreate.
 * Tapping the detail text calls the registered OnChooseListerner, and onStart widens the window
 * and makes its background transparent each time the dialog starts.
 */
package com.dralabex.shihanbainian.modules.consumercard;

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

public class PaySuccessDialog extends Dialog {
    private Context context;
    private String shopname;
    private TextView tv_tip;
    private TextView tv_detail;
    private OnChooseListerner onChooseListerner;

    public PaySuccessDialog(@NonNull Context context, String shopname) {
        // Uses the app's MyDialog style for the window look.
        super(context, R.style.MyDialog);
        this.context = context;
        this.shopname = shopname;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_consumer_card_success);
        // A tap outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        tv_tip = (TextView) findViewById(R.id.tv_tip);
        tv_detail = (TextView) findViewById(R.id.tv_detail);
        // Builds "you have successfully purchased the … store consumption card". A null shop name
        // appears as the text "null" through string concatenation.
        tv_tip.setText("你已经成功购买" + shopname + "门店消费卡");
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set before or after show.
                // Without one, the tap does nothing.
                if (onChooseListerner != null) {
                    onChooseListerner.goDetail();
                }
            }
        });
    }

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Matches the dialog's width to the screen width, centered. The transparent background
        // lets the layout's own shape show through.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }


    /**
     * Callback for the "view detail" tap. The host decides what goDetail opens.
     */
    public interface OnChooseListerner {
        void goDetail();

    }
}
