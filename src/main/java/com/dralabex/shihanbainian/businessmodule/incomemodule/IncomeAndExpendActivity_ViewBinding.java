/*
 * Binds IncomeAndExpendActivity's header, tab, pager and total views from the window and forwards
 * clicks on the back view to its onClick. unbind nulls those fields and removes the listener, and
 * it may be called only once.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.R;

public class IncomeAndExpendActivity_ViewBinding implements Unbinder {
  private IncomeAndExpendActivity target;

  /**
   * Kept so unbind can detach the listener, since the activity has no field for the back view.
   */
  private View rlBackView;

  @UiThread
  public IncomeAndExpendActivity_ViewBinding(IncomeAndExpendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeAndExpendActivity_ViewBinding(final IncomeAndExpendActivity target, View source) {
    this.target = target;

    // Ids come from two resource classes, the app's R and io.dcloud.H51C58F39.R, matching the ones
    // the activity's annotations name. Each view must exist under source, or the lookup throws.
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.tabLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvTotalExpenses = Utils.findRequiredViewAsType(source, R.id.tv_total_expenses, "field 'tvTotalExpenses'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    rlBackView = view;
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
    IncomeAndExpendActivity target = this.target;
    // Clearing target before the fields makes a repeat unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHead = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvTotalIncome = null;
    target.tvTotalExpenses = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
