/*
 * ButterKnife binder that fills RedPackedFromAdapter's three view fields from a source view and
 * clears them on unbind. The title and time ids come from the io.dcloud R class, and the price id
 * comes from the app's R.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RedPackedFromAdapter_ViewBinding implements Unbinder {
  private RedPackedFromAdapter target;

  @UiThread
  public RedPackedFromAdapter_ViewBinding(RedPackedFromAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view found is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedFromAdapter target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvPriceNum = null;
  }
}
