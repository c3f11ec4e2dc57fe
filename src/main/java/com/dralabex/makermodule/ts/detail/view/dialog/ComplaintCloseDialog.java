/*
 * Shows a centered, full-width confirmation dialog with a commit control and a cancel control; it
 * cannot be cancelled by other means. The nested Builder inflates the layout and creates the
 * dialog when it is constructed, and create() wires both controls. Each control dismisses the
 * dialog first and then calls the optional listener with it. dismiss() is skipped while the owning
 * Activity is finishing.
 */
package com.dralabex.makermodule.ts.detail.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dralabex.makermodule.R;

public class ComplaintCloseDialog extends Dialog {

    private Activity mActivity;

    public ComplaintCloseDialog(Context context) {
        super(context);
    }

    public ComplaintCloseDialog(Context context, int theme) {
        super(context, theme);
        // The context must be an Activity, or this cast throws ClassCastException; the Builder
        // always uses this constructor.
        mActivity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applied after super.show() so the shown window takes the new size; zero decor padding
        // lets the MATCH_PARENT width reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // A dismiss requested while the Activity is finishing is ignored, so clicks arriving
        // during teardown have no effect.
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {

        private ComplaintCloseDialog dialog;
        private View layout;
        private ComplaintCloseDialogButtonClickListener iComplaintCloseDialogButtonClickListener;

        public Builder(Context context) {
            dialog = new ComplaintCloseDialog(context, R.style.MyDialog);
            // Back presses and outside touches cannot close the dialog; only the commit and cancel
            // controls do.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_close_complaint, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setComplaintCloseDialogButtonClickListener(ComplaintCloseDialogButtonClickListener iComplaintCloseDialogButtonClickListener) {
            this.iComplaintCloseDialogButtonClickListener = iComplaintCloseDialogButtonClickListener;
            return this;
        }

        public ComplaintCloseDialog create() {
            Button commitButton = layout.findViewById(R.id.c_close_commit_btn);
            // The cancel control is a RelativeLayout, so its whole area acts as the button.
            RelativeLayout cancelButton = layout.findViewById(R.id.c_close_cancel_btn);
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        // Dismissal happens before the callback, so the listener receives an
                        // already-dismissed dialog.
                        dialog.dismiss();
                    }
                    if (iComplaintCloseDialogButtonClickListener != null) {
                        iComplaintCloseDialogButtonClickListener.onCommitClick(dialog);
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (iComplaintCloseDialogButtonClickListener != null) {
                        iComplaintCloseDialogButtonClickListener.onCancelClick(dialog);
                    }
                }
            });
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

    }

    public interface ComplaintCloseDialogButtonClickListener {

        void onCommitClick(ComplaintCloseDialog dialog);

        void onCancelClick(ComplaintCloseDialog dialog);

    }
}
