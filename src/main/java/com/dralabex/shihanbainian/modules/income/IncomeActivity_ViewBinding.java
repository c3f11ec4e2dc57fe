/*
 * Connects an IncomeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's package-visible fields, and attaches debounced click listeners that
 * forward to the activity's onClick. unbind reverses this by nulling the activity fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.RingProgressBar;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class IncomeActivity_ViewBinding implements Unbinder {
  private IncomeActivity target;

  /**
   * These are kept only so that unbind can remove the click listeners. Two of these views have no
   * field on the activity at all.
   */
  private View productCommisionLayoutView;
  private View packageCommissionLayoutView;
  private View llIncomeTotalView;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its description string if the id is not in the layout, so every bound
    // id here is required.
    target.title_view = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title_view'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.product_commision_layout, "field 'product_commision_layout' and method 'onClick'");
    target.product_commision_layout = view;
    productCommisionLayoutView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before it re-enables itself, so
    // rapid taps start only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_income_total = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tv_income_total'", TextView.class);
    target.sh_settled_profits = Utils.findRequiredViewAsType(source, R.id.sh_settled_profits, "field 'sh_settled_profits'", TextView.class);
    target.sh_for_settle_profits = Utils.findRequiredViewAsType(source, R.id.sh_for_settle_profits, "field 'sh_for_settle_profits'", TextView.class);
    target.sh_product_profits = Utils.findRequiredViewAsType(source, R.id.sh_product_profits, "field 'sh_product_profits'", TextView.class);
    target.sh_gift_profits = Utils.findRequiredViewAsType(source, R.id.sh_gift_profits, "field 'sh_gift_profits'", TextView.class);
    target.product_commision_progressbar = Utils.findRequiredViewAsType(source, R.id.product_commision_progressbar, "field 'product_commision_progressbar'", RingProgressBar.class);
    target.package_commission_progressbar = Utils.findRequiredViewAsType(source, R.id.package_commission_progressbar, "field 'package_commission_progressbar'", RingProgressBar.class);
    // This view is only a click target, so the description names just the method and nothing is
    // written to the activity.
    view = Utils.findRequiredView(source, R.id.package_commission_layout, "method 'onClick'");
    packageCommissionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_income_total, "method 'onClick'");
    llIncomeTotalView = view;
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
    IncomeActivity target = this.target;
    // A second unbind finds target already null and throws rather than touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_view = null;
    target.product_commision_layout = null;
    target.tv_income_total = null;
    target.sh_settled_profits = null;
    target.sh_for_settle_profits = null;
    target.sh_product_profits = null;
    target.sh_gift_profits = null;
    target.product_commision_progressbar = null;
    target.package_commission_progressbar = null;

    // Setting the listeners to null stops the views from holding the anonymous listeners, which
    // reference the activity.
    productCommisionLayoutView.setOnClickListener(null);
    productCommisionLayoutView = null;
    packageCommissionLayoutView.setOnClickListener(null);
    packageCommissionLayoutView = null;
    llIncomeTotalView.setOnClickListener(null);
    llIncomeTotalView = null;
  }
}
