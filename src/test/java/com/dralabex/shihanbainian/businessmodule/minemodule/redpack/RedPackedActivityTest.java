/*
 * Opens the red packet screen through its ARouter path and serves a balance together with one
 * income record. It waits until the record's reason appears in the list, then checks how the
 * balance is shown in the balance text.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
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
 * Red packets (/mine/gongzhubi): the balance and the income records from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class RedPackedActivityTest {

    @Test
    public void showsTheBalanceAndTheIncome() throws Exception {
        ShopTestServer.start();
        // sh_bupiao is "12.5" while the screen must show "12.50", so the balance is written with
        // two decimal places and not copied as given. The record's own amount, "+12.50", is a
        // separate field.
        ShopTestServer.answer("/1/customer/get_bupiao_obtain_list", "{\"sh_bupiao\":\"12.5\",\"sh_total_rows\":\"1\",\"sh_items\":["
                + "{\"sh_id\":\"3\",\"sh_amount\":\"+12.50\",\"sh_create_at\":\"2026-01-06\",\"sh_type_reason\":\"签到奖励\",\"sh_page_type\":\"1\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/mine/gongzhubi").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final RedPackedActivity page = Robolectric.buildActivity(RedPackedActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        // The wait is on the record's reason and not on the balance. Both come from one answer, so
        // once the record shows, the balance is read without a wait of its own.
        waitUntil("the income record", () -> {
            layout(root);
            return findText(root, "签到奖励") != null;
        });
        // tv_red_pack_num is the same id the balance screen's test reads its balance from.
        assertEquals("12.50", ((TextView) page.findViewById(R.id.tv_red_pack_num)).getText().toString());
    }
}
