/*
 * Opens the followed-shops screen through its ARouter path and answers the favourite-sellers
 * request with a JSON null body. It then waits until the text saying that no shop is followed is
 * found and visible.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.store;

import static com.dralabex.makermodule.MakerTestServer.findText;
import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Followed shops (/seller/detail): a successful answer without a list says that no shop is followed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class StoreFavoriteActivityTest {

    @Test
    public void anAnswerWithoutDataShowsNoFollowedShop() throws Exception {
        ShopTestServer.start();
        // The body is the literal JSON null: an answer that carries no list at all. The test
        // expects this to end in the no-shop tip, just as an empty list would.
        ShopTestServer.answer("/1/customer/favorite_seller_items", "null");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/seller/detail").navigation(app);
        // Navigation only records the start; the recorded intent is then built into
        // StoreFavoriteActivity here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        final StoreFavoriteActivity page = Robolectric.buildActivity(StoreFavoriteActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the no-shop tip", () -> {
            layout(root);
            View tip = findText(root, "您还没有关注任何店铺");
            // The tip must be shown and not merely present, so a tip that is inflated but left
            // hidden keeps the wait going.
            return tip != null && tip.isShown();
        });
    }
}
