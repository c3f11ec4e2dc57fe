/*
 * Connects a StoreFragment to the views in its layout. The constructor looks up eight views by id
 * and stores them in the fragment's fields. It also gives three of them debounced click listeners,
 * and all three forward to the fragment's onViewClicked. Those three views are kept in this
 * object's own fields so that unbind can later remove their listeners. Unbind may run only once:
 * it clears every view field on the fragment and drops the reference to it.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and cleared in unbind, where null means the
   * bindings were already released.
   */
  private StoreFragment target;

  /**
   * Holds the search_ll view while its click listener is attached, so unbind can detach it.
   */
  private View view2131759412;

  /**
   * Holds the search_back view while its click listener is attached, so unbind can detach it.
   */
  private View view2131759415;

  /**
   * Holds the iv_back_top view while its click listener is attached, so unbind can detach it.
   */
  private View view2131755538;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the source layout or the view
    // is not of the given class, rather than leaving a null field behind.
    target.storeRecycler = Utils.findRequiredViewAsType(source, R.id.store_classify_recycler, "field 'storeRecycler'", RecyclerView.class);
    target.storeSwipeLayout = Utils.findRequiredViewAsType(source, R.id.store_classify_refresh, "field 'storeSwipeLayout'", SmartRefreshLayout.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'searchHint'", TextView.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the fragment
    // field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.search_ll, "field 'searchLl' and method 'onViewClicked'");
    target.searchLl = Utils.castView(view, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
    view2131759412 = view;
    // The debouncing listener drops rapid repeat clicks. All three listeners route to the single
    // onViewClicked, which receives the clicked view to tell them apart.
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
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call.
    this.target = null;

    target.storeRecycler = null;
    target.storeSwipeLayout = null;
    target.searchIcon = null;
    target.searchHint = null;
    target.searchLl = null;
    target.searchBack = null;
    target.searchFramelayout = null;
    target.ivBackTop = null;

    // Removing the listeners stops each view from holding an anonymous listener that still
    // references the fragment.
    view2131759412.setOnClickListener(null);
    view2131759412 = null;
    view2131759415.setOnClickListener(null);
    view2131759415 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
