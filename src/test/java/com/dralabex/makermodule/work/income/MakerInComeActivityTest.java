/*
 * Robolectric test of the maker income page. setUp passes a reply with totals and a two-month
 * history, newest first. The test lays out the income list inside its wait until the total price
 * view exists, then reads the totals and the first month's texts.
 */
package com.dralabex.makermodule.work.income;

import static org.junit.Assert.assertEquals;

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
 * Maker income (/maker/income): the totals and the newest month of the history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakerInComeActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // The second month is all zeros; only the first month's texts are checked.
        MakerTestServer.answer("/v1/dealer/center/income", "{\"total_income\":\"1000.00\",\"total_num\":\"12\","
                + "\"profit_income\":\"600.00\",\"dealer_income\":\"400.00\",\"history_list\":["
                + "{\"date\":\"202105\",\"total_amount\":\"100.00\",\"profit_amount\":\"60.00\",\"dealer_amount\":\"40.00\"},"
                + "{\"date\":\"202104\",\"total_amount\":\"0\",\"profit_amount\":\"0\",\"dealer_amount\":\"0\"}]}");
    }

    @Test
    public void showsTotalsAndTheNewestMonth() throws Exception {
        final MakerInComeActivity page = Robolectric.buildActivity(MakerInComeActivity.class).setup().get();
        MakerTestServer.waitUntil("the income row", () -> {
            MakerTestServer.layout(page.findViewById(R.id.mi_recycler));
            return page.findViewById(R.id.mi_total_price) != null;
        });

        assertEquals("1000.00", ((TextView) page.findViewById(R.id.mi_total_price)).getText().toString());
        // total_num "12" is shown wrapped as 共12笔 合计.
        assertEquals("共12笔 合计", ((TextView) page.findViewById(R.id.mi_total_count)).getText().toString());
        // The six-digit date is split into a year from its first four digits and a month from its
        // last two, followed by 年 and 月.
        assertEquals("2021年05月", ((TextView) page.findViewById(R.id.mi_month)).getText().toString());
        // total_amount goes into this text; the profit and dealer amounts do not appear in it.
        assertEquals("总销售额 100.00（本月收入=经销收入+佣金收入）", ((TextView) page.findViewById(R.id.mi_b_text)).getText().toString());
    }
}
