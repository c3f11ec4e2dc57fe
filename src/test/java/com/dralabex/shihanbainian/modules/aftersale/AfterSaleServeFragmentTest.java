/*
 * Drives the after-sale serve list and refund detail fragments, each shown in the baselibrary
 * FragmentHostActivity through host(). The first test lists one request row and checks its texts
 * and the list query. It then taps the row and builds the started detail host, checking its title
 * and the refund_no it asked for. The second test opens the detail directly with buttons enabled,
 * confirms a cancel reason in the dialog, and checks the JSON body of the deal request.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.base.FragmentHostActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * After-sale serve list (/aftersale/AfterSaleServeFragment in its host): a return request row with
 * its status and receive status; tapping it opens the refund detail (/aftersale/RefundDetailsFragment)
 * for that refund number, which shows the server's detail; the reason typed to cancel a request
 * awaiting shipment goes to the server as a refusal.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class AfterSaleServeFragmentTest {

    @Test
    public void listsRequestsAndOpensTheRefundDetail() throws Exception {
        ShopTestServer.start();
        // status_map has the single key 10, and refund_list holds one return request, R100.
        ShopTestServer.answer("/v1/dealer/seller_refund/list/get", "{\"status_map\":{\"10\":\"全部\"},\"refund_list\":[{"
                + "\"order_id\":\"41\",\"refund_no\":\"R100\",\"refund_type\":\"1\",\"refund_type_desc\":\"退货退款\","
                + "\"refund_status_desc\":\"待商家处理\",\"receive_status_desc\":\"已收到货\",\"refund_reason\":\"尺码不合适\"}]}");
        // top_arr's title is what the detail page is expected to show once it has loaded.
        ShopTestServer.answer("/v1/dealer/seller_refund/detail/get", "{\"refund_no\":\"R100\",\"refund_type\":\"1\","
                + "\"top_arr\":{\"title\":\"等待商家处理\",\"description\":\"商家将在48小时内处理\"}}");
        Application app = RuntimeEnvironment.getApplication();

        FragmentHostActivity list = host((Fragment) ARouter.getInstance().build("/aftersale/AfterSaleServeFragment").navigation());
        final View root = list.getWindow().getDecorView();
        // The row is searched after every layout because it only exists once the list answer has
        // been bound.
        waitUntil("the request row", () -> {
            layout(root);
            // The row shows the refund number after a prefix, so the full text is matched.
            return findText(root, "退货编号 R100") != null;
        });
        assertEquals("待商家处理", ((TextView) root.findViewById(R.id.tv_order_status)).getText().toString());
        // tv_refund_type is expected to show the receive status, not the refund type.
        assertEquals("已收到货", ((TextView) root.findViewById(R.id.tv_refund_type)).getText().toString());
        assertEquals("尺码不合适", ((TextView) root.findViewById(R.id.tv_refund_reason)).getText().toString());
        // The list asks for the first page of 20 with status 10, which is also the only key in the
        // answer's status_map.
        assertTrue(ShopTestServer.request("/v1/dealer/seller_refund/list/get").contains("status=10&page=1&page_size=20"));

        // The tap starts the detail host from the application, so the intent is read from
        // shadowOf(app).
        root.findViewById(R.id.view_item).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the refund detail opens", next);
        FragmentHostActivity detail = Robolectric.buildActivity(FragmentHostActivity.class, next).setup().get();
        final View detailRoot = detail.getWindow().getDecorView();
        waitUntil("the refund detail", () -> findText(detailRoot, "等待商家处理") != null);
        // The page title for refund type 1 is checked alongside the server's title.
        assertNotNull(findText(detailRoot, "退货退款详情"));
        // The detail is requested with the refund number taken from the tapped row.
        assertTrue(ShopTestServer.request("/v1/dealer/seller_refund/detail/get").contains("refund_no=R100"));
    }

    @Test
    public void theReasonTypedToCancelARequestAwaitingShipmentIsSent() throws Exception {
        ShopTestServer.start();
        // Both buttons are enabled, and the test uses the wait-shipment cancel button that
        // tv_update shows.
        ShopTestServer.answer("/v1/dealer/seller_refund/detail/get", "{\"refund_no\":\"R100\",\"refund_type\":\"1\","
                + "\"button_arr\":{\"product_wait_shipment_cancel_btn\":\"1\",\"product_receive_confirm_btn\":\"1\"}}");
        ShopTestServer.answer("/v1/dealer/seller_refund/deal", "{}");
        // Opens the detail directly with refundNo, without going through the list.
        FragmentHostActivity detail = host((Fragment) ARouter.getInstance().build("/aftersale/RefundDetailsFragment")
                .withString("refundNo", "R100").navigation());
        final TextView cancel = detail.findViewById(R.id.tv_update);
        // The bottom button becomes visible only after the detail answer with button_arr has been
        // bound.
        waitUntil("the bottom button", () -> cancel.getVisibility() == View.VISIBLE);

        cancel.performClick();
        // The cancel tap opens a dialog with a remark field, and the dialog is taken as the latest
        // one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_after_sale_remark)).setText("买家已同意");
        dialog.findViewById(R.id.tv_after_sale_confirm).performClick();

        // The deal request is sent asynchronously, so the test polls for its recorded body.
        waitUntil("the deal request", () -> ShopTestServer.body("/v1/dealer/seller_refund/deal") != null);
        String deal = ShopTestServer.body("/v1/dealer/seller_refund/deal");
        // The body is passed as the assertion message, so a failure shows what was actually sent;
        // operate 2 marks a refusal carrying the typed reason.
        assertTrue(deal, deal.contains("\"operate\":\"2\""));
        assertTrue(deal, deal.contains("\"refuse_reason\":\"买家已同意\""));
    }

    /**
     * Uses the baselibrary FragmentHostActivity, which is not the one LoginActivityTest uses;
     * newIntent wraps the fragment and the host is built straight from that intent.
     */
    private static FragmentHostActivity host(Fragment fragment) {
        Intent intent = FragmentHostActivity.newIntent(RuntimeEnvironment.getApplication(), fragment);
        return Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
    }
}
