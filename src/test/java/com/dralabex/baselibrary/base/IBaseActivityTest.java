/*
 * Opens a base page through Robolectric and shows both of its waiting dialogs. It then finishes
 * the page and runs the rest of its lifecycle, and checks that neither dialog is still showing.
 */
package com.dralabex.baselibrary.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A page's waiting dialogs close with the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class IBaseActivityTest {

    @Test
    public void closingThePageClosesItsWaitingDialogs() {
        ActivityController<IBaseActivity> controller = Robolectric.buildActivity(IBaseActivity.class).setup();
        IBaseActivity page = controller.get();
        page.show_progressDialog();
        // getLatestDialog is read right after each show call, so each variable holds the dialog
        // made by the call just before it.
        Dialog progress = ShadowDialog.getLatestDialog();
        page.showHudLoading("加载中");
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(hud.isShowing());

        // The page is closed while both show; the request's answer hides the HUD meanwhile.
        page.finish();
        page.hideHudLoading();
        // Pause, stop and destroy run after hideHudLoading, so destroy must still close the
        // progress dialog while the HUD is already hidden.
        controller.pause().stop().destroy();
        assertFalse(progress.isShowing());
        assertFalse(hud.isShowing());
    }
}
