/*
 * Binds the three @BindView fields of DealerProductStockActivity to views by id and clears them on
 * unbind. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor takes any root view and fails if a view is missing or of the wrong type.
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

public class DealerProductStockActivity_ViewBinding implements Unbinder {
  private DealerProductStockActivity target;

  @UiThread
  public DealerProductStockActivity_ViewBinding(DealerProductStockActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerProductStockActivity_ViewBinding(DealerProductStockActivity target,
      View source) {
    this.target = target;

    target.stockBack = Utils.findRequiredView(source, R.id.dealer_product_stock_back, "field 'stockBack'");
    target.stockRecycler = Utils.findRequiredViewAsType(source, R.id.dealer_product_stock_recycler, "field 'stockRecycler'", RecyclerView.class);
    target.stockRefresh = Utils.findRequiredViewAsType(source, R.id.dealer_product_stock_refresh, "field 'stockRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerProductStockActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockBack = null;
    target.stockRecycler = null;
    target.stockRefresh = null;
  }
}
