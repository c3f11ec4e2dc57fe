/*
 * Binds the search-result activity's tab layout, pager, search field and clear icon to its fields,
 * and sends clicks on the clear icon and the cancel view to the activity's onClick. unbind undoes
 * all of this. The one-argument constructor searches the window's decor view, so the activity's
 * layout must already be set, or the required-view lookups fail.
 */
package com.dralabex.shihanbainian.modules.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class IncomeCommissionSearchResultActivity_ViewBinding implements Unbinder {
  private IncomeCommissionSearchResultActivity target;

  /**
   * Keeps the clear-icon view so unbind can detach its click listener.
   */
  private View view2131756114;

  /**
   * Keeps the cancel view, which has no field on the activity, only so unbind can detach its
   * listener.
   */
  private View view2131756112;

  @UiThread
  public IncomeCommissionSearchResultActivity_ViewBinding(
      IncomeCommissionSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeCommissionSearchResultActivity_ViewBinding(
      final IncomeCommissionSearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.vfEdit = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.vf_edit, "field 'vfEdit'", EditText.class);
    // One lookup serves both the ivClear field and its click hookup, which is why the description
    // names the field and the method.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view2131756114 = view;
    // The debouncing listener ignores a second tap that arrives before the first one is handled,
    // so onClick does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.vf_cancel, "method 'onClick'");
    view2131756112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCommissionSearchResultActivity target = this.target;
    // The first unbind nulls target, so a second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.vfEdit = null;
    target.ivClear = null;

    view2131756114.setOnClickListener(null);
    view2131756114 = null;
    view2131756112.setOnClickListener(null);
    view2131756112 = null;
  }
}
