/*
 * Wires fifteen view fields of a CategoryFragment to views found under a root view, and later
 * clears them. The constructor looks up each id under source and casts the view to the type of its
 * field. unbind nulls the same fields and drops its own reference to the fragment, so each binding
 * instance can be unbound only once.
 */
package com.dralabex.shihanbainian.modules.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H51C58F39.R;

public class CategoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. It is set to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private CategoryFragment target;

  /**
   * Must run on the UI thread. For each id, ButterKnife's findRequiredViewAsType throws if the
   * view is missing or has another type, and the quoted field description in its message names the
   * field that failed.
   */
  @UiThread
  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // This id comes from the R class imported from io.dcloud.H51C58F39. Every other lookup uses
    // the fully qualified com.dralabex.shihanbainian.R.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivCategory = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvAllProduct = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_all_product, "field 'tvAllProduct'", TextView.class);
    target.noScrollCategory = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.noScrollCategory, "field 'noScrollCategory'", NonScrollGridView.class);
    target.categoryStoreLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.category_store_layout, "field 'categoryStoreLayout'", FrameLayout.class);
    target.tvBrandAll = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_brand_all, "field 'tvBrandAll'", TextView.class);
    target.noScrollBrand = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.noScrollBrand, "field 'noScrollBrand'", NonScrollGridView.class);
    target.flBrands = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.fl_brands, "field 'flBrands'", FrameLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    target.rlNullNet = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_null_net, "field 'rlNullNet'", RelativeLayout.class);
    target.categoryBack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.category_back, "field 'categoryBack'", FrameLayout.class);
    target.categorySearchLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.category_search_layout, "field 'categorySearchLayout'", LinearLayout.class);
    target.categorySearch = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.category_search, "field 'categorySearch'", LinearLayout.class);
    target.categorySearchTv = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.category_search_tv, "field 'categorySearchTv'", TextView.class);
  }

  /**
   * Subclasses that override this must call super. A second call throws, because the first call
   * left target null.
   */
  @Override
  @CallSuper
  public void unbind() {
    CategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the instance counts as cleared
    // even if a later step fails.
    this.target = null;

    // Nulling every bound field leaves the fragment with no references into the view hierarchy it
    // was bound to.
    target.recyclerView = null;
    target.ivCategory = null;
    target.tvAllProduct = null;
    target.noScrollCategory = null;
    target.categoryStoreLayout = null;
    target.tvBrandAll = null;
    target.noScrollBrand = null;
    target.flBrands = null;
    target.swipeLayout = null;
    target.tvRefresh = null;
    target.rlNullNet = null;
    target.categoryBack = null;
    target.categorySearchLayout = null;
    target.categorySearch = null;
    target.categorySearchTv = null;
  }
}
