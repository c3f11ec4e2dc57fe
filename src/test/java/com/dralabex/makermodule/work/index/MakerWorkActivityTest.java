/*
 * Robolectric tests of the maker workbench, built from the dealer centre index reply. CENTER holds
 * assets, a team entry, shop order counts, one tools group and a hidden purchase suggestion. setUp
 * passes it to MakerTestServer, and each test builds the activity, waits for list rows, checks the
 * row count and lays the list out. The second test inserts an invite_info block into CENTER to get
 * a share row and taps its image.
 */
package com.dralabex.makermodule.work.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.makermodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Maker workbench (/maker/work): the header with invite code and assets, the shop orders and the
 * tools built from the dealer centre data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakerWorkActivityTest {

    /**
     * The first test expects the degrade layout to be gone with will_degrade_count "0", and no
     * purchase row with is_show false. The second test inserts text before every
     * "purchase_suggest" key via String.replace, so that key must appear exactly once.
     */
    private static final String CENTER = "{\"invite_code\":\"ABC123\",\"will_degrade_count\":\"0\","
                + "\"asserts\":{\"month_sales_money\":{\"title\":\"本月销售额\",\"val\":\"100.00\"},"
                + "\"month_income\":{\"title\":\"本月收入\",\"val\":\"20.00\"},\"month_orders\":{\"title\":\"本月订单\",\"val\":\"3\"},"
                + "\"total_sales_money\":{\"title\":\"累计销售额\",\"val\":\"1000.00\"},"
                + "\"total_income\":{\"title\":\"累计收入\",\"val\":\"200.00\"},\"total_orders\":{\"title\":\"累计订单\",\"val\":\"30\"}},"
                + "\"team\":[{\"title\":\"今日新增\",\"val\":\"2\",\"target\":\"today_vip\"}],"
                + "\"dealer_shop\":{\"paid\":{\"title\":\"待发货\",\"val\":\"0\"},\"pending\":{\"title\":\"待付款\",\"val\":\"1\"},"
                + "\"shipped\":{\"title\":\"已发货\",\"val\":\"2\"},\"wait_approve\":{\"title\":\"售后\",\"val\":\"0\"},"
                + "\"auto_order_info\":{\"right_title\":\"自动发货订单\",\"val\":\"5\"}},"
                + "\"tools\":[{\"title\":\"我的店铺\",\"ads\":[{\"title\":\"商品管理\"}]}],"
                + "\"purchase_suggest\":{\"is_show\":false},\"dealer_agreement\":{\"signed\":true}}";

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        MakerTestServer.answer("/v1/dealer/center/index", CENTER);
    }

    @Test
    public void showsHeaderOrdersAndTools() throws Exception {
        final MakerWorkActivity page = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
        final RecyclerView list = page.findViewById(R.id.recycler_work_maker);
        // Any row at all shows the reply has been bound; the exact count is checked next.
        MakerTestServer.waitUntil("the workbench rows", () -> list.getAdapter().getItemCount() > 0);
        // Header, orders, tools and the bottom space; no banner, purchase, invite or tips rows.
        assertEquals(4, list.getAdapter().getItemCount());

        MakerTestServer.layout(list);
        // The invite code is shown with the 邀请码: prefix.
        assertNotNull(MakerTestServer.findText(list, "邀请码:ABC123"));
        assertNotNull(MakerTestServer.findText(list, "本月销售额"));
        assertNotNull(MakerTestServer.findText(list, "今日新增"));
        assertNotNull(MakerTestServer.findText(list, "待付款"));
        assertNotNull(MakerTestServer.findText(list, "自动发货订单"));
        assertNotNull(MakerTestServer.findText(list, "商品管理"));
        // The degrade layout is looked up on the page itself, not inside the list.
        assertEquals(View.GONE, page.findViewById(R.id.maker_work_degrade_layout).getVisibility());
    }

    @Test
    public void tapsTheInviteImageOfAShopWithoutInviteOffer() throws Exception {
        // invite_info is inserted just before purchase_suggest, with an empty img_url and only a
        // share title, so the share block has no invite offer.
        MakerTestServer.answer("/v1/dealer/center/index", CENTER.replace("\"purchase_suggest\"",
                "\"invite_info\":{\"share_shop\":{\"img_url\":\"\",\"share_info\":{\"share_title\":\"小店\"}}},\"purchase_suggest\""));
        final MakerWorkActivity page = Robolectric.buildActivity(MakerWorkActivity.class).setup().get();
        final RecyclerView list = page.findViewById(R.id.recycler_work_maker);
        MakerTestServer.waitUntil("the workbench rows", () -> list.getAdapter().getItemCount() > 0);
        // Header, orders, tools, the share block and the bottom space.
        assertEquals(5, list.getAdapter().getItemCount());
        MakerTestServer.layout(list);

        // performClick runs the view's click listener synchronously, so the finishing check right
        // after sees the tap's effect.
        list.findViewById(R.id.work_share_1).performClick();
        assertFalse(page.isFinishing());
    }
}
