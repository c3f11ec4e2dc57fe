/*
 * Robolectric tests of the gift giver screen, opened through ARouter with an event_id and served
 * by ShopTestServer. The first test checks the fan row texts and that the request carried the
 * event id. The second opens the filter drawer, taps complete while no filter list exists, and
 * expects the fans to be requested again. The third recreates the activity and checks that it
 * holds exactly one fans fragment. ShopTestServer.start clears the recorded requests, so request
 * counts start from zero in every test.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Gifts (/gift/giver): the fans a gift of this event can be given to, with their level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class GiftUserActivityTest {

    @Test
    public void listsTheFansAGiftCanGoTo() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/v1/vip/team/share/fans/get", "{\"has_more\":false,\"list\":[{\"nick_name\":\"Han Mei\","
                + "\"mobile\":\"139****0000\",\"display_date\":\"2026-01-02\",\"level\":{\"name\":\"VIP\",\"level\":\"1\"}}]}");
        Application app = RuntimeEnvironment.getApplication();
        // The event id passed to the route is expected to reach the fans request as event_id=E1.
        ARouter.getInstance().build("/gift/giver").withString("event_id", "E1").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final GiftUserActivity page = Robolectric.buildActivity(GiftUserActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the fans", () -> {
            // The filter drawer (a DrawerLayout) needs an exact size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return findText(root, "Han Mei") != null;
        });
        // The phone row joins its label and the masked number with a full-width space, so the
        // whole combined text is matched.
        assertNotNull(findText(root, "手机号码　139****0000"));
        assertNotNull(findText(root, "VIP"));
        // The query sits in the request line returned for the path, so the event id is looked for
        // there.
        assertTrue(ShopTestServer.request("/v1/vip/team/share/fans/get").contains("event_id=E1"));
    }

    @Test
    public void completeBeforeAnyFilterArrivedReloadsTheFans() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/v1/vip/team/share/fans/get", "{\"has_more\":false,\"list\":[{\"nick_name\":\"Han Mei\","
                + "\"mobile\":\"139****0000\",\"display_date\":\"2026-01-02\",\"level\":{\"name\":\"VIP\",\"level\":\"1\"}}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/gift/giver").withString("event_id", "E1").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final GiftUserActivity page = Robolectric.buildActivity(GiftUserActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // Uses the same exact measure and layout as the first test, for the sake of the drawer.
        waitUntil("the fans", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return findText(root, "Han Mei") != null;
        });
        // the answer carries no filter list: the drawer's list is empty when the user taps complete
        page.findViewById(R.id.gift_give_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.gift_give_complete).performClick();
        // Splitting the request log on the path gives one more piece than there are matches: the
        // first load plus one reload gives 3 pieces, so a length above 2 means at least two fans
        // requests were made.
        waitUntil("the fans asked again", () -> ShopTestServer.requests().split("/v1/vip/team/share/fans/get").length > 2);
    }

    @Test
    public void aRecreatedScreenKeepsOneFansList() throws Exception {
        ShopTestServer.start();
        // An empty fans list is enough here, since only the fragments are counted.
        ShopTestServer.answer("/v1/vip/team/share/fans/get", "{\"has_more\":false,\"list\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/gift/giver").withString("event_id", "E1").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<GiftUserActivity> screen = Robolectric.buildActivity(GiftUserActivity.class, intent).setup();
        // the phone is turned: the screen is built again from its saved state
        screen.recreate();
        // The fragment manager restores its fragments from the saved state, so a screen that also
        // added a fresh one in onCreate would count 2 here.
        int lists = 0;
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof GiftUserFragment) {
                lists++;
            }
        }
        assertEquals(1, lists);
    }
}
