/*
 * Opens the materials fragment in a host activity and checks which tabs and lists appear for given
 * tab bar and list answers, using one local server shared by the whole class. Each network test
 * first stores the server's base URL and calls NetEnvManager.configNetServiceEnv, then answers the
 * tab bar config. It then routes to the fragment, hands it to FragmentHostActivity.openFragment
 * and builds the host from the started intent. Recorded requests are matched by path and query
 * text, and each list is laid out before its text is searched. The last test needs no server and
 * only shows a refusal dialog on a bare activity.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog.MaterialReasonDialog;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Materials (/material/MainMaterialFragment): the tabs the server names, the server's default tab
 * opened, and that tab's material page asking for its own type of material; the today tab lists
 * today's materials on their timeline; a later page of the followed tab without materials ends
 * that list, and a circle category without materials shows none of the last category's; back
 * closes a refused material's notice and nothing more.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MainMaterialFragmentTest {

    /** One server for the class: the material service keeps the API it was first built with. */
    private static LocalApiServer server;

    @Test
    public void showsTheServersTabsAndOpensTheDefaultTabsMaterials() throws Exception {
        LocalApiServer server = server();
        // The base URL is stored before configNetServiceEnv is called on the next line, so the
        // network setup sees the local server's address.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/config/tab/bar/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_id\":\"9\",\"user_type\":\"1\","
                + "\"publish_role\":false,\"default_type\":\"circle\",\"type_list\":["
                + "{\"title\":\"今日素材\",\"value\":\"today_material\"},{\"title\":\"素材圈\",\"value\":\"circle\"},{\"title\":\"关注\",\"value\":\"favorite\"}]}}");

        // navigation() without a context returns the routed fragment instance; openFragment then
        // starts the host, and that start is captured below as an intent.
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/material/MainMaterialFragment").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        final View tabs = page.findViewById(R.id.main_material_tablayout);
        waitUntil("the tabs", () -> findText(tabs, "素材圈") != null);
        assertNotNull(findText(tabs, "今日素材"));
        assertNotNull(findText(tabs, "关注"));
        ViewPager pager = page.findViewById(R.id.main_material_viewpager);
        // default_type circle is the second entry in type_list, so the pager is expected at index
        // 1.
        assertTrue("the default tab is open", pager.getCurrentItem() == 1);
        // The answer sets publish_role to false, and the add button is expected to be GONE.
        assertTrue(page.findViewById(R.id.main_material_add).getVisibility() == View.GONE);
        // The startsWith check limits the match to the material list request, so type=circle must
        // come from that tab's own request and not from another path.
        waitUntil("the circle's material request", () -> server.requests.stream()
                .anyMatch(r -> r.startsWith("GET /v1/material/index/list?") && r.contains("type=circle")));
    }

    @Test
    public void theTodayTabListsTodaysMaterialsOnTheirTimeline() throws Exception {
        LocalApiServer server = server();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/config/tab/bar/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_id\":\"9\",\"user_type\":\"1\","
                + "\"publish_role\":false,\"default_type\":\"today_material\",\"type_list\":["
                + "{\"title\":\"今日素材\",\"value\":\"today_material\"},{\"title\":\"素材圈\",\"value\":\"circle\"}]}}");
        // Today's items are nested under material_item beside show_time and marked_word; the wait
        // below looks for both the marked word and the item's content.
        server.answer("/v1/material/index/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"today_material_list\":[{\"show_time\":\"09:00\","
                + "\"marked_word\":\"早安好物\",\"material_item\":{\"material_id\":\"23\",\"user_name\":\"阿青\",\"material_type\":\"0\","
                + "\"content\":\"每日坚果30袋\",\"resource\":[],\"relation\":[],\"tag\":[],\"user_tag\":[]}}]}}");

        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/material/MainMaterialFragment").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        waitUntil("today's material on the timeline", () -> {
            // The today recycler may not be found on early polls, so null simply means poll again.
            View list = page.findViewById(R.id.main_material_today_recycler);
            if (list == null) {
                return false;
            }
            layout(list);
            return findText(list, "早安好物") != null && findText(list, "每日坚果30袋") != null;
        });
    }

    @Test
    public void aLaterFollowedPageWithoutMaterialsEndsTheList() throws Exception {
        LocalApiServer server = server();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // favorite is the only tab and the default, so the followed list is the one opened.
        server.answer("/v1/config/tab/bar/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_id\":\"9\",\"user_type\":\"1\","
                + "\"publish_role\":false,\"default_type\":\"favorite\",\"type_list\":[{\"title\":\"关注\",\"value\":\"favorite\"}]}}");
        server.answer("/v1/material/index/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_next_page\":true,\"material_list\":["
                + "{\"material_id\":\"23\",\"user_name\":\"阿青\",\"material_type\":\"0\",\"content\":\"每日坚果30袋\","
                + "\"resource\":[],\"relation\":[],\"tag\":[],\"user_tag\":[]}]}}");

        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/material/MainMaterialFragment").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Page 2 on is answered without a list once page 1 is shown.
        waitUntil("the followed page", () -> {
            // A null view or an empty adapter both mean page 1 has not been shown yet.
            MaterialRecyclerView list = page.findViewById(R.id.main_material_attention_recycler);
            return list != null && list.materialAdapter.getData().size() > 0;
        });
        // Switched only after page 1 is in the adapter, so only later pages get the answer without
        // material_list.
        server.answer("/v1/material/index/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_next_page\":false}}");
        waitUntil("a later page answered", () -> {
            MaterialRecyclerView list = page.findViewById(R.id.main_material_attention_recycler);
            if (list == null) {
                return false;
            }
            layout(list);
            // Any favorite request without page=1& counts as a later page; load more being off
            // shows has_next_page false ended the list.
            return server.requests.stream().anyMatch(r -> !r.contains("page=1&") && r.contains("type=favorite"))
                    && !list.materialAdapter.isLoadMoreEnable();
        });
        // The view is looked up again outside the lambda, and the page 1 item must still be shown
        // after the list has ended.
        MaterialRecyclerView list = page.findViewById(R.id.main_material_attention_recycler);
        layout(list);
        assertNotNull(findText(list, "每日坚果30袋"));
    }

    @Test
    public void aCategoryWithoutMaterialsClearsTheLastCategorysMaterials() throws Exception {
        LocalApiServer server = server();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        server.answer("/v1/config/tab/bar/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_id\":\"9\",\"user_type\":\"1\","
                + "\"publish_role\":false,\"default_type\":\"circle\",\"type_list\":[{\"title\":\"素材圈\",\"value\":\"circle\"}]}}");
        // The same two categories are sent in both list answers. params.category_id is 1 in the
        // first answer and 2 in the second, matching the chip that is tapped.
        String categories = "\"category_list\":[{\"category_id\":\"2\",\"title\":\"美妆\"},{\"category_id\":\"1\",\"title\":\"美食\"}]";
        server.answer("/v1/material/index/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"params\":{\"category_id\":\"1\"}," + categories
                + ",\"has_next_page\":false,\"material_list\":[{\"material_id\":\"23\",\"user_name\":\"阿青\",\"material_type\":\"0\","
                + "\"content\":\"每日坚果30袋\",\"resource\":[],\"relation\":[],\"tag\":[],\"user_tag\":[]}]}}");

        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/material/MainMaterialFragment").navigation());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        // Both the list and the category chips are laid out on each poll, because the chip text
        // must be bound before it can be tapped below.
        waitUntil("the first category's material", () -> {
            View list = page.findViewById(R.id.main_material_circle_recycler);
            if (list == null) {
                return false;
            }
            layout(list);
            View chips = page.findViewById(R.id.main_material_circle_category);
            layout(chips);
            return findText(list, "每日坚果30袋") != null && findText(chips, "美妆") != null;
        });

        // Answered before the tap, so the request for category 2 gets the answer without
        // material_list.
        server.answer("/v1/material/index/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"params\":{\"category_id\":\"2\"}," + categories
                + ",\"has_next_page\":false}}");
        RecyclerView chips = page.findViewById(R.id.main_material_circle_category);
        // findText returns the text inside the chip; findContainingItemView walks up to the chip's
        // row in the RecyclerView, and that row is clicked.
        chips.findContainingItemView(findText(chips, "美妆")).performClick();
        final MaterialRecyclerView list = page.findViewById(R.id.main_material_circle_recycler);
        waitUntil("the second category's empty view", () -> {
            layout(list);
            // Waiting for both the category_id=2 request and the visible empty view keeps the
            // assertion below from running before the new answer is applied.
            return server.requests.stream().anyMatch(r -> r.contains("category_id=2")) && list.emptyView.getVisibility() == View.VISIBLE;
        });
        layout(list);
        // The item from category 1 must be gone, so rows left over from the last category would
        // fail here.
        assertNull(findText(list, "每日坚果30袋"));
    }

    @Test
    public void backClosesTheRefusalNoticeAndKeepsTheApp() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // The dialog is shown on a plain Activity with a reason text. Back goes straight to
        // onKeyDown, and afterwards the dialog must be closed while the activity is not finishing.
        MaterialReasonDialog notice = new MaterialReasonDialog(page, "图片模糊");
        notice.show();
        notice.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(notice.isShowing());
        assertFalse(page.isFinishing());
    }

    /**
     * Creates the server on the first call and returns that same instance on every later call, for
     * every test in the class.
     */
    private static LocalApiServer server() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        return server;
    }
}
