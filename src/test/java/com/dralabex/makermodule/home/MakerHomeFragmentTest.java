/*
 * Robolectric tests of the maker home fragment against three home replies. The first is a full one
 * with tip, welfare block and bubbles. The second has a high-commission area with a one-product
 * share ranking, and the third has a ranking with only a title. Each test hosts the fragment in a
 * bare FragmentActivity, commits it at once, waits until the home list has enough rows, lays it
 * out and looks for texts. setUp's reply serves the first test; the other two give their own reply
 * before building the host.
 */
package com.dralabex.makermodule.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.makermodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Maker home tab: the degrade tip, the welfare block and the high commission title with its
 * running bubble messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakerHomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // The two welfare ads carry empty image strings, and the two bubble texts are the ones
        // checked at the end of the first test.
        MakerTestServer.answer("/v1/index/dealer/get", "{\"dealer_agreement\":{\"signed\":true},"
                + "\"degrade_tips\":{\"text\":\"本月再推广3单可保级\",\"target_text\":\"去推广\"},"
                + "\"welfare_area\":{\"title\":\"福利社\",\"sub_title\":\"创客专属福利\",\"ads\":{\"list\":[{\"image\":\"\"},{\"image\":\"\"}]}},"
                + "\"high_commission_area\":{\"title\":\"高佣专区\",\"bubbles\":[{\"txt\":\"Bob刚刚分享赚了5元\"},{\"txt\":\"Eve刚刚分享赚了8元\"}]}}");
    }

    @Test
    public void showsTipWelfareAndCommissionTitle() throws Exception {
        // A plain FragmentActivity is enough as host; the fragment goes into android.R.id.content
        // instead of a layout of its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakerHomeFragment fragment = new MakerHomeFragment();
        // commitNow runs the transaction synchronously on the resumed host, so getView is non-null
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final RecyclerView list = fragment.getView().findViewById(R.id.mh_recycler);
        // Three rows are awaited for the three blocks in this reply. The count alone does not show
        // which rows they are, hence the text checks.
        MakerTestServer.waitUntil("the home rows", () -> list.getAdapter().getItemCount() >= 3);
        MakerTestServer.layout(list);

        assertNotNull(MakerTestServer.findText(list, "本月再推广3单可保级"));
        assertNotNull(MakerTestServer.findText(list, "福利社"));
        assertNotNull(MakerTestServer.findText(list, "创客专属福利"));
        assertNotNull(MakerTestServer.findText(list, "高佣专区"));
        // Both bubble texts must be present at the same time; one shown alone fails the check.
        assertTrue("the bubbles run beside the title", MakerTestServer.findText(list, "Bob刚刚分享赚了5元") != null
                && MakerTestServer.findText(list, "Eve刚刚分享赚了8元") != null);
    }

    @Test
    public void showsTheShareRankingTitleAboveItsProducts() throws Exception {
        // This reply has no degrade_tips and no welfare_area. Its ranking holds one product, with
        // has_more false.
        MakerTestServer.answer("/v1/index/dealer/get", "{\"dealer_agreement\":{\"signed\":true},"
                + "\"high_commission_area\":{\"title\":\"高佣专区\",\"product_share_ranking\":{\"title\":\"分享热销榜\","
                + "\"has_more\":false,\"list\":[{\"product_id\":\"p1\",\"title\":\"坚果礼盒\",\"share_times\":\"12\","
                + "\"price_object\":{\"price\":\"59\",\"line_price\":\"79\",\"line_price_type\":\"1\",\"price_type\":\"1\"}}]}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakerHomeFragment fragment = new MakerHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final RecyclerView list = fragment.getView().findViewById(R.id.mh_recycler);
        MakerTestServer.waitUntil("the home rows", () -> list.getAdapter().getItemCount() >= 3);
        MakerTestServer.layout(list);

        assertNotNull(MakerTestServer.findText(list, "分享热销榜"));
    }

    @Test
    public void showsHomeWhenTheRankingHasNoList() throws Exception {
        // The ranking has a title but no list and no has_more, and the page must still build from
        // it.
        MakerTestServer.answer("/v1/index/dealer/get", "{\"dealer_agreement\":{\"signed\":true},"
                + "\"degrade_tips\":{\"text\":\"本月再推广3单可保级\",\"target_text\":\"去推广\"},"
                + "\"high_commission_area\":{\"title\":\"高佣专区\",\"product_share_ranking\":{\"title\":\"分享榜\"}}}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MakerHomeFragment fragment = new MakerHomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        final RecyclerView list = fragment.getView().findViewById(R.id.mh_recycler);
        // Only two rows are awaited, one fewer than the other tests, since this reply has fewer
        // blocks.
        MakerTestServer.waitUntil("the home rows", () -> list.getAdapter().getItemCount() >= 2);
        MakerTestServer.layout(list);

        // The commission title showing proves the list was built from this reply despite the empty
        // ranking.
        assertNotNull(MakerTestServer.findText(list, "高佣专区"));
        // A built home page reports no failure.
        assertFalse(ShadowToast.showedToast("网络异常，请重试"));
    }
}
