/*
 * Connects a DealerStockFragment to its layout. The constructor looks up two LinearLayout
 * containers and a RecyclerView inside the given root view and stores them in the fragment's
 * fields, and unbind clears those fields again. An id missing from the root makes the lookup throw
 * an exception, so a field is never left silently null.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class DealerStockFragment_ViewBinding implements Unbinder {
  private DealerStockFragment target;

  @UiThread
  public DealerStockFragment_ViewBinding(DealerStockFragment target, View source) {
    this.target = target;

    target.dealerStockRoot = Utils.findRequiredViewAsType(source, R.id.dealer_stock_root, "field 'dealerStockRoot'", LinearLayout.class);
    target.dealerStockRecordRoot = Utils.findRequiredViewAsType(source, R.id.dealer_stock_record_root, "field 'dealerStockRecordRoot'", LinearLayout.class);
    target.dealerStockRecycler = Utils.findRequiredViewAsType(source, R.id.dealer_stock_recycler, "field 'dealerStockRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerStockFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dealerStockRoot = null;
    target.dealerStockRecordRoot = null;
    target.dealerStockRecycler = null;
  }
}
