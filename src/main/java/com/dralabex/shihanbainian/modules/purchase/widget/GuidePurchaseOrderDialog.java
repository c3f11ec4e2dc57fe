/*
 * Shows a one-screen purchase-order guide overlay pinned to the top of the window at full screen
 * width over a transparent background. onCreate inflates the layout, and a tap on the root view or
 * outside the dialog closes it. onStart reapplies the window gravity, width and background each
 * time the dialog starts.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class GuidePurchaseOrderDialog extends Dialog {


    public GuidePurchaseOrderDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_purchase_order);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.dialog_guide_sale_order_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.TOP);
        // Only the width is forced; the height keeps whatever value the window attributes already
        // hold.
        attributes.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }
}
