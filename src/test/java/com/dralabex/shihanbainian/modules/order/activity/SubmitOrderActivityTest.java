/*
 * Tests the order confirmation and submit screen. open() registers a confirm reply built from an
 * optional address and an order JSON, routes to the screen through ARouter, builds the activity
 * from the intent Robolectric captured, and waits for the pay row. Most tests then register the
 * create reply, tick a payment checkbox and press submit. They check the outcome through toasts,
 * the next started activity and what the server received. Several tests edit ORDER with
 * String.replace, so its exact text is part of their setup.
 */
package com.dralabex.shihanbainian.modules.order.activity;

import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.modules.order.CustomerOrderActivity;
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
 * Submit order (/order/SubmitOrderActivity): the confirmed order with its address, then submit and
 * pay; the Alipay stand-in answers unpaid (6001) and the app opens the unpaid orders. Without an
 * address nothing is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class SubmitOrderActivityTest {
    /**
     * One shop with one deliverable product at 99.00. Later tests match on its "}]}" tail and on
     * the store_name entry, and String.replace leaves the text unchanged when nothing matches, so
     * editing those parts would silently drop the added product or invoice.
     */
    private static final String ORDER = "{\"seller\":{\"seller_id\":\"7\",\"store_name\":\"Shop Seven\"},\"num\":\"1\","
            + "\"price\":{\"pay_price\":\"99.00\"},\"freight\":{\"price\":\"0.00\",\"tip\":\"运费\"},"
            + "\"products\":[{\"product_id\":\"5\",\"product_main_id\":\"5\",\"title\":\"Tea Cup\",\"price\":\"99.00\",\"num\":\"1\",\"is_delivery\":true}]}";

    private Application app;

    /**
     * Starts the server before each test, so open() and the tests can register answers.
     */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShopTestServer.start();
    }

    private SubmitOrderActivity open(String address) throws Exception {
        return open(address, ORDER);
    }

    private SubmitOrderActivity open(String address, String order) throws Exception {
        // A null address leaves the address key out entirely. A non-null address is inserted as
        // raw text, so a caller can close the object and add sibling keys after it, as the
        // cross-border test does with cross_border.
        ShopTestServer.answer("/v1/trade/order/confirm", "{\"is_hidden_address\":\"0\",\"address_modify_enable\":true,"
                + (address == null ? "" : "\"address\":" + address + ",")
                + "\"customer_account\":{\"balance\":\"0\",\"bupiao\":\"0\",\"integral\":\"0\"},\"payments\":[{\"payment_id\":\"1\"},{\"payment_id\":\"2\"}],\"price\":{\"pay_price\":\"99.00\"},"
                + "\"orders\":[" + order + "]}");
        // Robolectric records the route's start instead of launching it; the recorded intent, with
        // buy_type and buy_product, is then taken from the application's shadow and built by hand.
        ARouter.getInstance().build("/order/SubmitOrderActivity").withString("buy_type", "1")
                .withString("buy_product", "{\"product_id\":\"5\",\"num\":\"1\"}").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final SubmitOrderActivity page = Robolectric.buildActivity(SubmitOrderActivity.class, intent).setup().get();
        // The list is laid out on every poll so that rows bound from the reply exist before
        // rl_alipay is looked up; finding that row is the ready signal.
        waitUntil("the confirmed order", () -> {
            layout(page.findViewById(R.id.recyclerView));
            return page.findViewById(R.id.rl_alipay) != null;
        });
        return page;
    }

    @Test
    public void submitsWithTheAddressAndAlipayAnswersUnpaid() throws Exception {
        // The expected address line joins province, city, area and address with single spaces:
        // "Zhejiang", "Hangzhou", "Xihu", "1 Lake Rd" become "Zhejiang Hangzhou Xihu 1 Lake Rd".
        final SubmitOrderActivity page = open("{\"address_id\":\"12\",\"full_name\":\"Li Lei\",\"mobile\":\"13800000000\","
                + "\"province\":\"Zhejiang\",\"city\":\"Hangzhou\",\"area\":\"Xihu\",\"address\":\"1 Lake Rd\"}");
        assertEquals("收货人：Li Lei", ((TextView) page.findViewById(R.id.address_user_name)).getText().toString());
        assertEquals("Zhejiang Hangzhou Xihu 1 Lake Rd", ((TextView) page.findViewById(R.id.address)).getText().toString());
        // On a phone-sized window the title bar leaves the rows their room: scrolled down, the pay row is on screen.
        View root = page.getWindow().getDecorView();
        // Three passes at 1080x1920. Pass 0 lays out at the top, pass 1 first scrolls the list
        // down by 3000px, and pass 2 lays out once more after the scroll.
        for (int pass = 0; pass < 3; pass++) {
            if (pass == 1) {
                page.findViewById(R.id.recyclerView).scrollBy(0, 3000);
            }
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
        }
        View payRow = page.findViewById(R.id.rl_alipay);
        View submit = page.findViewById(R.id.submit_order_btn);
        int[] pay = new int[2];
        int[] bar = new int[2];
        payRow.getLocationInWindow(pay);
        submit.getLocationInWindow(bar);
        // The pay row must lie wholly between the window top (pay[1] >= 0) and the top of the
        // submit bar, so the bar does not cover it.
        assertTrue(payRow.isShown() && payRow.getHeight() > 0 && pay[1] >= 0 && pay[1] + payRow.getHeight() <= bar[1]);
        // The submit bar must end within the 1920px height used for layout above.
        assertTrue(submit.isShown() && submit.getHeight() > 0 && bar[1] + submit.getHeight() <= 1920);

        // The create answer is registered only now, after the screen is open. Its payment_id "1"
        // matches the first entry of the confirm reply's payments and the Alipay box ticked next.
        ShopTestServer.answer("/v1/trade/order/create", "{\"pay_status\":false,\"payment_id\":\"1\",\"trade_no\":\"T1\","
                + "\"pay_param\":{\"request_url\":\"app_id=1&biz_content=x\"}}");
        ((CheckBox) page.findViewById(R.id.checkBox_zfb)).setChecked(true);
        page.findViewById(R.id.submit_order_btn).performClick();

        // Finishing is taken as the sign that the pay result was handled; the toast and the next
        // intent are read only after it.
        waitUntil("the unpaid answer", () -> page.isFinishing());
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomerOrderActivity.class.getName(), next.getComponent().getClassName());
        // The order list is expected to receive position as the string "1", not as an int extra.
        assertEquals("1", next.getStringExtra("position"));
        String create = ShopTestServer.request("/v1/trade/order/create");
        assertNotNull(create);
    }

    /**
     * Checks that each product of one shop gets its own full-width row with a visible title.
     */
    @Test
    public void eachProductOfAShopHasItsRow() throws Exception {
        // Appends a second product (quantity 2 at 59.00) by replacing the end of the products
        // array; the confirm reply still says pay_price 99.00, which these assertions never read.
        String two = ORDER.replace("}]}", "},{\"product_id\":\"6\",\"product_main_id\":\"6\",\"title\":\"Tea Pot\",\"price\":\"59.00\",\"num\":\"2\",\"is_delivery\":true}]}");
        final SubmitOrderActivity page = open("{\"address_id\":\"12\",\"full_name\":\"Li Lei\",\"mobile\":\"13800000000\"}", two);
        android.view.ViewGroup goods = page.findViewById(R.id.ll_goods_container);
        assertEquals(2, goods.getChildCount());
        for (int i = 0; i < 2; i++) {
            View title = goods.getChildAt(i).findViewById(R.id.tv_title);
            // Each row must be as wide as ll_goods_container and show a title of non-zero width.
            assertTrue("product row " + i + " has its width", goods.getChildAt(i).getWidth() == goods.getWidth() && title.isShown() && title.getWidth() > 0);
        }
        // Rows follow the order of the products array, so the second row is the added Tea Pot.
        assertEquals("Tea Pot", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aCrossBorderOrderShowsItsCustomsRow() throws Exception {
        // The argument closes the address object and then adds cross_border "1" as a key of the
        // confirm reply itself, relying on open() inserting the address text raw.
        final SubmitOrderActivity page = open("{\"address_id\":\"12\",\"full_name\":\"Li Lei\",\"mobile\":\"13800000000\"},\"cross_border\":\"1\"");
        assertEquals("新增实名认证", ((TextView) page.findViewById(R.id.cross_border_name)).getText().toString());
        assertEquals("购买直邮商品需要提供收货人身份证信息", ((TextView) page.findViewById(R.id.cross_border_identity_card)).getText().toString());
    }

    @Test
    public void weChatNotInstalledLeavesTheOrderUnpaid() throws Exception {
        // This test pays with WeChat: payment_id "2", a reply carrying app_id and prepay_id, and
        // the WeChat box ticked. The test expects the screen to report that WeChat is missing and
        // still finish into the order list.
        final SubmitOrderActivity page = open("{\"address_id\":\"12\",\"full_name\":\"Li Lei\",\"mobile\":\"13800000000\"}");
        ShopTestServer.answer("/v1/trade/order/create", "{\"pay_status\":false,\"payment_id\":\"2\",\"trade_no\":\"T2\","
                + "\"pay_param\":{\"app_id\":\"wx1\",\"prepay_id\":\"p1\"}}");
        ((CheckBox) page.findViewById(R.id.checkBox_wx)).setChecked(true);
        page.findViewById(R.id.submit_order_btn).performClick();

        waitUntil("the unpaid answer", () -> page.isFinishing());
        // showedToast searches every toast shown, so a later toast cannot hide this one.
        assertTrue(ShadowToast.showedToast("检测到当前设备没有安装微信"));
        assertEquals(CustomerOrderActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInvoiceUncheckedIsNotSentWithTheOrder() throws Exception {
        // Adds invoice_type and an invoiceBean to the seller object, and the invoice checkbox is
        // expected to start checked.
        String withInvoice = ORDER.replace("\"store_name\":\"Shop Seven\"}", "\"store_name\":\"Shop Seven\",\"invoice_type\":[\"1\"],"
                + "\"invoiceBean\":{\"name_type\":\"1\",\"type\":\"1\",\"name\":\"Invoice Head\"}}");
        final SubmitOrderActivity page = open("{\"address_id\":\"12\",\"full_name\":\"Li Lei\",\"mobile\":\"13800000000\"}", withInvoice);
        CheckBox invoice = page.findViewById(R.id.checkBox_invoice);
        assertTrue(invoice.isChecked());
        // Unchecking the box must keep the invoice out of the create request; the check looks for
        // the invoice name in the raw body.
        invoice.setChecked(false);
        ShopTestServer.answer("/v1/trade/order/create", "{\"pay_status\":false,\"payment_id\":\"1\",\"trade_no\":\"T3\","
                + "\"pay_param\":{\"request_url\":\"app_id=1&biz_content=x\"}}");
        ((CheckBox) page.findViewById(R.id.checkBox_zfb)).setChecked(true);
        page.findViewById(R.id.submit_order_btn).performClick();

        waitUntil("the order request", () -> ShopTestServer.body("/v1/trade/order/create") != null);
        assertFalse(ShopTestServer.body("/v1/trade/order/create").contains("Invoice Head"));
    }

    @Test
    public void withoutAnAddressNothingIsCreated() throws Exception {
        // No address is given, so the screen shows its prompt to choose one. The refusal happens
        // within the click, so the toast is read without waiting, and the create path must never
        // have been requested.
        final SubmitOrderActivity page = open(null);
        assertEquals("请选择收货地址", ((TextView) page.findViewById(R.id.choose_address_text)).getText().toString());
        ((CheckBox) page.findViewById(R.id.checkBox_zfb)).setChecked(true);
        page.findViewById(R.id.submit_order_btn).performClick();

        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        assertNull(ShopTestServer.request("/v1/trade/order/create"));
    }
}
