/*
 * Binds the next button and the amount_desc text of WithdrawSuccessActivity by id, and sends taps
 * on next to the activity's onClick, which finishes the activity. unbind clears both fields and
 * the listener, and it throws if called a second time.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class WithdrawSuccessActivity_ViewBinding implements Unbinder {
  private WithdrawSuccessActivity target;

  /**
   * Kept so that unbind can remove the click listener from the next button.
   */
  private View nextClickView;

  @UiThread
  public WithdrawSuccessActivity_ViewBinding(WithdrawSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawSuccessActivity_ViewBinding(final WithdrawSuccessActivity target, View source) {
    this.target = target;

    View view;
    // next is both a field and a click source, so it is looked up once as a plain View and then
    // cast, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amount_desc = Utils.findRequiredViewAsType(source, R.id.amount_desc, "field 'amount_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a repeat call fails the check above.
    this.target = null;

    target.next = null;
    target.amount_desc = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
