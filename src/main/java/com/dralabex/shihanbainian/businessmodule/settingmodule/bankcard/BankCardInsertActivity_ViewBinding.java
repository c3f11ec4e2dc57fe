/*
 * Binds the bank-card entry screen's views to fields of the activity, and sends taps on bank_name,
 * confirm_submit and tv_get_yan to its single onClick. The constructor must run after the activity
 * has set its layout, because every lookup is required and fails if an id is absent or has the
 * wrong type. unbind reverses it once: it clears the fields and listeners, and a second call
 * throws.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class BankCardInsertActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the binding as already cleared, which unbind checks.
   */
  private BankCardInsertActivity target;

  private View bankNameClickTarget;

  private View confirmSubmitClickTarget;

  private View tvGetYanClickTarget;

  @UiThread
  public BankCardInsertActivity_ViewBinding(BankCardInsertActivity target) {
    // The one-argument form searches the window's decor view, so the whole content hierarchy is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardInsertActivity_ViewBinding(final BankCardInsertActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.card_id = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'card_id'", TextView.class);
    // The view is fetched once untyped so the same instance can fill the typed field and also keep
    // the click listener; the quoted description is what the error names if the id is missing.
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bank_name' and method 'onClick'");
    target.bank_name = Utils.castView(view, R.id.bank_name, "field 'bank_name'", TextView.class);
    bankNameClickTarget = view;
    // DebouncingOnClickListener ignores clicks that arrive before its previous click has been
    // reset, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankcard_number = Utils.findRequiredViewAsType(source, R.id.bankcard_number, "field 'bankcard_number'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'et_verify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_submit, "field 'confirm_submit' and method 'onClick'");
    target.confirm_submit = Utils.castView(view, R.id.confirm_submit, "field 'confirm_submit'", TextView.class);
    confirmSubmitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_yan, "field 'tv_get_yan' and method 'onClick'");
    target.tv_get_yan = Utils.castView(view, R.id.tv_get_yan, "field 'tv_get_yan'", TextView.class);
    tvGetYanClickTarget = view;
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
    BankCardInsertActivity target = this.target;
    // Reading and then nulling target means a repeated unbind fails loudly instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.card_id = null;
    target.bank_name = null;
    target.bankcard_number = null;
    target.phone = null;
    target.et_verify = null;
    target.confirm_submit = null;
    target.tv_get_yan = null;

    // Removing the listeners stops these views from holding references back to the activity after
    // unbind.
    bankNameClickTarget.setOnClickListener(null);
    bankNameClickTarget = null;
    confirmSubmitClickTarget.setOnClickListener(null);
    confirmSubmitClickTarget = null;
    tvGetYanClickTarget.setOnClickListener(null);
    tvGetYanClickTarget = null;
  }
}
