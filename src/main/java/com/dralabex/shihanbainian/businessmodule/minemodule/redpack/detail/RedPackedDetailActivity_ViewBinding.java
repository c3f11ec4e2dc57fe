/*
 * Connects fourteen views of RedPackedDetailActivity's layout to the activity's fields through
 * ButterKnife, and disconnects them again. The constructor looks up each id under a root view and
 * casts it. findRequiredViewAsType throws if an id is absent or has another type, so the layout
 * and the field types must agree. unbind must come after construction and may run only once: it
 * drops the target, then sets every bound field back to null so the views can be released.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RedPackedDetailActivity_ViewBinding implements Unbinder {
  private RedPackedDetailActivity target;

  @UiThread
  public RedPackedDetailActivity_ViewBinding(RedPackedDetailActivity target) {
    // Uses the window's decor view as the root, so this form needs setContentView to have run
    // already; otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackedDetailActivity_ViewBinding(RedPackedDetailActivity target, View source) {
    this.target = target;

    target.tvRedPackPay = Utils.findRequiredViewAsType(source, R.id.tv_red_pack_pay, "field 'tvRedPackPay'", TextView.class);
    target.llCon = Utils.findRequiredViewAsType(source, R.id.ll_con, "field 'llCon'", LinearLayout.class);
    target.rlCon = Utils.findRequiredViewAsType(source, R.id.rl_con, "field 'rlCon'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llPrices = Utils.findRequiredViewAsType(source, R.id.ll_prices, "field 'llPrices'", LinearLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llRepack = Utils.findRequiredViewAsType(source, R.id.ll_repack, "field 'llRepack'", LinearLayout.class);
    target.tvRepack = Utils.findRequiredViewAsType(source, R.id.tv_repack, "field 'tvRepack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and clearing the field first makes a second unbind fail at the
    // null check with IllegalStateException, instead of nulling the fields again.
    RedPackedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedPackPay = null;
    target.llCon = null;
    target.rlCon = null;
    target.llContainer = null;
    target.llPrices = null;
    target.tvAllPrice = null;
    target.tvFreight = null;
    target.tvDiscount = null;
    target.tvFinalPrice = null;
    target.llDiscount = null;
    target.llReturn = null;
    target.tvTag = null;
    target.llRepack = null;
    target.tvRepack = null;
  }
}
