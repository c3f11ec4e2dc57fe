/*
 * Builds a plain activity, parses spec data with one attribute holding a single option and one
 * child product, and opens the purchase spec dialog with a callback that records its arguments.
 * The test then presses the cart button and expects the record "0:12:1": key 0, child product id
 * 12 and quantity 1. Native graphics mode makes layout and text measuring inside the dialog use
 * real graphics.
 */
package com.dralabex.shihanbainian.modules.purchase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.purchase.widget.PurchaseSkuDialog;
import com.dralabex.shihanbainian.start.StartApp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The purchase spec dialog at the default screen: a product's sole spec comes chosen (its row is
 * laid out), so 加入购物车 hands that child product on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PurchaseSkuDialogTest {

    @Test
    public void aSoleSpecComesChosenSoTheCartTakesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The child product's sku_code equals the only option_id, 1201.
        ProductSpecificationData data = new Gson().fromJson("{\"price\":\"258.00\",\"image\":\"\",\"grand_total_num\":\"1\","
                + "\"sale_tip_text\":\"1件起购\",\"more_step_price_text\":\"满10件享9折\",\"attributes\":[{\"label\":\"规格\","
                + "\"options\":[{\"option_id\":\"1201\",\"title\":\"250g\",\"image\":\"\"}]}],"
                + "\"step_prices\":[{\"num_text\":\"1件起\",\"price_text\":\"258.00\"}],"
                + "\"child_products\":[{\"product_id\":\"12\",\"sku_code\":\"1201\",\"price\":\"258.00\",\"image\":\"\"}]}",
                ProductSpecificationData.class);
        final StringBuilder picked = new StringBuilder();
        // The callback records key, product id and quantity joined by colons; the dialog argument
        // d is left out of the record.
        PurchaseSkuDialog dialog = new PurchaseSkuDialog(activity, data, (d, key, productId, num) -> picked.append(key).append(':').append(productId).append(':').append(num));
        dialog.show();
        // Runs the tasks that showing the dialog posted, so the spec row is laid out before the
        // cart button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.dialog_purchase_sku_cart).performClick();
        // A single record means the callback ran once, with product 12 and quantity 1.
        assertEquals("0:12:1", picked.toString());
    }
}
