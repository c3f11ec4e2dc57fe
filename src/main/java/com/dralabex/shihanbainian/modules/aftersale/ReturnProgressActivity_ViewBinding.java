/*
 * Binds ReturnProgressActivity's back button, title and content container, and sends taps on the
 * back button to the activity's onClick through a debouncing listener. The constructor does the
 * lookups and keeps the back view so that unbind, called once, can null the three fields and
 * detach the listener; a second unbind throws.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ReturnProgressActivity_ViewBinding implements Unbinder {
  private ReturnProgressActivity target;

  private View rlBackClickView;

  @UiThread
  public ReturnProgressActivity_ViewBinding(ReturnProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnProgressActivity_ViewBinding(final ReturnProgressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_con comes from the imported R while tv_title uses the app package's R. Both ids must
    // exist in the bound layout, or the lookup throws.
    target.llCon = Utils.findRequiredViewAsType(source, R.id.ll_con, "field 'llCon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.llCon = null;

    // The listener captures target, so detaching it stops the back view from keeping the activity
    // reachable.
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
  }
}
