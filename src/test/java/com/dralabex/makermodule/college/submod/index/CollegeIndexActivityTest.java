/*
 * Robolectric test of the college index. setUp passes MakerTestServer one category holding one
 * course for the index path. The test builds the activity, waits for the adapter to have items and
 * lays out the list. It then looks for the category's and the course's texts, the formatted view
 * count and the position of the 更多 label.
 */
package com.dralabex.makermodule.college.submod.index;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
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
 * Maker college index (/maker/college/index): each course category with its courses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CollegeIndexActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
        // course_view "12345" is the source of the 1.2万人已学 text checked later. The reply has no
        // banner field, which is the case the 更多 position check depends on.
        MakerTestServer.answer("/v1/course/index/get", "{\"course_category\":[{\"id\":\"c1\",\"category_name\":\"新手入门\","
                + "\"desc\":\"从这里开始\",\"show_type\":\"2\",\"course_list\":[{\"id\":\"k1\",\"course_title\":\"如何开店\","
                + "\"desc\":\"三步开好店\",\"course_type\":\"1\",\"course_view\":\"12345\",\"author_id\":\"a1\",\"author_name\":\"王老师\"}]}]}");
    }

    @Test
    public void showsCategoriesAndCourses() throws Exception {
        final CollegeIndexActivity page = Robolectric.buildActivity(CollegeIndexActivity.class).setup().get();
        final RecyclerView list = page.findViewById(R.id.recycler_college);
        // Waiting on a non-zero item count ties the checks to the bound reply rather than to setup
        // returning.
        MakerTestServer.waitUntil("the category", () -> list.getAdapter().getItemCount() > 0);
        MakerTestServer.layout(list);

        assertNotNull(MakerTestServer.findText(list, "新手入门"));
        assertNotNull(MakerTestServer.findText(list, "从这里开始"));
        MakerTestServer.layout(list);
        assertNotNull(MakerTestServer.findText(list, "如何开店"));
        assertNotNull(MakerTestServer.findText(list, "王老师"));
        // 12345 views read as 1.2 ten-thousands.
        assertTrue(MakerTestServer.findText(list, "1.2万人已学") != null);
        // With no banner the first category row moves 124dp up over the top row: its 更多 stays in the list.
        TextView more = MakerTestServer.findText(list, "更多");
        // r starts as the label's own bounds and is shifted into the list's coordinates. A
        // negative top would mean the label lies above the list's top edge.
        Rect r = new Rect(0, 0, more.getWidth(), more.getHeight());
        list.offsetDescendantRectToMyCoords(more, r);
        assertTrue("更多 at " + r.top, r.top >= 0);
    }
}
