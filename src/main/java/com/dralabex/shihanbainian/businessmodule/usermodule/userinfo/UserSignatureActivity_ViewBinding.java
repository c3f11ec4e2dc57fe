/*
 * Binds the signature screen's back, submit, edit and counter views into UserSignatureActivity,
 * and routes clicks on back and submit to its onViewClicked, which tells them apart by view id.
 * unbind reverses this once and throws on a repeat call.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class UserSignatureActivity_ViewBinding implements Unbinder {
  private UserSignatureActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the two clickable views.
   */
  private View userSignatureBackView;

  private View userSignatureSubmitView;

  @UiThread
  public UserSignatureActivity_ViewBinding(UserSignatureActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignatureActivity_ViewBinding(final UserSignatureActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.user_signature_back, "field 'userSignatureBack' and method 'onViewClicked'");
    target.userSignatureBack = Utils.castView(view, R.id.user_signature_back, "field 'userSignatureBack'", FrameLayout.class);
    userSignatureBackView = view;
    // Debounced: after a click on either view, further clicks on any debounced view are ignored
    // until a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_signature_submit, "field 'userSignatureSubmit' and method 'onViewClicked'");
    target.userSignatureSubmit = Utils.castView(view, R.id.user_signature_submit, "field 'userSignatureSubmit'", TextView.class);
    userSignatureSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit field and the counter are required but get no listener; a missing id throws
    // IllegalStateException here.
    target.userSignatureEdit = Utils.findRequiredViewAsType(source, R.id.user_signature_edit, "field 'userSignatureEdit'", EditText.class);
    target.userSignatureNum = Utils.findRequiredViewAsType(source, R.id.user_signature_num, "field 'userSignatureNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignatureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSignatureBack = null;
    target.userSignatureSubmit = null;
    target.userSignatureEdit = null;
    target.userSignatureNum = null;

    // Detaching the listeners drops the views' references to the activity, which are held through
    // the captured target.
    userSignatureBackView.setOnClickListener(null);
    userSignatureBackView = null;
    userSignatureSubmitView.setOnClickListener(null);
    userSignatureSubmitView = null;
  }
}
