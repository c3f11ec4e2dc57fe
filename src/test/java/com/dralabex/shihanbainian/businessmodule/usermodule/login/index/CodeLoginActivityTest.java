package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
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
 * Code login (/login/CodeLoginActivity): the screen names the number the code went to, and the
 * six digits typed in log the user in, or show why the server refused them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CodeLoginActivityTest {
    private static final String LOGIN = "/v1/customer/login/captcha_login";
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

    private static CodeLoginActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/login/CodeLoginActivity")
                .withString("phone", "13800138000").withString("intentSource", "我的").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(CodeLoginActivity.class, intent).setup().get();
    }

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
        assertEquals("已发送至 138 0013 8000", ((TextView) screen.findViewById(R.id.phont_txt)).getText().toString());

        typeCode(screen, "246810");
        MakerTestServer.waitUntil("the login answer", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests.contains("POST " + LOGIN));
        assertEquals("42", SPUtils.getInstance().getString("customer_id"));
        assertEquals("tok-42", SPUtils.getInstance().getString("customer_token"));
        assertTrue(screen.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeShowsTheServerMessageAndKeepsTheScreen() throws Exception {
        server.answer(LOGIN, "{\"code\":\"20001\",\"msg\":\"验证码错误\",\"data\":null}");
        CodeLoginActivity screen = open();
        typeCode(screen, "111111");
        MakerTestServer.waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getInstance().getString("customer_token"));
        assertFalse(screen.isFinishing());
    }
}
