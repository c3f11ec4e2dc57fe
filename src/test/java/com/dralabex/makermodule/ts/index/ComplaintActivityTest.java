/*
 * Robolectric test of the complaint index. setUp passes MakerTestServer a reply with two cards and
 * one record on a last page. The test builds the activity and lays out the record list inside its
 * wait until a record time view exists. It then checks the adapter count, the record's texts, and
 * both cards' titles and button text.
 */
package com.dralabex.makermodule.ts.index;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
 * Complaint index (/maker/complaint/index): the two cards on top and the complaint records of
 * page 1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ComplaintActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // has_more false is what the "no more" footer counted below rests on. issue_status 3 comes
        // with its own issue_status_desc, and the state view shows that text.
        MakerTestServer.answer("/v1/complaint/issue/index", "{\"has_more\":false,"
                + "\"card\":{\"complaint\":{\"title\":\"我要投诉\",\"sub_text\":\"商品或服务问题\"},"
                + "\"customer_service\":{\"title\":\"联系客服\",\"sub_text\":\"在线解答\",\"target\":\"http://127.0.0.1/kf\"}},"
                + "\"list\":[{\"issue_id\":\"7\",\"submit_at\":\"2021-05-01 10:00\",\"issue_status\":\"3\","
                + "\"issue_status_desc\":\"处理中\",\"content\":\"发货慢\",\"progress_sub_desc\":\"客服已接单\"}]}");
    }

    @Test
    public void showsCardsAndRecords() throws Exception {
        final ComplaintActivity page = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        final RecyclerView list = page.findViewById(R.id.com_recycler);
        // Layout runs inside the condition because the record views exist only once the list has
        // laid out its rows; until then findViewById on the page returns null.
        MakerTestServer.waitUntil("the record", () -> {
            MakerTestServer.layout(list);
            return page.findViewById(R.id.ts_record_time) != null;
        });

        // The header view, one record and the "no more" footer (has_more is false).
        assertEquals(3, list.getAdapter().getItemCount());
        // The page puts the 提交时间： prefix before submit_at; the state and reply texts are shown as
        // given.
        assertEquals("提交时间：2021-05-01 10:00", ((TextView) page.findViewById(R.id.ts_record_time)).getText().toString());
        assertEquals("处理中", ((TextView) page.findViewById(R.id.ts_record_state)).getText().toString());
        assertEquals("客服已接单", ((TextView) page.findViewById(R.id.ts_r_reply)).getText().toString());
        // Both cards use the same ids, so ts_title_view is looked up inside each card's own root
        // to tell them apart.
        TextView firstCard = page.findViewById(R.id.ts_top_view_1).findViewById(R.id.ts_title_view);
        TextView secondCard = page.findViewById(R.id.ts_top_view_2).findViewById(R.id.ts_title_view);
        assertEquals("我要投诉", firstCard.getText().toString());
        assertEquals("联系客服", secondCard.getText().toString());
        // The second card's button reads 客服求助, a text the reply does not contain, so it is set by
        // the page itself.
        assertEquals("客服求助", ((TextView) page.findViewById(R.id.ts_top_view_2).findViewById(R.id.ts_send_btn)).getText().toString());
    }
}
