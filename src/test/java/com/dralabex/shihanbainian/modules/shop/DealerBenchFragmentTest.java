/*
 * Opens the dealer bench fragment inside a hosting activity and checks one tool cell against a
 * canned answer. The fragment is taken from the router by path and wrapped in
 * FragmentHostActivity's intent. The test waits, laying the window out on each try, until the
 * cell's title shows. It then taps the nearest clickable ancestor of that title and reads which
 * activity the tap started.
 */
package com.dralabex.shihanbainian.modules.shop;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Dealer bench (/shop/DealerBenchFragment in its host): a tool group's cells show their picture and
 * title, and a tap opens the cell's target.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class DealerBenchFragmentTest {

    @Test
    public void toolCellsShowAndOpenTheirTarget() throws Exception {
        // The shared shop test server is started statically; answer() then registers responses on
        // it by path.
        ShopTestServer.start();
        // One tool group, 经营工具, with one item whose img_url is empty and whose redirect_url is
        // sale_order; the picture view is still expected to exist.
        ShopTestServer.answer("/v1/dealer/index/get", "{\"shop_info\":{\"name\":\"小棠的小店\"},\"tools_adv\":[{\"title\":\"经营工具\","
                + "\"items\":[{\"newbie_title\":\"我的卖出\",\"classic_title\":\"我的卖出\",\"sub_title\":\"团队的订单\",\"img_url\":\"\",\"redirect_url\":\"sale_order\"}]}]}");
        Application app = RuntimeEnvironment.getApplication();
        // navigation() without a context returns the routed object itself, here the fragment
        // instance, instead of starting anything.
        Fragment bench = (Fragment) ARouter.getInstance().build("/shop/DealerBenchFragment").navigation();
        Intent intent = FragmentHostActivity.newIntent(app, bench);
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class, intent).setup().get();
        final View root = host.getWindow().getDecorView();
        // The layout runs inside the wait so the group's list binds its cells after the answer
        // arrives.
        waitUntil("the tool cell", () -> {
            layout(root);
            return findText(root, "我的卖出") != null;
        });
        assertNotNull(findText(root, "经营工具"));
        assertTrue(root.findViewById(R.id.item_dealer_bench_child_image) instanceof ImageView);

        View cell = findText(root, "我的卖出");
        // The title text is not itself clickable, so the loop climbs parents to the first view
        // that has a click listener; it assumes some ancestor has one.
        while (!cell.hasOnClickListeners()) {
            cell = (View) cell.getParent();
        }
        cell.performClick();
        // The started intent is read from the application's shadow, not the host activity's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the cell's target opens", next);
        // The redirect_url sale_order must resolve to this activity, named as a string here.
        assertEquals("com.dralabex.shihanbainian.modules.order.DealerSaleOrdersActivity", next.getComponent().getClassName());
    }
}
