/*
 * Binds CheckMobileActivity's view fields to views found under a root and sends clicks on next,
 * tv_get_yan and contact_service to the activity's onClick(View). The one-argument constructor
 * uses the activity window's decor view as that root. unbind() nulls the fields and removes the
 * three listeners, and may run only once; a second call throws IllegalStateException.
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

public class CheckMobileActivity_ViewBinding implements Unbinder {
  private CheckMobileActivity target;

  /**
   * Kept so unbind() can detach the listeners after the activity's fields are cleared.
   */
  private View nextClickView;
  private View tvGetYanClickView;
  private View contactServiceClickView;

  @UiThread
  public CheckMobileActivity_ViewBinding(CheckMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMobileActivity_ViewBinding(final CheckMobileActivity target, View source) {
    this.target = target;

    View view;
    target.mobile_old_txt = Utils.findRequiredViewAsType(source, R.id.mobile_old_txt, "field 'mobile_old_txt'", TextView.class);
    // A missing view throws during construction, with a message naming both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    nextClickView = view;
    // Debounced, so a double tap reaches onClick once and does not send two code checks or two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_yan, "field 'tv_get_yan' and method 'onClick'");
    target.tv_get_yan = Utils.castView(view, R.id.tv_get_yan, "field 'tv_get_yan'", TextView.class);
    tvGetYanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_verify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'et_verify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.contact_service, "field 'contact_service' and method 'onClick'");
    // contact_service is stored as a plain View, so no cast is needed.
    target.contact_service = view;
    contactServiceClickView = view;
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
    CheckMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target right away is what makes a repeat call throw above.
    this.target = null;

    target.mobile_old_txt = null;
    target.next = null;
    target.tv_get_yan = null;
    target.et_verify = null;
    target.contact_service = null;

    nextClickView.setOnClickListener(null);
    nextClickView = null;
    tvGetYanClickView.setOnClickListener(null);
    tvGetYanClickView = null;
    contactServiceClickView.setOnClickListener(null);
    contactServiceClickView = null;
  }
}
