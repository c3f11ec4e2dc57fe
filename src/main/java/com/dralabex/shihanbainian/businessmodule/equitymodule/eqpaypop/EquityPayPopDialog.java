/*
 * Shows a centred, non-cancelable confirmation dialog with a title, a content text, a commit
 * button and a close icon. The nested Builder inflates the layout, stores the texts and listener,
 * and binds them only when create() runs, so the setters must come before create(). A commit click
 * dismisses the dialog and then notifies the listener.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.eqpaypop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class EquityPayPopDialog extends Dialog {
    private Activity activity;

    public EquityPayPopDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor records the activity, so the finishing check in dismiss applies only
     * to dialogs built this way, as the Builder does.
     */
    public EquityPayPopDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The window spans the full width and the screen height minus the status bar. For example,
        // a 2000 px screen with a 60 px status bar gives a 1940 px tall window.
        params.height = ScreenUtils.getScreenHeight() - ScreenUtil.getStatusBarHeight();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped while the owning activity is finishing, so a button click during
        // teardown does nothing here.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder implements View.OnClickListener {
        private View layout;
        private EquityPayPopDialog dialog;
        private String title;
        private String content;
        private EquityPayPopDialogListener iEquityPayPopDialogListener;

        public Builder(Context context) {
            // Uses the MyDialog theme through the constructor that stores the activity. It is not
            // cancelable, so back and outside touches do not close it and only the two buttons do.
            dialog = new EquityPayPopDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_eq_pay, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setEquityPayPopDialogListener(EquityPayPopDialogListener l) {
            iEquityPayPopDialogListener = l;
            return this;
        }

        public Builder setTitle(String t) {
            this.title = t;
            return this;
        }

        public Builder setContent(String c) {
            this.content = c;
            return this;
        }

        /**
         * Reads title and content at this point, so values set after create() are never shown.
         * With a null title or content, the text view is given null.
         */
        public EquityPayPopDialog create() {
            TextView titleView = layout.findViewById(R.id.eq_pay_title);
            TextView contentView = layout.findViewById(R.id.eq_pay_content);
            Button btn = layout.findViewById(R.id.eq_pay_commit_btn);
            btn.setOnClickListener(this);
            ImageView close = layout.findViewById(R.id.eq_pay_close_btn);
            close.setOnClickListener(this);

            titleView.setText(title);
            contentView.setText(content);

            // Sets the same inflated layout as the content again, replacing the view that the
            // constructor added.
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

        @Override
        public void onClick(View v) {
            // Commit dismisses the dialog before calling the listener, so the listener runs after
            // the dismiss request. Close only dismisses and sends no callback.
            if (v.getId() == R.id.eq_pay_commit_btn) {
                dialog.dismiss();
                if (iEquityPayPopDialogListener != null) {
                    iEquityPayPopDialogListener.onClickCommit();
                }
            } else if (v.getId() == R.id.eq_pay_close_btn) {
                dialog.dismiss();
            }
        }
    }

    public interface EquityPayPopDialogListener {
        void onClickCommit();
    }
}
