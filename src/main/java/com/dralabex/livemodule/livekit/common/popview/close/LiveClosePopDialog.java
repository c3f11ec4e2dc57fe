/*
 * Builds and shows a confirmation dialog for closing a live stream. The builder creates one dialog
 * instance in its constructor, and its setters only store values. create() reads those values into
 * the inflated layout and wires the two buttons, so every setter must be called before create().
 * The message includes the viewer count when the connected flag is set and is a plain question
 * otherwise. The dialog is not cancelable, so it closes only through the cancel button or a
 * listener that dismisses it from onCommitClick.
 */
package com.dralabex.livemodule.livekit.common.popview.close;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveClosePopDialog extends Dialog {
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and dismiss() then never skips.
     */
    private Activity activity;

    public LiveClosePopDialog(Context context) {
        super(context);
    }

    public LiveClosePopDialog(Context context, int theme) {
        super(context, theme);
        // The cast requires an Activity context; any other Context throws ClassCastException here.
        activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        // Attributes are changed after super.show(): the window is centered, takes the full screen
        // width, and its height follows the content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Zero decor padding lets the content reach the window edges instead of being inset by
        // default padding.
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

    /**
     * Each callback receives the dialog, so the caller decides whether and when to dismiss it.
     */
    public interface LiveCloseDialogButtonClickLisener {
        void onCommitClick(LiveClosePopDialog dialog);

        void onCancelClick(LiveClosePopDialog dialog);

    }

    public static class Builder {
        private LiveClosePopDialog dialog;
        private View layout;
        private String userNum;
        private boolean isConnected;
        private LiveCloseDialogButtonClickLisener iLiveCloseDialogButtonClickLisener;

        public Builder(Context context) {
            dialog = new LiveClosePopDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_live_close, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setLiveCloseDialogButtonClickLisener(LiveCloseDialogButtonClickLisener iLiveCloseDialogButtonClickLisener) {
            this.iLiveCloseDialogButtonClickLisener = iLiveCloseDialogButtonClickLisener;
            return this;
        }

        public Builder setUserNum(String userNum) {
            this.userNum = userNum;
            return this;
        }

        public Builder setConnected(boolean connected) {
            isConnected = connected;
            return this;
        }

        public LiveClosePopDialog create() {
            TextView tips = layout.findViewById(R.id.live_close_msg);
            Button commitBtn = layout.findViewById(R.id.live_close_commit_btn);
            RelativeLayout cancelDialog = layout.findViewById(R.id.live_close_cancel_btn);
            if (isConnected) {
                // With userNum "35" the message starts "有 35 人", so the count begins at index 2,
                // right after "有 ". The second span then covers indices 2 to 4. userNum must be
                // set whenever connected is true, because its length is read below.
                String msg = "有 " + userNum + " 人正在观看你的直播确定关闭直播么？";
                SpannableString spanableInfo = new SpannableString(msg);
                ForegroundColorSpan fColor = new ForegroundColorSpan(Color.parseColor("#141922"));
                spanableInfo.setSpan(fColor, 0, msg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // This span is laid over the whole-message span and recolors only the count.
                fColor = new ForegroundColorSpan(Color.parseColor("#F23051"));
                spanableInfo.setSpan(fColor, 2, userNum.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tips.setText(spanableInfo);
            } else {
                tips.setText("确定关闭直播么？");
            }
            // Commit does not dismiss the dialog; the listener must do that if the dialog should
            // close.
            commitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iLiveCloseDialogButtonClickLisener != null) {
                        iLiveCloseDialogButtonClickLisener.onCommitClick(dialog);
                    }
                }
            });
            cancelDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses first, so onCancelClick runs after the dialog has closed,
                    // unless the activity is finishing.
                    dialog.dismiss();
                    if (iLiveCloseDialogButtonClickLisener != null) {
                        iLiveCloseDialogButtonClickLisener.onCancelClick(dialog);
                    }
                }
            });
            // Sets the same inflated layout again, replacing the content added in the constructor.
            // Repeated create() calls rewire and return the builder's one dialog.
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
