/*
 * Shows a centered, full-width dialog that cannot be cancelled, where the user types a complaint
 * note and then submits or cancels. The nested Builder inflates the layout and creates the dialog
 * in its constructor. create() then finds the edit box, character counter and both buttons, wires
 * their listeners and sets the starting button state, so it must run before show(). A text watcher
 * keeps the counter and the submit button's look and clickability in step with whether the box is
 * empty. Both buttons dismiss the dialog first and then notify the optional listener.
 */
package com.dralabex.makermodule.ts.detail.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dralabex.makermodule.R;

public class ComplaintAppearDialog extends Dialog {

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and dismiss() then never skips.
     */
    private Activity mActivity;

    public ComplaintAppearDialog(Context context) {
        super(context);
    }

    public ComplaintAppearDialog(Context context, int theme) {
        super(context, theme);
        // The context must be an Activity, or this cast throws ClassCastException; the Builder
        // always takes this path, with the MyDialog style.
        mActivity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show() so they apply to the window now on screen;
        // zeroing the decor view padding lets the MATCH_PARENT width reach the window edges.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // While the owning Activity is finishing, the dismiss call is dropped, so a click that
        // lands during teardown does nothing.
        if (mActivity != null && mActivity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {

        private ComplaintAppearDialog dialog;
        private View layout;
        private EditText mEdit;
        private TextView mNumberView;
        private TextView commitButton;
        private ComplaintAppearDialogListener iComplaintAppearDialogListener;

        public Builder(Context context) {
            dialog = new ComplaintAppearDialog(context, R.style.MyDialog);
            // Back presses and outside touches cannot close the dialog; only the two buttons do.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_appear_complaint, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setComplaintAppearDialogListener(ComplaintAppearDialogListener iComplaintAppearDialogListener) {
            this.iComplaintAppearDialogListener = iComplaintAppearDialogListener;
            return this;
        }


        public ComplaintAppearDialog create() {
            mEdit = layout.findViewById(R.id.c_appear_edit);
            mNumberView = layout.findViewById(R.id.c_appear_num);
            observeEditView();
            commitButton = layout.findViewById(R.id.c_appear_commit);
            TextView cancelButton = layout.findViewById(R.id.c_appear_cancel);
            commitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the listener runs, so onCommitClick receives
                    // an already-dismissed dialog along with the typed text, untrimmed.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (iComplaintAppearDialogListener != null) {
                        if (mEdit.getText() != null) {
                            iComplaintAppearDialogListener.onCommitClick(dialog, mEdit.getText().toString());
                        }
                    }
                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (iComplaintAppearDialogListener != null) {
                        iComplaintAppearDialogListener.onCancelClick(dialog);
                    }
                }
            });
            // Runs after the click listeners are set because setOnClickListener makes the button
            // clickable again; this call then turns submit back off while the box is empty.
            changeSendBtnState();
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

        private void observeEditView() {
            mEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // For example, typing "abc" shows "3/50"; the counter only reports the length
                    // and does not limit input itself.
                    mNumberView.setText(String.format("%d/50", s.length()));
                    changeSendBtnState();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

        private void changeSendBtnState() {
            // Any non-empty text, even just spaces, enables submit with the active background and
            // white text; empty text disables it with the inactive background and grey text.
            if (mEdit.getText() != null && mEdit.getText().toString().length() > 0) {
                commitButton.setClickable(true);
                commitButton.setBackgroundResource(R.drawable.shape_radius24_fc2a52);
                commitButton.setTextColor(0xFFFFFFFF);
            } else {
                commitButton.setClickable(false);
                commitButton.setBackgroundResource(R.drawable.shape_round_f0f2f5);
                commitButton.setTextColor(0xFF999FAA);
            }
        }

    }

    public interface ComplaintAppearDialogListener {

        void onCommitClick(ComplaintAppearDialog dialog, String text);

        void onCancelClick(ComplaintAppearDialog dialog);

    }
}
