/*
 * Delayed task that raises the soft keyboard on the dialog's code input; it posts to the main
 * looper because Timer runs it on a background thread, and the null check covers a dialog whose
 * views were never found.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

class ShowSoftInputTask extends TimerTask {
    final WithdrawCodeDialog dialog;

    ShowSoftInputTask(WithdrawCodeDialog context) {
        dialog = context;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog.codeEditView != null) {
                dialog.codeEditView.showSoftInput(null);
            }
        });
    }
}
