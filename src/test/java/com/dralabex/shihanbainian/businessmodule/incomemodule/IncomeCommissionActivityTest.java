/*
 * Opens IncomeCommissionActivity against a local server whose profits list answer has no orders.
 * It waits until the empty-state tip is shown with its message.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import static com.dralabex.makermodule.MakerTestServer.waitUntil;

import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Commission orders (/income/IncomeCommissionActivity): the first page of v1/vip/profits/list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class IncomeCommissionActivityTest {

    @Test
    public void aFirstPageWithoutOrdersShowsTheEmptyView() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // The answer carries all_profit and the selectors, but no order list, and head_selector is
        // empty.
        server.answer("/v1/vip/profits/list", "{\"code\":0,\"msg\":\"ok\",\"data\":{\"all_profit\":\"0.00\","
                + "\"selector\":{\"time_type\":[{\"name\":\"全部\",\"val\":\"0\",\"type\":\"time_type\"}],"
                + "\"profit_type\":[{\"name\":\"分享\",\"val\":\"1\",\"type\":\"profit_type\"}]},"
                + "\"head_selector\":{\"head_selector\":[]}}}");

        IncomeCommissionActivity page = Robolectric.buildActivity(IncomeCommissionActivity.class).setup().get();
        waitUntil("the empty view", () -> {
            // The tip is looked up again on each poll and null-checked, since it can be missing
            // until the empty view is in place. isShown also requires every parent to be visible.
            TextView tip = page.findViewById(com.dralabex.shihanbainian.R.id.tv_tip);
            return tip != null && tip.isShown() && "您还没有收益订单哦，快快去赚钱吧".equals(tip.getText().toString());
        });
    }
}
