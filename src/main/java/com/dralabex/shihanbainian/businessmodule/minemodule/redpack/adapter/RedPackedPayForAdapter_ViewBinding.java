/*
 * Looks up the five views of the pay-for item layout and stores them in RedPackedPayForAdapter's
 * fields. The constructor fills them, and unbind nulls both the fields and the stored target.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class RedPackedPayForAdapter_ViewBinding implements Unbinder {
  private RedPackedPayForAdapter target;

  @UiThread
  public RedPackedPayForAdapter_ViewBinding(RedPackedPayForAdapter target, View source) {
    this.target = target;

    // Each call requires the id to resolve to a view of the requested class, a TextView or a
    // LinearLayout. If it does not, the call fails with the quoted field name in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedPayForAdapter target = this.target;
    // Once target is nulled, another unbind throws, so clearing happens once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so the adapter holds no view from the
    // source afterwards.
    target.tvTitle = null;
    target.tvOrderNo = null;
    target.tvTime = null;
    target.llOrder = null;
    target.tvPriceNum = null;
  }
}
