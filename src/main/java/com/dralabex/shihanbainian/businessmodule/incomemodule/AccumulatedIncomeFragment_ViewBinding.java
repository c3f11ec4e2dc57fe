/*
 * The constructor looks up eight views in source and stores them in the fragment's fields. It then
 * finds nine clickable views and routes their clicks to target.onClick through a debouncing
 * listener. unbind clears those fields and listeners, and it may run only once, because a second
 * call throws. Create it on the UI thread after the layout is inflated.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Connects fragment_accumulated_income's views to the fragment's fields and its clickable views
 * to onClick, and undoes this in unbind.
 */
public class AccumulatedIncomeFragment_ViewBinding implements Unbinder {
  /**
   * Each id must exist in the inflated layout, or the constructor throws; the index of each id
   * matches its slot in clickViews.
   */
  private static final int[] CLICK_IDS = {R.id.iv_issue, R.id.rl_back, R.id.view_un_clear_account,
      R.id.view_unfreeze, R.id.view_income, R.id.view_back_card, R.id.tv_withdraw, R.id.tv_issue,
      R.id.view_hide_account};

  private AccumulatedIncomeFragment target;

  /**
   * Keeps the view found for CLICK_IDS[i] at index i, so unbind can take its listener off again.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public AccumulatedIncomeFragment_ViewBinding(final AccumulatedIncomeFragment target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing, and the AsType forms also throw when the view
    // has another class.
    target.ivBg = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivHideAccount = Utils.findRequiredViewAsType(source, R.id.iv_hide_account, "field 'ivHideAccount'", ImageView.class);
    target.tvIncomeTotal = Utils.findRequiredViewAsType(source, R.id.tv_income_total, "field 'tvIncomeTotal'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tip, "field 'tvBottomTip'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      // DebouncingOnClickListener drops a click that comes too soon after another, so a quick
      // double tap runs onClick once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AccumulatedIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind fails at the check above.
    this.target = null;

    target.ivBg = null;
    target.refreshLayout = null;
    target.ivHideAccount = null;
    target.tvIncomeTotal = null;
    target.tvTip = null;
    target.tv_title = null;
    target.tvBankCard = null;
    target.tvBottomTip = null;

    for (int i = 0; i < clickViews.length; i++) {
      // The listener captures target, so removing it keeps the views from holding the fragment
      // after unbind.
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
