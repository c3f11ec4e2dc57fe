/*
 * Tests the payment screen reached through its ARouter route. Each test registers a payment info
 * reply, and a prepay reply where needed, then routes to the screen and builds the activity from
 * the captured intent. The first two tests wait for the payment rows, choose one, press pay and
 * wait for the result toast. The third takes the activity through destroy before posting a pay
 * result on RxBus, and checks that nothing is started.
 */
package com.dralabex.shihanbainian.modules.pay.activity;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Pay (/pay/PayActivity): the payment info with its ways, then Alipay; the Alipay stand-in answers
 * unpaid (6001), so the screen says the payment failed and closes without the success page; a
 * closed screen no longer acts on WeChat's pay results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class PayActivityTest {

    @Test
    public void showsTheWaysAndAlipayAnswersUnpaid() throws Exception {
        ShopTestServer.start();
        // Two payment_module entries, ids 1 and 2; the test expects their descriptions in ali_desc
        // and wechat_desc.
        ShopTestServer.answer("/v1/third_party/payment/get_payment_info", "{\"order_no\":\"P100\",\"should_pay_total\":\"25.50\","
                + "\"order_status\":\"0\",\"payment_module\":[{\"id\":\"1\",\"name\":\"支付宝\",\"description\":\"Alipay desc\"},"
                + "{\"id\":\"2\",\"name\":\"微信\",\"description\":\"WeChat desc\"}]}");
        // Registered up front because the Alipay prepay request is only made after the pay button
        // is pressed below.
        ShopTestServer.answer("/v1/third_party/payment/get_alipay_prepay", "{\"requestUrl\":\"app_id=1&biz_content=x\"}");
        Application app = RuntimeEnvironment.getApplication();
        // pay_amount is an int extra (2550), while the info reply gives should_pay_total as
        // "25.50"; neither value is asserted.
        ARouter.getInstance().build("/pay/PayActivity").withInt("pay_amount", 2550).withString("pay_order_no", "P100")
                .withString("channel", "mall").withString("redirect_url", "https://pay.done/").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final PayActivity page = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Both visibility and description text are required, so the wait ends only once the info
        // reply has been applied to the Alipay row.
        waitUntil("the payment ways", () -> page.findViewById(R.id.alipay_layout).getVisibility() == View.VISIBLE
                && "Alipay desc".contentEquals(((TextView) page.findViewById(R.id.ali_desc)).getText()));
        assertEquals("WeChat desc", ((TextView) page.findViewById(R.id.wechat_desc)).getText().toString());
        assertNotNull(ShopTestServer.request("/v1/third_party/payment/get_payment_info"));

        // idle() runs whatever the selection posted to the main looper, so the chosen way is in
        // effect before pay is pressed.
        page.findViewById(R.id.alipay_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.pay_btn).performClick();
        // Finishing is the signal that the unpaid result was handled; then the latest toast must
        // be the failed-payment text and no success activity may have started.
        waitUntil("the unpaid answer", page::isFinishing);
        assertEquals("支付失败，请重新支付", ShadowToast.getTextOfLatestToast());
        assertNull("no success page", shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void saysSoWhenTheWechatPrepayFails() throws Exception {
        ShopTestServer.start();
        // Only WeChat is offered, and no answer is registered for the WeChat prepay path, so that
        // request gets no usable reply.
        ShopTestServer.answer("/v1/third_party/payment/get_payment_info", "{\"order_no\":\"P101\",\"should_pay_total\":\"25.50\","
                + "\"order_status\":\"0\",\"payment_module\":[{\"id\":\"2\",\"name\":\"微信\",\"description\":\"WeChat desc\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/pay/PayActivity").withInt("pay_amount", 2550).withString("pay_order_no", "P101")
                .withString("channel", "mall").withString("redirect_url", "https://pay.done/").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final PayActivity page = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        waitUntil("the payment ways", () -> page.findViewById(R.id.rl_wxpay).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.rl_wxpay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.pay_btn).performClick();
        // Passes only when the WeChat prepay request was sent and the latest toast is the network
        // error text.
        waitUntil("the failed prepay", () -> ShopTestServer.request("/v1/third_party/payment/get_wx_prepay") != null
                && "网络异常，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aClosedScreenIgnoresLaterPayResults() throws Exception {
        ShopTestServer.start();
        // Empty payment_module and no amount extra, because this test needs only a screen that was
        // set up.
        ShopTestServer.answer("/v1/third_party/payment/get_payment_info", "{\"order_no\":\"P102\",\"order_status\":\"0\",\"payment_module\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/pay/PayActivity").withString("pay_order_no", "P102").navigation(app);
        // The activity goes through pause, stop and destroy before any result is posted, so any
        // subscription still live after destroy would react to the post below.
        PayActivity page = Robolectric.buildActivity(PayActivity.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy().get();
        // Posts "pay_success" under the "pay_result" tag, and then idles the main looper so
        // anything it posted to the main thread runs before the check.
        RxBus.$().post("pay_result", "pay_success");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no success page", shadowOf(page).getNextStartedActivity());
    }
}
