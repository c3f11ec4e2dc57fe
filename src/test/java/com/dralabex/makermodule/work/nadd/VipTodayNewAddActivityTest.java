/*
 * Robolectric tests of today's new members page against three daily_add replies. The first has two
 * tabs with members, the second no tabs at all, and the third one respecter tab whose member has a
 * badge name. Each test builds the activity and waits on texts in the whole window; member rows
 * are searched only after a layout pass. The empty case swaps RxJava's error handler for a
 * collector and restores it in finally.
 */
package com.dralabex.makermodule.work.nadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.makermodule.R;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Today's new members (/maker/today_add): one tab per type with its count, and the first tab's
 * members.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VipTodayNewAddActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // Two tabs, member with count "2" and agent with count "0", and a list of two members
        // shown under the first tab.
        MakerTestServer.answer("/v1/dealer/center/daily_add", "{\"has_more\":false,"
                + "\"tabs\":[{\"type\":\"member\",\"title\":\"新增会员\",\"count\":\"2\"},{\"type\":\"agent\",\"title\":\"新增代理\",\"count\":\"0\"}],"
                + "\"list\":[{\"nick_name\":\"Bob\",\"time_text\":\"10:05 加入\"},{\"nick_name\":\"Carol\",\"time_text\":\"11:20 加入\"}]}");
    }

    @Test
    public void showsTabsWithCountsAndMembers() throws Exception {
        final VipTodayNewAddActivity page = Robolectric.buildActivity(VipTodayNewAddActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // Each tab title is the title followed by its count in full-width parentheses: 新增会员 and
        // "2" give 新增会员（2）.
        MakerTestServer.waitUntil("the tabs", () -> MakerTestServer.findText(root, "新增会员（2）") != null);
        assertNotNull(MakerTestServer.findText(root, "新增代理（0）"));
        ViewPager pager = page.findViewById(R.id.vta_viewpager);
        // One pager page for each entry of tabs.
        assertEquals(2, pager.getAdapter().getCount());

        // Layout inside the condition creates the first tab's member rows. The later member is
        // awaited and the earlier one's time text is checked after.
        MakerTestServer.waitUntil("the members", () -> {
            MakerTestServer.layout(root);
            return MakerTestServer.findText(root, "Carol") != null;
        });
        assertNotNull(MakerTestServer.findText(root, "10:05 加入"));
    }

    @Test
    public void aDayWithoutTabsShowsTheEmptyState() throws Exception {
        // No tabs key and an empty list, so the page has no tab to build.
        MakerTestServer.answer("/v1/dealer/center/daily_add", "{\"has_more\":false,\"list\":[]}");
        // On a device an error that reaches RxJavaPlugins ends the app.
        final List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Installed before the activity is built, so errors during its first load are collected
        // too.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            final VipTodayNewAddActivity page = Robolectric.buildActivity(VipTodayNewAddActivity.class).setup().get();
            final View root = page.getWindow().getDecorView();
            MakerTestServer.waitUntil("the empty state", () -> MakerTestServer.findText(root, "暂无数据") != null);
            assertEquals("[]", crashes.toString());
        } finally {
            // Reset in finally, so the collector does not stay the global handler for later tests,
            // even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void aRespecterWithoutLevelShowsTheBadge() throws Exception {
        // The member has respecter_name V3 and no level field; the test expects V3 to be shown as
        // the badge.
        MakerTestServer.answer("/v1/dealer/center/daily_add", "{\"has_more\":false,"
                + "\"tabs\":[{\"type\":\"respecter\",\"title\":\"新增尊享\",\"count\":\"1\"}],"
                + "\"list\":[{\"nick_name\":\"Dan\",\"time_text\":\"09:30 加入\",\"respecter_name\":\"V3\"}]}");
        final VipTodayNewAddActivity page = Robolectric.buildActivity(VipTodayNewAddActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        MakerTestServer.waitUntil("the member's badge", () -> {
            MakerTestServer.layout(root);
            return MakerTestServer.findText(root, "V3") != null;
        });
        assertNotNull(MakerTestServer.findText(root, "Dan"));
    }
}
