/*
 * Binds StoreClassifyFragment's list, refresh and search-bar views from the fragment's root view,
 * and sends clicks on the search box and the back button to the fragment's onViewClicked. unbind
 * clears those fields and removes both click listeners. As with the holder binding, a second
 * unbind throws.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class StoreClassifyFragment_ViewBinding implements Unbinder {
  private StoreClassifyFragment target;

  /**
   * Keeps each view that got a click listener so unbind can remove it; there is one such field per
   * clickable view.
   */
  private View view2131759412;

  private View view2131759415;

  @UiThread
  public StoreClassifyFragment_ViewBinding(final StoreClassifyFragment target, View source) {
    this.target = target;

    View view;
    target.storeClassifyRecycler = Utils.findRequiredViewAsType(source, R.id.store_classify_recycler, "field 'storeClassifyRecycler'", RecyclerView.class);
    target.storeClassifyRefresh = Utils.findRequiredViewAsType(source, R.id.store_classify_refresh, "field 'storeClassifyRefresh'", SwipeRefreshLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", TextView.class);
    // Looked up untyped first so the same view can both be cast into the field and get the
    // listener; the message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    view2131759412 = view;
    // Both clickable views forward to the same onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    view2131759415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchFramelayout = Utils.findRequiredViewAsType(source, R.id.search_framelayout, "field 'searchFramelayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeClassifyRecycler = null;
    target.storeClassifyRefresh = null;
    target.searchIcon = null;
    target.searchHint = null;
    target.searchLl = null;
    target.searchBack = null;
    target.searchFramelayout = null;

    // Removing the listeners releases the anonymous classes, which hold the fragment through the
    // final target parameter.
    view2131759412.setOnClickListener(null);
    view2131759412 = null;
    view2131759415.setOnClickListener(null);
    view2131759415 = null;
  }
}
