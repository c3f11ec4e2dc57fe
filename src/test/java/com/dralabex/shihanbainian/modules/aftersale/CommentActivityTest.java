/*
 * Opens CommentActivity for order 41 with no answer registered for its goods. Once the goods
 * request has been sent, it taps submit and checks that submit can still be clicked.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
 * Review an order (CommentActivity): a tap on submit before the goods to review have loaded
 * leaves submit usable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CommentActivityTest {

    @Test
    public void submitStaysUsableWhenTappedBeforeTheGoodsLoad() throws Exception {
        ShopTestServer.start();
        // No answer is registered for the review goods, so the goods never load and the tap below
        // happens before any have loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("order_id", "41");
        CommentActivity page = Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
        // Waiting for the request means the page has finished starting its load, so the tap cannot
        // come before the page has asked for the goods.
        waitUntil("the goods asked for", () -> ShopTestServer.request("/1/order/get_review_product") != null);
        View submit = page.findViewById(R.id.tv_logist);
        submit.performClick();
        // The check is synchronous, right after the tap; a submit left unclickable would block any
        // later attempt.
        assertTrue(submit.isClickable());
    }
}
