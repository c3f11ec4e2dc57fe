/*
 * Builds a non-cancelable, centered lottery start dialog that runs a short animation, closes, and
 * hands the lottery bean to a listener. Builder inflates the layout. create schedules a 900 ms
 * delay, after which the first text view is hidden and a LiveLotteryTreeAnimation on the second
 * view is started with Builder as its listener. That animation's onFinish dismisses the dialog,
 * dismiss calls onFinishCountDown, and the dismiss listener calls onDestroy on the animation.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.threeanimation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;
import com.dralabex.livemodule.livekit.common.popview.newlottery.threeanimation.view.LiveLotteryTreeAnimation;

public class LiveLotteryThreeDialog extends Dialog {
    private Activity activity;
    private LiveNewLotteryBean newLotteryBean;

    public interface LiveLotteryThreeDialogListener{
        void onFinishCountDown(LiveNewLotteryBean beans);
    }
    private LiveLotteryThreeDialogListener liveLotteryThreeDialogListener;

    public void setNewLotteryBean(LiveNewLotteryBean newLotteryBean) {
        this.newLotteryBean = newLotteryBean;
    }

    public void setLiveLotteryThreeDialogListener(LiveLotteryThreeDialogListener liveLotteryThreeDialogListener) {
        this.liveLotteryThreeDialogListener = liveLotteryThreeDialogListener;
    }

    public LiveLotteryThreeDialog(Context context) {
        super(context);
    }

    public LiveLotteryThreeDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Requires an Activity context, or this cast throws ClassCastException; the one-argument
        // constructor leaves activity null, so its dismiss never returns early.
        this.activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are adjusted after super.show: full width, content height, no decor
        // padding and a 0.4 dim behind the dialog.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setDimAmount(0.4f);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        //判断Activity的是否关闭
        if (activity != null && activity.isFinishing()) {
            // While the Activity is finishing, dismiss neither closes the dialog nor notifies the
            // listener.
            return;
        }

        super.dismiss();

        // Runs on each dismiss that gets past the check, with whatever bean was set, possibly
        // null.
        if(liveLotteryThreeDialogListener != null){
            liveLotteryThreeDialogListener.onFinishCountDown(newLotteryBean);
        }
    }

    public static class Builder implements LiveLotteryTreeAnimation.LiveLotteryTreeAnimationListener {
        private LiveLotteryThreeDialog dialog;
        private View layout_2;
        private TextView mFirstView;
        private TextView mThreeView;

        public Builder(final Context context) {
            // Uses the themed constructor, so activity is set and the context passed to Builder
            // must be an Activity.
            dialog = new LiveLotteryThreeDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout_2 = inflater.inflate(R.layout.dialog_live_three_start, null);
            // Added here; create later sets the same layout again as the whole content.
            dialog.addContentView(layout_2, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public LiveLotteryThreeDialog create() {
            mFirstView = layout_2.findViewById(R.id.live_first_three_view);
            mThreeView = layout_2.findViewById(R.id.live_three_view);
            // Built at once but started only after the delay, which begins when create runs, not
            // when the dialog is shown.
            final LiveLotteryTreeAnimation myCountTimer = new LiveLotteryTreeAnimation(3100,1000,mThreeView,"1");

            // new Handler() binds to the calling thread's Looper, so create must run on a thread
            // that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFirstView.setVisibility(View.INVISIBLE);
                    myCountTimer.setLiveThreeCountTimerListener(Builder.this);
                    myCountTimer.start();
                }
            },900);

            dialog.setContentView(layout_2);
            dialog.setCancelable(false);

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Releases the animation on every dismiss that reaches super.dismiss,
                    // including the one triggered by onFinish.
                    if(myCountTimer != null){myCountTimer.onDestroy();}
                }
            });
            return dialog;
        }

        /**
         * Called when the animation finishes; dismissing here leads to onFinishCountDown unless
         * the Activity is finishing.
         */
        @Override
        public void onFinish() {
            if(dialog != null){dialog.dismiss();}
        }
    }
}
