// Stand-in for the Tencent player demo's HideViewControllerViewRunnable
// (com.tencent.liteav.demo.play.controller), not served here: hides a control panel when it runs.
package com.tencent.liteav.demo.play.controller;

import java.lang.ref.WeakReference;

public class HideViewControllerViewRunnable implements Runnable {
    private final WeakReference<IController> mController;

    public HideViewControllerViewRunnable(IController controller) {
        mController = new WeakReference<>(controller);
    }

    @Override
    public void run() {
        IController controller = mController.get();
        if (controller != null) {
            controller.hide();
        }
    }
}
