/*
 * Drives the category tab and CategoryDetailActivity against a local HTTP server that each test
 * fills with canned JSON for the paths it needs. setUp points all three base URLs stored in
 * SPUtils at that server and then calls configNetServiceEnv, so the screens' requests are meant to
 * land there. The tab tests build MainActivity, switch to the tab and poll until the fragment has
 * a view. The detail tests start the activity directly with the extras the tab would pass. The
 * failure case is reached by registering no answer for the category path.
 */
package com.dralabex.shihanbainian.modules.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The category tab of MainActivity (the "yujian" tab slot hosts CategoryFragment): first-level
 * categories on the left, the chosen one's sub-categories in the grid, a sub-category opens
 * CategoryDetailActivity, whose 筛选 opens the filter drawer; a failed load shows the no-network state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CategoryFragmentTest {
    /**
     * Created anew in setUp for each test; tests register answers on it and read its requests list
     * to check what was sent.
     */
    private LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalApiServer();
        // All three base-URL keys are pointed at the local server before configNetServiceEnv runs,
        // so whichever base URL a request is built on, it should reach this server.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
    }

    /**
     * Set by openCategoryTab and read afterwards, both for the fragment and for the intents the
     * activity started.
     */
    private MainActivity main;

    /**
     * Builds MainActivity through setup (create, start, resume), clicks the view_sub tab button
     * and polls until yuJianFragment has a view, which it returns for the tests to find their
     * widgets in. The click alone may not leave the fragment with a view yet, hence the wait.
     */
    private View openCategoryTab() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.view_sub).performClick();
        MakerTestServer.waitUntil("the category tab", () -> main.yuJianFragment.getView() != null);
        return main.yuJianFragment.getView();
    }

    @Test
    public void showsCategoriesAndOpensASubCategory() throws Exception {
        // Two first-level categories: 家居 with one child and 美妆 with two. The grid's count then
        // tells which category is selected: 1 for the first, 2 after tapping the second.
        server.answer("/1/category/all_index.html", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_categorys\":["
                + "{\"sh_id\":\"1\",\"sh_name\":\"家居\",\"sh_childs\":[{\"sh_id\":\"11\",\"sh_name\":\"收纳\"}]},"
                + "{\"sh_id\":\"2\",\"sh_name\":\"美妆\",\"sh_childs\":[{\"sh_id\":\"21\",\"sh_name\":\"面膜\"},{\"sh_id\":\"22\",\"sh_name\":\"口红\"}]}]}}");
        View tab = openCategoryTab();
        RecyclerView firstLevel = tab.findViewById(R.id.recyclerView);
        GridView subs = tab.findViewById(R.id.noScrollCategory);
        // Waits for the second name so both rows are bound before the first is checked. The grid
        // then holding one child shows the first category is chosen by default.
        MakerTestServer.waitUntil("the categories", () -> MakerTestServer.findText(firstLevel, "美妆") != null);
        assertNotNull(MakerTestServer.findText(firstLevel, "家居"));
        assertEquals("the first category's children", 1, subs.getAdapter().getCount());

        // Position 1 is 美妆; the test polls the grid's count until it reaches 2 rather than reading
        // it straight after the click.
        firstLevel.findViewHolderForAdapterPosition(1).itemView.performClick();
        MakerTestServer.waitUntil("the second category's children", () -> subs.getAdapter().getCount() == 2);
        // Lays the grid out so its item views exist before their text is searched.
        MakerTestServer.layout(subs);
        assertNotNull(MakerTestServer.findText(subs, "口红"));

        // Clicks the second child (口红, id 22) by handing its view, position and id to the grid's
        // listener. The started intent must carry the parent id 2 as cid, the child id 22 and the
        // parent's name as title.
        subs.performItemClick(subs.getAdapter().getView(1, null, subs), 1, 1);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("cid"));
        assertEquals("22", next.getStringExtra("brand_category_id"));
        assertEquals("美妆", next.getStringExtra("title"));
    }

    @Test
    public void filterOpensTheDrawerWithItsPriceFields() {
        // Starts the detail screen directly with the extras the tab sends, without any server
        // answer for its list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("cid", "2").putExtra("brand_category_id", "22").putExtra("title", "美妆");
        // visible() attaches the window so views get real sizes, which the isShown and height
        // checks below rely on.
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().visible().get();
        DrawerLayout drawer = detail.findViewById(R.id.drawerLayout);
        ArrayList<View> filters = new ArrayList<>();
        // More than one view may carry the 筛选 text; only those shown with a non-zero height are
        // clicked, so hidden copies in the layout are skipped.
        drawer.findViewsWithText(filters, "筛选", View.FIND_VIEWS_WITH_TEXT);
        for (View filter : filters) {
            if (filter.isShown() && filter.getHeight() > 0) {
                filter.performClick();
            }
        }
        for (int frame = 0; frame < 60; frame++) { // the frames that draw the drawer sliding in
            // Each pass advances the main looper by 16 ms and lets the drawer step its scroller,
            // so the 60 passes cover 960 ms of animation before isDrawerOpen is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        // et_min_price sits in the drawer, so its being shown confirms the drawer's content is on
        // screen, not just flagged open.
        assertTrue(detail.findViewById(R.id.et_min_price).isShown());
    }

    @Test
    public void aFailedLoadShowsTheNoNetworkState() throws Exception {
        // No answer is registered for the category path here, so the test waits for the
        // rl_null_net view rather than for any categories.
        View noNet = openCategoryTab().findViewById(R.id.rl_null_net);
        MakerTestServer.waitUntil("the no-network state", () -> noNet.getVisibility() == View.VISIBLE);
    }

    @Test
    public void anEmptyCategoryListLeavesTheViewAllButtonsHarmless() throws Exception {
        // An empty sh_categorys list. firstList turning non-null marks the response as handled;
        // only then are the three buttons tapped, and none of them may start an activity.
        server.answer("/1/category/all_index.html", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_categorys\":[]}}");
        View tab = openCategoryTab();
        MakerTestServer.waitUntil("the empty category list", () -> main.yuJianFragment.firstList != null);
        tab.findViewById(R.id.tv_all_product).performClick();
        tab.findViewById(R.id.tv_brand_all).performClick();
        tab.findViewById(R.id.iv_category).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * One page holding one product (page size 20, total 1), plus one shop (sh_id 5, 花间) and one
     * top tab (22, 口红). The shop's id is what the filter test looks for in the request.
     */
    private static final String SHOP_PAGE = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_title_name\":\"美妆\","
            + "\"sh_top_arr\":[{\"sh_id\":\"22\",\"sh_name\":\"口红\"}],\"sh_items\":{\"sh_page\":\"1\",\"sh_page_size\":\"20\","
            + "\"sh_total\":\"1\",\"sh_brands\":[{\"sh_id\":\"5\",\"sh_name\":\"花间\"}],"
            + "\"sh_products\":[{\"sh_id\":\"9\",\"sh_name\":\"丝绒口红\",\"sh_price\":\"59.00\"}]}}}";

    /**
     * Opens the detail with type 0 and the 美妆/口红 extras, then waits until the adapter holds the
     * one product, so callers start from a loaded first page.
     */
    private CategoryDetailActivity openShopPage() throws Exception {
        server.answer("/1/category/search_product_list.html", SHOP_PAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryDetailActivity.class)
                .putExtra("type", "0").putExtra("cid", "2").putExtra("brand_category_id", "22").putExtra("title", "美妆");
        CategoryDetailActivity detail = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        MakerTestServer.waitUntil("the first page", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        return detail;
    }

    @Test
    public void theFirstPageIsCompleteBeforeATabIsSelected() throws Exception {
        CategoryDetailActivity detail = openShopPage();
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        // The whole list came in one page, so the closing footer image follows it.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayoutCount());
    }

    @Test
    public void aCheckedShopFiltersTheListWithoutAttributeFilters() throws Exception {
        CategoryDetailActivity detail = openShopPage();
        GridView shops = detail.findViewById(R.id.brand_category_nsgv);
        // Checks the first shop in the grid, then tv_complete applies the filter. The test passes
        // once any recorded request contains brand_ids=5, the shop's sh_id.
        shops.performItemClick(shops.getAdapter().getView(0, null, shops), 0, 0);
        detail.findViewById(R.id.tv_complete).performClick();
        MakerTestServer.waitUntil("the filtered request", () -> server.requests.stream().anyMatch(r -> r.contains("brand_ids=5")));
    }
}
