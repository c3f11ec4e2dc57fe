/*
 * Butter Knife binding for StockDetailsFragment. The constructor finds the RecyclerView with id
 * recycler under the given root view and stores it in the fragment's recyclerView field, and
 * unbind clears that field.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

/**
 * Binds the views of StockDetailsFragment.
 */
public class StockDetailsFragment_ViewBinding implements Unbinder {
  private StockDetailsFragment target;

  @UiThread
  public StockDetailsFragment_ViewBinding(StockDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailsFragment target = this.target;
    // A binding can be cleared only once, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
