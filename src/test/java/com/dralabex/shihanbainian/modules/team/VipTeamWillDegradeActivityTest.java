/*
 * Opens the will-degrade page against a local server whose answer has a notice, a popup text and
 * an empty list. The test waits until the notice shows, with the window laid out at 1080 by 1920
 * on each try. It then checks the help text and its height and taps it. The latest dialog must be
 * showing and must hold the popup text.
 */
package com.dralabex.shihanbainian.modules.team;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The will-degrade page (/vip_team/VipTeamWillDegradeActivity): the notice the server sends, and
 * its 说明 beside it, a control a finger can press, opening the server's explanation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class VipTeamWillDegradeActivityTest {

    @Test
    public void theNoticesHelpIsPressableAndShowsTheExplanation() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_token", "tok-42");
        NetEnvManager.configNetServiceEnv();
        // tips is the notice shown on the page, pop_tips is the text the dialog must hold, and the
        // list is empty.
        server.answer("/v1/dealer/degrade/will/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"tips\":\"以下会员即将降级\","
                + "\"pop_tips\":\"未完成任务的会员将降级\",\"has_more\":false,\"list\":[]}}");

        final VipTeamWillDegradeActivity page = Robolectric.buildActivity(VipTeamWillDegradeActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // The layout inside the wait gives the help a real height for the check below.
        waitUntil("the notice", () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return findText(root, "以下会员即将降级") != null;
        });

        TextView help = page.findViewById(R.id.vip_team_will_degrade_help);
        assertTrue(help.isShown());
        assertEquals("说明", help.getText().toString());
        // The help must be at least 40dp high, as pixels: 40 times the display density, so 40px at
        // density 1.0; the message gives the actual height.
        assertTrue("help " + help.getHeight() + "px high", help.getHeight() >= 40 * page.getResources().getDisplayMetrics().density);

        help.performClick();
        // The help tap must open a dialog, and the latest one Robolectric recorded is read here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's own window is searched for the pop_tips text.
        assertNotNull(findText(dialog.getWindow().getDecorView(), "未完成任务的会员将降级"));
    }
}
