/*
 * Calls MyMessageIntentService.onNotificationOpened with a null extras map and checks two effects:
 * MainActivity is started, and exactly one empty map is posted on the RxBus tag
 * live_jump_notification. The bus subscriber collects the events into a list, and it is removed in
 * a finally block whether or not the service call throws.
 */
package com.dralabex.shihanbainian.modules.alipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A tapped push notification (MyMessageIntentService): one that carries no extras still opens the
 * app, and a live room listening for notification jumps is told of it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MyMessageIntentServiceTest {

    @Test
    public void aNotificationWithoutExtrasOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        List<Object> heard = new ArrayList<>();
        RxBus rxBus = RxBus.$();
        // register returns the stream for the tag, and OnEvent passes every event on it to
        // heard::add.
        rxBus.OnEvent(rxBus.register("live_jump_notification"), heard::add);
        try {
            MyMessageIntentService service = Robolectric.setupService(MyMessageIntentService.class);
            // A null extras map is the case under test; title and body are ordinary text.
            service.onNotificationOpened(app, "上新提醒", "春季新品到了", null);
            // The activity start and the bus post may be posted to the main looper, so it is idled
            // before either is checked.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Unregistering in finally keeps this subscriber from outliving the test even when the
            // service call throws.
            rxBus.unregister("live_jump_notification");
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the app opens", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, heard.size());
        // Null extras reach the listener as a map with zero entries rather than as nothing.
        assertEquals(0, ((Map) heard.get(0)).size());
    }
}
