/*
 * Shows a two-step sale-order guide as a full-window overlay with a transparent background. The
 * root view's click handler uses the number counter as its step: the first tap moves the content
 * down by marginTop and swaps in the second guide image, and the next tap dismisses. onStart sets
 * top gravity and match-parent width and height on every start.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralabex.shihanbainian.R;

public class GuideSaleOrderDialog extends Dialog {

    private Context context;
    private int marginTop;
    private ImageView iv;
    private LinearLayout root;
    /**
     * Step counter for the guide; it is only ever 0 (first image showing) or 1 (second image
     * showing).
     */
    private int number = 0;

    public GuideSaleOrderDialog(Context context, int marginTop) {
        super(context, R.style.MyDialog);
        this.marginTop = marginTop;
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_sale_order);
        setCanceledOnTouchOutside(true);

        iv = findViewById(R.id.dialog_guide_sale_order_iv);
        root = findViewById(R.id.dialog_guide_sale_order_root);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (number == 0) {
                    // Top padding pushes the second image down by the offset the caller passed in,
                    // taken in pixels as setPadding expects.
                    root.setPadding(0, marginTop, 0, 0);
                    iv.setImageResource(R.mipmap.sale_order_guide_two);
                    number++;
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.TOP);
        attributes.width = attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }
}
