/*
 * Renders one home-page footer product through FooterPruductAdapter in a real RecyclerView. It
 * checks that the label image stays visible when the label's width is an empty string and its
 * height is 40. Gson builds the product from JSON, the list is laid out at a fixed 1080 by 1920 so
 * its first row is bound, and that row's iv_activity view is read.
 */
package com.dralabex.shihanbainian.modules.homepage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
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
 * The home page's footer products: a product whose label has an icon and a height but no width
 * is still shown with its label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class FooterPruductAdapterTest {

    @Test
    public void aLabelWithoutAWidthIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The empty sh_icon_width beside a numeric sh_icon_height of 40 is the case under test.
        // The label location is left_top.
        RecommendPagerBean.ShProduct product = new Gson().fromJson("{\"sh_id\":\"7\",\"sh_name\":\"面霜\","
                + "\"sh_show_price\":\"99.00\",\"sh_stock\":\"5\",\"sh_label\":{\"sh_icon\":\"http://127.0.0.1:9/l.png\","
                + "\"sh_icon_height\":\"40\",\"sh_icon_width\":\"\",\"sh_location\":\"left_top\"}}", RecommendPagerBean.ShProduct.class);

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        FooterPruductAdapter adapter = new FooterPruductAdapter();
        list.setAdapter(adapter);
        adapter.setNewData(Collections.singletonList(product));
        activity.setContentView(list);
        // Measuring and laying out by hand with exact specs is what makes the RecyclerView create
        // and bind its first row. Without it, getChildAt(0) would have no row to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // Child 0 is the row of the single product set on the adapter.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_activity).getVisibility());
    }
}
