/*
 * Builds a product from JSON with stock 10, purchase limit 2 and one colour option, and opens
 * SkuSelectDialog on it. Typing 9 into the quantity field should leave 2 there. The left button
 * then reports child product 51 with quantity 2 through the callback. The class runs in native
 * graphics mode, so the dialog is drawn with real rendering.
 */
package com.dralabex.shihanbainian.modules.goods.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The product's spec dialog: a quantity typed past the purchase limit is cut to the limit, and
 * that quantity goes on to the cart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkuSelectDialogTest {

    @Test
    public void aQuantityTypedPastTheLimitIsCutToTheLimit() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Option 501 and the child's sku_code 501 match, and the callback is expected to report
        // that child's id, 51. limit_num 2 is below stock 10, so the limit rather than the stock
        // caps the quantity.
        CommodityDetailData data = new Gson().fromJson("{\"product_id\":\"5\",\"title\":\"不锈钢保温杯\",\"stock\":\"10\","
                + "\"limit_num\":\"2\",\"activity_type\":\"1\",\"product_type\":\"1\",\"images\":[\"\"],"
                + "\"attributes\":[{\"label\":\"颜色\",\"options\":[{\"option_id\":\"501\",\"title\":\"白色\",\"image\":\"\"}]}],"
                + "\"child_products\":[{\"product_id\":\"51\",\"sku_code\":\"501\",\"stock\":\"10\",\"price\":\"59.00\",\"image\":\"\"}]}",
                CommodityDetailData.class);
        final StringBuilder picked = new StringBuilder();
        SkuSelectDialog dialog = new SkuSelectDialog(activity, data, 2);
        // The callback appends productId:buyNum, so a single call with child 51 and quantity 2
        // gives 51:2.
        dialog.setSkuSelectCallBack((productId, skus, buyNum, type, couponCode, couponId, couponName) ->
                picked.append(productId).append(':').append(buyNum));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        EditText num = dialog.findViewById(R.id.et_num);
        // 9 exceeds limit_num 2. The field already reads 2 right after setText, so the cut happens
        // as the text changes, not on confirm.
        num.setText("9");
        assertEquals("2", num.getText().toString());
        dialog.findViewById(R.id.left_button).performClick();
        assertEquals("51:2", picked.toString());
    }
}
