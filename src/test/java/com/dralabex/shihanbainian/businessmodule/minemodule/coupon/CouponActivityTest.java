/*
 * Builds the coupon screen without an intent and serves one coupon. It checks that the coupon's
 * name appears and that the screen asked for the first page of twenty coupons with type 1, the
 * query this test expects for the unused tab.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My coupons (CouponActivity with its unused/used/expired tabs): the unused coupons from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class CouponActivityTest {

    @Test
    public void showsTheUnusedCoupons() throws Exception {
        ShopTestServer.start();
        ShopTestServer.answer("/v1/coupon/list/get", "{\"has_more\":false,\"page\":1,\"coupon_list\":[{\"id\":\"9\","
                + "\"discount_amount\":\"20\",\"name\":\"满100减20\",\"font_status\":\"1\"}]}");
        // No extras are passed, so the screen must pick its first tab and page by itself.
        final CouponActivity page = Robolectric.buildActivity(CouponActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the coupon", () -> {
            layout(root);
            return findText(root, "满100减20") != null;
        });
        // Checked after the coupon is visible, so the matching request must already have been made
        // by the time the list was filled.
        assertTrue(ShopTestServer.requested("type=1&page=1&page_size=20"));
    }
}
