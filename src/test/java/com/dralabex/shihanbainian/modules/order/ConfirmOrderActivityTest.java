/*
 * Opens the confirm-order screen from the cart with a confirmed cart whose default coupon covers
 * the whole price, and checks that submit still places the order. CART is parsed with Gson into
 * the bean passed as the confirm_info extra. ShopTestServer answers the price request with a pay
 * price of 0.00 and the order creation with a paid trade. The test waits until the payment choice
 * is hidden, clicks submit, and waits for the creation request.
 */
package com.dralabex.shihanbainian.modules.order;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;

import android.content.Intent;
import android.view.View;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.start.StartApp;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Confirm order (ConfirmOrderActivity, opened from the cart with the confirmed cart): a default
 * coupon that covers the whole price leaves nothing to pay, and submit places the order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class ConfirmOrderActivityTest {
    /**
     * One seller with one product at 59.00 and two payment modules. Sales rule 9 is both the
     * default and the only valid one. Balance, points and discounts all start at zero.
     */
    private static final String CART = "{\"sh_balance\":\"0\",\"sh_bupiao\":\"0\",\"sh_pay_price\":\"59.00\",\"sh_products_price_total\":\"59.00\","
            + "\"sh_freight_price\":\"0.00\",\"sh_discount_total\":\"0.00\",\"sh_integral_total\":\"0\","
            + "\"sh_address\":{\"sh_id\":\"12\",\"sh_full_name\":\"Li Lei\",\"sh_mobile\":\"13800000000\",\"sh_province\":\"Zhejiang\","
            + "\"sh_city\":\"Hangzhou\",\"sh_area\":\"Xihu\",\"sh_address\":\"1 Lake Rd\"},"
            + "\"sh_salesrule\":{\"sh_count\":1,\"sh_default_salesrule_id\":\"9\",\"sh_salesrules\":{\"sh_valid_salesrules\":[{\"sh_id\":\"9\",\"sh_name\":\"Free\"}],"
            + "\"sh_invalid_salesrules\":[]}},"
            + "\"sh_payment_modules\":[{\"sh_id\":\"1\",\"sh_name\":\"支付宝\",\"sh_code\":\"alipay\"},{\"sh_id\":\"2\",\"sh_name\":\"微信支付\",\"sh_code\":\"wxpay\"}],"
            + "\"sh_sellers\":[{\"sh_seller\":{\"sh_id\":\"7\",\"sh_store_name\":\"Shop Seven\"},\"sh_count\":\"1\","
            + "\"sh_freight\":{\"sh_price\":\"0.00\",\"sh_tip\":\"运费\"},\"sh_price\":{\"sh_pay_price\":\"59.00\",\"sh_products_price_total\":\"59.00\",\"sh_discount_total\":\"0.00\"},"
            + "\"sh_products\":[{\"sh_id\":\"3\",\"sh_product_main_id\":\"5\",\"sh_name\":\"Tea Cup\",\"sh_price\":\"59.00\",\"sh_show_price\":\"59.00\","
            + "\"sh_buy_qty\":\"1\",\"sh_qty\":\"1\",\"sh_type\":\"1\",\"sh_is_delivery\":\"1\",\"sh_property\":[]}]}]}";

    @Before
    public void setUp() throws Exception {
        // Started before every test, because each test registers its answers after this point.
        ShopTestServer.start();
    }

    @Test
    public void aCouponCoveringThePricePlacesTheOrderWithNoPaymentChosen() throws Exception {
        // This price answer is where the coupon covers everything: products total 59.00, discount
        // 59.00, pay price 0.00.
        ShopTestServer.answer("/api/order/price_v2", "{\"sh_pay_price\":\"0.00\",\"sh_products_price_total\":\"59.00\",\"sh_products_pay_total\":\"59.00\","
                + "\"sh_discount_total\":\"59.00\",\"sh_freight_price\":\"0.00\",\"sh_integral\":\"0\",\"sh_use_balance\":\"0.00\",\"sh_use_bupiao\":\"0.00\","
                + "\"sh_select_salesrule_count\":\"0\",\"sh_display_gold\":\"0\",\"sh_deduction_amount\":\"0\"}");
        // The creation answer reports the trade as paid, so nothing is left to pay once submit
        // succeeds.
        ShopTestServer.answer("/api/order/create_order_v2", "{\"sh_trade_no\":\"T9\",\"sh_payment_status\":\"paid\"}");
        // productIds holds "3", the id of the product inside CART, and FROMCART marks the cart as
        // the source.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderActivity.class)
                .putExtra("confirm_info", new Gson().fromJson(CART, ConfirmCartBean.DataBean.class))
                .putExtra("type", ConfirmOrderActivity.FROMCART)
                .putExtra("productIds", new String[]{"3"});
        final ConfirmOrderActivity page = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // checkBox_zfb turning INVISIBLE, rather than GONE, is taken as the sign that the zero pay
        // price has been applied.
        waitUntil("the covered price", () -> page.findViewById(R.id.checkBox_zfb).getVisibility() == View.INVISIBLE);

        // Submit is clicked without choosing any payment module.
        page.findViewById(R.id.tv_submit_order).performClick();

        // Only the arrival of the creation request is checked, not its fields.
        waitUntil("the order request", () -> ShopTestServer.request("/api/order/create_order_v2") != null);
    }
}
