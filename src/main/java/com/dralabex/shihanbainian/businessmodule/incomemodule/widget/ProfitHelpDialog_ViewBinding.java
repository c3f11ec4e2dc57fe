/*
 * Finds ProfitHelpDialog's bound views in an inflated layout, routes confirm clicks to
 * onViewClicked, and undoes both in unbind.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ProfitHelpDialog_ViewBinding implements Unbinder {
  private ProfitHelpDialog target;

  private View dialogProfitConfirmView;

  @UiThread
  public ProfitHelpDialog_ViewBinding(final ProfitHelpDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.dialogProfitTitle = Utils.findRequiredViewAsType(source, R.id.dialog_profit_title, "field 'dialogProfitTitle'", TextView.class);
    target.dialogProfitViewpager = Utils.findRequiredViewAsType(source, R.id.dialog_profit_viewpager, "field 'dialogProfitViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dialog_profit_confirm, "field 'dialogProfitConfirm' and method 'onViewClicked'");
    target.dialogProfitConfirm = Utils.castView(view, R.id.dialog_profit_confirm, "field 'dialogProfitConfirm'", TextView.class);
    // Kept so that unbind can remove the listener from the same view.
    dialogProfitConfirmView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitHelpDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogProfitTitle = null;
    target.dialogProfitViewpager = null;
    target.dialogProfitConfirm = null;

    dialogProfitConfirmView.setOnClickListener(null);
    dialogProfitConfirmView = null;
  }
}
