/*
 * Checks that binding a phone after a third-party log-in sends the inviter from the last code
 * looked up, not an earlier one. One LocalApiServer stands behind all three stored base URLs and
 * answers the account bind and the inviter bind. lookUp swaps the invite-by-code answer, types a
 * code, taps log-in and waits for the inviter dialog with the expected name. The first dialog is
 * cancelled and the second confirmed. The recorded request bodies are then searched for the
 * bind_user call.
 */
package com.dralabex.shihanbainian.modules.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Binding a phone after a third-party log-in: the inviter the dialog shows for the code last
 * looked up is the one bound.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class BindPhoneActivityTest {

    @Test
    public void theInviterShownForTheLastCodeIsTheOneBound() throws Exception {
        LocalApiServer server = new LocalApiServer();
        // All three base URL keys point at the same server, so a call through any of these bases
        // reaches it.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_SURL_KEY, server.baseUrl());
        SPUtils.getInstance().put(NetEnvManager.BASE_RURL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // These canned answers for the account bind and the inviter bind stay fixed for the whole
        // test. Only the invite lookup answer changes between codes.
        server.answer("/1/customer/auth_bind", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_customer_id\":\"900\",\"sh_token\":\"tok-900\"}}");
        server.answer("/api/distribution/bind_user", "{\"code\":0,\"msg\":\"ok\",\"data\":{}}");

        // auth_type and union_id describe the third-party account that the phone is bound to.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class);
        intent.putExtra("auth_type", "weixin");
        intent.putExtra("union_id", "wx-union-1");
        BindPhoneActivity page = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) page.findViewById(R.id.et_verify_code)).setText("123456");

        // The first code's dialog is cancelled, so its inviter 701 must not be the one bound.
        Dialog dialog = lookUp(server, page, "AAA111", "701", "张三");
        dialog.findViewById(R.id.tv_cancel).performClick();
        dialog = lookUp(server, page, "BBB222", "702", "李四");
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The wait ends once any recorded request mentions bind_user.
        MakerTestServer.waitUntil("the inviter bound", () -> server.bodies.toString().contains("bind_user"));
        String bind = "";
        // The loop keeps the last matching body, so if bind_user were sent more than once, the
        // latest one is checked.
        for (String body : server.bodies) {
            if (body.startsWith("/api/distribution/bind_user")) {
                bind = body;
            }
        }
        // The bound inviter must be 702, the one shown for the second code BBB222. The failure
        // message prints the whole body.
        assertTrue(bind, bind.contains("invite_id=702"));
    }

    /**
     * The invite_by_code answer is registered anew for each lookup, so the server returns this
     * call's id, name and code. The helper returns the latest dialog once it shows the expected
     * name.
     */
    private static Dialog lookUp(LocalApiServer server, BindPhoneActivity page, String code, String inviteId, String name) throws Exception {
        server.answer("/api/distribution/invite_by_code", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_type\":\"1\",\"sh_invite_id\":\""
                + inviteId + "\",\"sh_nick_name\":\"" + name + "\",\"sh_invite_code\":\"" + code + "\"}}");
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        // Butter Knife takes one click per main-loop turn.
        shadowOf(Looper.getMainLooper()).idle();
        // With a code typed in, tapping tv_login is what leads to the inviter dialog the wait
        // below looks for.
        page.findViewById(R.id.tv_login).performClick();
        // The wait matches the name and not just a showing dialog. Otherwise the dialog left from
        // the previous lookup could satisfy it.
        MakerTestServer.waitUntil("the inviter " + name, () -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing()
                    && name.equals(((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        });
        return ShadowDialog.getLatestDialog();
    }
}
