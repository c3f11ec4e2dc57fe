/*
 * Runs the live room activity for a signed-in viewer against a local API server. setUp reports
 * Wi-Fi so playback starts without asking, routes requests to the server and initialises ARouter.
 * It also stores a login token and user profile, and scripts the room detail, chat credential and
 * chat join answers. Each test launches the activity with a room id and a viewer user type, then
 * drives the main looper until the server has seen the expected requests or a dialog appears.
 * tearDown clears the login so the profile does not carry into other tests, and stops the server.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.livemodule.R;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Live room (/live/LiveActivity), a signed-in viewer: the room detail comes from the server, the
 * room shows its anchor, and the viewer's chat joins the room's IM group, which the app reports
 * to the server; a timed lottery opens its draw when its time comes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveActivityTest {

    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        // On Wi-Fi the room plays at once (on mobile data it asks first).
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Set before any activity is built, so every request of the room goes to this server.
        NetEnvManager.BASE_URL = server.baseUrl();
        // openDebug is called before init, the order ARouter needs for debug mode to take effect.
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());

        // The token and customer id go to shared preferences and the profile to the user manager,
        // so the page sees a logged-in viewer with customer id 42.
        SPUtils.getInstance().put("customer_token", "tok-42");
        SPUtils.getInstance().put("customer_id", "42");
        UserDataManager.getInstance().updateUserInfo(new Gson().fromJson(
                "{\"customer_id\":\"42\",\"mobile\":\"13800000000\",\"nick_name\":\"Ann\","
                + "\"customer_role_level\":\"2\",\"respecter_level\":\"1\",\"check_idcard_status\":\"1\"}", CustomerBean.DataBean.class));

        // is_anchor is 0 and customer_id is not the viewer's 42. The empty duration, manual and
        // timed arrays keep lottery popups out of the chat test, and im_room_id g88 names the chat
        // group.
        server.answer("/v1/live/room/detail", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{"
                + "\"live_status\":\"1\",\"is_anchor\":0,\"has_join_qualification\":true,\"title\":\"新品直播\","
                + "\"customer_id\":\"7\",\"im_room_id\":\"g88\",\"refresh_stat_second\":\"5\","
                + "\"stat_arr\":{\"like_num\":\"3\",\"online_num\":\"5\",\"user_num\":\"9\"},"
                + "\"anchor\":{\"anchor_no\":\"A7\",\"nick_name\":\"小美\",\"fans_num\":\"12\",\"is_follow\":\"0\"},"
                + "\"duration_arr\":[],\"manual_arr\":[],\"timed_arr\":[],"
                + "\"pull_hd_url\":\"rtmp://127.0.0.1/live/88\"}}");
        // The chat credential answer; the first test checks that it was requested alongside the
        // join.
        server.answer("/v1/live/im/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"user_id\":\"u42\",\"user_sig\":\"sig42\"}}");
        server.answer("/v1/live/room/im/join", "{\"code\":\"0\",\"msg\":\"ok\"}");
    }

    @After
    public void tearDown() {
        UserDataManager.getInstance().clearLoginInfo();
        server.stop();
    }

    @Test
    public void viewerEntersRoomAndJoinsItsChat() throws Exception {
        // liveId 88 is the room the scripted answers describe; userType -1 is the value these
        // tests use for a viewer entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("liveId", "88").putExtra("userType", -1);
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        final LiveActivity page = controller.get();

        // Only the join request is waited for. The detail and credential requests are then checked
        // without waiting, so they must already have been sent by the time the join goes out.
        waitUntil("the viewer joined the room's chat", () -> server.requests.contains("POST /v1/live/room/im/join"));

        assertTrue(server.requests.contains("POST /v1/live/room/detail"));
        assertTrue(server.requests.contains("POST /v1/live/im/get"));
        // The nickname shown here comes from the anchor block of the detail answer.
        TextView anchorName = page.findViewById(R.id.tv_nickname);
        assertEquals("小美", anchorName.getText().toString());
        // Takes the activity through the rest of its lifecycle before the test returns.
        controller.pause().stop().destroy();
    }

    @Test
    public void aTimedLotteryOpensItsDrawWhenItsTimeComes() throws Exception {
        // Unix seconds, two seconds ahead of now, written into lottery_at_timestamp so the timed
        // draw comes due shortly after the room loads.
        long at = System.currentTimeMillis() / 1000 + 2;
        // Replaces the detail answer from setUp with one that carries a single timed lottery.
        server.answer("/v1/live/room/detail", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{"
                + "\"live_status\":\"1\",\"is_anchor\":0,\"has_join_qualification\":true,\"title\":\"新品直播\","
                + "\"customer_id\":\"7\",\"im_room_id\":\"g88\",\"refresh_stat_second\":\"5\","
                + "\"stat_arr\":{\"like_num\":\"3\",\"online_num\":\"5\",\"user_num\":\"9\"},"
                + "\"anchor\":{\"anchor_no\":\"A7\",\"nick_name\":\"小美\",\"fans_num\":\"12\",\"is_follow\":\"0\"},"
                + "\"duration_arr\":[],\"manual_arr\":[],\"timed_arr\":[{\"event_id\":\"503\",\"event_name\":\"整点抽奖\","
                + "\"lottery_type\":\"1\",\"prize_name\":\"每日坚果一盒\",\"reward_type\":\"2\",\"coupons\":[],\"integral\":\"0\","
                + "\"second\":\"0\",\"show_animation\":\"1\",\"pop_image\":\"\",\"lottery_at_timestamp\":\"" + at + "\"}],"
                + "\"pull_hd_url\":\"rtmp://127.0.0.1/live/88\"}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("liveId", "88").putExtra("userType", -1);
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();

        // The draw's animation plays first, then its dialog opens.
        long end = System.currentTimeMillis() + 10000;
        // ShadowDialog.getLatestDialog returns the most recently created dialog, so the loop ends
        // once a lottery draw dialog is the newest one.
        while (!(org.robolectric.shadows.ShadowDialog.getLatestDialog()
                instanceof com.dralabex.livemodule.livekit.common.popview.newlottery.dialog.LiveLotteryNewDialog)) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the draw's dialog");
            }
            // idleFor advances the looper clock by 100 ms, so the animation's delayed steps run.
            // The sleep lets real time pass as well, since the due time was taken from the wall
            // clock.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Being created is not enough; the dialog must also be showing.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        controller.pause().stop().destroy();
    }

    @Test
    public void aJumpThatArrivesAfterTheRoomClosedDoesNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class)
                .putExtra("liveId", "88").putExtra("userType", -1);
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, intent).setup();
        // Paused and stopped but not yet destroyed, the state the room is in while it closes.
        controller.pause().stop();
        // A jump posted while the room closes reaches the page on the main thread after onDestroy.
        Map<String, String> jump = new HashMap<>();
        jump.put("target", "shop_detail_page");
        jump.put("target_id", "shop_detail_page");
        // The post is queued rather than handled at once, so it is the idle after destroy that
        // delivers it.
        RxBus.$().post("live_jump_notification", jump);
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // Failures in the jump handler are looked for in the log under the RxBus tag. An empty log
        // for that tag is the pass condition, and the message lists any entries found.
        assertTrue("the jump handler failed: " + ShadowLog.getLogsForTag("RxBus"), ShadowLog.getLogsForTag("RxBus").isEmpty());
    }

    /**
     * The condition is checked after each looper pass, so one that already holds returns after a
     * single pass. A null result counts as false, and an exception from the condition ends the
     * wait at once.
     */
    private static void waitUntil(String what, java.util.concurrent.Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }
}
