/*
 * Binds the detail activity's views to its fields and routes clicks on its back layout to the
 * activity's onClick, then undoes both in unbind. The constructor must run after the activity's
 * layout is set, because every lookup is required and fails if an id is missing. unbind may run
 * only once: it nulls the target and throws on a second call.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class RedPackedDetailActivity_ViewBinding implements Unbinder {
  private RedPackedDetailActivity target;

  /**
   * Kept so that unbind can still detach the click listener after the activity's own field has
   * been cleared.
   */
  private View rlBackView;

  @UiThread
  public RedPackedDetailActivity_ViewBinding(RedPackedDetailActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackedDetailActivity_ViewBinding(RedPackedDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops rapid repeated clicks,
    // and then reach the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each lookup casts to the field's type and fails with a message naming the field if the id is
    // absent or the view has another type.
    target.tvRedPackPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack_pay, "field 'tvRedPackPay'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvRedPack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack, "field 'tvRedPack'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llRepack = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_repack, "field 'llRepack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedDetailActivity target = this.target;
    // A second unbind arrives here with a null target and is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvRedPackPay = null;
    target.tvPayWay = null;
    target.tvPayTime = null;
    target.llContainer = null;
    target.tvAllPrice = null;
    target.tvFreight = null;
    target.tvDiscount = null;
    target.tvRedPack = null;
    target.tvFinalPrice = null;
    target.llDiscount = null;
    target.llRepack = null;

    // Removing the listener stops the back view from holding the anonymous listener, which still
    // refers to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
