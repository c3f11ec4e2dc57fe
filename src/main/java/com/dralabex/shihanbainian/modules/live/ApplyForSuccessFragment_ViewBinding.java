/*
 * Gives ApplyForSuccessFragment's rl_back view a debouncing click listener that calls the
 * fragment's onClick, and removes that listener and the references on unbind.
 */
package com.dralabex.shihanbainian.modules.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ApplyForSuccessFragment_ViewBinding implements Unbinder {
  private ApplyForSuccessFragment target;

  private View view2131755301;

  @UiThread
  public ApplyForSuccessFragment_ViewBinding(final ApplyForSuccessFragment target, View source) {
    this.target = target;

    View view;
    // rl_back is looked up through the imported io.dcloud.H51C58F39 R class, matching the id the
    // fragment's @OnClick names.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131755301 = view;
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
    // This checks the field directly instead of a local copy; a second call still throws because
    // target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener holds the fragment, so clearing it stops the back view from keeping the
    // fragment referenced after unbind.
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
  }
}
