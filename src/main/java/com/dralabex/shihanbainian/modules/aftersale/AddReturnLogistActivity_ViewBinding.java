/*
 * Connects AddReturnLogistActivity's annotated fields to views found under a given root, and sends
 * clicks on the chooser row and the confirm button to its onClick. The binding keeps the target
 * and both clickable views so that unbind can clear the fields and detach the listeners. Unbind
 * can succeed only once.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class AddReturnLogistActivity_ViewBinding implements Unbinder {
  private AddReturnLogistActivity target;

  private View rlChooseView;

  private View tvConfirmView;

  @UiThread
  public AddReturnLogistActivity_ViewBinding(AddReturnLogistActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReturnLogistActivity_ViewBinding(final AddReturnLogistActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitlebarView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose, "field 'rlChoose' and method 'onClick'");
    target.rlChoose = Utils.castView(view, R.id.rl_choose, "field 'rlChoose'", RelativeLayout.class);
    // Kept so that unbind can remove this listener later.
    rlChooseView = view;
    // The debouncing wrapper filters rapid repeated taps before they reach onClick, which limits
    // duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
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
    AddReturnLogistActivity target = this.target;
    // A second unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvReason = null;
    target.rlChoose = null;
    target.etNo = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from holding references to the activity after
    // unbinding.
    rlChooseView.setOnClickListener(null);
    rlChooseView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
