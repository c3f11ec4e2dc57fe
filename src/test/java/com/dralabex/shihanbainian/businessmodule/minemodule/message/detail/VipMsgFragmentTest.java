/*
 * Hosts a VipMsgFragment inside FragmentHostActivity with its "type" argument set to "0". It
 * serves an empty first page of activity notices and waits until the empty tip is both found and
 * visible, which shows that an empty first answer ends in the tip and not in a blank list.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.detail;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An activity messages tab (VipMsgFragment) whose first page comes back without messages shows
 * its empty tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class VipMsgFragmentTest {

    @Test
    public void anEmptyFirstPageShowsTheEmptyTip() throws Exception {
        ShopTestServer.start();
        // sh_infos is an empty array and sh_has_more is false, so there is no further page to ask
        // for.
        ShopTestServer.answer("/api/customer/activity_notice_list", "{\"sh_has_more\":false,\"sh_infos\":[]}");
        VipMsgFragment fragment = new VipMsgFragment();
        Bundle arguments = new Bundle();
        arguments.putString("type", "0");
        // The arguments are attached before the fragment is opened, so they are in place when the
        // host shows it.
        fragment.setArguments(arguments);
        // openFragment starts the host through the application. Robolectric records that start,
        // and the recorded intent is then built into the activity that shows the fragment.
        FragmentHostActivity.openFragment(RuntimeEnvironment.getApplication(), fragment);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the empty tip", () -> {
            layout(root);
            View tip = findText(root, "暂时没有活动推荐哦");
            // The tip must be shown and not merely present, so a tip that is inflated but hidden
            // keeps the wait going.
            return tip != null && tip.isShown();
        });
    }
}
