/*
 * Checks the cart screen against one canned cart that holds one shop with one product. openCart
 * starts the shared server, answers the cart list and builds the activity. It then waits until the
 * shop name shows and returns the activity. One test taps the shop's head row and reads the
 * started intent; the other enters edit mode and taps plus.
 */
package com.dralabex.shihanbainian.modules.shopcart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The product detail's cart screen (ShopCartActivity): a shop's head row, its name, opens the
 * shop's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ShopCartActivityTest {

    @Test
    public void theShopNameOpensTheShopPage() throws Exception {
        // Each test opens its own cart, so the quantity change in one cannot affect the other.
        ShopCartActivity cart = openCart();
        View root = cart.getWindow().getDecorView();

        // The shop name's direct parent must be the ll_shop row, which is the view that is tapped.
        View shop = MakerTestServer.findText(root, "杯子小店");
        ViewParent head = shop.getParent();
        assertEquals(R.id.ll_shop, ((View) head).getId());
        ((View) head).performClick();
        // The cart activity starts the shop page, so the intent is read from its shadow.
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ShopActivity.class.getName(), next.getComponent().getClassName());
        // The seller_id extra comes from the shop's sh_id, 9.
        assertEquals("9", next.getStringExtra("seller_id"));
    }

    @Test
    public void thePlusButtonShowsTheNewQuantity() throws Exception {
        ShopCartActivity cart = openCart();
        View root = cart.getWindow().getDecorView();

        // Edit mode is turned on first, and the plus control is then tapped in it.
        root.findViewById(R.id.tv_edit).performClick();
        root.findViewById(R.id.rl_plus).performClick();
        // The product starts at sh_buy_qty 1, so one tap on plus should show 2.
        assertEquals("2", ((TextView) root.findViewById(R.id.tv_good_num)).getText().toString());
    }

    /** Opens the cart with one shop, 杯子小店, holding one product, and waits for its head. */
    private static ShopCartActivity openCart() throws Exception {
        // start() returns the shop server, so its answer can be set here.
        LocalApiServer server = ShopTestServer.start();
        // One seller, 9 named 杯子小店, with one product at buy quantity 1 and stock 10.
        server.answer("/api/cart/cart_list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"sh_sellers\":[{"
                + "\"sh_seller\":{\"sh_id\":\"9\",\"sh_store_name\":\"杯子小店\"},\"sh_products\":[{\"sh_id\":\"c1\","
                + "\"sh_name\":\"不锈钢保温杯\",\"sh_show_price\":\"59.00\",\"sh_buy_qty\":\"1\",\"sh_stock\":\"10\"}]}],"
                + "\"sh_products_pay_total\":\"0.00\",\"sh_product_count\":\"0\"},\"args\":{\"cart_num\":\"1\"}}");
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopCartActivity.class)).setup().get();
        View root = cart.getWindow().getDecorView();
        // The layout runs inside the wait so the seller list binds its head row.
        MakerTestServer.waitUntil("the shop head", () -> {
            MakerTestServer.layout(root);
            return MakerTestServer.findText(root, "杯子小店") != null;
        });
        return cart;
    }
}
