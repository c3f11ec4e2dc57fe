/*
 * Tests the verification-code login screen, opened by ARouter with phone and intentSource extras,
 * against a shared local server. typeCode fills the six one-digit boxes in turn, and no button is
 * ever clicked, so filling the boxes is what sends the login. The tests then check stored
 * credentials, toasts, finishing and the next activity. Later tests cover a refused code, a pasted
 * code overwriting a refused one, and the invite dialog opened by a new customer's login answer,
 * including which nonce a bind carries and a bind answer without data.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.dialog.InviteDialog;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Code login (/login/CodeLoginActivity): the screen names the number the code went to, and the
 * six digits typed in log the user in, or show why the server refused them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CodeLoginActivityTest {
    private static final String LOGIN = "/v1/customer/login/captcha_login";
    private static final String USER_BIND = "/v1/customer/login/user_bind";
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        SPUtils.getInstance().remove("customer_id");
        SPUtils.getInstance().remove("customer_token");
    }

    /**
     * Routes with the phone and intentSource extras, then builds the activity from the recorded
     * Intent.
     */
    private static CodeLoginActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/login/CodeLoginActivity")
                .withString("phone", "13800138000").withString("intentSource", "我的").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(CodeLoginActivity.class, intent).setup().get();
    }

    /**
     * Writes one character per box, code0 to code5, so code needs at least six characters or
     * substring throws; "246810" puts 2 in code0 and 0 in code5.
     */
    private static void typeCode(CodeLoginActivity screen, String code) {
        int[] boxes = {R.id.code0, R.id.code1, R.id.code2, R.id.code3, R.id.code4, R.id.code5};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) screen.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        }
    }

    @Test
    public void theCodeLogsInAndOpensTheMainPage() throws Exception {
        server.answer(LOGIN, "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"customer_id\":\"42\",\"token\":\"tok-42\",\"is_disable\":false}}");
        CodeLoginActivity screen = open();
        // The phone extra is shown grouped 3, 4 and 4 after a fixed prefix.
        assertEquals("已发送至 138 0013 8000", ((TextView) screen.findViewById(R.id.phont_txt)).getText().toString());

        typeCode(screen, "246810");
        MakerTestServer.waitUntil("the login answer", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests.contains("POST " + LOGIN));
        assertEquals("42", SPUtils.getInstance().getString("customer_id"));
        assertEquals("tok-42", SPUtils.getInstance().getString("customer_token"));
        // Success stores the returned id and token, finishes this screen and starts MainActivity.
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndKeepsTheScreen() throws Exception {
        // Non-zero code with a message: the screen must toast that message, store no token and
        // stay open.
        server.answer(LOGIN, "{\"code\":\"20001\",\"msg\":\"验证码错误\",\"data\":null}");
        CodeLoginActivity screen = open();
        typeCode(screen, "111111");
        MakerTestServer.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getInstance().getString("customer_token"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aCodePastedOverARefusedOneIsSentOnlyWhole() throws Exception {
        server.answer(LOGIN, "{\"code\":\"20001\",\"msg\":\"验证码错误\",\"data\":null}");
        CodeLoginActivity screen = open();
        typeCode(screen, "111111");
        MakerTestServer.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The body count after the refusal, so only bodies sent after the paste are checked.
        int before = server.bodies.size();
        ((ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE)).setText("246 810");
        ((EditText) screen.findViewById(R.id.code0)).onTextContextMenuItem(android.R.id.paste);
        // The clipboard text has a space inside, and the wait needs a body with the six digits
        // joined, so the paste must drop the space.
        MakerTestServer.waitUntil("the pasted code's login", () -> server.bodies.toString().contains("246810"));
        // An extra wait lets late requests arrive; every later login body must then carry the
        // whole pasted code, so a login sent with a mix of old and new digits fails.
        Thread.sleep(300);
        for (String body : server.bodies.subList(before, server.bodies.size())) {
            assertTrue(body, !body.startsWith(LOGIN + " ") || body.contains("246810"));
        }
    }

    /** A new customer's login answer: the server asks to bind the inviter it names. */
    private static String askingForInviter(String nonce) {
        // The nonce changes per call so a test can tell which login a bind belongs to;
        // show_user_info_pop with its user_info_pop block is the answer shape that opens the
        // invite dialog here.
        return "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"customer_id\":\"42\",\"token\":\"tok-42\",\"nonce\":\"" + nonce + "\","
                + "\"show_user_info_pop\":true,\"user_info_pop\":{\"user_pop_type\":\"4\",\"inviter_code\":\"520131\","
                + "\"inviter_nickname\":\"阿青\",\"inviter_avatar\":\"\"},\"head_user_info\":{\"avatar\":\"\",\"nick_name\":\"阿青\"}}}";
    }

    /**
     * Counts requests first, so a new request as well as a showing InviteDialog is needed and a
     * dialog left from an earlier login cannot satisfy the wait alone.
     */
    private static Dialog inviteDialogAfterLogin(CodeLoginActivity screen, String code) throws Exception {
        int before = server.requests.size();
        typeCode(screen, code);
        MakerTestServer.waitUntil("the invite dialog", () -> server.requests.size() > before && inviteDialog() != null);
        return inviteDialog();
    }

    /**
     * Returns the first showing InviteDialog among dialogs shown so far, or null; dismissed ones
     * fail the isShowing check.
     */
    private static Dialog inviteDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof InviteDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void theInviteIsBoundWithTheNonceOfTheLatestLogin() throws Exception {
        // The bind answer is set once; two logins follow, answered with nonces first and second.
        server.answer(USER_BIND, "{\"code\":\"0\",\"msg\":\"绑定成功\",\"data\":{\"customer_id\":\"42\",\"token\":\"tok-42\"}}");
        server.answer(LOGIN, askingForInviter("first"));
        CodeLoginActivity screen = open();
        inviteDialogAfterLogin(screen, "246810").findViewById(R.id.tv_cancel).performClick();
        // Idles so that the cancel has closed the first dialog before the second login starts.
        shadowOf(Looper.getMainLooper()).idle();

        server.answer(LOGIN, askingForInviter("second"));
        // Six spaces overwrite the previous digits before the next code is typed.
        typeCode(screen, "      ");
        // The second code differs only in its last digit, and this time the dialog is confirmed.
        inviteDialogAfterLogin(screen, "246811").findViewById(R.id.tv_confirm).performClick();
        MakerTestServer.waitUntil("the bind answer", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        String bind = "";
        for (String body : server.bodies) {
            if (body.startsWith(USER_BIND + " ")) {
                bind = body;
            }
        }
        // The last bind body must carry the second login's nonce, not that of the cancelled first
        // one.
        assertTrue(bind, bind.contains("\"nonce\":\"second\""));
    }

    @Test
    public void aBindAnswerWithoutDataStillCompletesTheLogin() throws Exception {
        server.answer(LOGIN, askingForInviter("n1"));
        // The bind answer has code 0 and a message but no data object, and the login must still
        // finish the screen.
        server.answer(USER_BIND, "{\"code\":\"0\",\"msg\":\"绑定成功\"}");
        CodeLoginActivity screen = open();
        inviteDialogAfterLogin(screen, "246810").findViewById(R.id.tv_confirm).performClick();
        MakerTestServer.waitUntil("the bind answer", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void choosingAnInviterRowWithoutABoundInviterShowsTheChoice() throws Exception {
        // This answer sets show_code_select_pop with one select_type row instead of user_info_pop,
        // so the dialog opens on a choice list.
        server.answer(LOGIN, "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"customer_id\":\"42\",\"token\":\"tok-42\",\"nonce\":\"n1\","
                + "\"show_code_select_pop\":true,\"code_select_pop\":{\"select_type\":[{\"type\":\"4\",\"name\":\"成为粉丝\"}],"
                + "\"toast_info\":\"\"},\"head_user_info\":{\"avatar\":\"\",\"nick_name\":\"阿青\"}}}");
        CodeLoginActivity screen = open();
        Dialog dialog = inviteDialogAfterLogin(screen, "246810");
        // Laid out by hand so that row 0 exists as a child view.
        RecyclerView rows = dialog.findViewById(io.dcloud.H51C58F39.R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.view_item).performClick();
        // After tapping that row with no inviter bound, the inviter layout and the confirm button
        // must both be visible.
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.inviter_layout).getVisibility());
        assertEquals(android.view.View.VISIBLE, dialog.findViewById(R.id.tv_confirm).getVisibility());
    }
}
