/*
 * Opens the live activity centre against a local API server and checks how its list handles a
 * failed second page. setUp stubs the prize list with an empty answer and points the network at
 * the server. The test serves a first page of two rows marked as having more, then waits for the
 * request and for the presenter's item list to fill. It then swaps in an error answer and calls
 * load-more directly. After the second request and a stretch of looper passes, both loaded rows
 * must remain and the empty view must stay hidden.
 */
package com.dralabex.livemodule.livelist.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.livemodule.R;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live activity centre: its activity list pages in more rows as the user scrolls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LiveActiveCenterActivityTest {

    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        NetEnvManager.BASE_URL = server.baseUrl();
        // Stubbed so that the page's prize list request gets a well-formed empty answer.
        server.answer("/v1/live/event/prize/list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"has_more\":false,\"list\":[]}}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aFailedNextPageKeepsTheLoadedRowsInView() throws Exception {
        // has_more is true, so the page allows a next page; two rows form the first page.
        server.answer("/v1/live/event/list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"has_more\":true,\"live_event_list\":["
                + "{\"id\":\"1\",\"title\":\"新品直播\",\"nick_name\":\"小美\",\"event_name\":\"第1期\",\"live_status\":\"2\",\"live_room_id\":\"88\"},"
                + "{\"id\":\"2\",\"title\":\"周末专场\",\"nick_name\":\"小美\",\"event_name\":\"第2期\",\"live_status\":\"2\",\"live_room_id\":\"89\"}]}}");
        LiveActiveCenterActivity page = Robolectric.buildActivity(LiveActiveCenterActivity.class).setup().get();
        long end = System.currentTimeMillis() + 10000;
        // This wait does not run the looper, because the request goes out from another thread.
        while (server.requests.stream().noneMatch(r -> r.startsWith("GET /v1/live/event/list"))) {
            if (System.currentTimeMillis() > end) {
                fail("the first page was not asked for");
            }
            Thread.sleep(20);
        }
        // The list fragment is picked out of the activity's fragments; if none matches, list stays
        // null and the next loop throws.
        LiveActiveCenterFragment list = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof LiveActiveCenterFragment) {
                list = (LiveActiveCenterFragment) f;
            }
        }
        end = System.currentTimeMillis() + 10000;
        // The presenter's item list fills only once the answer is delivered on the main looper, so
        // this loop idles it.
        while (list.mPresenter.itemBeanList.isEmpty()) {
            if (System.currentTimeMillis() > end) {
                fail("the first page was not shown");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The next page, as the list's load-more asks for it, fails.
        server.answer("/v1/live/event/list", "{\"code\":\"1\",\"msg\":\"活动太火爆了，请稍后再试\"}");
        // Calls the presenter's load-more directly instead of scrolling, after the error answer
        // has replaced the first page's.
        list.mPresenter.activeCenterForLiveLoadMore();
        end = System.currentTimeMillis() + 10000;
        // The count of list requests must reach two, so the first page's request alone does not
        // satisfy it.
        while (server.requests.stream().filter(r -> r.startsWith("GET /v1/live/event/list")).count() < 2) {
            if (System.currentTimeMillis() > end) {
                fail("the next page was not asked for");
            }
            Thread.sleep(20);
        }
        // About two seconds of looper passes with no condition to wait on, giving the failed
        // answer time to arrive and be handled before the checks.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Both rows from the first page are still held after the failure; a list cleared on error
        // would hold zero.
        assertEquals(2, list.mPresenter.itemBeanList.size());
        // The empty view also stays hidden, so the loaded rows are what the list shows.
        assertEquals(View.GONE, list.getView().findViewById(R.id.view_empty).getVisibility());
    }
}
