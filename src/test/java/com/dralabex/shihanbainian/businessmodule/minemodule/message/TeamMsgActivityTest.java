/*
 * Runs the team-message screen twice against the test server, each time with a stored customer
 * token. The first run serves one new-fan message and finds its 查看粉丝详情 text. It walks up to the
 * first ancestor that has a click listener, checks that this ancestor is the flOrder bar, clicks
 * it, and expects VipTeamDetailsActivity with the fan's id. The second run serves an empty list
 * and waits until the empty notice is found and visible.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.team.VipTeamDetailsActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Team messages: a new fan's message shows 查看粉丝详情 inside the bar the adapter listens on, and a
 * press on the word opens the fan's details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class TeamMsgActivityTest {

    @Test
    public void theFansWordOpensTheFansDetails() throws Exception {
        ShopTestServer.start();
        // The token is stored before the activity is built, so it is in place for the screen's
        // first request.
        SPUtils.getInstance().put("customer_token", "tok-42");
        // The message carries sh_jump_type "2" and sh_fan_detail_id "f79". The test ties these to
        // the fan link: the started intent must carry f79 as its id extra.
        ShopTestServer.answer("/2/customer/team_change_list", "{\"sh_has_more\":false,\"sh_push_message\":[{\"sh_id\":\"2\","
                + "\"sh_title\":\"新粉丝加入\",\"sh_message\":\"木木成为你的粉丝\",\"sh_create_at\":\"2026-09-09 12:00\","
                + "\"sh_jump_type\":\"2\",\"sh_fan_detail_id\":\"f79\",\"sh_order_info\":\"\"}]}");

        TeamMsgActivity page = Robolectric.buildActivity(TeamMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamMsgActivity.class)).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the fan's message", () -> {
            layout(root);
            return findText(root, "查看粉丝详情") != null;
        });

        // A finger on the word reaches the first view around it that listens.
        View pressed = findText(root, "查看粉丝详情");
        // Stops at the first ancestor with a listener. A listener placed on the text itself, or on
        // any view between the text and flOrder, would therefore fail the id check.
        while (!pressed.hasOnClickListeners()) {
            pressed = (View) pressed.getParent();
        }
        assertEquals(R.id.flOrder, pressed.getId());
        pressed.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipTeamDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id comes from sh_fan_detail_id, not from the message's own sh_id "2".
        assertEquals("f79", details.getStringExtra("id"));
    }

    @Test
    public void anEmptyListShowsTheEmptyNotice() throws Exception {
        ShopTestServer.start();
        SPUtils.getInstance().put("customer_token", "tok-42");
        // An empty sh_push_message array with sh_has_more false is the case under test.
        ShopTestServer.answer("/2/customer/team_change_list", "{\"sh_has_more\":false,\"sh_push_message\":[]}");

        TeamMsgActivity page = Robolectric.buildActivity(TeamMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeamMsgActivity.class)).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the empty notice", () -> {
            layout(root);
            View notice = findText(root, "暂时没有团队变动通知哦");
            // isShown also needs every ancestor to be visible, so a notice that exists inside a
            // hidden container keeps the wait going.
            return notice != null && notice.isShown();
        });
    }
}
