/*
 * Shows a bottom-anchored dialog with save, quit and cancel buttons. The choice is reported
 * through SaveCallback. ButterKnife binds the four text views and routes the three buttons to
 * onViewClicked. The window is restyled each time the dialog starts.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.R;

public class MaterialAddProductExitDialog extends Dialog {
    @BindView(R.id.dialog_add_product_exit_hint)
    TextView dialogAddProductExitHint;
    @BindView(R.id.dialog_add_product_exit_save)
    TextView dialogAddProductExitSave;
    @BindView(R.id.dialog_add_product_exit_quit)
    TextView dialogAddProductExitQuit;
    @BindView(R.id.dialog_add_product_exit_cancel)
    TextView dialogAddProductExitCancel;
    private Context context;
    /**
     * Must be non-null, because both save and quit call it without a check.
     */
    private SaveCallback saveCallback;

    public MaterialAddProductExitDialog(@NonNull Context context, SaveCallback saveCallback) {
        super(context);
        this.context = context;
        this.saveCallback = saveCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_add_product_exit);
        ButterKnife.bind(this);
        // Tapping outside closes the dialog without calling the callback, the same as cancel.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Makes the dialog full width and pins it to the bottom. It also sets a transparent window
        // background and the bottomShow animation.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.bottomShow);
    }

    @OnClick({R.id.dialog_add_product_exit_save, R.id.dialog_add_product_exit_quit, R.id.dialog_add_product_exit_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_add_product_exit_save:
                // The callback runs before dismiss. Save passes true, quit passes false, and
                // cancel reports nothing.
                saveCallback.onSave(true);
                dismiss();
                break;
            case R.id.dialog_add_product_exit_quit:
                saveCallback.onSave(false);
                dismiss();
                break;
            case R.id.dialog_add_product_exit_cancel:
                dismiss();
                break;
        }
    }

    public interface SaveCallback {
        void onSave(boolean isConfirm);
    }

}
