/*
 * Opens the team page through the router twice, once as the fans team and once as the member team,
 * against one local server. The answers are registered before each page starts, and each wait lays
 * the window out at 1080 by 1920 on every try. A check passes when the expected name shows. The
 * fans part also checks the row text, the hidden notice and the first-page request. It then climbs
 * from the name to the list row, taps it and reads the details intent.
 */
package com.dralabex.shihanbainian.modules.team;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Team page (/vip_team/VipTeamActivity, the "fans" entry of the mine page): the fans the server
 * lists, and a fan's row opening the fan's details; the members page ("member" team) loads its
 * first tab's members at the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class VipTeamActivityTest {

    @Test
    public void listsTheFansAndARowOpensTheFansDetailsAndListsTheMembers() throws Exception {
        LocalApiServer server = new LocalApiServer();
        // The base address and a customer token are stored before the network setup.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_token", "tok-42");
        NetEnvManager.configNetServiceEnv();
        // One fan whose id is 5 and fans_id is f77; the details intent must carry f77.
        server.answer("/v1/vip/team/fans/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"list\":["
                + "{\"id\":\"5\",\"fans_id\":\"f77\",\"show_name\":\"小红\",\"invite_time\":\"2024-03-02\",\"is_vip\":false}]}}");

        // team_type fans chooses the fans list; the router records the intent on the application.
        ARouter.getInstance().build("/vip_team/VipTeamActivity").withString("team_type", "fans")
                .navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final VipTeamActivity page = Robolectric.buildActivity(VipTeamActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the fans", () -> {
            // An exact measure and layout of 1080 by 1920 on each try gives the list a size, so it
            // can bind its rows.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return findText(root, "小红") != null;
        });
        // The fan row prefixes the invite_time with 加入时间 and a space.
        assertNotNull(findText(root, "加入时间 2024-03-02"));
        // No member about to degrade (no take_tips): the notice hides, its 确定 with it.
        assertFalse(page.findViewById(com.dralabex.shihanbainian.R.id.vip_team_notice_btn).isShown());
        // The first request must start with page=1; on failure the message lists all recorded
        // requests.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /v1/vip/team/fans/get?page=1")));

        View row = findText(root, "小红");
        // The loop climbs to the view whose parent is the RecyclerView, that is, the row itself,
        // and the tap goes to that row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VipTeamDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id extra carries fans_id f77, not the row's id 5.
        assertEquals("f77", details.getStringExtra("id"));

        // The members page opens on its first tab and lists that tab's members.
        server.answer("/v1/vip/team/member/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"has_more\":false,\"list\":["
                + "{\"id\":\"8\",\"fans_id\":\"f80\",\"show_name\":\"阿青\",\"invite_time\":\"2024-04-12\",\"is_vip\":true}]}}");
        ARouter.getInstance().build("/vip_team/VipTeamActivity").withString("team_type", "member")
                .navigation(RuntimeEnvironment.getApplication());
        Intent members = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final View membersRoot = Robolectric.buildActivity(VipTeamActivity.class, members).setup().get().getWindow().getDecorView();
        waitUntil("the members", () -> {
            membersRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            membersRoot.layout(0, 0, 1080, 1920);
            return findText(membersRoot, "阿青") != null;
        });
        // For members the time shows with 升级时间 in place of 加入时间.
        assertNotNull(findText(membersRoot, "升级时间 2024-04-12"));
        // The member page also asks for page 1 at the start.
        assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.startsWith("GET /v1/vip/team/member/get?page=1")));
    }
}
