/*
 * Checks that HomeGoodsRecyclerAdapter resets a row's sold-out mark when the row is bound to a
 * different product. The adapter sits in a RecyclerView on a bare Activity. Products are parsed
 * from JSON with Gson, and the second product's JSON has no stock key at all.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.start.StartApp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The home feed's product card: a row that showed a sold-out product and is bound again to a
 * product without a stock figure drops the sold-out mark.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class HomeGoodsRecyclerAdapterTest {

    @Test
    public void aRowReboundToAProductWithoutStockDropsTheSoldOutMark() {
        // A plain Activity with the RecyclerView as its only content gives the adapter a host
        // without any of the app's own screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeGoodsRecyclerAdapter adapter = new HomeGoodsRecyclerAdapter();
        list.setAdapter(adapter);
        activity.setContentView(list);

        // stock "0" marks the product sold out, so the sold-out view ll_shouqing must be visible
        // on the first row.
        adapter.setNewData(Collections.singletonList(new Gson().fromJson(
                "{\"product_id\":\"11\",\"title\":\"保温杯\",\"stock\":\"0\"}", ProductHomeMessage.class)));
        layout(list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ll_shouqing).getVisibility());

        // setNewData replaces the whole list with a product that has no stock field. Position 0 is
        // bound again, and the binding itself must hide ll_shouqing, which the previous bind had
        // made visible.
        adapter.setNewData(Collections.singletonList(new Gson().fromJson(
                "{\"product_id\":\"12\",\"title\":\"茶杯\"}", ProductHomeMessage.class)));
        layout(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ll_shouqing).getVisibility());
    }

    /**
     * Measures and lays out the list at 1080 by 4000, so the RecyclerView creates and binds its
     * rows. Before this, getChildAt(0) has no row to return.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
