/*
 * Binds the views of an inflated layout to the fields of a HomePageFragment and releases them
 * again, under ButterKnife's Unbinder contract. The constructor looks up each id under source in
 * turn, checks the view's class where one is given, and assigns it to the fragment; unbind clears
 * the stored target and then nulls each of those same fields. The target field is the only state
 * the two methods share, non-null from construction until the first unbind. Both run on the UI
 * thread, and unbind may be called only once.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import io.dcloud.H51C58F39.R;

/**
 * The fields assigned here live on HomePageFragment in this package; a field renamed, removed or
 * retyped there must be changed both in the constructor and in unbind.
 */
public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind reads it, checks it and clears it.
   */
  private HomePageFragment target;

  /**
   * Utils throws IllegalStateException, naming the quoted field, if an id is not found under
   * source or the view fails the class check. Since assignments happen in order, a failure partway
   * leaves the earlier fields bound: were ad_img2 absent, everything down to ad_img1 would already
   * be set on the fragment.
   */
  @UiThread
  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    // swipeLayout is resolved through io.dcloud.H51C58F39.R, as are tv_kefu, rl_message and
    // iv_unread further down. All other ids come from com.dralabex.shihanbainian.R. The layout must
    // carry each id under the R class named on its line.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // appBarLayout must be an AppBarLayout, and mCoorDinator further down a CoordinatorLayout; the
    // layout has to supply both under these ids.
    target.appBarLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.advBanner = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.advBanner, "field 'advBanner'", Banner.class);
    target.ivFeature = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_feature, "field 'ivFeature'", ImageView.class);
    target.llCategory = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_category, "field 'llCategory'", LinearLayout.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.brandViewPager = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.brandViewPager, "field 'brandViewPager'", ViewPager.class);
    target.llRecommendBrand = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_recommend_brand, "field 'llRecommendBrand'", LinearLayout.class);
    target.ll_recommend_brand_more = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_recommend_brand_more, "field 'll_recommend_brand_more'");
    target.tvRecommedBrand = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_recommed_brand, "field 'tvRecommedBrand'", TextView.class);
    target.tabLayout0 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tabLayout0, "field 'tabLayout0'", TabLayout.class);
    target.timeRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.timeRecyclerView, "field 'timeRecyclerView'", RecyclerView.class);
    target.hotRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hotRecyclerView, "field 'hotRecyclerView'", RecyclerView.class);
    target.concentrationRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.concentrationRecyclerView, "field 'concentrationRecyclerView'", RecyclerView.class);
    target.sh_temporaryRecyclerView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.sh_temporaryRecyclerView, "field 'sh_temporaryRecyclerView'", RecyclerView.class);
    // tvQr and tvKefu are bound as ImageViews, so the views under tv_qr and tv_kefu must be image
    // views.
    target.tvQr = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_qr, "field 'tvQr'", ImageView.class);
    target.rl_scan_qr = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_scan_qr, "field 'rl_scan_qr'");
    target.tvKefu = Utils.findRequiredViewAsType(source, R.id.tv_kefu, "field 'tvKefu'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_back_top = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_back_top, "field 'iv_back_top'");
    target.rl_message = Utils.findRequiredView(source, R.id.rl_message, "field 'rl_message'");
    target.time_more_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_more_layout, "field 'time_more_layout'");
    // Here n_scroll_view is looked up under an id of the same name and must be a NestedScrollView.
    target.n_scroll_view = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.n_scroll_view, "field 'n_scroll_view'", NestedScrollView.class);
    target.selected_collection_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.selected_collection_layout, "field 'selected_collection_layout'");
    target.selected_collection_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.selected_collection_txt, "field 'selected_collection_txt'", TextView.class);
    // The ad_below and ad_top layouts are bound with findRequiredView and keep the plain View
    // type, so only their presence is checked, not their class.
    target.ad_below_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_below_layout, "field 'ad_below_layout'");
    target.ad_below_layout3 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_below_layout3, "field 'ad_below_layout3'");
    target.ad_below_layout4 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_below_layout4, "field 'ad_below_layout4'");
    target.ad_top_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_top_layout, "field 'ad_top_layout'");
    target.ad_top_layout0 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_top_layout0, "field 'ad_top_layout0'");
    target.ad_top_layout1 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_top_layout1, "field 'ad_top_layout1'");
    target.ad_top_layout2 = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ad_top_layout2, "field 'ad_top_layout2'");
    // ad_img0 through ad_img4 each need their own ImageView id; a missing one stops binding there.
    target.ad_img0 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ad_img0, "field 'ad_img0'", ImageView.class);
    target.ad_img1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ad_img1, "field 'ad_img1'", ImageView.class);
    target.ad_img2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ad_img2, "field 'ad_img2'", ImageView.class);
    target.ad_img3 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ad_img3, "field 'ad_img3'", ImageView.class);
    target.ad_img4 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ad_img4, "field 'ad_img4'", ImageView.class);
    target.hot_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.hot_txt, "field 'hot_txt'", TextView.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rl_search = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_search, "field 'rl_search'");
    target.head_view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.head_view, "field 'head_view'");
    target.mCoorDinator = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.mCoorDinator, "field 'mCoorDinator'", CoordinatorLayout.class);
    target.time_limited_listview_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_limited_listview_layout, "field 'time_limited_listview_layout'");
    target.time_limited_title = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_limited_title, "field 'time_limited_title'");
    // float_image and banner_position are the last bindings; a binding added after them also needs
    // a null-out at the end of unbind.
    target.float_image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.float_image, "field 'float_image'", ImageView.class);
    target.banner_position = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.banner_position, "field 'banner_position'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local because this.target is nulled before the fields are cleared.
    HomePageFragment target = this.target;
    // Guards against a double unbind: the second call finds target null and throws rather than
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field set in the constructor, in the same order, removes the fragment's
    // references to the layout's views once unbind has run.
    target.swipeLayout = null;
    target.appBarLayout = null;
    target.advBanner = null;
    target.ivFeature = null;
    target.llCategory = null;
    target.gridLayout = null;
    target.brandViewPager = null;
    target.llRecommendBrand = null;
    target.ll_recommend_brand_more = null;
    target.tvRecommedBrand = null;
    target.tabLayout0 = null;
    target.timeRecyclerView = null;
    target.hotRecyclerView = null;
    target.concentrationRecyclerView = null;
    target.sh_temporaryRecyclerView = null;
    target.tvQr = null;
    target.rl_scan_qr = null;
    target.tvKefu = null;
    target.iv_search = null;
    target.toolbar = null;
    target.iv_back_top = null;
    target.rl_message = null;
    target.time_more_layout = null;
    target.n_scroll_view = null;
    target.selected_collection_layout = null;
    target.selected_collection_txt = null;
    target.ad_below_layout = null;
    target.ad_below_layout3 = null;
    target.ad_below_layout4 = null;
    target.ad_top_layout = null;
    target.ad_top_layout0 = null;
    target.ad_top_layout1 = null;
    target.ad_top_layout2 = null;
    target.ad_img0 = null;
    target.ad_img1 = null;
    target.ad_img2 = null;
    target.ad_img3 = null;
    target.ad_img4 = null;
    target.hot_txt = null;
    target.ivUnread = null;
    target.tvSearch = null;
    target.rl_search = null;
    target.head_view = null;
    target.mCoorDinator = null;
    target.time_limited_listview_layout = null;
    target.time_limited_title = null;
    target.float_image = null;
    target.banner_position = null;
  }
}
