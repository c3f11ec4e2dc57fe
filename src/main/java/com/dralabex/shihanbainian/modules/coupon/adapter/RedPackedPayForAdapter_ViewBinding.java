/*
 * Binder for RedPackedPayForAdapter. The constructor looks up five views in source and assigns
 * them to the adapter's fields, and unbind drops the target and nulls each field. The title, order
 * number and time ids come from the io.dcloud R class, while ll_order and tv_price_num come from
 * the app's R.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RedPackedPayForAdapter_ViewBinding implements Unbinder {
  private RedPackedPayForAdapter target;

  @UiThread
  public RedPackedPayForAdapter_ViewBinding(RedPackedPayForAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ll_order must be a LinearLayout in the inflated view, or the lookup throws.
    target.llOrder = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedPayForAdapter target = this.target;
    // unbind may run once; because target is now null, a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderNo = null;
    target.tvTime = null;
    target.llOrder = null;
    target.tvPriceNum = null;
  }
}
