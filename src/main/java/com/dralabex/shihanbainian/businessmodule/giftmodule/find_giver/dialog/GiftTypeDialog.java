/*
 * Shows a full-width dialog pinned to the bottom of the screen with two choices, share (0) and
 * order (1). Tapping a row records the choice in type and swaps the two radio icons. Tapping
 * confirm passes the current type to the ConfirmClick callback. Close and touches outside the
 * dialog dismiss it without calling the callback.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class GiftTypeDialog extends Dialog {

    private ImageView shareIconIv;
    private ImageView orderIconIv;
    private TextView numDescTv;

    /**
     * Holds the choice reported on confirm: 0 after the share row is tapped, 1 after the order
     * row. It starts at 0, so confirming without tapping either row reports 0.
     */
    private int type = 0;

    /**
     * Receives the chosen type on confirm; it is not called on close or on a touch outside.
     */
    private ConfirmClick confirmClick;

    public GiftTypeDialog(@NonNull Context context, ConfirmClick confirmClick) {
        super(context, R.style.MyDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_type);
        setCanceledOnTouchOutside(true);
        shareIconIv = findViewById(R.id.gift_type_share_icon);
        orderIconIv = findViewById(R.id.gift_type_order_icon);
        numDescTv = findViewById(R.id.gift_type_num_desc);
        // Html.fromHtml turns the font tag into a colored span, so only the second part of the
        // sentence is drawn in the highlight color.
        numDescTv.setText(Html.fromHtml("每个商品链接只能被<font color=#FC2A52>领取1次</font>"));
        findViewById(R.id.gift_type_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.gift_type_share_layout).setOnClickListener(view -> {
            type = 0;
            // Each row handler sets both icons, so exactly one of them shows the selected image
            // afterwards.
            shareIconIv.setImageResource(R.mipmap.radio_fc2a52_select);
            orderIconIv.setImageResource(R.mipmap.radio_999faa_default);
        });
        findViewById(R.id.gift_type_order_layout).setOnClickListener(view -> {
            type = 1;
            shareIconIv.setImageResource(R.mipmap.radio_999faa_default);
            orderIconIv.setImageResource(R.mipmap.radio_fc2a52_select);
        });
        // Confirm does not dismiss the dialog itself, so closing it after a choice is up to the
        // callback.
        findViewById(R.id.gift_type_confirm).setOnClickListener(view -> confirmClick.onConfirm(type));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the dialog is shown, so the window width, gravity, background and
        // animation are applied again before every display.
        Window window = getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;//设置弹出框的宽度为整个屏幕的宽
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The width change is made on the params object, so it only takes effect once the params
        // are set back on the window here.
        window.setAttributes(layoutParams);
    }

    public interface ConfirmClick {
        void onConfirm(int type);
    }

}
