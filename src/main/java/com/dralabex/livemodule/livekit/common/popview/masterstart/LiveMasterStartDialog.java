/*
 * Shows a centred dialog that the user cannot cancel, plays a three-second countdown before the
 * host starts a broadcast, and reports the end of the countdown through a listener. The Builder
 * inflates the layout, and create() starts a LiveThreeCountTimer on the countdown TextView. When
 * that timer finishes, the Builder's onFinish dismisses the dialog, and dismiss() then calls
 * onFinishCountDown. A dismiss listener cancels the timer's animations whenever the dialog closes.
 * The timer starts counting in create(), before show() is called.
 */
package com.dralabex.livemodule.livekit.common.popview.masterstart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.masterstart.view.LiveThreeCountTimer;

/**
 * <p>描述：主播开播弹窗（三秒倒计时）</p>
 */
public class LiveMasterStartDialog extends Dialog {
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and dismiss() skips the finishing check.
     */
    private Activity activity;

    public LiveMasterStartDialog(Context context) {
        super(context);
    }

    public LiveMasterStartDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The cast throws ClassCastException when the context is not an Activity.
        activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        // Width MATCH_PARENT plus zero decor padding lets the content span the full screen width,
        // centred vertically.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // While the owning activity is finishing, the whole dismissal is skipped, so
        // onFinishCountDown is not called either.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
        // Runs after every dismissal that gets past the finishing check, whatever triggered it.
        if(iLiveMasterStartDialogListener != null) {
            iLiveMasterStartDialogListener.onFinishCountDown();
        }
    }

    private LiveMasterStartDialogListener iLiveMasterStartDialogListener;

    public void setLiveMasterStartDialogListener(LiveMasterStartDialogListener listener) {
        iLiveMasterStartDialogListener = listener;
    }

    public interface LiveMasterStartDialogListener {
        void onFinishCountDown();
    }

    /**
     * The Builder itself receives the timer's finish callback, which is how the countdown closes
     * the dialog.
     */
    public static class Builder implements LiveThreeCountTimer.LiveThreeCountTimerListener {
        private TextView mThreeView;

        private View contentView;

        private LiveMasterStartDialog dialog;

        public Builder(Context context) {
            dialog = new LiveMasterStartDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater)
                    context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.dialog_live_master_start, null);
            dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private LiveThreeCountTimer myCountTimer;

        public LiveMasterStartDialog create() {
            mThreeView = contentView.findViewById(R.id.live_three_view);
            // Counts 3100 ms in 1000 ms ticks on the live_three_view text; the "1" text is what
            // hides the view when its last animation ends.
            myCountTimer = new LiveThreeCountTimer(LiveThreeCountTimer.TIME_COUNT, 1000, mThreeView, "1");
            myCountTimer.setLiveThreeCountTimerListener(this);
            myCountTimer.start();
            dialog.setContentView(contentView);
            dialog.setCancelable(false);
            // Cancels the timer's animations when the dialog closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (myCountTimer != null) {
                        myCountTimer.onDestroy();
                    }
                }
            });
            return dialog;
        }

        @Override
        public void onFinish() {
            // The isShowing guard makes a finish that arrives before show(), or after another
            // dismissal, do nothing.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
