/*
 * Copies three TextViews from a row view into CoupanRecycleAdapter's fields when built, and nulls
 * them again in unbind.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class CoupanRecycleAdapter_ViewBinding implements Unbinder {
  private CoupanRecycleAdapter target;

  @UiThread
  public CoupanRecycleAdapter_ViewBinding(CoupanRecycleAdapter target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not a TextView; the
    // quoted text names the field in that message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoupanRecycleAdapter target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvLimit = null;
    target.tvDate = null;
  }
}
