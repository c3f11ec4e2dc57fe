/*
 * Builds IncomeActivity against a new LocalApiServer in each test and checks how the profit detail
 * answer is shown. One test covers profit strings that are empty. One checks that the total-profit
 * help dialog survives the activity being recreated. One taps the ratio bar before any data has
 * arrived. Each test stores the base URL and a customer id, then calls configNetServiceEnv before
 * building the activity.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Income overview (/income/incomeActitivty): product and profit-type shares from the server; the
 * total-profit help stays open when the screen is made again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class IncomeActivityTest {

    @Test
    public void emptyProfitStringsCountAsZero() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // One product value and the bind profit are empty strings, next to "0" and "100.00"
        // values. Share is the only non-zero profit type, so the pie's description is expected to
        // show its title.
        server.answer("/v1/vip/profit/detail/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"total_profits\":\"100.00\",\"settle_profits\":\"60.00\",\"wait_settle_profits\":\"40.00\","
                + "\"product_profits\":{\"title\":\"商品收益\",\"list\":[{\"name\":\"普通商品\",\"val\":\"100.00\"},"
                + "{\"name\":\"权益商品\",\"val\":\"\"},{\"name\":\"其他商品\",\"val\":\"0\"}]},"
                + "\"profit_type\":{\"title\":\"收益类型\",\"share\":{\"title\":\"分享\",\"profits\":\"100.00\"},"
                + "\"bind\":{\"title\":\"绑定\",\"profits\":\"\"},\"platform\":{\"title\":\"平台\",\"profits\":\"0\"},"
                + "\"self_buy\":{\"title\":\"自购\",\"profits\":\"0\"}}}}");

        IncomeActivity page = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        final TextView desc = page.findViewById(R.id.income_main_pieview_desc);
        // Reaching this title shows that the empty strings did not stop the pie from being filled.
        waitUntil("the profit-type pie", () -> "分享".equals(desc.getText().toString()));
    }

    @Test
    public void theTotalProfitHelpStaysOpenWhenTheScreenIsMadeAgain() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // total_profits_popup supplies the help dialog's title and one content item. All amounts
        // are "0" and the product list is empty.
        server.answer("/v1/vip/profit/detail/get", "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"total_profits\":\"0\",\"settle_profits\":\"0\",\"wait_settle_profits\":\"0\","
                + "\"product_profits\":{\"title\":\"商品收益\",\"list\":[]},"
                + "\"total_profits_popup\":{\"title\":\"总收益说明\",\"content\":[{\"title\":\"总收益\",\"content\":\"已结算与待结算之和\"}]}}}");

        ActivityController<IncomeActivity> controller = Robolectric.buildActivity(IncomeActivity.class).setup();
        final IncomeActivity page = controller.get();
        final TextView total = page.findViewById(R.id.profit_main_total);
        // Waits for the total so the detail answer, including the popup text, has loaded before
        // the help is tapped.
        waitUntil("the total", () -> total.getText().length() > 0);
        page.findViewById(R.id.profit_main_total_help).performClick();
        // Runs the pending transaction so the dialog fragment is added to the fragment manager
        // before the activity is recreated.
        page.getSupportFragmentManager().executePendingTransactions();

        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under the tag "profit_total".
        IncomeActivity again = controller.recreate().get();
        DialogFragment dialog = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("profit_total");
        assertEquals("总收益说明", ((TextView) dialog.getView().findViewById(R.id.dialog_profit_title)).getText().toString());
        // The content rows only exist after a layout pass, so the dialog view is laid out before
        // its text is searched.
        layout(dialog.getView());
        assertNotNull(findText(dialog.getView(), "已结算与待结算之和"));
    }

    @Test
    public void aTapOnTheRatioBarBeforeItsDataKeepsTheScreen() throws Exception {
        LocalApiServer server = new LocalApiServer();
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        SPUtils.getInstance().put("customer_id", "42");
        NetEnvManager.configNetServiceEnv();
        // No answer is registered, so the tap below happens before any profit data exists.
        IncomeActivity page = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        page.findViewById(R.id.profit_lineratio_left).performClick();
        // Runs ButterKnife's re-enabling of clicks, which the next test's taps need.
        shadowOf(Looper.getMainLooper()).idle();
        // The activity must still be open after a tap on the ratio bar with no data behind it.
        assertEquals(false, page.isFinishing());
    }
}
