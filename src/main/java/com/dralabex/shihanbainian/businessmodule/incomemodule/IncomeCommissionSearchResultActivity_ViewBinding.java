/*
 * Binds IncomeCommissionSearchResultActivity's tab layout, pager, edit box and clear icon to views
 * under a root view. It also sends clicks on the clear icon and the cancel button to the
 * activity's onClick. The constructor must run before the activity uses these fields. unbind
 * reverses it once, clearing the fields and detaching both listeners.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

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

  private View ivClearView;

  private View vfCancelView;

  @UiThread
  public IncomeCommissionSearchResultActivity_ViewBinding(IncomeCommissionSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeCommissionSearchResultActivity_ViewBinding(final IncomeCommissionSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // tabLayout and viewPager ids come from the imported io.dcloud.H51C58F39 R class, while the
    // edit, clear and cancel ids come from the app's own R class. Each must be present, since a
    // missing required view throws.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.vfEdit = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.vf_edit, "field 'vfEdit'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // Both listeners forward to target.onClick, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel button is bound only for its click. The activity has no field for it, so this
    // object keeps the view for unbind.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.vf_cancel, "method 'onClick'");
    vfCancelView = view;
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
    IncomeCommissionSearchResultActivity target = this.target;
    // target is nulled first, so a second unbind throws rather than touching the already-cleared
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.vfEdit = null;
    target.ivClear = null;

    ivClearView.setOnClickListener(null);
    ivClearView = null;
    vfCancelView.setOnClickListener(null);
    vfCancelView = null;
  }
}
