/*
 * Binds the views of ConsumerCardActivity's layout to the activity's fields and sends clicks on
 * the back row and the pay button to the activity's onClick. Both constructors end in the
 * two-argument one, which looks up every view at once, so the layout must already be in place.
 * unbind reverses all of it: it clears the fields and detaches both listeners, and it may run only
 * once per binding.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ConsumerCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null marks the bindings as
   * cleared.
   */
  private ConsumerCardActivity target;

  /**
   * Kept apart from target.rlBack so unbind can still detach the listener after the activity's
   * fields have been nulled.
   */
  private View rlBackView;

  private View tvPayNowView;

  @UiThread
  public ConsumerCardActivity_ViewBinding(ConsumerCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumerCardActivity_ViewBinding(final ConsumerCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // A DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup with a checked cast, and a view of the wrong type
    // fails with an error that names the field.
    target.tvChannelTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_channel_title, "field 'tvChannelTitle'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_money, "field 'etMoney'", EditText.class);
    target.ivPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_pay, "field 'ivPay'", ImageView.class);
    target.checkBoxZfb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_zfb, "field 'checkBoxZfb'", CheckBox.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.ivPayWx = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_pay_wx, "field 'ivPayWx'", ImageView.class);
    target.checkBoxWx = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.checkBox_wx, "field 'checkBoxWx'", CheckBox.class);
    target.llWxPay = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_wxPay, "field 'llWxPay'", LinearLayout.class);
    // The pay button is bound like the back row: it is both a field and a click source that shares
    // the same onClick.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_pay_now, "field 'tvPayNow' and method 'onClick'");
    target.tvPayNow = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    tvPayNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdv = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_adv, "field 'tvAdv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumerCardActivity target = this.target;
    // A second unbind call fails here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvChannelTitle = null;
    target.etMoney = null;
    target.ivPay = null;
    target.checkBoxZfb = null;
    target.llAlipay = null;
    target.ivPayWx = null;
    target.checkBoxWx = null;
    target.llWxPay = null;
    target.tvPayNow = null;
    target.tvAdv = null;

    // Detaching the listeners stops the views from holding callbacks into the activity once it is
    // unbound.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvPayNowView.setOnClickListener(null);
    tvPayNowView = null;
  }
}
