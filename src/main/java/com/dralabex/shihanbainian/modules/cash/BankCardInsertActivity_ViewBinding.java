/*
 * Fills the bank card entry screen's fields from its layout and sends clicks on the bank name and
 * the confirm button to the activity's onClick. The one-argument constructor searches the window's
 * decor view, so it must run after the content view is set. unbind clears every field, detaches
 * both click listeners, and throws if it is called a second time.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class BankCardInsertActivity_ViewBinding implements Unbinder {
  private BankCardInsertActivity target;

  /**
   * Holds the bank name view so unbind can remove the click listener it received.
   */
  private View view2131755578;

  /**
   * Holds the confirm button so unbind can remove its click listener.
   */
  private View view2131756214;

  @UiThread
  public BankCardInsertActivity_ViewBinding(BankCardInsertActivity target) {
    // Uses the whole window as the search root, so every bound id must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardInsertActivity_ViewBinding(final BankCardInsertActivity target, View source) {
    this.target = target;

    View view;
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.card_id = Utils.findRequiredViewAsType(source, R.id.card_id, "field 'card_id'", EditText.class);
    // Found as a plain View first because the same object is both cast into the typed field and
    // kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bank_name' and method 'onClick'");
    target.bank_name = Utils.castView(view, R.id.bank_name, "field 'bank_name'", TextView.class);
    view2131755578 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankcard_number = Utils.findRequiredViewAsType(source, R.id.bankcard_number, "field 'bankcard_number'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // The confirm button is bound the same way as the bank name: typed field, kept view, shared
    // onClick.
    view = Utils.findRequiredView(source, R.id.confirm_submit, "field 'confirm_submit' and method 'onClick'");
    target.confirm_submit = Utils.castView(view, R.id.confirm_submit, "field 'confirm_submit'", TextView.class);
    view2131756214 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so any later unbind call hits the exception above.
    this.target = null;

    target.title_view = null;
    target.name = null;
    target.card_id = null;
    target.bank_name = null;
    target.bankcard_number = null;
    target.phone = null;
    target.confirm_submit = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view2131755578.setOnClickListener(null);
    view2131755578 = null;
    view2131756214.setOnClickListener(null);
    view2131756214 = null;
  }
}
