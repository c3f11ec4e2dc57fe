/*
 * Runs the login page under Robolectric against a local API server and checks what the user would
 * see: toasts, stored login preferences, requests the server received and the next activity
 * started. Every test reaches the page through open(), which routes to /user/login, captures the
 * started intent and builds the activity from it. The password tests go one step further through
 * openPasswordLogin, so they differ only in the answer the server gives to the password login
 * path. setUp points the app at the server and clears any stored login, so every test starts
 * logged out.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The login page (/user/login): password login from its link, WeChat login (WeChat isn't
 * installed here), and the agreement links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class LoginActivityTest {
    /**
     * Shared by the server's canned answer and the request check, so both tests break together if
     * the app posts to another path.
     */
    private static final String PWD_LOGIN = "/v1/customer/login/password_login";
    /**
     * Static, so one server and one base URL are kept for every test in the class; setUp only
     * creates it on the first run.
     */
    private static LocalApiServer server;

    /**
     * Runs before every test: it connects the network layer to the local server, forgets the
     * customer, and re-registers the configuration answer.
     */
    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        // The base URL is stored before configNetServiceEnv runs next, so that the network setup
        // can read the local server's address.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // Removing both the id and the token makes the user logged out; the refusal test relies on
        // the token being absent when it checks it afterwards.
        SPUtils.getInstance().remove("customer_id");
        SPUtils.getInstance().remove("customer_token");
        // Both agreement URLs point at port 1 on the loopback address, and nothing loads them;
        // theAgreementLinksOpenTheConfiguredPages only compares them with the extras the links
        // pass on.
        server.answer("/v1/config/get", "{\"code\":\"0\",\"data\":{\"service_rule_url\":\"http://127.0.0.1:1/h5/service\","
                + "\"privacy_rule_url\":\"http://127.0.0.1:1/h5/privacy\"}}");
    }

    /**
     * Builds the page through setup(), which creates, starts and resumes it, then idles the main
     * looper so work posted during startup has run before a test clicks anything.
     */
    private static LoginActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application context puts the started intent on the application's
        // shadow, which is why the next line reads it from shadowOf(app).
        ARouter.getInstance().build("/user/login").withString("intentSource", "我的").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // Robolectric does not launch a captured intent by itself, so the activity is built from
        // it explicitly.
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The password login page, opened from the login page's link. */
    private static FragmentHostActivity openPasswordLogin() {
        LoginActivity page = open();
        // The link starts the next screen from the page itself, so the intent is read from
        // shadowOf(page) rather than from the application.
        page.findViewById(R.id.view_login_by_pwd).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(page).getNextStartedActivity();
        // The password page is a fragment shown inside FragmentHostActivity, so only the host's
        // class name can be checked here.
        assertEquals(FragmentHostActivity.class.getName(), next.getComponent().getClassName());
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) host.findViewById(R.id.et_phone)).setText("13800138000");
        ((EditText) host.findViewById(R.id.et_pwd)).setText("secret7");
        // The phone number and password are filled in first, then iv_check is clicked. It is the
        // same control that the WeChat test shows must be ticked before login goes ahead.
        host.findViewById(R.id.iv_check).performClick();
        // Idling here lets whatever the click posted run before the caller taps login.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void passwordLoginLogsIn() throws Exception {
        // A success answer with customer_id 7 and token tok-7; the test later expects tok-7 to be
        // stored as customer_token.
        server.answer(PWD_LOGIN, "{\"code\":\"0\",\"msg\":\"ok\",\"data\":{\"customer_id\":\"7\",\"token\":\"tok-7\"}}");
        FragmentHostActivity host = openPasswordLogin();
        host.findViewById(R.id.tv_login).performClick();
        // The login answer arrives asynchronously, so the test polls for the success toast instead
        // of idling the looper once.
        MakerTestServer.waitUntil("the login answer", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server records each request as method, space, path, which is why the check needs the
        // POST prefix.
        assertTrue(server.requests.contains("POST " + PWD_LOGIN));
        assertEquals("tok-7", SPUtils.getInstance().getString("customer_token"));
        // On success the password page finishes itself and starts MainActivity, and both are read
        // from the host's shadow.
        assertTrue(host.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedPasswordShowsTheServerMessage() throws Exception {
        // A non-zero code together with a msg; the test expects that msg to be shown unchanged as
        // the toast.
        server.answer(PWD_LOGIN, "{\"code\":\"10002\",\"msg\":\"账号或密码错误\"}");
        FragmentHostActivity host = openPasswordLogin();
        host.findViewById(R.id.tv_login).performClick();
        MakerTestServer.waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // setUp removed the token, so after a refusal getString must still return the empty
        // string.
        assertEquals("", SPUtils.getInstance().getString("customer_token"));
        // A refused login keeps the page open so the user can try again.
        assertFalse(host.isFinishing());
    }

    /** At the default screen, with words at their real size, the page's switch links keep an area a finger can hit. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theSwitchLinksHaveAnAreaToTap() {
        // NATIVE graphics mode makes text measure at its real size, so a height of 0 would mean
        // the link really collapsed.
        LoginActivity page = open();
        // The password, code and WeChat switch links are all checked after one layout of the page.
        for (int id : new int[]{R.id.view_login_by_pwd, R.id.view_login_by_code, R.id.view_login_by_wx}) {
            assertTrue(page.findViewById(id).getHeight() > 0);
        }
    }

    /**
     * The first tap, made without consent, must stop at the consent check; only after iv_check is
     * ticked does the second tap reach the check that WeChat is installed.
     */
    @Test
    public void weChatLoginAsksForConsentThenSaysWeChatIsMissing() {
        LoginActivity page = open();
        page.findViewById(R.id.view_login_by_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The login background's ad request fails here and may toast after a click, so each
        // toast is looked for among those shown.
        assertTrue(ShadowToast.showedToast("请先勾选同意公主购用户注册协议"));
        // The install toast must be absent here; its absence shows the consent check comes before
        // the install check.
        assertFalse(ShadowToast.showedToast("请先安装微信客户端"));
        // Ticks the consent box; the idle afterwards lets the change take effect before the second
        // tap.
        page.findViewById(R.id.iv_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.view_login_by_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat is not installed under Robolectric, so the second tap must end at the install
        // toast.
        assertTrue(ShadowToast.showedToast("请先安装微信客户端"));
        // A missing WeChat only toasts; the login page stays open.
        assertFalse(page.isFinishing());
    }

    /**
     * The configuration fetch is started here by hand because this test does not go through the
     * start page.
     */
    @Test
    public void theAgreementLinksOpenTheConfiguredPages() throws Exception {
        // The app's configuration, as the start page fetches it.
        SystemConfigStorage.getInstance().getSystemConfig(null);
        LoginActivity page = open();
        // The fetch is answered by the /v1/config/get response from setUp. Waiting until the
        // service URL is set makes sure the links have URLs to pass on before they are tapped.
        MakerTestServer.waitUntil("the app's configuration", () -> SystemConfigStorage.getInstance().getServiceRuleUrl() != null);
        page.findViewById(R.id.tv_agreement).performClick();
        // Each agreement link opens BridgeActivity with the configured URL and a title as extras.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1:1/h5/service", next.getStringExtra("url"));
        assertEquals("公主购服务协议", next.getStringExtra("title"));
        // Idling between the two taps lets the first click's posted work finish before the privacy
        // link is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_agreement_secret).performClick();
        // The privacy link gets its own URL and title from the same configuration answer.
        next = shadowOf(page).getNextStartedActivity();
        assertEquals("http://127.0.0.1:1/h5/privacy", next.getStringExtra("url"));
        assertEquals("隐私协议", next.getStringExtra("title"));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
