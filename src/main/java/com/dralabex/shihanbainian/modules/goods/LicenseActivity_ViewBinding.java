/*
 * Connects LicenseActivity to its layout by finding the image container in the root view and
 * forwarding back-button clicks to the activity's onClick. unbind clears the container field and
 * the click listener.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class LicenseActivity_ViewBinding implements Unbinder {
  private LicenseActivity target;

  private View view2131755249;

  @UiThread
  public LicenseActivity_ViewBinding(LicenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LicenseActivity_ViewBinding(final LicenseActivity target, View source) {
    this.target = target;

    View view;
    target.ll_con = Utils.findRequiredViewAsType(source, R.id.ll_con, "field 'll_con'", LinearLayout.class);
    // Only the click is bound for the back view, and the view is kept so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131755249 = view;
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
    LicenseActivity target = this.target;
    // A second unbind throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_con = null;

    view2131755249.setOnClickListener(null);
    view2131755249 = null;
  }
}
