/*
 * Binds four views of the order-flow screen to the activity's fields by resource id, and clears
 * them again on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument form accepts any root. unbind may be called only once, because a second call
 * throws.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class OrderFlowActivity_ViewBinding implements Unbinder {
  private OrderFlowActivity target;

  @UiThread
  public OrderFlowActivity_ViewBinding(OrderFlowActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set
    // before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFlowActivity_ViewBinding(OrderFlowActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or the view has
    // another type.
    target.orderFlowBar = Utils.findRequiredViewAsType(source, R.id.order_flow_bar, "field 'orderFlowBar'", TitlebarView.class);
    target.orderFlowImg = Utils.findRequiredViewAsType(source, R.id.order_flow_img, "field 'orderFlowImg'", ImageView.class);
    target.orderFlowOrderNo = Utils.findRequiredViewAsType(source, R.id.order_flow_order_no, "field 'orderFlowOrderNo'", TextView.class);
    target.orderFlowRecycler = Utils.findRequiredViewAsType(source, R.id.order_flow_recycler, "field 'orderFlowRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.orderFlowBar = null;
    target.orderFlowImg = null;
    target.orderFlowOrderNo = null;
    target.orderFlowRecycler = null;
  }
}
