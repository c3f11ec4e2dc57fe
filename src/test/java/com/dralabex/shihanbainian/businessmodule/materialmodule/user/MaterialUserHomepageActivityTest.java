/*
 * Opens a material author's homepage against a local server and checks where a tap on the follow
 * word lands. The user answer marks the author as not followed, and the follow endpoint answers
 * success. Once the word is shown, the test climbs the view tree from the text to the first
 * ancestor with a click listener and checks that it is the right-hand layout. It then clicks that
 * ancestor and waits for the word to change, expecting exactly one follow POST.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A material author's homepage: 关注 stands inside the button the page listens on, and a press on
 * the word follows the author, after which the button reads 已关注.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MaterialUserHomepageActivityTest {

    @Test
    public void theFollowWordFollowsTheAuthor() throws Exception {
        LocalApiServer server = ShopTestServer.start();
        // A customer token is stored before the page opens, as it is in the other tests that start
        // ShopTestServer.
        SPUtils.getInstance().put("customer_token", "tok-42");
        server.answer("/v1/material/user/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"user_name\":\"阿青\",\"is_self\":false,"
                + "\"is_followed\":false,\"follow_num\":\"0\",\"fans_num\":\"1\",\"has_next_page\":false,\"material_list\":[]}}");
        server.answer("/v1/customer/follow/set", "{\"code\":0,\"msg\":\"ok\",\"data\":{}}");

        ARouter.getInstance().build("/material/MaterialUserHomepageActivity").withString("user_id", "2")
                .withString("user_type", "1").navigation(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MaterialUserHomepageActivity page = Robolectric.buildActivity(MaterialUserHomepageActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        final TextView word = page.findViewById(R.id.material_homepage_right_text);
        waitUntil("the author's page", () -> {
            // The whole decor view is laid out so that text bound after the user request is in
            // place before it is read.
            layout(root);
            return "关注".contentEquals(word.getText());
        });

        // A finger on the word reaches the first view around it that listens.
        View pressed = word;
        // Each step up takes the direct parent. The walk relies on some ancestor having a listener
        // before the parent stops being a View.
        while (!pressed.hasOnClickListeners()) {
            pressed = (View) pressed.getParent();
        }
        assertEquals(R.id.material_homepage_right_layout, pressed.getId());
        pressed.performClick();
        waitUntil("已关注", () -> "已关注".contentEquals(word.getText()));
        // Exactly one follow POST is expected, so a click handled twice would fail here.
        assertEquals(1, server.requests.stream().filter(r -> r.startsWith("POST /v1/customer/follow/set")).count());
    }
}
