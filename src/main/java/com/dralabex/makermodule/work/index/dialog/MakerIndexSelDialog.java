/*
 * Shows an image and a description in a centred, full-width dialog whose confirm button works only
 * after a short countdown. The constructor chosen decides the callback type. The agreement
 * constructor reports only the confirm tap. The permission constructor reports confirm and also
 * cancel, whether from the close icon or the back key. onCreate starts a daemon Timer whose ticks
 * run on a background thread. Each tick lowers the shared second counter and posts the button
 * label update to the main looper. A confirm tap is accepted once the counter reads zero.
 */
package com.dralabex.makermodule.work.index.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;

import java.util.Timer;
import java.util.TimerTask;

public class MakerIndexSelDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView tvDesc;
    private TextView tvAgreement;
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Shared by the timer thread and the click handler. It starts at 3, drops by one per tick and
     * is held at 0.
     */
    private int mSeconds = 3;
    private String desc;
    private int imgResource;
    private PermissionClickListener permissionClickListener;
    private AgreementPrivacy agreementPrivacy;

    /**
     * Agreement flow: only agreementPrivacy is set, so the close icon and the back key dismiss
     * without any callback.
     */
    public MakerIndexSelDialog(@NonNull Context context, String desc, int imgResource, AgreementPrivacy agreementPrivacy) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.desc = desc;
        this.imgResource = imgResource;
        this.agreementPrivacy = agreementPrivacy;
    }

    /**
     * Permission flow: confirm calls onConfirm, while the close icon or back calls onCancel before
     * dismissing.
     */
    public MakerIndexSelDialog(@NonNull Context context, String desc, int imgResource, PermissionClickListener permissionClickListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.desc = desc;
        this.imgResource = imgResource;
        this.permissionClickListener = permissionClickListener;
    }

    public interface PermissionClickListener {
        void onConfirm();
        void onCancel();
    }

    public interface AgreementPrivacy {
        void onAgreement();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_maker_sel_index);
        // Touches outside the dialog do nothing. Only the close icon, the back key or a confirm
        // after the countdown close it.
        setCanceledOnTouchOutside(false);
        tvDesc = findViewById(R.id.tv_desc);
        tvAgreement = findViewById(R.id.tv_agreement);
        ImageView ivClose = findViewById(R.id.iv_close);
        ImageView ivTop = findViewById(R.id.iv_maker_d_top);
        ivTop.setImageResource(imgResource);
        tvDesc.setText(desc);
        tvAgreement.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // Started after tvAgreement is bound, because every tick posts a text change to it.
        startTimerTask();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Applied on every start: the window takes the full screen width, and the transparent
        // background leaves only the layout's own drawing visible.
        lp.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back is consumed here: it stops the countdown and dismisses. All other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (permissionClickListener != null) permissionClickListener.onCancel();
            stopTimerTask();
            dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_agreement) {
            // Taps are ignored until the counter reaches zero. Ticks fire at 800 ms and then every
            // 1000 ms, taking the counter 3→2→1→0, so confirm becomes active about 2.8 s after
            // onCreate.
            if (mSeconds == 0) {
                if (agreementPrivacy != null) agreementPrivacy.onAgreement();
                if (permissionClickListener != null) permissionClickListener.onConfirm();
                dismiss();
            }

        } else if (i == R.id.iv_close) {
            // Stopped before dismissing so that no further ticks post label updates.
            stopTimerTask();
            if (permissionClickListener != null) permissionClickListener.onCancel();
            dismiss();

        }
    }

    /**
     * The null check stops a second timer from being created. The true argument makes the timer
     * thread a daemon, so it does not keep the JVM alive.
     */
    private void startTimerTask() {
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 800, 1000);
        }
    }

    public void stopTimerTask() {
        if (mBroadcastTimer != null) {
            // Cancelling the task and the timer stops further ticks and ends the timer thread.
            // Clearing the field lets startTimerTask schedule a new timer.
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
        }
    }

    /**
     * Tick trace: the first three ticks give 2, 1 and 0 with the timer still running. The fourth
     * gives -1, which is clamped to 0 and stops the timer.
     */
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            mSeconds--;
            if (mSeconds < 0) {
                mSeconds = 0;
                stopTimerTask();
            }
            // Views may only be touched on the main thread, so the label change is posted there.
            // It shows "确定(2s)", then "确定(1s)", then plain "确定".
            new Handler(Looper.getMainLooper())
                    .post(new Runnable() {
                        @Override
                        public void run() {
                            if (mSeconds > 0) {
                                tvAgreement.setText("确定(" + mSeconds + "s)");
                            } else {
                                tvAgreement.setText("确定");
                            }

                        }
                    });
        }
    }

}
