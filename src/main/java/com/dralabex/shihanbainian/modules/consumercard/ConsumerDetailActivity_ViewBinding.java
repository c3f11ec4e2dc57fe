/*
 * Binds the views of ConsumerDetailActivity's layout to its fields and sends clicks on the back
 * row to the activity's onClick. The two-argument constructor does all the lookups, and the
 * one-argument form passes it the window's decor view. All nineteen fields are required, so a
 * layout without any of those ids fails at bind time and not later when showConsumerCardDetail
 * writes to them. unbind clears the fields and the back-row listener, and it may run only once.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ConsumerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. The null afterwards is what the guard in unbind
   * checks.
   */
  private ConsumerDetailActivity target;

  /**
   * Holds the back row separately so its listener can be removed after target.rlBack is cleared.
   */
  private View rlBackView;

  @UiThread
  public ConsumerDetailActivity_ViewBinding(ConsumerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerDetailActivity_ViewBinding(final ConsumerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming field and method if rl_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // Debouncing drops a rapid second tap, so finish is not called twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each following lookup also casts the view. A missing id or a wrong view type fails
    // immediately with the field name in the message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvFeeCode = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_fee_code, "field 'tvFeeCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShopChannel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shop_channel, "field 'tvShopChannel'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    // The row containers bound here are what showConsumerCardDetail hides by status, so they must
    // exist even when their rows are unused.
    target.rlPayTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_pay_time, "field 'rlPayTime'", RelativeLayout.class);
    target.tvCancleTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_cancle_time, "field 'tvCancleTime'", TextView.class);
    target.rlCancleTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_cancle_time, "field 'rlCancleTime'", RelativeLayout.class);
    target.tvCancleReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_cancle_reason, "field 'tvCancleReason'", TextView.class);
    target.rlCancleReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_cancle_reason, "field 'rlCancleReason'", RelativeLayout.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.rlUseTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_use_time, "field 'rlUseTime'", RelativeLayout.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    target.tvPayNo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_pay_no, "field 'tvPayNo'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerDetailActivity target = this.target;
    // Calling unbind again after the first call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity no longer references views of the discarded layout.
    target.rlBack = null;
    target.tvShopName = null;
    target.ivCard = null;
    target.tvPrice = null;
    target.ivQrcode = null;
    target.tvFeeCode = null;
    target.tvStatus = null;
    target.tvShopChannel = null;
    target.tvPayTime = null;
    target.rlPayTime = null;
    target.tvCancleTime = null;
    target.rlCancleTime = null;
    target.tvCancleReason = null;
    target.rlCancleReason = null;
    target.tvUseTime = null;
    target.rlUseTime = null;
    target.tvPayWay = null;
    target.tvPayNo = null;
    target.llCard = null;

    // Detaching the listener comes after the field clearing and uses the private reference, which
    // is still set at that point.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
