/*
 * Binds UpdateMobileActivity's four view fields to views found by id in the given root, which is
 * the window's decor view when only the activity is passed. Clicks on next and tv_get_yan are
 * routed to the activity's onClick. unbind reverses this by nulling the fields and detaching both
 * listeners, and it may run only once.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class UpdateMobileActivity_ViewBinding implements Unbinder {
  private UpdateMobileActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewNext;

  private View viewGetYan;

  @UiThread
  public UpdateMobileActivity_ViewBinding(UpdateMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMobileActivity_ViewBinding(final UpdateMobileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws. The quoted text names the field in that
    // error.
    target.input_new_mobile = Utils.findRequiredViewAsType(source, R.id.input_new_mobile, "field 'input_new_mobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    // The debouncing listener filters rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_yan, "field 'tv_get_yan' and method 'onClick'");
    target.tv_get_yan = Utils.castView(view, R.id.tv_get_yan, "field 'tv_get_yan'", TextView.class);
    viewGetYan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'et_verify'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMobileActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input_new_mobile = null;
    target.next = null;
    target.tv_get_yan = null;
    target.et_verify = null;

    // Detaching the listeners stops later clicks from reaching the released activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewGetYan.setOnClickListener(null);
    viewGetYan = null;
  }
}
