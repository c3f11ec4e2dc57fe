/*
 * Centered confirmation dialog for transferring gift shares to a phone number. setContent stores
 * the count and phone and shows them in red through HTML. Confirm passes those stored values to
 * the ConfirmClick callback, and cancel dismisses.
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
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class GiftTransferConfirmDialog extends Dialog {
    private TextView tvContent;

    private String mNum;
    private String mPhone;
    private ConfirmClick confirmClick;

    public GiftTransferConfirmDialog(@NonNull Context context, ConfirmClick confirmClick) {
        super(context, R.style.MyDialog);
        this.confirmClick = confirmClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_transfer_confirm);
        setCanceledOnTouchOutside(true);

        tvContent = findViewById(R.id.tv_content);

        // Passes the values from the last setContent, or null if it never ran, and does not
        // dismiss; closing after confirm is left to the callback.
        findViewById(R.id.tv_confirm).setOnClickListener(v -> confirmClick.onConfirm(mNum,mPhone));

        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setContent(String num,String phone){
        mNum = num;
        mPhone = phone;
        // The font tags only become colored spans through Html.fromHtml below. tvContent comes
        // from onCreate, so this must run after show.
        String content = String.format("确定要将 <font color=#E62E2E>%s</font> 份赠送权转让给用户：<font color=#E62E2E>【%s】</font>",
                num,phone);
        tvContent.setText(Html.fromHtml(content));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }

    public interface ConfirmClick{
        void onConfirm(String num,String phone);
    }
}
