/*
 * Centered notice dialog that inflates its layout and closes on a tap on the root view or, through
 * setCanceledOnTouchOutside, outside it.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class GiftTransferSuccessDialog extends Dialog {
    private TextView tvContent;

    public GiftTransferSuccessDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_transfer_success);
        setCanceledOnTouchOutside(true);

        tvContent = findViewById(R.id.dialog_gift_transfer_content);

        findViewById(R.id.dialog_gift_transfer_root).setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Only gravity and background change, so the width keeps the window's default, unlike the
        // full-width dialogs. The transparent background lets the layout's own shape show.
        attributes.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

}
