/*
 * Shows a dealer agreement consent dialog and routes its buttons. onCreate binds the views and
 * wires the listeners. The policy text opens the agreement url in a web page through ARouter.
 * Confirm first sends the signing request through AgreementDealerManager, and only after the
 * server accepts does it hand the result to the caller's listener. show stores the display time
 * through the same manager, and onStart stretches the window to screen width.
 */
package com.dralabex.managerlibrary.agreement;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.R;

public class AgreementDealerDialog extends Dialog {
    /**
     * When false, the close icon is hidden and the back key is swallowed. The dialog can then only
     * be closed by the listener.
     */
    boolean canCancel = true;
    /**
     * An empty string keeps the layout's own cancel label. The field must not be null, since
     * onCreate calls length() on it.
     */
    String cancelBtn = "";
    String agreementName, url;

    ClickListener clickListener;

    ImageView ivClose;
    TextView tvTitle, tvContent, tvPolicy, tvConfirm, tvCancel;

    /**
     * This constructor leaves agreementName, url and clickListener null. With no listener, confirm
     * and cancel just dismiss the dialog.
     */
    public AgreementDealerDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
    }

    public AgreementDealerDialog(@NonNull Context context, boolean canCancel, String cancelBtn, String agreementName,
                                 String url, ClickListener clickListener) {
        super(context, R.style.MyDialog);
        this.canCancel = canCancel;
        this.cancelBtn = cancelBtn;
        this.agreementName = agreementName;
        this.url = url;
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taps outside never close the dialog, whatever canCancel says.
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_agreement_policy);

        ivClose = findViewById(R.id.dialog_agreement_close);
        tvTitle = findViewById(R.id.dialog_agreement_title);
        tvContent =  findViewById(R.id.dialog_agreement_content);
        tvPolicy = findViewById(R.id.dialog_agreement_policy);
        tvConfirm = findViewById(R.id.dialog_agreement_confirm);
        tvCancel = findViewById(R.id.dialog_agreement_cancel);
        ivClose.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        if(cancelBtn.length() > 0) {
            tvCancel.setText(cancelBtn);
        }

        // Listeners can only be attached after findViewById has filled in the views above.
        initListener();
        tvPolicy.setText(agreementName);
    }

    private void initListener() {
        ivClose.setOnClickListener(v -> dismiss());
        tvPolicy.setOnClickListener(v -> ARouter.getInstance().build("/web/BridgeActivity")
                .withString("routeUrl", url).navigation());
        tvConfirm.setOnClickListener(v -> {
            if(clickListener != null) {
                // The dialog is not dismissed here; the listener gets confirm=true once the
                // server has signed and must close it. If the request errors or is refused, the
                // callback never runs and the dialog stays open.
                AgreementDealerManager.getInstance().requestDealerAgreement(() -> clickListener.onClick(true, this));
            } else {
                // With no listener, confirm only closes the dialog and sends no signing request.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(v -> {
            if(clickListener != null) {
                // Cancel passes false and does not dismiss. Closing is left to the listener.
                clickListener.onClick(false, this);
            } else {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show(), so every display overwrites the stored time for the
        // current customer.
        AgreementDealerManager.getInstance().setShowTime();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && !canCancel) {
            // Returning true consumes the back press, so Dialog's default cancel never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottomShow);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The screen width is set on the copied attributes, which only take effect once
        // setAttributes is called below.
        lp.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    public interface ClickListener {
        void onClick(boolean confirm, Dialog dialog);
    }
}
