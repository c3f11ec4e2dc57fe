/*
 * Fills RedPackedFromAdapter's three text-view fields from a source view and clears them again.
 * The constructor does the lookups, and unbind releases them once.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class RedPackedFromAdapter_ViewBinding implements Unbinder {
  private RedPackedFromAdapter target;

  @UiThread
  public RedPackedFromAdapter_ViewBinding(RedPackedFromAdapter target, View source) {
    this.target = target;

    // Each lookup must find a TextView under the given id. If it does not, the call fails and its
    // message names the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedFromAdapter target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the adapter's references to the bound views.
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPriceNum = null;
  }
}
