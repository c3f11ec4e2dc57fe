/*
 * Opens the fragment registered at the ARouter path inside FragmentHostActivity. It checks that
 * both success texts appear and that clicking rl_back finishes the host. openFragment is given the
 * application rather than an activity, so the test reads the started intent from the application's
 * shadow and builds the host activity from that intent.
 */
package com.dralabex.shihanbainian.modules.live;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Apply to go live, sent (/index/live/ApplyForSuccessFragment): the page says the application
 * was sent, and its back closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ApplyForSuccessFragmentTest {

    @Test
    public void saysTheApplicationWasSentAndBackClosesIt() {
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(),
                (Fragment) ARouter.getInstance().build("/index/live/ApplyForSuccessFragment").navigation());
        // Under Robolectric, starting an activity only records the intent. This takes that intent
        // so the host can be built with the fragment it carries.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();

        assertNotNull(findText(page.getWindow().getDecorView(), "申请成功"));
        assertNotNull(findText(page.getWindow().getDecorView(), "提交成功"));
        page.findViewById(R.id.rl_back).performClick();
        // isFinishing turns true as soon as finish has been called, so no further lifecycle steps
        // are needed to see the page close.
        assertTrue(page.isFinishing());
    }
}
