/*
 * Opens SubmitReportFragment through FragmentHostActivity and ARouter. It then hands the fragment
 * a picker result whose only picture path names a file that is not in the cache dir. Errors
 * delivered to RxJavaPlugins are collected instead of thrown, and the test waits up to two seconds
 * for one before expecting none. The handler is reset after each test because it is global state.
 */
package com.dralabex.livemodule.livekit.common.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Reporting a live room (/live/SubmitReportFragment): the pictures picked for the report.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SubmitReportFragmentTest {

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aPickedPictureThatCannotBeCompressedDoesNotEndTheApp() throws Exception {
        // An error that reaches RxJavaPlugins, which the app gives no handler, ends the app on a device.
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        ARouter.openDebug();
        ARouter.init(RuntimeEnvironment.getApplication());
        SubmitReportFragment page = new SubmitReportFragment();
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), page);
        // openFragment only starts an intent, which Robolectric records; the host activity is then
        // built from that intent.
        Intent host = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(FragmentHostActivity.class, host).setup();

        ImageItem picture = new ImageItem();
        picture.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked-then-removed.jpg").getPath();
        ArrayList<ImageItem> pictures = new ArrayList<>();
        pictures.add(picture);
        // The request code is the fragment's own IMAGE_PICKER constant, so the fragment handles
        // this as its picker result.
        page.onActivityResult(SubmitReportFragment.IMAGE_PICKER, 1004, new Intent().putExtra("extra_result_items", pictures));

        long end = System.currentTimeMillis() + 2000;
        // The work may finish on another thread, so the loop keeps draining the main looper and
        // sleeping until an error appears or two seconds pass.
        while (System.currentTimeMillis() < end && unhandled.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("[]", unhandled.toString());
    }
}
