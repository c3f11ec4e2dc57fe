/*
 * Tests the notice screen against one LocalApiServer that is shared by every test in the class.
 * setUp stores that server's base URL, applies it through NetEnvManager before any screen is
 * built, serves two categories (ids 3 and 4), and marks the notice guide as read. Each test then
 * serves its own notice list and, where it needs them, the team-identity and read-receipt answers.
 * It opens the screen through the /notice/index route and waits for the first category's
 * NoticeFragment. The read-list tests click a notice's read count and search the read dialog's
 * child tabs for the reader. One of them recreates the activity and expects the dialog and its
 * first tab title back. Another taps a read tab after the receipt request got an error answer and
 * only needs that tap to run without an exception.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Notices (/notice/index): one tab per category from the server, each tab listing its category's
 * notices; a category without notices shows the empty state; a notice's read list shows who read
 * it, and stays open with its tab names when the screen is made again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class NoticeIndexActivityTest {

    /** One server for the class: the notice service keeps the API it was first built with. */
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        // The server is made only once. Later tests reuse it, and only its request log is cleared,
        // so request checks see this test's calls alone.
        if (server == null) {
            server = new LocalApiServer();
        }
        server.requests.clear();
        // The base URL is stored before configNetServiceEnv runs, so the configuration step reads
        // the local server's address.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("guide_notice_read", true);
        NetEnvManager.configNetServiceEnv();
        // Both categories are served to every test. The first tab belongs to id 3, which is why
        // the list requests checked below carry category_id=3.
        server.answer("/v1/announcement/category/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"category_list\":["
                + "{\"id\":\"3\",\"c_name\":\"平台公告\"},{\"id\":\"4\",\"c_name\":\"活动公告\"}]}}");
    }

    @Test
    public void tabsPerCategoryAndTheFirstListsItsNotices() throws Exception {
        server.answer("/v1/announcement/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"announcement_list\":["
                + "{\"a_id\":\"12\",\"main_title\":\"五一放假通知\",\"sub_title\":\"5月1日至5日\",\"start_time\":\"2024-04-28\",\"read_count\":\"36\",\"is_read\":false}]}}");
        NoticeIndexActivity page = open();
        // get(0) is taken as the first tab's fragment; open has already waited until the fragment
        // list is not empty, so the index exists.
        final NoticeFragment first = (NoticeFragment) page.getSupportFragmentManager().getFragments().get(0);
        // getView() is checked first because list reads through it. More than one item is
        // required: with a single notice served, the wait passes only once the adapter counts an
        // item beyond that notice.
        waitUntil("the first tab's notices", () -> first.getView() != null && list(first).getAdapter().getItemCount() > 1);
        RecyclerView list = list(first);
        layout(list);

        // Both tab titles are searched only inside the notice_tab view, so the category names must
        // appear there and not just somewhere on the screen.
        assertNotNull(findText(page.findViewById(R.id.notice_tab), "平台公告"));
        assertNotNull(findText(page.findViewById(R.id.notice_tab), "活动公告"));
        assertNotNull(findText(list, "五一放假通知"));
        // read_count "36" must appear as the text 已读 36 in the row.
        assertNotNull(findText(list, "已读 36"));
        // The request log is passed as the failure message, so a mismatch in the expected query
        // (category 3, page 1, page size 20) shows what was actually requested.
        assertTrue(server.requests.toString(), server.requests.contains("GET /v1/announcement/list?category_id=3&page=1&page_size=20"));
    }

    @Test
    public void aCategoryWithoutNoticesShowsTheEmptyState() throws Exception {
        // An empty announcement_list with has_more false is the empty case.
        server.answer("/v1/announcement/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"announcement_list\":[]}}");
        NoticeIndexActivity page = open();
        final NoticeFragment first = (NoticeFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the empty state shown", () -> {
            layout(list(first));
            // The empty text is searched inside the RecyclerView, so the empty state is expected
            // as part of the list and not as a separate view.
            View empty = findText(list(first), "暂无相关内容");
            // Visibility is checked with shown, which walks the ancestors itself.
            return empty != null && shown(empty);
        });
        assertTrue(server.requests.contains("GET /v1/announcement/list?category_id=3&page=1&page_size=20"));
    }

    @Test
    public void aNoticesReadListShowsTheFansWhoReadIt() throws Exception {
        server.answer("/v1/announcement/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"announcement_list\":["
                + "{\"a_id\":\"12\",\"main_title\":\"五一放假通知\",\"sub_title\":\"5月1日至5日\",\"start_time\":\"2024-04-28\",\"read_count\":\"36\",\"is_read\":true}]}}");
        // The team-identity answer says is_team false; the receipt answer carries one reader, 阿杰,
        // and the names of the read and unread tabs.
        server.answer("/v1/announcement/team/identity/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"is_team\":false}}");
        server.answer("/v1/announcement/read/receipt/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,"
                + "\"list\":[{\"fans_id\":\"f78\",\"nick_name\":\"阿杰\",\"headimgurl\":\"\"}],"
                + "\"invite_data\":{\"read\":{\"tab_name\":\"已读 1\",\"tab_value\":\"invite_read\"},\"unread\":{\"tab_name\":\"未读 0\",\"tab_value\":\"invite_unread\"}}}}");
        NoticeIndexActivity page = open();
        final NoticeFragment first = (NoticeFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the first tab's notices", () -> first.getView() != null && list(first).getAdapter().getItemCount() > 1);
        layout(list(first));
        // findViewByPosition(0) is the row of the single notice, and it exists only after the
        // layout above; the click goes to that row's item_notice_read view.
        list(first).getLayoutManager().findViewByPosition(0).findViewById(R.id.item_notice_read).performClick();

        waitUntil("the reader in the read list", () -> {
            // The dialog is found as any added DialogFragment in the fragment's manager, and the
            // reader is looked for in its child tabs. Each tab's recycler is laid out on every
            // poll because the tabs and their rows arrive after the click.
            for (Fragment f : first.getFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && f.isAdded()) {
                    for (Fragment tab : f.getChildFragmentManager().getFragments()) {
                        if (tab.getView() != null) {
                            layout(tab.getView().findViewById(R.id.notice_read_recycler));
                            if (findText(tab.getView(), "阿杰") != null) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        });
    }

    @Test
    public void theReadListStaysOpenWhenTheScreenIsMadeAgain() throws Exception {
        server.answer("/v1/announcement/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"announcement_list\":["
                + "{\"a_id\":\"12\",\"main_title\":\"五一放假通知\",\"sub_title\":\"5月1日至5日\",\"start_time\":\"2024-04-28\",\"read_count\":\"36\",\"is_read\":true}]}}");
        server.answer("/v1/announcement/team/identity/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"is_team\":false}}");
        server.answer("/v1/announcement/read/receipt/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,"
                + "\"list\":[{\"fans_id\":\"f78\",\"nick_name\":\"阿杰\",\"headimgurl\":\"\"}],"
                + "\"invite_data\":{\"read\":{\"tab_name\":\"已读 1\",\"tab_value\":\"invite_read\"},\"unread\":{\"tab_name\":\"未读 0\",\"tab_value\":\"invite_unread\"}}}}");
        // Opens the screen here instead of through open, because the test needs the controller to
        // recreate the activity later.
        ARouter.getInstance().build("/notice/index").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<NoticeIndexActivity> controller = Robolectric.buildActivity(NoticeIndexActivity.class, intent).setup();
        final NoticeIndexActivity page = controller.get();
        waitUntil("the category tabs", () -> !page.getSupportFragmentManager().getFragments().isEmpty());
        final NoticeFragment first = (NoticeFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the first tab's notices", () -> first.getView() != null && list(first).getAdapter().getItemCount() > 1);
        layout(list(first));
        list(first).getLayoutManager().findViewByPosition(0).findViewById(R.id.item_notice_read).performClick();
        // The read dialog is looked up by its tag, notice_read, in the activity's fragment
        // manager; the same tag is used again after the recreate.
        waitUntil("the read list", () -> page.getSupportFragmentManager().findFragmentByTag("notice_read") != null);

        // recreate destroys the activity and builds a new one from its saved state. The new
        // instance must bring the dialog back under the same tag and fill its reader list again.
        final NoticeIndexActivity again = controller.recreate().get();
        waitUntil("the reader in the read list made again", () -> {
            Fragment dialog = again.getSupportFragmentManager().findFragmentByTag("notice_read");
            if (dialog == null) {
                return false;
            }
            for (Fragment tab : dialog.getChildFragmentManager().getFragments()) {
                if (tab.getView() != null) {
                    layout(tab.getView().findViewById(R.id.notice_read_recycler));
                    if (findText(tab.getView(), "阿杰") != null) {
                        return true;
                    }
                }
            }
            return false;
        });
        Fragment dialog = again.getSupportFragmentManager().findFragmentByTag("notice_read");
        // The first tab's title must come back as 已读 1, the read tab_name from invite_data, even
        // after the recreate.
        assertEquals("已读 1", ((com.flyco.tablayout.SlidingTabLayout) dialog.getView().findViewById(R.id.dialog_notice_tab)).getTitleView(0).getText().toString());
    }

    @Test
    public void aTeamsReadTabTappedBeforeItsListArrivedDoesNothing() throws Exception {
        server.answer("/v1/announcement/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"announcement_list\":["
                + "{\"a_id\":\"12\",\"main_title\":\"五一放假通知\",\"sub_title\":\"5月1日至5日\",\"start_time\":\"2024-04-28\",\"read_count\":\"36\",\"is_read\":true}]}}");
        // is_team is true here, and the receipt answer is code 500 with no data, so the read list
        // never arrives.
        server.answer("/v1/announcement/team/identity/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"is_team\":true}}");
        server.answer("/v1/announcement/read/receipt/list", "{\"code\":500,\"msg\":\"服务繁忙\"}");
        NoticeIndexActivity page = open();
        final NoticeFragment first = (NoticeFragment) page.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the first tab's notices", () -> first.getView() != null && list(first).getAdapter().getItemCount() > 1);
        layout(list(first));
        list(first).getLayoutManager().findViewByPosition(0).findViewById(R.id.item_notice_read).performClick();

        // A one-element array lets the lambda pass the tab it finds back out, since captured
        // locals must be effectively final.
        final View[] tab = new View[1];
        waitUntil("the read list's tabs", () -> {
            for (Fragment f : first.getFragmentManager().getFragments()) {
                if (f instanceof android.support.v4.app.DialogFragment && f.isAdded()) {
                    for (Fragment t : f.getChildFragmentManager().getFragments()) {
                        // If more than one tab holds notice_read_no, the one found last is kept.
                        if (t.getView() != null && t.getView().findViewById(R.id.notice_read_no) != null) {
                            tab[0] = t.getView().findViewById(R.id.notice_read_no);
                        }
                    }
                }
            }
            // The wait also needs the receipt request to be in the log, so the tap below comes
            // after that list was asked for and lands on a tab whose list never came.
            return tab[0] != null && server.requests.toString().contains("/v1/announcement/read/receipt/list");
        });
        tab[0].performClick();
        // Idling the main looper runs whatever the tap posted. The test has no assertion after
        // this, so it passes as long as nothing throws.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Opens the screen through the route, checks that the route resolves to NoticeIndexActivity,
     * and builds it. It then waits until at least one fragment is attached, which callers rely on
     * when they take get(0).
     */
    private static NoticeIndexActivity open() throws Exception {
        ARouter.getInstance().build("/notice/index").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NoticeIndexActivity.class.getName(), intent.getComponent().getClassName());
        final NoticeIndexActivity page = Robolectric.buildActivity(NoticeIndexActivity.class, intent).setup().get();
        waitUntil("the category tabs", () -> !page.getSupportFragmentManager().getFragments().isEmpty());
        return page;
    }

    /**
     * Returns the recyclerView inside the fragment's view. Callers must make sure that view exists
     * first, as the waits do by checking getView() != null.
     */
    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /**
     * Returns true only if the view and each View ancestor are VISIBLE. View.isShown returns false
     * when the chain ends in a null parent, but this returns true there, so a tree that is not
     * attached can still count as shown.
     */
    private static boolean shown(View view) {
        // Moves to the parent only while the parent is a View; at the top, v becomes null and the
        // loop ends.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }
}
