/*
 * Wires the views of the cash withdrawal screen into fields of GainCashActivity, sends clicks on
 * four of them to the activity's single onClick method, and undoes all of it in unbind. The
 * one-argument constructor passes the window's decor view to the main constructor, which looks up
 * every view by id. The four clickable views are also kept here so that unbind can remove their
 * listeners. unbind may run only once per binding, and after it every bound field of the activity
 * is null.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GainCashActivity_ViewBinding implements Unbinder {
  private GainCashActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the other three
   * ClickView fields.
   */
  private View tvAllMoneyClickView;

  private View tvApplyClickView;

  private View agreeBtnClickView;

  private View bankcardLayoutClickView;

  @UiThread
  public GainCashActivity_ViewBinding(GainCashActivity target) {
    // Binding against the whole decor view means every id below must be present in the activity's
    // content once its layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainCashActivity_ViewBinding(final GainCashActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an IllegalStateException that quotes the description when the
    // id is not found under source. The AsType and castView forms also throw when the view is not
    // of the given class.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyClickView = view;
    // All four listeners call the same target.onClick, so the activity must tell the views apart
    // by id. The debouncing base class ignores further clicks until the main thread has run again
    // after one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etApplyMoney = Utils.findRequiredViewAsType(source, R.id.et_apply_money, "field 'etApplyMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bank_image = Utils.findRequiredViewAsType(source, R.id.bank_image, "field 'bank_image'", ImageView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_card = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bank_card'", TextView.class);
    target.agree_checkbox = Utils.findRequiredViewAsType(source, R.id.agree_checkbox, "field 'agree_checkbox'", CheckBox.class);
    // agree_layout and non_use_txt are bound as plain View, so the activity needs a cast before it
    // can use anything beyond View methods on them.
    target.agree_layout = Utils.findRequiredView(source, R.id.agree_layout, "field 'agree_layout'");
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agree_btn' and method 'onClick'");
    target.agree_btn = Utils.castView(view, R.id.agree_btn, "field 'agree_btn'", TextView.class);
    agreeBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.non_use_txt = Utils.findRequiredView(source, R.id.non_use_txt, "field 'non_use_txt'");
    target.minMoney = Utils.findRequiredViewAsType(source, R.id.min_money, "field 'minMoney'", TextView.class);
    target.tvCashToast = Utils.findRequiredViewAsType(source, R.id.tv_cash_toast, "field 'tvCashToast'", TextView.class);
    // bankcard_layout gets a click handler but no field, so this binding holds its only reference.
    view = Utils.findRequiredView(source, R.id.bankcard_layout, "method 'onClick'");
    bankcardLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GainCashActivity target = this.target;
    // A second call to unbind ends here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so this binding stops holding the activity.
    this.target = null;

    target.tvMoney = null;
    target.tvAllMoney = null;
    target.etApplyMoney = null;
    target.tvApply = null;
    target.bank_image = null;
    target.bank_name = null;
    target.bank_card = null;
    target.agree_checkbox = null;
    target.agree_layout = null;
    target.agree_btn = null;
    target.non_use_txt = null;
    target.minMoney = null;
    target.tvCashToast = null;

    // Removing the listeners stops the views from keeping the anonymous classes alive, since each
    // of those captures target.
    tvAllMoneyClickView.setOnClickListener(null);
    tvAllMoneyClickView = null;
    tvApplyClickView.setOnClickListener(null);
    tvApplyClickView = null;
    agreeBtnClickView.setOnClickListener(null);
    agreeBtnClickView = null;
    bankcardLayoutClickView.setOnClickListener(null);
    bankcardLayoutClickView = null;
  }
}
