/*
 * Drives the lottery bottom bar's three-second auto-draw countdown on the Robolectric main looper
 * and counts how often it fires its end callback. A dynamic proxy stands in for the callback
 * interface and counts only threeSecondsTimerEnd calls. One test starts the countdown twice and
 * checks that the second start shows the full three seconds again without firing early. The other
 * compares live threads whose names start with Timer- before and after a countdown, and requires
 * the ones it started to have ended. Each wait polls the looper up to a deadline and stops early
 * once its condition holds.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.newlottery.view.ILiveLotteryCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The bottom bar of a live lottery: "3s 自动抽奖" counts down before the draw starts by itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveLotteryBottomViewTest {

    @Test
    public void aSecondAutoDrawCountsDownFromThreeAgain() throws Exception {
        AtomicInteger draws = new AtomicInteger();
        LiveLotteryBottomView view = bottomViewCounting(draws);

        view.showBottomInfo(1, 3, 0, null);
        // Waits up to six seconds and stops as soon as the first draw is counted; the countdown
        // itself is three seconds, so the margin absorbs the sleeps between looper passes.
        runMainLooper(6000, () -> draws.get() == 1);
        if (draws.get() != 1) {
            fail("the first auto-draw did not start");
        }

        // Restarts right after the first draw, while the earlier countdown has just finished.
        view.showBottomInfo(1, 3, 0, null);
        // The supplier is always false, so the loop runs the full 700 ms. That is less than one of
        // the three seconds, so the label should still read three seconds and no second draw
        // should be counted.
        runMainLooper(700, () -> false);

        assertEquals(1, draws.get());
        assertEquals("3s 自动抽奖", ((TextView) view.findViewById(R.id.ll_open_time_view)).getText().toString());
        view.onDestroy();
    }

    @Test
    public void aFinishedAutoDrawCountdownLeavesNoTimerThread() throws Exception {
        AtomicInteger draws = new AtomicInteger();
        LiveLotteryBottomView view = bottomViewCounting(draws);
        // Snapshot taken before the countdown, so that Timer threads left by the runner or by
        // earlier tests are not counted as this countdown's threads.
        Set<Thread> before = timerThreads();

        view.showBottomInfo(1, 3, 0, null);
        // Taken as soon as showBottomInfo returns; removing the earlier snapshot leaves the Timer
        // threads that appeared during the call.
        Set<Thread> started = timerThreads();
        started.removeAll(before);
        runMainLooper(6000, () -> draws.get() == 1);
        // Gives the finished countdown up to two more seconds for its threads to end, since a
        // thread may still be winding down just after its last callback.
        runMainLooper(2000, () -> Collections.disjoint(timerThreads(), started));

        assertEquals(1, draws.get());
        // Guards against an empty pass: if the countdown started no Timer- thread, the disjoint
        // check below would hold trivially.
        assertFalse(started.isEmpty());
        assertTrue(Collections.disjoint(timerThreads(), started));
    }

    /** A bottom bar whose callback counts the draws its countdown starts. */
    private static LiveLotteryBottomView bottomViewCounting(AtomicInteger draws) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLotteryBottomView view = new LiveLotteryBottomView(activity);
        view.setLiveLotteryCallBack((ILiveLotteryCallBack) Proxy.newProxyInstance(ILiveLotteryCallBack.class.getClassLoader(),
                new Class[]{ILiveLotteryCallBack.class}, (proxy, method, args) -> {
                    // Matches on the method name only; every other callback method is answered
                    // with null and not counted.
                    if (method.getName().equals("threeSecondsTimerEnd")) {
                        draws.incrementAndGet();
                    }
                    return null;
                }));
        return view;
    }

    private static Set<Thread> timerThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // java.util.Timer names the thread of a Timer created without a name Timer- followed
            // by a number. The isAlive check drops threads that end while the snapshot is being
            // read.
            if (thread.isAlive() && thread.getName().startsWith("Timer-")) {
                threads.add(thread);
            }
        }
        return threads;
    }

    /**
     * Each pass runs the queued main-looper tasks, then sleeps 20 ms so that work posted from
     * other threads, such as a Timer thread, can arrive before the next pass. It returns without
     * failing when time runs out, which leaves callers to do their own checks.
     */
    private static void runMainLooper(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
