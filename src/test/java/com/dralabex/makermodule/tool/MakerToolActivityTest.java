/*
 * Robolectric tests of the promotion tools page against a tools reply with one tab, with and
 * without an op_fans block. Each test builds the activity, waits until the top title reads 推广工具
 * and then counts the rows of the tool list. The first test also lays the list out and finds the
 * fan's name and action text.
 */
package com.dralabex.makermodule.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Promotion tools (/maker/tool): the titles on top, a tool tab's ads and the fans to call back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MakerToolActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // One tools_tab entry whose main_ads holds a single ad, plus op_fans with total 1 and one
        // fan; together these give the four rows counted below.
        MakerTestServer.answer("/v1/dealer/center/tools", "{\"main_title\":\"推广工具\",\"sub_title\":\"轻松拉新\","
                + "\"tools_tab\":[{\"main_title\":\"拉新\",\"sub_title\":\"邀请好友\",\"point\":\"1\",\"sub_point\":\"2\",\"avatar_list\":[],"
                + "\"main_ads\":{\"width\":\"300\",\"height\":\"200\",\"list\":[{\"title\":\"海报\",\"image\":\"\"}]}}],"
                + "\"op_fans\":{\"total\":1,\"list\":[{\"nick_name\":\"Dave\",\"sub_desc\":\"3天未下单\",\"target_desc\":\"去唤醒\"}]}}");
    }

    @Test
    public void showsTitlesToolsAndFans() throws Exception {
        final MakerToolActivity page = Robolectric.buildActivity(MakerToolActivity.class).setup().get();
        // Waiting on the title text ties the checks to the bound reply rather than to setup
        // returning.
        MakerTestServer.waitUntil("the titles", () ->
                "推广工具".equals(((TextView) page.findViewById(R.id.mg_title_txt)).getText().toString()));

        assertEquals("轻松拉新", ((TextView) page.findViewById(R.id.mg_sub_title_txt)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.mt_tool_top).getVisibility());
        RecyclerView list = page.findViewById(R.id.mt_tool_recycler);
        // Main ads of the tab, the fans header, one fan and the bottom spacer.
        assertEquals(4, list.getAdapter().getItemCount());
        // Laid out so the fan row's views exist for the name and action lookups.
        MakerTestServer.layout(list);
        assertNotNull(MakerTestServer.findText(list, "Dave"));
        assertNotNull(MakerTestServer.findText(list, "去唤醒"));
    }

    @Test
    public void showsToolsWithoutFans() throws Exception {
        // The same reply without the op_fans key, so the page must build with no fans at all.
        MakerTestServer.answer("/v1/dealer/center/tools", "{\"main_title\":\"推广工具\",\"sub_title\":\"轻松拉新\","
                + "\"tools_tab\":[{\"main_title\":\"拉新\",\"sub_title\":\"邀请好友\",\"point\":\"1\",\"sub_point\":\"2\",\"avatar_list\":[],"
                + "\"main_ads\":{\"width\":\"300\",\"height\":\"200\",\"list\":[{\"title\":\"海报\",\"image\":\"\"}]}}]}");
        // Dropping op_fans removes both the fans header and the fan row. The count falls from 4 to
        // 2, not to 3.
        final MakerToolActivity page = Robolectric.buildActivity(MakerToolActivity.class).setup().get();
        MakerTestServer.waitUntil("the titles", () ->
                "推广工具".equals(((TextView) page.findViewById(R.id.mg_title_txt)).getText().toString()));

        // Main ads of the tab and the bottom spacer; no fans rows.
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.mt_tool_recycler)).getAdapter().getItemCount());
    }
}
