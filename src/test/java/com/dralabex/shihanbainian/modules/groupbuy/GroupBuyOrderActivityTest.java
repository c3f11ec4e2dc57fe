/*
 * Checks that the group-buy order page shows both a single order and a trade as failed. Each entry
 * still lacks one joiner. ShopTestServer answers the group-buy list with one "order" entry and one
 * "trade" entry, and the activity is then opened. The test waits until both rows show their
 * group-size headings. It then walks the whole view tree with statuses to collect the visible
 * status texts in tree order.
 */
package com.dralabex.shihanbainian.modules.groupbuy;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * 我的拼团 (GroupBuyOrderActivity with its GroupBuyOrderListFragment tabs): a group that failed
 * shows as failed, for a single order and for a trade.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class GroupBuyOrderActivityTest {

    @Test
    public void failedGroupsShowAsFailed() throws Exception {
        ShopTestServer.start();
        // Both entries reuse this products fragment, so each row has exactly one product to
        // render.
        String products = "\"sh_products\":[{\"sh_name\":\"Tea Cup\",\"sh_image\":\"\",\"sh_price\":\"59.00\",\"sh_property\":[]}]";
        // The order entry comes with its own pending label 待成团 and status 21. The trade's inner
        // order has status 3 and no label. The assertion still expects the failed text on both
        // rows.
        ShopTestServer.answer("/1/order/get_group_buy_order", "{\"sh_data\":["
                + "{\"sh_order_type\":\"order\",\"sh_number\":\"3\",\"sh_poor_join_num\":\"1\",\"sh_button\":{},"
                + "\"sh_order\":{\"sh_order_no\":\"G1\",\"sh_status\":\"21\",\"sh_status_label\":\"待成团\"," + products + "}},"
                + "{\"sh_order_type\":\"trade\",\"sh_number\":\"2\",\"sh_poor_join_num\":\"1\",\"sh_button\":{},"
                + "\"sh_trade\":{\"sh_trade_no\":\"T2\",\"sh_orders\":[{\"sh_order_no\":\"G2\",\"sh_status\":\"3\"," + products + "}]}}]}");
        GroupBuyOrderActivity page = Robolectric.buildActivity(GroupBuyOrderActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // layout runs inside the condition, so rows bound after the response arrives are measured
        // before each check. The test expects the headings 3人团 and 2人团 to follow the sh_number
        // values 3 and 2.
        waitUntil("the group-buy rows", () -> {
            layout(root);
            return findText(root, "3人团") != null && findText(root, "2人团") != null;
        });
        // The list follows the depth-first walk in statuses, so the first entry is the order's row
        // and the second the trade's.
        assertEquals("[拼团失败, 拼团失败]", statuses(root).toString());
    }

    /** The shown group statuses of the rows, with the rows' remaining-people text hidden. */
    private static List<String> statuses(View root) {
        List<String> found = new ArrayList<>();
        // A status view counts only when it is itself shown and its sibling tv_remain_num is
        // hidden. This relies on every tv_group_status having a parent that also holds a
        // tv_remain_num.
        if (root.getId() == R.id.tv_group_status && root.isShown()
                && !((View) root.getParent()).findViewById(R.id.tv_remain_num).isShown()) {
            found.add(((TextView) root).getText().toString());
        }
        // Every child is visited depth-first, so the collected texts keep the order of the view
        // tree.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(statuses(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
