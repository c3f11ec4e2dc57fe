/*
 * Binds the name-editing screen's back row, submit text and nickname input from a view tree into
 * the activity's fields, and sends taps on the first two to the activity's onClick. The
 * constructors attach everything at once. Afterwards unbind must be called exactly once to clear
 * the fields and listeners; a second call throws.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  private View view2131755249;

  private View view2131755979;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // The listener captures the final target and passes on the tapped view, so onClick tells the
    // back row from the submit text by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131755979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_nick_name, "field 'etNickName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvSubmit = null;
    target.etNickName = null;

    // Removing the listeners stops the views from holding the anonymous classes that capture the
    // activity.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755979.setOnClickListener(null);
    view2131755979 = null;
  }
}
