package com.dralabex.shihanbainian.modules.firstpager.fragments;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The video detail: share and send, tapped before the video's detail has arrived, leave the
 * page open and send nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class VideoDetailActivityTest {

    @Test
    public void shareAndSendBeforeTheDetailArrivedDoNothing() throws Exception {
        // The detail is not answered, so the video never arrives.
        ShopTestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("id", "V1");
        VideoDetailActivity page = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.tv_share).performClick();
        ((EditText) page.findViewById(R.id.et_comment)).setText("好看");
        page.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(page.isFinishing());
    }
}
