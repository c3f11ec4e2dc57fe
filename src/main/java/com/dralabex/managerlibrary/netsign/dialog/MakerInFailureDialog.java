/*
 * A full-width, centered dialog that cannot be cancelled, showing an error message and a single
 * commit button. The Builder inflates the layout and wires the button. create() fills in the text
 * and returns the dialog, and show() then stretches the window to the screen width. A commit click
 * dismisses the dialog before it calls the listener.
 */
package com.dralabex.managerlibrary.netsign.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dralabex.managerlibrary.R;

public class MakerInFailureDialog extends Dialog {
    private Activity activity;

    public MakerInFailureDialog(Context context) {
        super(context);
    }

    /**
     * The context must be an Activity because it is cast here. The one-argument constructor leaves
     * activity null, so dismiss() is never skipped for dialogs built that way.
     */
    public MakerInFailureDialog(Context context, int theme) {
        super(context, theme);
        this.activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();

        // The window attributes are changed after super.show() so they apply to the window as it
        // is laid out. Zero decor padding lets MATCH_PARENT reach the screen edges.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.CENTER;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().getDecorView().setPadding(0,0,0,0);
        getWindow().setAttributes(p);
    }

    @Override
    public void dismiss() {
        // No dismiss call is made on a window whose activity is already finishing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private MakerInFailureDialog dialog;
        private View layout;
        private MakerInFailureDialogListener iMakerInFailureDialogListener;

        private String content;

        public Builder(Context context) {
            dialog = new MakerInFailureDialog(context, R.style.MyDialog);
            // Back presses and outside touches cannot close it, so the commit button is the way
            // this code offers to close it.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_maker_error, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setMakerInFailureDialogListener(MakerInFailureDialogListener listener) {
            this.iMakerInFailureDialogListener = listener;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public MakerInFailureDialog create() {
            TextView txtContent = layout.findViewById(R.id.maker_error_content);
            // A null or empty content keeps whatever text the layout itself defines.
            if (content != null && content.length() > 0) {
                txtContent.setText(content);
            }
            ((Button) layout.findViewById(R.id.maker_error_commit_btn)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs first, so the listener is called while the dialog is already
                    // closing.
                    dialog.dismiss();
                    if (iMakerInFailureDialogListener != null) {
                        iMakerInFailureDialogListener.onCommitClick();
                    }
                }
            });

            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

    }

    public interface MakerInFailureDialogListener {
        void onCommitClick();
    }
}
