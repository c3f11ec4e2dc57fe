/*
 * Finds the guide dialog's image and root views, stores them in its fields, and routes clicks on
 * both to onViewClicked. unbind clears the fields and removes both listeners.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GuideDealerBenchDialog_ViewBinding implements Unbinder {
  private GuideDealerBenchDialog target;

  /**
   * The clicked views are kept apart from the target's fields so unbind can still remove their
   * listeners after the target is cleared.
   */
  private View ivClickView;
  private View rootClickView;

  @UiThread
  public GuideDealerBenchDialog_ViewBinding(GuideDealerBenchDialog target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDealerBenchDialog_ViewBinding(final GuideDealerBenchDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.dialog_guide_dealer_bench_iv, "field 'dialogGuideDealerBenchIv' and method 'onViewClicked'");
    target.dialogGuideDealerBenchIv = Utils.castView(view, R.id.dialog_guide_dealer_bench_iv, "field 'dialogGuideDealerBenchIv'", ImageView.class);
    ivClickView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_guide_dealer_bench_root, "field 'dialogGuideDealerBenchRoot' and method 'onViewClicked'");
    target.dialogGuideDealerBenchRoot = view;
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideDealerBenchDialog target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogGuideDealerBenchIv = null;
    target.dialogGuideDealerBenchRoot = null;

    // Removing the listeners stops the views from holding a reference back to the dialog.
    ivClickView.setOnClickListener(null);
    ivClickView = null;
    rootClickView.setOnClickListener(null);
    rootClickView = null;
  }
}
