/*
 * Adds a listener to the ForeAndbackObserve singleton and drives one activity through pause and
 * resume. Each callback is written into a string, so both the order and the number of events are
 * checked. isBackground stays false right after pause and turns true only after the main looper
 * has run for CHECK_DELAY milliseconds, which shows the background report is a delayed task. The
 * listener is removed at the end because the singleton outlives the test.
 */
package com.dralabex.baselibrary.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Foreground/background switches that the live room and its floating box follow: leaving the app
 * reports "will go" at once and "went to background" after a short wait; coming back reports the
 * foreground.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ForeAndbackObserveTest {

    @Test
    public void reportsBackgroundAndForeground() {
        final StringBuilder events = new StringBuilder();
        ForeAndbackObserve.Listener listener = new ForeAndbackObserve.Listener() {
            @Override
            public void onBecameForeground() {
                events.append("fore;");
            }

            @Override
            public void onBecameBackground() {
                events.append("back;");
            }

            @Override
            public void onWillBecameBackground() {
                events.append("will;");
            }
        };
        ForeAndbackObserve.get().addListener(listener);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();

        page.pause();
        assertEquals("will;", events.toString());
        assertFalse(ForeAndbackObserve.get().isBackground());
        // Advancing the looper by exactly CHECK_DELAY runs the delayed check; without it the back
        // event would never fire.
        ShadowLooper.idleMainLooper(ForeAndbackObserve.CHECK_DELAY, TimeUnit.MILLISECONDS);
        assertTrue(ForeAndbackObserve.get().isBackground());

        page.resume();
        assertEquals("will;back;fore;", events.toString());
        assertFalse(ForeAndbackObserve.get().isBackground());
        ForeAndbackObserve.get().removeListener(listener);
    }
}
