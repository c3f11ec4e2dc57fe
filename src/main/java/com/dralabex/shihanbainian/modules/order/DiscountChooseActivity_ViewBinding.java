/*
 * Connects DiscountChooseActivity's views and clicks. The constructor finds recyclerView and
 * tv_bottom under the given root, stores them in the activity's fields, and sends clicks on
 * tv_bottom and rl_back to the activity's onClick. unbind clears the fields and the listeners, and
 * it may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class DiscountChooseActivity_ViewBinding implements Unbinder {
  private DiscountChooseActivity target;

  /**
   * Kept so unbind can detach the tv_bottom listener.
   */
  private View view2131755574;

  private View view2131755249;

  /**
   * Looks views up from the window's decor view, so setContentView must have run first, as it does
   * in onCreate.
   */
  @UiThread
  public DiscountChooseActivity_ViewBinding(DiscountChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscountChooseActivity_ViewBinding(final DiscountChooseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field that needed it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_bottom, "field 'tvBottom' and method 'onClick'");
    target.tvBottom = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view2131755574 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while a previous click is
    // still pending, across all bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    DiscountChooseActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvBottom = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
  }
}
