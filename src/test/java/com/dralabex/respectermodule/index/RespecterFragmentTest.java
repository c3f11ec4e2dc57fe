/*
 * Robolectric tests of the respecter tab fragment, hosted in a bare FragmentActivity. setUp starts
 * MakerTestServer, marks the guide as seen, and answers the popup, product list and centre paths.
 * The tests then wait for the fragment's asynchronous requests to fill its views. The first test
 * checks how the centre data for level 1 fills the level pager, arrows, privileges, strategy and
 * product titles. The second answers one popup and checks that an RxBus event makes the fragment
 * fetch and show it again.
 */
package com.dralabex.respectermodule.index;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.widget.AdImageDialog;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.respectermodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The respecter (VIP) tab: the centre data fills the level pager, the privileges of the user's
 * level, the upgrade strategy and the product titles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RespecterFragmentTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // The guide was seen before, so no guide dialog covers the tab.
        SPUtils.getInstance().put("guide_respecter", true);
        // An empty popup list keeps dialogs out of the first test; the second test replaces this
        // answer before it adds the fragment.
        MakerTestServer.answer("/v1/popup/get", "[]");
        MakerTestServer.answer("/v1/respecter/center/footer/product/list", "{\"products\":[],\"has_more\":false}");
        // Level 1 lists two benefits and level 2 lists one, so a privileges count of 2 shows that
        // only the user's level 1 is listed: all benefits together would give 3, and level 2 alone
        // would give 1.
        MakerTestServer.answer("/v1/respecter/center", "{"
                + "\"customer_respecter_level\":1,\"nick_name\":\"Alice\",\"respecter_exp\":\"50\","
                + "\"equity_url\":\"http://127.0.0.1/equity\",\"respecter_system_url\":\"http://127.0.0.1/system\","
                + "\"level_list\":[{\"level\":1,\"level_name\":\"V1\",\"head_color\":\"#3A2E2A\",\"end_exp\":\"100\","
                + "\"benefit_list\":[{\"benefit_name\":\"包邮\",\"tag\":\"新\"},{\"benefit_name\":\"折扣\"}]},"
                + "{\"level\":2,\"level_name\":\"V2\",\"head_color\":\"#1E2B3A\",\"end_exp\":\"500\","
                + "\"benefit_list\":[{\"benefit_name\":\"包邮\"}]}],"
                + "\"up_strategy\":{\"title\":\"升级攻略\",\"sub_title\":\"多买多升\",\"list\":[{\"name\":\"购物\","
                + "\"sun_name\":\"每消费1元加1成长值\",\"can_jump\":true,\"jump_desc\":\"去购物\"}]},"
                + "\"product_title\":{\"title\":\"会员专享\",\"sub_title\":\"精选好物\"}}");
    }

    @Test
    public void showsTheCentreOfTheUsersLevel() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RespecterFragment fragment = RespecterFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its view already exists when it is
        // read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final View root = fragment.getView();
        // Both titles are awaited so the checks below run only after the answers have been bound
        // to the strategy and product sections.
        MakerTestServer.waitUntil("the strategy", () ->
                "升级攻略".equals(((TextView) root.findViewById(R.id.respecter_strategy_title)).getText().toString()));
        MakerTestServer.waitUntil("the products", () ->
                "会员专享".equals(((TextView) root.findViewById(R.id.respecter_products_title)).getText().toString()));

        assertEquals(View.VISIBLE, root.findViewById(R.id.respecter_refresh).getVisibility());
        ViewPager levels = root.findViewById(R.id.respecter_view_pager);
        // One pager page for each entry of level_list.
        assertEquals(2, levels.getAdapter().getCount());
        // Level 1 is the first page: no left arrow, a right one to level 2.
        assertEquals(View.GONE, root.findViewById(R.id.respecter_left_icon).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.respecter_right_icon).getVisibility());
        RecyclerView privileges = root.findViewById(R.id.respecter_privileges_recycler);
        assertEquals(2, privileges.getAdapter().getItemCount());
        assertEquals("多买多升", ((TextView) root.findViewById(R.id.respecter_strategy_subtitle)).getText().toString());
        RecyclerView strategy = root.findViewById(R.id.respecter_strategy_recycler);
        // The single entry in up_strategy.list gives one strategy row.
        assertEquals(1, strategy.getAdapter().getItemCount());
        assertEquals("精选好物", ((TextView) root.findViewById(R.id.respecter_products_subtitle)).getText().toString());
    }

    @Test
    public void popupsFetchedAgainAreShownAgain() throws Exception {
        // A single popup replaces the empty list from setUp before the fragment is added, so the
        // first fetch already returns it.
        MakerTestServer.answer("/v1/popup/get", "[{\"popup_id\":\"p1\",\"image\":\"http://127.0.0.1/p1.png\","
                + "\"trigger_days\":\"0\",\"interval_time\":\"1\"}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, RespecterFragment.newInstance()).commitNow();
        MakerTestServer.waitUntil("the popup", () -> ShadowDialog.getLatestDialog() instanceof AdImageDialog);
        final Dialog first = ShadowDialog.getLatestDialog();
        // The first dialog is dismissed and kept by reference, so the wait below can tell a newly
        // built dialog apart from it.
        first.dismiss();

        // The update dialog closing in MainActivity fetches the popups again.
        RxBus.$().post("update_dialog_dismiss", "MainActivity");
        // Both conditions are needed: a different dialog object shows that a second one was built,
        // and isShowing rules out a dialog that never appeared.
        MakerTestServer.waitUntil("the popup again", () -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog().isShowing());
    }
}
