/*
 * Drives the live list page against a LocalApiServer that runs on this machine. Before every test
 * the stored base URL is pointed at the shared server, and the server is given default answers for
 * the room list and the anchor's own rooms. Each test opens the page through open, waits for rows
 * to bind, and then checks what a click starts or what the page shows. The cases are an error code
 * and a failed next page. The signed-in state is the stored customer_token, which each test that
 * needs it sets or removes.
 */
package com.dralabex.shihanbainian.modules.live;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Live list (/index/live/LiveListFragment): the rooms from the server; a replay row opens the
 * playback with its room; an anchor's "my lives" opens MyLiveListFragment with the anchor's rooms;
 * signed out, a row leads to login; the server's code 15 shows the failure page with reload.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class LiveListFragmentTest {

    /**
     * Static because JUnit makes a new instance for each test. setUp creates the server once and
     * afterwards only re-registers its answers.
     */
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        // The key is written before configNetServiceEnv runs, so the network setup reads the local
        // server's address.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // These defaults apply to every test. A test that needs another answer overrides one after
        // setUp, as the code-15 and next-page tests do. The test expects is_anchor true to show
        // the my-lives button.
        server.answer("/v1/live/list/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"is_anchor\":true,\"items\":["
                + "{\"room_id\":\"88\",\"title\":\"春季新品回放\",\"nick_name\":\"小美\",\"live_status\":\"0\","
                + "\"playback_video_status\":\"2\",\"status_tip\":\"1200人看过\",\"products\":[]}]}}");
        server.answer("/v1/live/my_room/list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"items\":["
                + "{\"room_id\":\"91\",\"title\":\"周末特卖\",\"start_at\":\"2024-05-01 20:00\",\"end_at\":\"2024-05-01 22:00\",\"live_status\":\"0\"}]}}");
    }

    @Test
    public void listsRoomsAReplayOpensPlaybackAndMyLivesListsTheAnchorsRooms() throws Exception {
        // A stored token counts as signed in. That is why the same row click here opens playback,
        // while the signed-out test goes to login.
        SPUtils.getInstance().put("customer_token", "tok-42");
        final FragmentHostActivity page = open("/index/live/LiveListFragment");
        final RecyclerView list = page.findViewById(R.id.recyclerView);
        waitUntil("the rooms", () -> {
            layout(list);
            return findText(list, "春季新品回放") != null;
        });
        assertNotNull(findText(list, "1200人看过"));

        // Row 0 is room 88, the only room. Its live_status 0 and playback_video_status 2 are
        // expected to route the click to the playback activity.
        list.getChildAt(0).findViewById(R.id.view_item).performClick();
        Intent playback = shadowOf(page).getNextStartedActivity();
        assertEquals("com.dralabex.livemodule.livekit.mode.playback.page.LivePlayBackActivity", playback.getComponent().getClassName());
        assertEquals("88", playback.getStringExtra("liveId"));

        // Visible because the list answer set is_anchor to true.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_live_play).getVisibility());
        page.findViewById(R.id.iv_live_play).performClick();
        Intent mine = shadowOf(page).getNextStartedActivity();
        // The "fragment name" extra names MyLiveListFragment, which shows the button went through
        // openFragment. That same intent then builds the second host.
        assertEquals(MyLiveListFragment.class.getName(), mine.getStringExtra("fragment name"));
        FragmentHostActivity myLives = Robolectric.buildActivity(FragmentHostActivity.class, mine).setup().get();
        final RecyclerView myList = myLives.findViewById(R.id.recyclerView);
        waitUntil("my rooms", () -> {
            layout(myList);
            return findText(myList, "周末特卖") != null;
        });
        // The anchor's row is expected to prefix start_at with 直播时间： and to carry a 预告 tag.
        assertNotNull(findText(myList, "直播时间：2024-05-01 20:00"));
        assertNotNull(findText(myList, "预告"));
    }

    @Test
    public void signedOutARowLeadsToLogin() throws Exception {
        // The token is removed so the signed-out state holds whatever test stored it before.
        SPUtils.getInstance().remove("customer_token");
        final FragmentHostActivity page = open("/index/live/LiveListFragment");
        final RecyclerView list = page.findViewById(R.id.recyclerView);
        waitUntil("the rooms", () -> {
            layout(list);
            return findText(list, "春季新品回放") != null;
        });
        list.getChildAt(0).findViewById(R.id.view_item).performClick();
        assertEquals("com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity",
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void code15ShowsTheFailurePageWithReload() throws Exception {
        // The default answer is replaced before the page opens, so the first load fails with code
        // 15.
        server.answer("/v1/live/list/get", "{\"code\":\"15\",\"msg\":\"busy\"}");
        final FragmentHostActivity page = open("/index/live/LiveListFragment");
        final TextView tip = page.findViewById(R.id.tv_tip);
        // The wait is on the tip text rather than on visibility. The two visibility checks then
        // follow once the failure page has been filled.
        waitUntil("the failure page", () -> "页面加载失败～".equals(tip.getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_reload).getVisibility());
    }

    @Test
    public void aFailedNextPageOffersARetry() throws Exception {
        // The test relies on twenty rooms being enough for the list to ask for another page once
        // scrolled to its end.
        StringBuilder rooms = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            // For i = 1 this appends {"room_id":"1","title":"房间1",...} with no comma. Each later
            // room is preceded by a comma, so the items form a valid JSON array.
            rooms.append(i == 1 ? "" : ",").append("{\"room_id\":\"").append(i).append("\",\"title\":\"房间").append(i)
                    .append("\",\"nick_name\":\"小美\",\"live_status\":\"0\",\"playback_video_status\":\"2\",\"products\":[]}");
        }
        server.answer("/v1/live/list/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"items\":[" + rooms + "]}}");
        final FragmentHostActivity page = open("/index/live/LiveListFragment");
        final RecyclerView list = page.findViewById(R.id.recyclerView);
        waitUntil("the rooms", () -> {
            layout(list);
            return findText(list, "房间1") != null;
        });
        // The answer is swapped only after the first page is shown, so only the next-page request
        // gets code 1.
        server.answer("/v1/live/list/get", "{\"code\":\"1\",\"msg\":\"busy\"}");
        waitUntil("the retry footer", () -> {
            // Scrolling to the last item on every check keeps pushing the list to its end until
            // the retry footer appears and is visible.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            layout(list);
            TextView retry = findText(list, "加载失败，请点我重试");
            return retry != null && retry.getVisibility() == View.VISIBLE;
        });
    }

    /**
     * Each call consumes one intent started on the application and builds a fresh host activity
     * from it.
     */
    private static FragmentHostActivity open(String route) {
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), (Fragment) ARouter.getInstance().build(route).navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }
}
