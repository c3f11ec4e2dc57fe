/*
 * Robolectric test of the growth detail screen. setUp starts the shared MakerTestServer and
 * answers the detail path with a single page. The test builds the activity, waits until the header
 * level text arrives, then checks the header texts, the level columns, the rows and the footer.
 * The wait is needed because the request and its answer are asynchronous, so the views are still
 * empty right after setup.
 */
package com.dralabex.respectermodule.growth_detailed;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.respectermodule.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Growth detail: the page asks the server for page 1 and shows the header values, the level
 * columns, the rows and, as there is no more, the end footer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GrowthDetailedActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // The answer holds two level columns (one marked is_current), two rows and has_more false;
        // these give the counts of 2 and 3 checked below.
        MakerTestServer.answer("/v1/respecter/growth/value/detail", "{"
                + "\"respecter_system_url\":\"http://127.0.0.1/rule\","
                + "\"head_respecter\":{\"level_now\":\"L4.1\",\"growth_detail\":\"距离荣耀4.2还差3000\","
                + "\"total_growth_value\":\"1.1万\",\"today_growth_value\":\"32\"},"
                + "\"top_growth_value\":[{\"name\":\"荣耀1\",\"val\":\"0\"},{\"name\":\"荣耀2\",\"val\":\"5000\",\"is_current\":true}],"
                + "\"bottom_respecter\":[{\"change_exp\":\"+10\",\"change_source\":\"购物\",\"create_at\":\"2021-05-01\"},"
                + "{\"change_exp\":\"+5\",\"change_source\":\"签到\",\"create_at\":\"2021-05-02\"}],"
                + "\"has_more\":false}");
    }

    @Test
    public void showsTheFirstPageFromTheServer() throws Exception {
        final GrowthDetailedActivity page = Robolectric.buildActivity(GrowthDetailedActivity.class).setup().get();
        final TextView level = page.findViewById(R.id.respecter_growth_head_level);
        // The level text is the first sign that the answer has been bound; the other header checks
        // read values from that same answer.
        MakerTestServer.waitUntil("the header", () -> "L4.1".equals(level.getText().toString()));

        assertEquals("1.1万", ((TextView) page.findViewById(R.id.respecter_growth_head_total)).getText().toString());
        assertEquals("32", ((TextView) page.findViewById(R.id.respecter_growth_head_today)).getText().toString());
        TextView diff = page.findViewById(R.id.respecter_growth_head_difference);
        assertEquals(View.VISIBLE, diff.getVisibility());
        assertEquals("距离荣耀4.2还差3000", diff.getText().toString());
        RecyclerView levels = page.findViewById(R.id.respecter_growth_head_recycler);
        // Two entries in top_growth_value give two level columns.
        assertEquals(2, levels.getAdapter().getItemCount());
        // Two rows plus the footer, which shows because has_more is false.
        RecyclerView rows = page.findViewById(R.id.growth_detailed_recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        // footerView and emptyView are read as fields of the activity; with two rows present the
        // empty view is expected to stay gone.
        assertEquals(View.VISIBLE, page.footerView.getVisibility());
        assertEquals(View.GONE, page.emptyView.getVisibility());
    }
}
