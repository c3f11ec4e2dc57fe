/*
 * Starts the shared ShopTestServer, answers the consumer-card list path with one card and opens
 * MyConsumerCardActivity, then polls until that card's code appears in the window.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * My consumer cards (MyConsumerCardActivity): each card with its amount, code and state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MyConsumerCardActivityTest {

    @Test
    public void listsTheCards() throws Exception {
        ShopTestServer.start();
        // One card with amount 50.00, code 8800123 and status label 未使用. The assertions expect the
        // code shown with the 消费码： prefix and the amount with ¥.
        ShopTestServer.answer("/1/customer/get_consumer_card_list", "{\"sh_total_rows\":\"1\",\"sh_items\":[{\"sh_id\":\"4\","
                + "\"sh_amount\":\"50.00\",\"sh_code_num\":\"8800123\",\"sh_status\":\"0\",\"sh_status_label\":\"未使用\","
                + "\"sh_channel_name\":\"Tea House\"}]}");
        final MyConsumerCardActivity page = Robolectric.buildActivity(MyConsumerCardActivity.class).setup().get();
        final View root = page.getWindow().getDecorView();
        // The decor view is laid out again on each poll, so rows added after the response are
        // measured before their text is searched.
        waitUntil("the card", () -> {
            layout(root);
            return findText(root, "消费码：8800123") != null;
        });
        assertNotNull(findText(root, "¥50.00"));
        assertNotNull(findText(root, "未使用"));
    }
}
