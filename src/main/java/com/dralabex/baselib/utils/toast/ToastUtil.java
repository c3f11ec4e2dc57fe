/*
 * Shows a message as a short toast, directly when already on the main looper, or otherwise by
 * posting it to one main-looper Handler that is created on first use.
 */
package com.dralabex.baselib.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dralabex.baselib.application.BaseApplication;

/**
 * Short toast through the application context. Empty messages are not shown; calls from a
 * background thread are moved to the main thread.
 */
public class ToastUtil {

    private static Handler sMainHandler;

    public static void showToast(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        final Context context = BaseApplication.getContext();
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // The class lock keeps racing background callers from each building their own Handler.
            synchronized (ToastUtil.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
            // msg and context are final so the Runnable can capture them; the toast appears only
            // when the main thread runs the posted task.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
