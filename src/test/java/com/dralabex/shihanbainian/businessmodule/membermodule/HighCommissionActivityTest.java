/*
 * Checks that a failed next page of high-commission goods is retried for the same page number. A
 * 20-item first page with more to come loads first. The answer is then switched to an error, and
 * scrolling to the end makes a page 2 request fail. With a one-item final page answered, a click
 * on the last row triggers a retry. The test expects 21 items, two page 2 requests and no page 3
 * request.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.dcloud.H51C58F39.R;

/**
 * High-commission goods: a next page that fails can be asked for again, and it is the same page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class HighCommissionActivityTest {
    /**
     * The request path is shared by the answers and by the request counting in asked.
     */
    private static final String PATH = "/api/distribution/high_commission";

    /** A page of goods named prefix1, prefix2, ... */
    private static String page(boolean more, int count, String prefix) {
        // Builds the goods JSON, where id and name are both the prefix plus the index. For
        // example, page(false, 1, "Pot ") yields a single item named Pot 1 with sh_has_more false.
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            goods.append(i > 1 ? "," : "").append("{\"sh_id\":\"").append(prefix).append(i).append("\",\"sh_name\":\"")
                    .append(prefix).append(i).append("\",\"sh_price\":\"9.90\",\"sh_reward_price\":\"1.00\",\"sh_status\":\"1\"}");
        }
        return "{\"sh_has_more\":" + more + ",\"sh_infos\":[" + goods + "]}";
    }

    private static long asked(LocalApiServer server, String page) {
        // Counts recorded requests to the goods path for one page. The trailing ampersand keeps
        // "2" from also matching page=20.
        return server.requests.stream().filter(r -> r.contains(PATH) && r.contains("page=" + page + "&")).count();
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        final LocalApiServer server = ShopTestServer.start();
        // Twenty items with sh_has_more true, so reaching the end of the list asks for more.
        ShopTestServer.answer(PATH, page(true, 20, "Cup "));
        HighCommissionActivity screen = Robolectric.buildActivity(HighCommissionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HighCommissionActivity.class)).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerView);
        final BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        waitUntil("the first page", () -> adapter.getData().size() == 20);

        // Scrolled to its end, the list asks for page 2, which fails.
        server.answer(PATH, "{\"code\":1,\"msg\":\"busy\"}");
        // Scrolling to the last position reaches the end of the list, which is what prompts the
        // page 2 request.
        list.scrollToPosition(adapter.getItemCount() - 1);
        // Waits until exactly one page 2 request has gone out and the adapter has stopped loading,
        // meaning the failure has been handled.
        waitUntil("the failed page 2", () -> asked(server, "2") == 1 && !adapter.isLoading());

        // A tap on the failed footer asks again, for page 2.
        ShopTestServer.answer(PATH, page(false, 1, "Pot "));
        // The last adapter position at this point is the load-more footer, which is clicked to ask
        // again.
        list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        waitUntil("the second page", () -> adapter.getData().size() == 21);
        // Index 20 is the 21st entry, the first and only item of the retried page.
        assertEquals("Pot 1", ((HighCommissionBean.ShInfosBean) adapter.getData().get(20)).getSh_name());
        // Two page 2 requests, the failed one and the retry; no page 3 request shows the failure
        // did not move the page number on.
        assertEquals(2, asked(server, "2"));
        assertEquals(0, asked(server, "3"));
    }
}
