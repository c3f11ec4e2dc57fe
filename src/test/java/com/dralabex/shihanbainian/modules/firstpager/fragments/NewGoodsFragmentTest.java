/*
 * Hosts NewGoodsFragment in a bare FragmentActivity and calls showNewGoodDiscount directly with
 * promotions parsed by Gson, so the test decides what the page shows instead of the network. After
 * each call the checks read the fragment's tabLayout: its tab count and whether it is visible. The
 * second test feeds two loads in a row, to show that the visibility set by one load does not stick
 * when the next load needs the tabs.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dralabex.baselibrary.bean.firstpager.NewGoodDiscountBean;
import com.dralabex.shihanbainian.ShopTestServer;
import com.dralabex.shihanbainian.start.StartApp;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 特惠 page of the home tabs: a promotion without ads still builds its type tabs, and the
 * tabs come back when a refresh brings several types after a load with one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class NewGoodsFragmentTest {

    /**
     * Parses only the DataBean part of a response, the shape showNewGoodDiscount takes.
     */
    private static NewGoodDiscountBean.DataBean promotion(String json) {
        return new Gson().fromJson(json, NewGoodDiscountBean.DataBean.class);
    }

    private NewGoodsFragment open() throws Exception {
        // The page's own first request is not answered; the promotions are handed in below.
        ShopTestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NewGoodsFragment fragment = new NewGoodsFragment();
        // commitNow attaches the fragment synchronously, and idling the main looper runs anything
        // queued meanwhile, before the test calls into it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void aPromotionWithoutAdsShowsItsTypes() throws Exception {
        NewGoodsFragment fragment = open();
        // No ads and two types: the tab bar must still hold both tabs and be visible.
        fragment.showNewGoodDiscount(promotion("{\"sh_ads\":[],\"sh_types\":[{\"sh_id\":\"1\",\"sh_name\":\"美妆\"},"
                + "{\"sh_id\":\"2\",\"sh_name\":\"家居\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = fragment.tabLayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void aRefreshWithSeveralTypesShowsTheTabsAgain() throws Exception {
        NewGoodsFragment fragment = open();
        // With ads and a single type, the tab bar is expected to be gone. The second load then
        // brings two types and must make it visible again.
        fragment.showNewGoodDiscount(promotion("{\"sh_ads\":[{\"sh_image\":\"http://127.0.0.1:9/a.png\"}],\"sh_types\":[{\"sh_id\":\"1\",\"sh_name\":\"美妆\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.tabLayout.getVisibility());

        fragment.showNewGoodDiscount(promotion("{\"sh_ads\":[{\"sh_image\":\"http://127.0.0.1:9/a.png\"}],\"sh_types\":[{\"sh_id\":\"1\",\"sh_name\":\"美妆\"},"
                + "{\"sh_id\":\"2\",\"sh_name\":\"家居\"}]}"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, fragment.tabLayout.getVisibility());
    }
}
