package com.dralabex.livemodule.livekit.common.popview.newlottery.widget;

import static org.junit.Assert.assertEquals;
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
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The bottom bar of a live lottery: "3s 自动抽奖" counts down before the draw starts by itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveLotteryBottomViewTest {

    @Test
    public void aSecondAutoDrawCountsDownFromThreeAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveLotteryBottomView view = new LiveLotteryBottomView(activity);
        AtomicInteger draws = new AtomicInteger();
        view.setLiveLotteryCallBack((ILiveLotteryCallBack) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ILiveLotteryCallBack.class}, (proxy, method, args) -> {
                    if (method.getName().equals("threeSecondsTimerEnd")) {
                        draws.incrementAndGet();
                    }
                    return null;
                }));

        view.showBottomInfo(1, 3, 0, null);
        runMainLooper(6000, () -> draws.get() == 1);
        if (draws.get() != 1) {
            fail("the first auto-draw did not start");
        }

        view.showBottomInfo(1, 3, 0, null);
        runMainLooper(700, () -> false);

        assertEquals(1, draws.get());
        assertEquals("3s 自动抽奖", ((TextView) view.findViewById(R.id.ll_open_time_view)).getText().toString());
        view.onDestroy();
    }

    private static void runMainLooper(long millis, java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
