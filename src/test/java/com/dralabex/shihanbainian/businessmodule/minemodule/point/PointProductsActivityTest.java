/*
 * Builds the point products screen from a plain intent, serves an empty first page, and waits
 * until the tv_tip view exists and is shown.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import static com.dralabex.makermodule.MakerTestServer.layout;
import static com.dralabex.makermodule.MakerTestServer.waitUntil;

import android.content.Intent;
import android.view.View;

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
 * Point products (PointProductsActivity): a first page without products shows the no-results view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class PointProductsActivityTest {

    @Test
    public void anEmptyFirstPageShowsTheNoResultsView() throws Exception {
        ShopTestServer.start();
        // The sh_products array is present but empty; this is the case under test, not a missing
        // array.
        ShopTestServer.answer("/api/product/integral_list", "{\"sh_products\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointProductsActivity.class);
        // The intent carries no extras, so the screen must load its first page with its own
        // defaults.
        final PointProductsActivity page = Robolectric.buildActivity(PointProductsActivity.class, intent).setup().get();
        final View root = page.getWindow().getDecorView();
        waitUntil("the no-results view", () -> {
            layout(root);
            // The view is looked up on every poll, so a tip that is added or inflated only after
            // the answer arrives is still found; it must also be shown and not merely present.
            View empty = page.findViewById(R.id.tv_tip);
            return empty != null && empty.isShown();
        });
    }
}
