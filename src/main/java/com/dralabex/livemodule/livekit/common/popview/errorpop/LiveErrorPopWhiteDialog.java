/*
 * Builds a white error or prompt dialog with a title, one or two buttons, an optional commit text
 * color and an alternate permission layout. The builder collects settings through chained setters.
 * create() applies them to the inflated layout, choosing which title views are visible and which
 * button texts are replaced. Values left null or empty keep the layout's own text. The commit
 * button only reports to the listener, while the cancel area dismisses first and then reports;
 * back press and outside touch do not close the dialog.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveErrorPopWhiteDialog extends Dialog {
    /**
     * Set only by the two-argument constructor; it lets dismiss() skip while the activity is
     * finishing.
     */
    private Activity activity;

    public LiveErrorPopWhiteDialog(Context context) {
        super(context);
    }

    public LiveErrorPopWhiteDialog(Context context, int theme) {
        super(context, theme);
        // Requires an Activity context; any other Context throws ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void show() {
        // Unlike the dark variant, show() does not check the activity first. The caller shows it
        // only while the activity is alive.
        super.show();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding lets the full-width content reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private LiveErrorPopWhiteDialog dialog;
        private View layout;
        /**
         * Both views are looked up in create() and are visible only in permission mode.
         */
        private TextView topTitleView;
        private TextView titleView2;
        private LiveErrorPopClickListener iLiveErrorPopClickListener;
        private String title;
        private String onlyText;
        private String commitButtonText;
        private String cancelButtonText;
        private boolean isShowOnlyBtn;
        /**
         * Selects between the permission layout (top view plus second title) and the regular
         * title.
         */
        private boolean isLivePermission = false;
        /**
         * -1 means keep the layout's commit color. Because -1 is also the ARGB value 0xFFFFFFFF,
         * opaque white cannot be applied through setCommitBtnColor.
         */
        private int commitColor = -1;

        public Builder(Context context) {
            dialog = new LiveErrorPopWhiteDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_live_error, null);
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

        public Builder setLivePermission(boolean livePermission) {
            isLivePermission = livePermission;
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

        public Builder setCommitBtnColor(int commitColor) {
            this.commitColor = commitColor;
            return this;
        }

        public LiveErrorPopWhiteDialog create() {
            TextView tips = layout.findViewById(R.id.live_error_title);
            Button commitBtn = layout.findViewById(R.id.live_error_commit_btn);
            RelativeLayout cancelDialog = layout.findViewById(R.id.live_error_cancel_btn);
            TextView cancelText = layout.findViewById(R.id.live_error_cancel_text);
            // Any value other than -1 is applied as a packed ARGB color, not a resource id.
            if (commitColor != -1) {
                commitBtn.setTextColor(commitColor);
            }
            topTitleView = (TextView) layout.findViewById(R.id.live_error_top);
            titleView2 = (TextView) layout.findViewById(R.id.live_error_title2);
            // Permission mode hides the regular title. The top view's text always comes from the
            // layout, since no setter fills it.
            if (isLivePermission) {
                topTitleView.setVisibility(View.VISIBLE);
                titleView2.setVisibility(View.VISIBLE);
                tips.setVisibility(View.GONE);
            } else {
                topTitleView.setVisibility(View.GONE);
                titleView2.setVisibility(View.GONE);
                tips.setVisibility(View.VISIBLE);
            }
            // The title goes into both title views, so it appears whichever mode is active. A null
            // or empty title leaves both unchanged.
            if (title != null && title.length() > 0) {
                tips.setText(title);
                titleView2.setText(title);
            }
            // One-button mode hides the whole cancel area and uses onlyText for commit, ignoring
            // both button texts. Two-button mode ignores onlyText.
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
                    // The label is written to the inner TextView, but clicks are handled by the
                    // enclosing RelativeLayout.
                    cancelText.setText(cancelButtonText);
                }
            }
            commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Commit does not dismiss; the listener must close the dialog if needed.
                    if (iLiveErrorPopClickListener != null) {
                        iLiveErrorPopClickListener.onCommitClick(dialog);
                    }
                }
            });
            cancelDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses before notifying, so onCancelClick runs after the dialog
                    // has closed, unless the activity is finishing.
                    dialog.dismiss();
                    if (iLiveErrorPopClickListener != null) {
                        iLiveErrorPopClickListener.onCancelClick(dialog);
                    }
                }
            });
            // Sets the layout again as the whole content view. The builder always returns its
            // single dialog, so calling create() twice rewires the same instance.
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
