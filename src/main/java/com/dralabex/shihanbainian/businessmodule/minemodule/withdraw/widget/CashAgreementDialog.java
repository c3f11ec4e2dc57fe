/*
 * A centered dialog whose title, confirm label and agreement link can be set before or after it is
 * shown. The setters store the value and also write it to the view when onCreate has already found
 * the views, and onCreate then applies whatever was stored earlier. The dialog never dismisses
 * itself: both buttons only call the listener, so the caller must dismiss it.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

/**
 * Asks the user to accept the freelancer agreement before the first withdrawal. The agreement
 * line opens the agreement page; confirm and cancel go to the listener, which dismisses.
 */
public class CashAgreementDialog extends Dialog {

    private TextView tv_title, tv_agreement, tv_cancel, tv_confirm;
    private String agree_url;
    private CharSequence title;
    private String btnText;
    private OnChooseListerner onChooseListerner;

    public CashAgreementDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_agreement);
        tv_title = findViewById(R.id.tv_title);
        tv_agreement = findViewById(R.id.tv_agreement);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // Empty or unset values leave the layout's own text in place, both here and in the setters
        // below.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(btnText)) {
            tv_confirm.setText(btnText);
        }
        tv_agreement.setOnClickListener(view -> {
            // Without a url the tap does nothing; with one, the agreement opens in BridgeActivity
            // under a fixed title.
            if (!TextUtils.isEmpty(agree_url)) {
                Intent intent = new Intent(getContext(), BridgeActivity.class);
                intent.putExtra("url", agree_url);
                intent.putExtra("title", "自由职业者合作协议");
                getContext().startActivity(intent);
            }
        });
        // With no listener set, cancel and confirm do nothing and the dialog stays open.
        tv_cancel.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel();
            }
        });
        tv_confirm.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.confirm();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Centers the window and clears its background so only the layout's own drawing shows; the
        // attributes are read and written back unchanged.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(layoutParams);
    }

    public void setAgree_url(String agree_url) {
        this.agree_url = agree_url;
    }

    /**
     * Replaces Dialog's setTitle without calling super, so the window's own title is never set and
     * only tv_title shows the text.
     */
    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
        if (tv_title != null && !TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
        if (tv_confirm != null && !TextUtils.isEmpty(btnText)) {
            tv_confirm.setText(btnText);
        }
    }

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner {
        void cancel();

        void confirm();
    }
}
