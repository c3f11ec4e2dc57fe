package com.dralabex.shihanbainian.modules.goods.activity;

import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.shihanbainian.start.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Material product detail by its route: the server's product (/v1/product/detail/get for the
 * route's id) shows its title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class MaterialDetailActivityTest {

    @Test
    public void showsAProductThatHasNoSeller() throws Exception {
        CommodityDetailActivityTest.openDetail(new LocalApiServer(), "/goods/MaterialDetailActivity", MaterialDetailActivity.class, "", "不锈钢保温杯");
    }
}
