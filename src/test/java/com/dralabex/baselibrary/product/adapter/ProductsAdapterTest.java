/*
 * Binds ProductBean objects parsed by Gson through ProductsAdapter into a RecyclerView, then reads
 * the bound row views by id. Rows exist only after an explicit measure and layout at a fixed 1080
 * by 4000 size, since nothing draws here; getChildAt then returns them in adapter order. One test
 * maps the fields of an in-stock and a sold-out item to their views. The other checks that a
 * reused row drops the sold-out mark when rebound to an item whose stock is an empty string.
 */
package com.dralabex.baselibrary.product.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselibrary.R;
import com.dralabex.baselibrary.product.bean.ProductBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Product list (gather goods, respecter tab): a product from the server's JSON is bound into a
 * list row with its title, line price, tags, sold-out mark and commission.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProductsAdapterTest {

    @Test
    public void bindsAProductRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductBean onSale = new Gson().fromJson("{\"product_id\":\"11\",\"title\":\"面霜\",\"stock\":\"5\","
                + "\"commission\":\"3.20\",\"is_new\":true,"
                + "\"tags\":[{\"type\":\"5\",\"name\":\"金币抵扣\"},{\"type\":\"3\",\"name\":\"满99减10\"}],"
                + "\"price_object\":{\"price\":\"99.00\",\"line_price\":\"129.00\",\"line_price_type\":\"1\"}}", ProductBean.class);
        // Stock "0" with no commission, tags or price object: the row should show the sold-out
        // mark and hide the earn layout.
        ProductBean soldOut = new Gson().fromJson("{\"product_id\":\"12\",\"title\":\"精华\",\"stock\":\"0\"}", ProductBean.class);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ProductsAdapter adapter = new ProductsAdapter(true, 0);
        list.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(onSale, soldOut));
        activity.setContentView(list);
        // The exact specs give the list a fixed size, so one layout pass creates both rows that
        // are read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View row = list.getChildAt(0);
        assertEquals("面霜", text(row, R.id.item_product_name));
        // The row shows the line price from price_object with a yuan sign in front, not the sale
        // price 99.00.
        assertEquals("¥129.00", text(row, R.id.item_product_price_line));
        assertEquals("金币抵扣", text(row, R.id.item_product_tag_gold));
        assertEquals("满99减10", text(row, R.id.item_product_tag_reduce));
        // Only two tags are given, and they land in the gold and reduce views, so the gift view is
        // expected hidden.
        assertEquals(View.GONE, row.findViewById(R.id.item_product_tag_gift).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_product_tag_new).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.item_product_shouqing).getVisibility());
        assertEquals("3.20", text(row, R.id.item_product_earn));
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_product_earn_layout).getVisibility());

        View soldRow = list.getChildAt(1);
        assertEquals(View.VISIBLE, soldRow.findViewById(R.id.item_product_shouqing).getVisibility());
        assertEquals(View.GONE, soldRow.findViewById(R.id.item_product_earn_layout).getVisibility());
    }

    @Test
    public void clearsTheSoldOutMarkWhenARowIsReused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProductBean soldOut = new Gson().fromJson("{\"product_id\":\"12\",\"title\":\"精华\",\"stock\":\"0\"}", ProductBean.class);
        // An empty stock string, unlike "0", must not count as sold out.
        ProductBean noStockText = new Gson().fromJson("{\"product_id\":\"13\",\"title\":\"乳液\",\"stock\":\"\"}", ProductBean.class);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        ProductsAdapter adapter = new ProductsAdapter(true, 0);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setNewData(Arrays.asList(soldOut));
        layout(list);
        View row = list.getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_product_shouqing).getVisibility());

        adapter.setNewData(Arrays.asList(noStockText));
        layout(list);
        // The same view instance after the new data proves the row was reused. So the sold-out
        // visibility checked below must have been reset by binding, not by inflating a fresh row.
        assertEquals(row, list.getChildAt(0));
        assertEquals("乳液", text(row, R.id.item_product_name));
        assertEquals(View.GONE, row.findViewById(R.id.item_product_shouqing).getVisibility());
    }

    /**
     * Repeats the fixed-size measure and layout so the RecyclerView binds again after setNewData.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
