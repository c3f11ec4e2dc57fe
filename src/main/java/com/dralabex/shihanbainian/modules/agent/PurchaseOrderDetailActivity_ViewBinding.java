/*
 * Connects PurchaseOrderDetailActivity's view fields to views found in a layout and later clears
 * them. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. Each lookup casts to the field's type, and the quoted text names the
 * field if the lookup fails. unbind may run only once after binding: it drops the target first,
 * then nulls every field so the activity no longer holds its views.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PurchaseOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private PurchaseOrderDetailActivity target;

  @UiThread
  public PurchaseOrderDetailActivity_ViewBinding(PurchaseOrderDetailActivity target) {
    // Delegates with the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderDetailActivity_ViewBinding(PurchaseOrderDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.order_no_tv = Utils.findRequiredViewAsType(source, R.id.order_no_tv, "field 'order_no_tv'", TextView.class);
    target.order_time_tv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'order_time_tv'", TextView.class);
    // recycler_view is looked up with the id from io.dcloud.H51C58F39.R, not the app's own R,
    // which matches the activity's annotation.
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.goods_recycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goods_recycler'", RecyclerView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    target.pay_ll = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'pay_ll'", LinearLayout.class);
    target.bupiao_ll = Utils.findRequiredViewAsType(source, R.id.bupiao_ll, "field 'bupiao_ll'", LinearLayout.class);
    target.balance_ll = Utils.findRequiredViewAsType(source, R.id.balance_ll, "field 'balance_ll'", LinearLayout.class);
    target.payment_ll = Utils.findRequiredViewAsType(source, R.id.payment_ll, "field 'payment_ll'", LinearLayout.class);
    target.bupiao_tv = Utils.findRequiredViewAsType(source, R.id.bupiao_tv, "field 'bupiao_tv'", TextView.class);
    target.balance_tv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balance_tv'", TextView.class);
    target.payment_name_tv = Utils.findRequiredViewAsType(source, R.id.payment_name_tv, "field 'payment_name_tv'", TextView.class);
    target.payment_tv = Utils.findRequiredViewAsType(source, R.id.payment_tv, "field 'payment_tv'", TextView.class);
    target.agent_name_tv = Utils.findRequiredViewAsType(source, R.id.agent_name_tv, "field 'agent_name_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so this instance cannot release the activity again.
    this.target = null;

    target.toolbar = null;
    target.order_no_tv = null;
    target.order_time_tv = null;
    target.recycler_view = null;
    target.goods_recycler = null;
    target.num_tv = null;
    target.amount_tv = null;
    target.pay_ll = null;
    target.bupiao_ll = null;
    target.balance_ll = null;
    target.payment_ll = null;
    target.bupiao_tv = null;
    target.balance_tv = null;
    target.payment_name_tv = null;
    target.payment_tv = null;
    target.agent_name_tv = null;
  }
}
