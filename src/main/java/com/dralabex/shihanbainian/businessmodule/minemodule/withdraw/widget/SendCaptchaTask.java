/*
 * Delayed task that hops to the main thread to pass a captcha to the dialog's click listener, show
 * the loading view and raise the soft keyboard.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.TimerTask;

class SendCaptchaTask extends TimerTask {
    final WithdrawCaptchaListener listener;
    final String captcha;

    SendCaptchaTask(WithdrawCaptchaListener viewListener, String captcha) {
        listener = viewListener;
        this.captcha = captcha;
    }

    @Override
    public void run() {
        // Timer runs this task on its own background thread, so all view work is posted to the
        // main looper.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.dialog.onGetCaptchaClickListener.getCaptchaClickListener(captcha);
            listener.dialog.wcLoading.setVisibility(View.VISIBLE);
            if (listener.dialog.codeEditView != null) {
                listener.dialog.codeEditView.showSoftInput(null);
            }
        });
    }
}
