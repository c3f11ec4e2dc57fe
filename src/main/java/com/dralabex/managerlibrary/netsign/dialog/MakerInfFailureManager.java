/*
 * Shows the maker-error dialog on the current foreground activity, keeping at most one on screen
 * at a time. It holds only a weak reference to the last dialog and checks it both before posting
 * and again on the UI thread. On commit it posts a home refresh event and navigates to the main
 * activity route.
 */
package com.dralabex.managerlibrary.netsign.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.middlelib.eventbus.EventBusManager;

import java.lang.ref.WeakReference;

public class MakerInfFailureManager {
    private static MakerInfFailureManager instance = null;
    private WeakReference<Dialog> weakReference;

    /**
     * The instance is created lazily under the class lock, so concurrent first calls share one
     * instance.
     */
    public static MakerInfFailureManager getInstance() {
        synchronized (MakerInfFailureManager.class) {
            if (instance == null) instance = new MakerInfFailureManager();
        }
        return instance;
    }

    public void showMakerErrorDialog(){
        if (weakReference != null && weakReference.get() != null && weakReference.get().isShowing()) {
            return;
        }
        Activity activity = UtilActivity.currentActivity();
        // When no activity is current, nothing is shown and the call is simply dropped.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The check is repeated on the UI thread because several calls can pass the
                    // outer check and queue runnables before the first dialog is showing. The
                    // reference is set only after show().
                    if (weakReference != null && weakReference.get() != null && weakReference.get().isShowing()) {
                        return;
                    }
                    Dialog dialog = new MakerInFailureDialog.Builder(activity)
                            .setMakerInFailureDialogListener(new MakerInFailureDialog.MakerInFailureDialogListener() {
                                @Override
                                public void onCommitClick() {
                                    EventBusManager.post(EventBusManager.createHomeRefreshEvent());
                                    ARouter.getInstance().build("/index/MainActivity").navigation();
                                }
                            })
                            .create();
                    dialog.show();
                    weakReference = new WeakReference<>(dialog);
                }
            });
        }
    }
}
