package com.dralabex.livemodule.livelib.core.manager;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dralabex.baselib.application.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Leaving a live room: the exit may be called from any thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveLibManagerImpTest {

    @After
    public void tearDown() {
        LiveLibManagerImp.destroySharedInstance();
    }

    @Test
    public void aRoomIsLeftFromABackgroundThread() throws Exception {
        final LiveLibManager manager = LiveLibManager.sharedInstance(RuntimeEnvironment.getApplication());
        final AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread worker = new Thread(() -> {
            try {
                manager.exitLiveRoom("88");
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(String.valueOf(failure.get()), failure.get());
    }
}
