/*
 * Builds a dark error or prompt dialog with a title and one or two text buttons, shown centered at
 * full width over a dimmed background. The builder stores strings and a one-button flag. create()
 * copies them into the inflated layout and keeps the layout's own text wherever a value is null or
 * empty. Clicks go to a LiveErrorPopClickListener, and only the cancel path dismisses on its own,
 * since the dialog is not cancelable. show() displays nothing unless an owning activity exists and
 * is still alive.
 */
package com.dralabex.livemodule.livekit.common.popview.errorpop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveErrorPopBlackDialog extends Dialog {
    /**
     * Null when the one-argument constructor is used, which makes show() a no-op.
     */
    private Activity activity;

    public LiveErrorPopBlackDialog(Context context) {
        super(context);
    }

    public LiveErrorPopBlackDialog(Context context, int theme) {
        super(context, theme);
        activity = (Activity) context;
    }

    @Override
    public void show() {
        // The dialog must come from the two-argument constructor with an Activity, as the builder
        // does. Otherwise show() returns here without displaying anything.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // dimAmount runs from 0 (no dimming) to 1 (fully dark). 0.4 darkens the content behind the
        // dialog partway.
        lp.dimAmount = 0.4f;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Dismissal is skipped while the owning activity is finishing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private LiveErrorPopBlackDialog dialog;
        private View layout;
        private LiveErrorPopClickListener iLiveErrorPopClickListener;
        private String title;
        private String onlyText;
        private String commitButtonText;
        private String cancelButtonText;
        private boolean isShowOnlyBtn;

        public Builder(Context context) {
            // The builder owns this one dialog; every create() call configures and returns the
            // same instance.
            dialog = new LiveErrorPopBlackDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_live_error_black, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setLiveErrorPopClickListener(LiveErrorPopClickListener iLiveErrorPopClickListener) {
            this.iLiveErrorPopClickListener = iLiveErrorPopClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCommitButtonText(String commitButtonText) {
            this.commitButtonText = commitButtonText;
            return this;
        }

        public Builder setCancelButtonText(String cancelButtonText) {
            this.cancelButtonText = cancelButtonText;
            return this;
        }

        public Builder setOnlyText(String onlyText) {
            this.onlyText = onlyText;
            return this;
        }

        public Builder setShowOnlyBtn(boolean showOnlyBtn) {
            isShowOnlyBtn = showOnlyBtn;
            return this;
        }

        public LiveErrorPopBlackDialog create() {
            TextView tips = layout.findViewById(R.id.live_error_black_title);
            TextView commitBtn = layout.findViewById(R.id.live_error_right_text);
            TextView cancelDialog = layout.findViewById(R.id.live_error_left_text);
            // A null or empty title keeps the layout's default title text.
            if (title != null && title.length() > 0) {
                tips.setText(title);
            }
            // In one-button mode the left text is hidden, the right one shows onlyText, and both
            // button texts are ignored. In two-button mode onlyText is ignored instead.
            if (isShowOnlyBtn) {
                cancelDialog.setVisibility(View.GONE);
                if (onlyText != null && onlyText.length() > 0) {
                    commitBtn.setText(onlyText);
                }
            } else {
                cancelDialog.setVisibility(View.VISIBLE);
                if (commitButtonText != null && commitButtonText.length() > 0) {
                    commitBtn.setText(commitButtonText);
                }
                if (cancelButtonText != null && cancelButtonText.length() > 0) {
                    cancelDialog.setText(cancelButtonText);
                }
            }
            // The right text only reports to the listener; the listener must dismiss the dialog if
            // it should close.
            commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iLiveErrorPopClickListener != null) {
                        iLiveErrorPopClickListener.onCommitClick(dialog);
                    }
                }
            });
            cancelDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses before notifying, so onCancelClick sees a closed dialog unless the
                    // activity is finishing.
                    dialog.dismiss();
                    if (iLiveErrorPopClickListener != null) {
                        iLiveErrorPopClickListener.onCancelClick(dialog);
                    }
                }
            });
            // Sets the already-added layout again as the whole content view.
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
