/*
 * Wires the views of an inflated layout into the fields of a HomePageFragment2 and later releases
 * them, following ButterKnife's Unbinder contract. The constructor walks the layout once. For each
 * id it looks the view up under source, checks its class where one is given and stores it on the
 * fragment. unbind then drops the fragment reference and sets every one of those fields back to
 * null. The two methods share only the target field, which stays non-null from a finished
 * construction until the first unbind; both run on the UI thread, and unbind may run only once per
 * binding.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.FScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.dcloud.H51C58F39.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The fields written here are declared on HomePageFragment2 in the same package, so renaming,
 * removing or retyping one there means changing both its assignment in the constructor and its
 * null-out in unbind.
 */
public class HomePageFragment2_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and cleared at the start of unbind; null means the bindings have
   * already been released.
   */
  private HomePageFragment2 target;

  /**
   * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
   * quoted field when the id is absent under source or the view is not of the stated class.
   * Lookups run top to bottom, so a failure leaves the earlier fields set on the fragment: if
   * tv_kefu were missing, every field down to rl_scan_qr would already be assigned and the rest
   * would keep their previous values.
   */
  @UiThread
  public HomePageFragment2_ViewBinding(HomePageFragment2 target, View source) {
    this.target = target;

    // This id is read from io.dcloud.H51C58F39.R rather than com.dralabex.shihanbainian.R, as are
    // tv_kefu, rl_message, viewPager and iv_unread below. The layout inflated into source must use
    // the id from whichever R class is named on each line.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // The field n_scroll_view is filled from the id scrollView rather than an id of the same name,
    // and the view there must be an FScrollView for the type check to pass.
    target.n_scroll_view = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.scrollView, "field 'n_scroll_view'", FScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.advBanner = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.advBanner, "field 'advBanner'", Banner.class);
    target.ivFeature = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_feature, "field 'ivFeature'", ImageView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.brandViewPager = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.brandViewPager, "field 'brandViewPager'", ViewPager.class);
    target.llRecommendBrand = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_recommend_brand, "field 'llRecommendBrand'", LinearLayout.class);
    // findRequiredView without a class only checks that the id exists, so this field and the other
    // plain View fields take whatever view type the layout holds there.
    target.ll_recommend_brand_more = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_recommend_brand_more, "field 'll_recommend_brand_more'");
    target.tvRecommedBrand = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_recommed_brand, "field 'tvRecommedBrand'", TextView.class);
    target.tabLayout0 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tabLayout0, "field 'tabLayout0'", TabLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tabLayout1, "field 'tabLayout1'", TabLayout.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.timeRecyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hotRecyclerView, "field 'hotRecyclerView'", RecyclerView.class);
    target.concentrationRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.concentrationRecyclerView, "field 'concentrationRecyclerView'", RecyclerView.class);
    target.sh_temporaryRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.sh_temporaryRecyclerView, "field 'sh_temporaryRecyclerView'", RecyclerView.class);
    target.temporary_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.temporary_layout, "field 'temporary_layout'");
    target.ad_layout0 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_layout0, "field 'ad_layout0'");
    target.sh_adRecyclerView0_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.sh_adRecyclerView0_layout, "field 'sh_adRecyclerView0_layout'");
    target.sh_adRecyclerView0 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.sh_adRecyclerView0, "field 'sh_adRecyclerView0'", RecyclerView.class);
    // The view under ad_group_imageview must be a GifImageView from pl.droidsonroids.gif; a plain
    // ImageView would fail the type check.
    target.ad_group_imageview = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ad_group_imageview, "field 'ad_group_imageview'", GifImageView.class);
    // tvQr is bound as an ImageView, so the layout must hold an image view under tv_qr; the same
    // holds for tvKefu under tv_kefu below.
    target.tvQr = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_qr, "field 'tvQr'", ImageView.class);
    target.rl_scan_qr = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_scan_qr, "field 'rl_scan_qr'");
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.iv_back_top = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_back_top, "field 'iv_back_top'");
    target.rl_message = Utils.findRequiredView(source, R.id.rl_message, "field 'rl_message'");
    target.time_more_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_more_layout, "field 'time_more_layout'");
    target.selected_collection_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.selected_collection_layout, "field 'selected_collection_layout'");
    target.selected_collection_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.selected_collection_txt, "field 'selected_collection_txt'", TextView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rl_search = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_search, "field 'rl_search'");
    target.head_view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.head_view, "field 'head_view'");
    target.header = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.header, "field 'header'");
    target.fitsSystemWindowslayout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.fitsSystemWindowslayout, "field 'fitsSystemWindowslayout'");
    target.time_limited_listview_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_limited_listview_layout, "field 'time_limited_listview_layout'");
    target.time_limited_title = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_limited_title, "field 'time_limited_title'");
    target.time_limited_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_limited_layout, "field 'time_limited_layout'");
    // float_image is checked as an ImageView and banner_position as a TextView, so a wrong type in
    // the layout is caught here rather than at first use in the fragment.
    target.float_image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.float_image, "field 'float_image'", ImageView.class);
    target.banner_position = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.banner_position, "field 'banner_position'", TextView.class);
    target.parallax = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.parallax, "field 'parallax'");
    // tabLayout11 is a third TabLayout, apart from tabLayout0 and tabLayout1 above, and needs its
    // own id in the layout.
    target.tabLayout11 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tabLayout11, "field 'tabLayout11'", TabLayout.class);
    target.adGridLayoutLayout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.adGridLayoutLayout, "field 'adGridLayoutLayout'");
    target.adGridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.adGridLayout, "field 'adGridLayout'", GridLayout.class);
    // viewPager and brandViewPager are both ViewPager fields bound to different ids, so the layout
    // must contain two separate pagers.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.lable_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.lable_layout, "field 'lable_layout'");
    // hot0 through hot3 are four distinct TextViews; the layout needs all four ids, and a missing
    // one stops binding there.
    target.hot0 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hot0, "field 'hot0'", TextView.class);
    target.hot1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hot1, "field 'hot1'", TextView.class);
    target.hot2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hot2, "field 'hot2'", TextView.class);
    target.hot3 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hot3, "field 'hot3'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.desc, "field 'desc'", TextView.class);
    // day, hour, minute and seconds are each bound as a TextView from their own id, while
    // day_layout and time_layout below keep the plain View type.
    target.day = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.day, "field 'day'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.minute, "field 'minute'", TextView.class);
    target.seconds = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.seconds, "field 'seconds'", TextView.class);
    target.day_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.day_layout, "field 'day_layout'");
    target.time_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_layout, "field 'time_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fields can be cleared through it after this.target is nulled.
    HomePageFragment2 target = this.target;
    // A second call finds target already null and fails with IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks the binding as spent, so any later unbind
    // hits the check above.
    this.target = null;

    // Each field the constructor set is nulled here in the same order, dropping the fragment's
    // references to the layout's views. A binding added to the constructor needs a matching line
    // here, or the fragment keeps holding that view after unbind.
    target.swipeLayout = null;
    target.n_scroll_view = null;
    target.toolbar = null;
    target.advBanner = null;
    target.ivFeature = null;
    target.llCategory = null;
    target.gridLayout = null;
    target.brandViewPager = null;
    target.llRecommendBrand = null;
    target.ll_recommend_brand_more = null;
    target.tvRecommedBrand = null;
    target.tabLayout0 = null;
    target.tabLayout1 = null;
    target.timeRecyclerView = null;
    target.hotRecyclerView = null;
    target.concentrationRecyclerView = null;
    target.sh_temporaryRecyclerView = null;
    target.temporary_layout = null;
    target.ad_layout0 = null;
    target.sh_adRecyclerView0_layout = null;
    target.sh_adRecyclerView0 = null;
    target.ad_group_imageview = null;
    target.tvQr = null;
    target.rl_scan_qr = null;
    target.tvKefu = null;
    target.iv_search = null;
    target.iv_back_top = null;
    target.rl_message = null;
    target.time_more_layout = null;
    target.selected_collection_layout = null;
    target.selected_collection_txt = null;
    target.ivUnread = null;
    target.tvSearch = null;
    target.rl_search = null;
    target.head_view = null;
    target.header = null;
    target.fitsSystemWindowslayout = null;
    target.time_limited_listview_layout = null;
    target.time_limited_title = null;
    target.time_limited_layout = null;
    target.float_image = null;
    target.banner_position = null;
    target.parallax = null;
    target.tabLayout11 = null;
    target.adGridLayoutLayout = null;
    target.adGridLayout = null;
    target.viewPager = null;
    target.lable_layout = null;
    target.hot0 = null;
    target.hot1 = null;
    target.hot2 = null;
    target.hot3 = null;
    target.desc = null;
    target.day = null;
    target.hour = null;
    target.minute = null;
    target.seconds = null;
    target.day_layout = null;
    target.time_layout = null;
  }
}
