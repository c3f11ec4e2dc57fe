/*
 * Robolectric test of the college category page when the category list reply has no courses. It
 * swaps RxJava's global error handler for a collecting list before building the activity. It then
 * waits until 暂无课程 appears anywhere in the window and requires that no error reached the handler.
 */
package com.dralabex.makermodule.college.submod.sublist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.makermodule.MakerTestServer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * College category page (opened from a category's 更多 on the college index): its subcategories as
 * tabs over their course lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CollegeClassifyActivityTest {

    @Before
    public void setUp() throws Exception {
        MakerTestServer.start();
    }

    @Test
    public void showsTheEmptyPageForACategoryWithoutSubcategories() throws Exception {
        // An error no callback handles reaches RxJava's handler, which on a device ends the app.
        final List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Set before the activity is built, so an error raised during the first load is collected
        // too.
        RxJavaPlugins.setErrorHandler(crashes::add);
        // has_more false with an empty course_list is the case under test: there are no
        // subcategories to make tabs from.
        MakerTestServer.answer("/v1/course/category/list", "{\"has_more\":false,\"course_list\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CollegeClassifyActivity.class)
                .putExtra("classId", "c1");
        final CollegeClassifyActivity page = Robolectric.buildActivity(CollegeClassifyActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // Searches the whole decor view rather than a single list.
        MakerTestServer.waitUntil("the empty page", () -> MakerTestServer.findText(root, "暂无课程") != null);
        assertNotNull(MakerTestServer.findText(root, "暂无课程"));
        // Compared with an empty list, so any collected throwable shows up in the failure message.
        assertEquals(Collections.emptyList(), crashes);
    }
}
