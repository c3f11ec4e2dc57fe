/*
 * Binds the title bar, the list and the refresh layout of DealerShippingListActivity by id from a
 * root view, and unbind sets those same three fields back to null. The one-argument constructor
 * uses the window's decor view as the root, so it must run after setContentView.
 * findRequiredViewAsType throws when an id is missing or the view has the wrong class.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class DealerShippingListActivity_ViewBinding implements Unbinder {
  private DealerShippingListActivity target;

  @UiThread
  public DealerShippingListActivity_ViewBinding(DealerShippingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerShippingListActivity_ViewBinding(DealerShippingListActivity target, View source) {
    this.target = target;

    target.dealerShippingListTitlebar = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_list_titlebar, "field 'dealerShippingListTitlebar'", TitlebarView.class);
    target.dealerShippingListRecycler = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_list_recycler, "field 'dealerShippingListRecycler'", RecyclerView.class);
    target.dealerShippingListRefresh = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_list_refresh, "field 'dealerShippingListRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerShippingListActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerShippingListTitlebar = null;
    target.dealerShippingListRecycler = null;
    target.dealerShippingListRefresh = null;
  }
}
