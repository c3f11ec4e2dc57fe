/*
 * Reaches two outside services through BridgeActivity's JS bridge, using the open and callFromJs
 * helpers from BridgeActivityTest. Sharing goes through ShareCommonDialog's WeChat tile, and
 * customer service is asked for directly; each test expects a specific toast, because neither
 * service is available under Robolectric.
 */
package com.dralabex.shihanbainian.modules.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The outside services a web page reaches through the JS bridge: sharing to WeChat (not installed
 * here) and customer service (Sobot, unreachable here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class BridgeActivityServicesTest {

    @Test
    public void shareToWeChatSaysWeChatIsMissing() {
        BridgeActivity page = BridgeActivityTest.open();
        // The shareType value shareProductShortMap together with title, url and sub_title is the
        // argument that opens the common share dialog.
        BridgeActivityTest.callFromJs(page, "showCommonShare", "{\"sh_title\":\"春季活动\",\"sh_url\":\"http://127.0.0.1:1/h5/activity\","
                + "\"sh_sub_title\":\"满减\",\"shareType\":\"shareProductShortMap\"}");
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue("the share dialog shows", share instanceof ShareCommonDialog && share.isShowing());
        // Tapping the WeChat tile fails here because no WeChat client is installed in the
        // Robolectric environment.
        share.findViewById(R.id.ll_wx).performClick();
        // The toast is raised through the main looper, so it is idled before the toast is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerServiceSaysItIsUnavailable() {
        BridgeActivity page = BridgeActivityTest.open();
        // An empty group_id is passed; callFromJs has already idled the main looper, so the toast
        // can be checked straight away.
        BridgeActivityTest.callFromJs(page, "contactCustomerService", "{\"group_id\":\"\"}");
        assertEquals("在线客服暂不可用，请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
