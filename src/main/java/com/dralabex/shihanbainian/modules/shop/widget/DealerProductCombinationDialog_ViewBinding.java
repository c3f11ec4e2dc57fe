/*
 * Looks up the package-price dialog's title, close button and list by id, stores them in its
 * fields, and clears them again on unbind.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class DealerProductCombinationDialog_ViewBinding implements Unbinder {
  private DealerProductCombinationDialog target;

  @UiThread
  public DealerProductCombinationDialog_ViewBinding(DealerProductCombinationDialog target) {
    // With no explicit root, views are looked up from the dialog window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerProductCombinationDialog_ViewBinding(DealerProductCombinationDialog target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.product_combination_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.product_combination_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.product_combination_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerProductCombinationDialog target = this.target;
    // A second unbind throws. The target is nulled first, so the repeat call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.recyclerView = null;
  }
}
