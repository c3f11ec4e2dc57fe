/*
 * Drives the search screens end to end against a local HTTP server and checks both what they show
 * and what they send. Each test first tells the server how to answer a path, then opens a screen
 * and waits for the answered text to appear. Filter and sort tests read the query strings the
 * server recorded. They compare the request count before and after a tap to know that the tap sent
 * a new request. The list and filter tests open the result page directly with a fixed keyword.
 * Only the first test goes through the router from the history page.
 */
package com.dralabex.shihanbainian.modules.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Search: /home/search_history shows the server's hot words and the stored history; a hot word
 * opens the result page, whose list shows the found goods; the price sort and the drawer's price
 * filter go out as the request's sort / start_price / end_price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class SearchHistoryActivityTest {
    /**
     * A fresh server for each test, built in setUp; its requests list holds every request the app
     * made, in order, and last() reads its newest entry.
     */
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        // All three base address keys point at this one server, so every request the screens make
        // arrives here and can be answered and inspected.
        server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        // The addresses are stored before this call, so the network setup it performs has the
        // local server's address in place.
        NetEnvManager.configNetServiceEnv();
    }

    @Test
    public void showsHotAndHistoryWordsAndAHotWordOpensItsResults() throws Exception {
        // The history is stored as a JSON array string before the page opens, so the page has it
        // when it loads and the test needs no answer for it.
        SPUtils.getInstance().put("search_history", "[\"旧搜索\"]");
        // The answer carries a hint word and two hot words, one with sh_is_hot set and one without
        // it; the wait below looks for the second, and the hint is checked against the search box.
        server.answer("/1/search/hot_keyword.html", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_search_keyword\":\"夏日防晒\","
                + "\"sh_hot_keyword\":[{\"sh_keyword\":\"保温杯\",\"sh_is_hot\":1},{\"sh_keyword\":\"面膜\"}]}}");
        // The route is opened with the application as context, so Robolectric records the started
        // intent on the application and the next line takes it from there.
        ARouter.getInstance().build("/home/search_history").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume, so its request for hot
        // words is already under way when the waits begin.
        Activity search = Robolectric.buildActivity(SearchHistoryActivity.class, intent).setup().get();
        View hot = search.findViewById(R.id.flow_hot);
        MakerTestServer.waitUntil("the hot words", () -> MakerTestServer.findText(hot, "面膜") != null);
        assertEquals("夏日防晒", ((EditText) search.findViewById(R.id.et_search_text)).getHint().toString());
        assertNotNull("the stored history", MakerTestServer.findText(search.findViewById(R.id.flow_history), "旧搜索"));

        ((View) MakerTestServer.findText(hot, "保温杯").getParent()).performClick();
        // The click lands on the hot word's parent view, not on its text. The intent is taken from
        // the history activity's own shadow, since that activity starts the result page.
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("保温杯", next.getStringExtra("keyword"));
        // A tapped hot word is sent as 推荐词, while openResult below passes 自搜词.
        assertEquals("推荐词", next.getStringExtra("search_type"));
    }

    @Test
    public void resultListSortsByPriceAndFiltersByPriceRange() throws Exception {
        // Here code and the paging fields are strings, while the hot-word answer uses a numeric 0.
        server.answer("/1/search/search", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_has_more\":\"0\",\"sh_page\":\"1\","
                + "\"sh_products\":[{\"sh_id\":\"5\",\"sh_name\":\"不锈钢保温杯\",\"sh_show_price\":\"59.00\"}]}}");
        Activity result = openResult();
        View list = result.findViewById(R.id.frame_layout);
        MakerTestServer.waitUntil("the found goods", () -> MakerTestServer.findText(list, "不锈钢保温杯") != null);
        // The keyword may reach the server as it stands or percent-encoded as UTF-8, so either
        // form passes; on failure the message shows the whole last request.
        assertTrue(server.requests.get(server.requests.size() - 1), last().contains("kw=保温杯") || last().contains("kw=%E4%BF%9D%E6%B8%A9%E6%9D%AF"));

        // The count before the tap lets the wait tell a new request from the earlier ones: with 1
        // request recorded, it waits for at least 2.
        int before = server.requests.size();
        result.findViewById(R.id.tv_price).performClick();
        MakerTestServer.waitUntil("the price sorted request", () -> server.requests.size() > before);
        // A single tap on the price header asks for price_desc.
        assertTrue(last(), last().contains("sort=price_desc"));

        ((EditText) result.findViewById(R.id.et_min_price)).setText("10");
        ((EditText) result.findViewById(R.id.et_max_price)).setText("50");
        // The count is taken again after the sort request, so the wait below needs the filter's
        // own request.
        int sorted = server.requests.size();
        result.findViewById(R.id.tv_complete).performClick();
        MakerTestServer.waitUntil("the filtered request", () -> server.requests.size() > sorted);
        // The filter request keeps the earlier price sort and sends both bounds together: min 10
        // and max 50 become start_price=10&end_price=50.
        assertTrue(last(), last().contains("start_price=10&end_price=50") && last().contains("sort=price_desc"));
    }

    @Test
    public void aPriceOfOnlyADotStillSendsTheFilter() throws Exception {
        server.answer("/1/search/search", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_has_more\":\"0\",\"sh_page\":\"1\","
                + "\"sh_products\":[{\"sh_id\":\"5\",\"sh_name\":\"不锈钢保温杯\",\"sh_show_price\":\"59.00\"}]}}");
        Activity result = openResult();
        View list = result.findViewById(R.id.frame_layout);
        MakerTestServer.waitUntil("the found goods", () -> MakerTestServer.findText(list, "不锈钢保温杯") != null);

        ((EditText) result.findViewById(R.id.et_min_price)).setText(".");
        ((EditText) result.findViewById(R.id.et_max_price)).setText("50");
        int before = server.requests.size();
        result.findViewById(R.id.tv_complete).performClick();
        MakerTestServer.waitUntil("the filtered request", () -> server.requests.size() > before);
        // Only end_price is checked; the test asserts nothing about what a lone "." becomes as
        // start_price.
        assertTrue(last(), last().contains("end_price=50"));
    }

    @Test
    public void aNewSearchWithoutCategoriesDropsTheOldCategoryFilter() throws Exception {
        // The first answer offers one category, cid 7, for the drawer's category grid.
        server.answer("/1/search/search", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_has_more\":\"0\",\"sh_page\":\"1\","
                + "\"sh_categorys\":[{\"sh_cid\":\"7\",\"sh_name\":\"水杯\"}],"
                + "\"sh_products\":[{\"sh_id\":\"5\",\"sh_name\":\"不锈钢保温杯\",\"sh_show_price\":\"59.00\"}]}}");
        Activity result = openResult();
        View list = result.findViewById(R.id.frame_layout);
        AbsListView categories = result.findViewById(R.id.noScrollCate);
        // The wait needs an adapter that has at least one item, because tapping position 0 before
        // the grid is filled would have nothing to select.
        MakerTestServer.waitUntil("the category option", () -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0);
        categories.performItemClick(null, 0, 0);

        // The same path is answered again, this time without sh_categorys; later requests to the
        // path get this answer.
        server.answer("/1/search/search", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_has_more\":\"0\",\"sh_page\":\"1\","
                + "\"sh_products\":[{\"sh_id\":\"6\",\"sh_name\":\"玻璃茶壶\",\"sh_show_price\":\"39.00\"}]}}");
        ((SearchGoodResultFragment) ((FragmentActivity) result).getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout)).searchNewKeyWord("茶壶");
        // The new keyword goes straight to the result fragment held in frame_layout, and the wait
        // ends once that fragment's list shows the goods for the new keyword.
        MakerTestServer.waitUntil("the new goods", () -> MakerTestServer.findText(list, "玻璃茶壶") != null);

        int before = server.requests.size();
        result.findViewById(R.id.tv_complete).performClick();
        MakerTestServer.waitUntil("the filtered request", () -> server.requests.size() > before);
        // A filter applied after the new search must not carry the category picked in the earlier
        // search.
        assertFalse(last(), last().contains("cids=7"));
    }

    @Test
    public void filterDrawerStillListsTwoCategoriesAfterTheRowIsClosed() throws Exception {
        // Two categories are listed here. The row's open-and-close toggle below runs with exactly
        // this many.
        server.answer("/1/search/search", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_has_more\":\"0\",\"sh_page\":\"1\","
                + "\"sh_products\":[{\"sh_id\":\"5\",\"sh_name\":\"不锈钢保温杯\",\"sh_show_price\":\"59.00\"}],"
                + "\"sh_categorys\":[{\"sh_cid\":\"1\",\"sh_name\":\"保温杯\"},{\"sh_cid\":\"2\",\"sh_name\":\"水杯\"}]}}");
        Activity result = openResult();
        // The window's decor view is searched, so the wait sees text in any part of the page,
        // drawer included.
        View root = result.getWindow().getDecorView();
        MakerTestServer.waitUntil("the found goods", () -> MakerTestServer.findText(root, "不锈钢保温杯") != null);
        View categories = result.findViewById(R.id.noScrollCate);
        // The category row still toggles with only two categories: open, then closed again.
        result.findViewById(R.id.rl_cate_nine).performClick();
        result.findViewById(R.id.rl_cate_nine).performClick();
        // The drawer is laid out before the search, so the category grid creates its item views
        // and 水杯 can be found.
        MakerTestServer.layout(result.findViewById(R.id.left_drawer));
        assertNotNull(MakerTestServer.findText(categories, "水杯"));
    }

    @Test
    public void shopResultShowsTheTagOfAShopWithOnlyAHeaderColour() throws Exception {
        // An empty product list keeps the goods tab blank; only the shop tab's answer matters in
        // this test.
        server.answer("/1/search/search", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_has_more\":\"0\",\"sh_page\":\"1\",\"sh_products\":[]}}");
        // The shop icon has only bg_header_color and title; the test checks that the title still
        // shows.
        server.answer("/1/search/seller_list", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"sh_total\":\"1\",\"sh_has_more\":false,"
                + "\"sh_items\":[{\"sh_id\":\"7\",\"sh_store_name\":\"杯具旗舰店\",\"sh_shop_icon\":{\"bg_header_color\":\"#F23051\",\"title\":\"品牌店\"}}]}}");
        Activity result = openResult();
        // Switching to the shop tab is what sends the seller_list request.
        result.findViewById(R.id.tv_shop).performClick();
        View list = result.findViewById(R.id.frame_layout);
        MakerTestServer.waitUntil("the found shop", () -> {
            // Laying the list out on each try lets its rows bind once the answer has arrived;
            // without it the shop name would never be found.
            MakerTestServer.layout(list);
            return MakerTestServer.findText(list, "杯具旗舰店") != null;
        });
        assertNotNull(MakerTestServer.findText(list, "品牌店"));
    }

    /**
     * Builds the result page directly from an explicit intent with the keyword 保温杯 and the type
     * 自搜词, skipping the history page and the router.
     */
    private static Activity openResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("keyword", "保温杯").putExtra("search_type", "自搜词");
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    /**
     * Returns the newest recorded request; with none recorded, size() - 1 is -1 and get throws.
     */
    private String last() {
        return server.requests.get(server.requests.size() - 1);
    }
}
