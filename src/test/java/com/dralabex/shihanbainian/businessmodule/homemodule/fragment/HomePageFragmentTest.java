/*
 * Drives MainActivity's home list against a LocalApiServer that answers each API path with canned
 * JSON, then polls the list until the answers show up in its rows. Each test points the three
 * stored base URLs at that server before configNetServiceEnv runs, and it registers every answer
 * before the activity is built. This ensures the answers are in place for any request made during
 * setup. The first test switches feed tabs and checks the request sent for the second tab. The
 * second test reaches the feed only by scrolling the home list down.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Home tab as MainActivity hosts it: the home answer (/v1/index/get) builds the sections and the
 * footer tab, whose first page of the recommended feed (/v1/index/footer/product/list) shows its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class HomePageFragmentTest {

    @Test
    public void showsSectionsAndRecommendedFeedFromServer() throws Exception {
        // Each test makes its own server, so answers and recorded requests are not carried from
        // one test to the next.
        LocalApiServer server = new LocalApiServer();
        // All three base URL keys get the same address, so whichever of them a request is built
        // on, it reaches the local server.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        // Runs after the three puts so that the values it can see in SPUtils are already the local
        // server's address.
        NetEnvManager.configNetServiceEnv();
        // The home answer has footer_tab_switch "1" and two footer tabs, with tab_id 7 and 8. It
        // has an empty banner image and no flash sale tabs, so the list ends up with only a few
        // sections.
        server.answer("/v1/index/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"notice_num\":\"2\",\"show_dealer\":\"0\","
                + "\"search_box\":{\"search_words\":[\"保温杯\"],\"cycle_time\":\"3\"},"
                + "\"sign_guide\":{\"is_signed\":false},"
                + "\"banner\":{\"list\":[{\"title\":\"春季大促\",\"image\":\"\"}]},"
                + "\"flash_sale_tabs\":[],\"footer_tab_switch\":\"1\","
                + "\"footer_product_tabs_obj\":{\"list\":[{\"title\":\"猜你喜欢\",\"sub_title\":\"为你推荐\",\"tab_id\":\"7\"},"
                + "{\"title\":\"品质好物\",\"sub_title\":\"精选\",\"tab_id\":\"8\"}]}}}");
        // One product and has_more false: the feed holds a single row and no second page is
        // expected.
        server.answer("/v1/index/footer/product/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,"
                + "\"products\":[{\"product_id\":\"11\",\"title\":\"不锈钢保温杯\",\"price\":\"59.00\",\"image\":\"\"}]}}");

        // setup() takes the activity through create, start and resume, so the home fragment is
        // attached before the polling starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        RecyclerView root = main.findViewById(R.id.home_recycler);
        // waitUntil keeps testing the condition until it holds. Three or more adapter items means
        // the home answer has been turned into sections.
        MakerTestServer.waitUntil("the home sections", () -> root.getAdapter().getItemCount() >= 3);
        // The second tab's title is looked up, not the first, so the wait ends only once every tab
        // from footer_product_tabs_obj is built.
        MakerTestServer.waitUntil("the footer tabs", () -> MakerTestServer.findText(root, "品质好物") != null);
        assertNotNull("the first footer tab", MakerTestServer.findText(root, "猜你喜欢"));
        // the user picks the second feed tab: its first page loads into the feed
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // A RecyclerView only creates and binds rows during a layout pass. Each poll therefore
        // measures and lays out the list at 1080 by 8000, which is tall enough for the sections
        // and the feed row, before searching for the product title.
        MakerTestServer.waitUntil("the recommended feed", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 8000);
            return MakerTestServer.findText(root, "不锈钢保温杯") != null;
        });
        // Tab index 1 is the tab with tab_id 8, so the request must carry that id, page 1 and page
        // size 20. The failure message prints every recorded request.
        assertTrue(server.requests.toString(), server.requests.toString().contains("/v1/index/footer/product/list?tab_id=8&page=1&page_size=20"));
    }

    @Test
    public void firstFeedPageLoadsWhenTheListIsScrolledToItsEnd() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // One ad object is reused in every slot. It targets product 11 with a 375 by 250 size.
        String ad = "{\"title\":\"好物\",\"image\":\"\",\"target\":\"product\",\"target_id\":\"11\",\"width\":\"375\",\"height\":\"250\"}";
        // Four capsules, three first porcelains and two third porcelains add sections above the
        // footer, so the feed sits further down. There is only one footer tab, with tab_id 7.
        server.answer("/v1/index/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"notice_num\":\"0\",\"show_dealer\":\"0\","
                + "\"search_box\":{\"search_words\":[],\"cycle_time\":\"3\"},\"sign_guide\":{\"is_signed\":false},"
                + "\"banner\":{\"list\":[{\"title\":\"春季大促\",\"image\":\"\"}]},"
                + "\"capsules\":[" + ad + "," + ad + "," + ad + "," + ad + "],\"first_porcelains\":[" + ad + "," + ad + "," + ad + "],"
                + "\"third_porcelains\":[" + ad + "," + ad + "],\"flash_sale_tabs\":[],\"footer_tab_switch\":\"1\","
                + "\"footer_product_tabs_obj\":{\"list\":[{\"title\":\"猜你喜欢\",\"sub_title\":\"为你推荐\",\"tab_id\":\"7\"}]}}}");
        server.answer("/v1/index/footer/product/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,"
                + "\"products\":[{\"product_id\":\"11\",\"title\":\"不锈钢保温杯\",\"price\":\"59.00\",\"image\":\"\"}]}}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        RecyclerView root = main.findViewById(R.id.home_recycler);
        // The extra ad sections raise the expected item count to at least five before scrolling
        // starts.
        MakerTestServer.waitUntil("the home sections", () -> root.getAdapter().getItemCount() >= 5);
        // the user scrolls the home list down to its end, without a pull-up drag: the first feed
        // tab's first page loads by itself
        MakerTestServer.waitUntil("the first feed page", () -> {
            // Each poll scrolls another 400 pixels, so the list moves step by step toward its end
            // until the request for tab 7, page 1 has been recorded.
            root.scrollBy(0, 400);
            return server.requests.toString().contains("/v1/index/footer/product/list?tab_id=7&page=1&page_size=20");
        });
        // The feed's request has been sent, but its row exists only after a layout pass binds it.
        // Each poll lays out the list again until the product title can be found.
        MakerTestServer.waitUntil("the feed's row", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 8000);
            return MakerTestServer.findText(root, "不锈钢保温杯") != null;
        });
    }
}
