/*
 * Opens the points screen through its ARouter path in two runs against the test server. The first
 * run checks that the integral value reaches the total text, and that the expiring-points note
 * reaches the validity text word for word. The second run serves one navigation group with no
 * image and no ads, and waits until the group list holds exactly one row.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
 * Points (/point/PointActivity): the point total and the expiring points from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class PointActivityTest {

    @Test
    public void showsTheTotalAndTheExpiringPoints() throws Exception {
        ShopTestServer.start();
        // This answer has no nav_list, so the run covers only the total and the expiry text.
        ShopTestServer.answer("/v1/integral/customer/index", "{\"integral\":\"1200\",\"integral_expiring\":\"300积分将于月底过期\"}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/point/PointActivity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final PointActivity page = Robolectric.buildActivity(PointActivity.class, intent).setup().get();
        final TextView total = page.findViewById(R.id.point_main_total);
        // contentEquals compares against the CharSequence itself, so styled or non-String text
        // still matches "1200".
        waitUntil("the point total", () -> "1200".contentEquals(total.getText()));
        // Read with no wait of its own: both fields come from the same answer, so once the total
        // is filled the validity text is expected to be filled too.
        assertEquals("300积分将于月底过期", ((TextView) page.findViewById(R.id.point_main_validity_text)).getText().toString());
    }

    @Test
    public void aGroupWithoutAdsIsShownAsARow() throws Exception {
        ShopTestServer.start();
        // group_image is empty and ad_list has no entries; such a group must still count as a row.
        ShopTestServer.answer("/v1/integral/customer/index", "{\"integral\":\"1200\",\"nav_list\":[{\"group_image\":\"\",\"ad_list\":[]}]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/point/PointActivity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        final PointActivity page = Robolectric.buildActivity(PointActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        final RecyclerView groups = page.findViewById(R.id.point_main_recycler);
        // The root is laid out on each poll so the RecyclerView has created its child views.
        // Exactly one child is required, so a group that is dropped, or one spread over several
        // rows, fails.
        waitUntil("the group's row", () -> {
            layout(root);
            return groups.getChildCount() == 1;
        });
    }
}
