/*
 * Checks the profile page against a canned customer-info answer, then changes the nickname from
 * it. setUp logs in as customer 42 with a token and registers answers for the info and edit paths
 * on one static local server. openProfile first waits until the app's user store holds the
 * customer, then routes to /user/personal and waits for the nickname to appear. Both tests
 * continue through openNickname, which taps the nickname row and builds the started-for-result
 * UpdateNameActivity.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile (/user/personal) as the server has it, and changing the nickname from it
 * (/user/modify_nickName).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class UserInfoActivityTest {
    /**
     * Unlike the other paths here, the edit path starts with /1/ rather than /v1/; both the answer
     * and the request check use this constant.
     */
    private static final String EDIT = "/1/customer/customer_edit_profile";
    /**
     * Static, so the server and its recorded requests carry over between the tests of this class.
     */
    private static LocalApiServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = new LocalApiServer();
        }
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // Storing the id and token before anything opens makes the app treat the user as logged in
        // as customer 42.
        SPUtils.getInstance().put("customer_id", "42");
        SPUtils.getInstance().put("customer_token", "tok-42");
        // The test expects several of these fields to be rendered differently: sex 2 is shown as a
        // gender word, city and area are joined after a leading space, and the empty introduce is
        // shown as a placeholder.
        server.answer("/v1/customer/info/get", "{\"code\":\"0\",\"data\":{\"customer_id\":\"42\",\"respecter_level\":\"1\",\"customer_role_level\":\"1\",\"mobile\":\"13800000000\",\"check_idcard_status\":\"1\","
                + "\"nick_name\":\"Ann\",\"sex\":\"2\",\"city_name\":\"杭州\",\"area_name\":\"西湖区\",\"introduce\":\"\","
                + "\"birthday\":\"1990-01-02\",\"invite_nick_name\":\"Bob\",\"invite_mobile\":\"13900000000\"}}");
        // A code-0 answer, which the nickname page treats as a successful save.
        server.answer(EDIT, "{\"code\":\"0\",\"msg\":\"ok\"}");
    }

    /**
     * Reads a TextView's text as a String, so the checks can use plain equals.
     */
    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The nickname page, opened from the profile's nickname row. */
    private static UpdateNameActivity openNickname(UserInfoActivity profile) {
        // The nickname row starts UpdateNameActivity for a result with request code 100. The test
        // asserts both, then builds the activity from that captured intent.
        profile.findViewById(R.id.rl_nick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult next = shadowOf(profile).getNextStartedActivityForResult();
        assertNotNull(next);
        assertEquals(100, next.requestCode);
        assertEquals(UpdateNameActivity.class.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(UpdateNameActivity.class, next.intent).setup().get();
    }

    private static UserInfoActivity openProfile() throws Exception {
        // As after log-in, the customer is in the app's store before the profile opens; otherwise
        // the store's own fetch and the profile's share one URL, and the interceptor drops one.
        MakerTestServer.waitUntil("the stored customer", () -> "13800000000".equals(UserDataManager.getInstance().getMobile()));
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/user/personal").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // The nickname Ann only appears once the profile's own info request has been answered.
        MakerTestServer.waitUntil("the profile", () -> "Ann".equals(text(profile, R.id.tv_nick)));
        return profile;
    }

    @Test
    public void showsTheProfileAndChangesTheNickname() throws Exception {
        UserInfoActivity profile = openProfile();
        assertEquals("13800000000", text(profile, R.id.tv_phone));
        // Sex 2 is expected to map to this gender text.
        assertEquals("女", text(profile, R.id.tv_gender));
        assertEquals(" 杭州 西湖区", text(profile, R.id.tv_live_place));
        assertEquals("1990-01-02", text(profile, R.id.tv_birth));
        // The empty introduce field is expected to show the placeholder text rather than nothing.
        assertEquals("未填写", text(profile, R.id.tv_signature));
        assertEquals("Bob", text(profile, R.id.tv_invite_nickname));

        UpdateNameActivity name = openNickname(profile);
        EditText field = name.findViewById(R.id.et_nick_name);
        // The nickname page opens with the current nickname already filled in.
        assertEquals("Ann", field.getText().toString());
        field.setText("Annie");
        // Save is the text button on the right of the navigation bar.
        name.findViewById(R.id.tv_base_nav_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving ends in the page finishing, which the test polls for because the edit request is
        // answered asynchronously.
        MakerTestServer.waitUntil("the saved nickname", name::isFinishing);
        assertTrue(server.requests.contains("POST " + EDIT));
        // The page returns RESULRCODE with the new nickname in the nickname extra for the profile
        // to use.
        assertEquals(UpdateNameActivity.RESULRCODE, shadowOf(name).getResultCode());
        assertEquals("Annie", shadowOf(name).getResultIntent().getStringExtra("nickname"));
    }

    @Test
    public void aOneLetterNicknameIsRefusedBeforeAnyRequest() throws Exception {
        // Reaches the nickname page the same way as the other test, so the profile's own requests
        // have already been made.
        UpdateNameActivity name = openNickname(openProfile());
        ((EditText) name.findViewById(R.id.et_nick_name)).setText("A");
        // Clearing the requests leaves only those made after this point, so the check below looks
        // at the save tap alone.
        server.requests.clear();
        name.findViewById(R.id.tv_base_nav_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One character is below the two-character minimum, so the page toasts and makes no POST.
        assertEquals("昵称不能少于两个字符", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requests.contains("POST " + EDIT));
        assertFalse(name.isFinishing());
    }
}
