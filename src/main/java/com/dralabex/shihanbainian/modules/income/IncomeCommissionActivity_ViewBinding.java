/*
 * Connects an IncomeCommissionActivity to its layout. The constructor looks up each required view
 * in the given root and stores it in the activity's fields. Clicks on seven views (help text, back
 * frame, time and filter layouts, search icon, reset and confirm) go to the activity's single
 * onClick(View) through debouncing listeners. Those seven views are also kept in this object's own
 * fields so unbind() can detach their listeners. unbind() may run only once: it clears the
 * activity's view fields, removes the listeners and drops every reference this object holds.
 */
package com.dralabex.shihanbainian.modules.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.EnhanceTabLayout;
import com.dralabex.shihanbainian.widget.NonScrollGridView;

import io.dcloud.H51C58F39.R;

public class IncomeCommissionActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private IncomeCommissionActivity target;

  /**
   * Views that received a click listener, held so unbind() can remove those listeners; tv_reset
   * and tv_confirm have no activity field, so resetView and confirmView are the only references to
   * them.
   */
  private View incomeHelpView;
  private View backView;
  private View timeSelectLayoutView;
  private View selectParamLayoutView;
  private View searchImgView;
  private View resetView;
  private View confirmView;

  @UiThread
  public IncomeCommissionActivity_ViewBinding(IncomeCommissionActivity target) {
    // Uses the window's decor view as the search root, so each id looked up below must be
    // somewhere inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeCommissionActivity_ViewBinding(final IncomeCommissionActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener; the description string
    // passed with each lookup names the field or method in the error raised when a required view
    // is absent.
    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.income_help, "field 'incomeHelp' and method 'onClick'");
    target.incomeHelp = Utils.castView(view, com.dralabex.shihanbainian.R.id.income_help, "field 'incomeHelp'", TextView.class);
    incomeHelpView = view;
    // A debouncing listener drops a click that arrives while the previous one is still being
    // dispatched, so a fast double tap reaches onClick once; every listener passes the clicked
    // view on, so onClick tells them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, com.dralabex.shihanbainian.R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.time_select_layout, "field 'time_select_layout' and method 'onClick'");
    // Stored as a plain View, so no cast is checked for this field, unlike incomeHelp and back
    // above.
    target.time_select_layout = view;
    timeSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.select_param_layout, "field 'select_param_layout' and method 'onClick'");
    target.select_param_layout = view;
    selectParamLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.time_txt, "field 'time_txt'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.income_cate_gridview = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.income_cate_gridview, "field 'income_cate_gridview'", NonScrollGridView.class);
    target.product_cate_gridview = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.product_cate_gridview, "field 'product_cate_gridview'", NonScrollGridView.class);
    target.status_cate_gridview = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.status_cate_gridview, "field 'status_cate_gridview'", NonScrollGridView.class);
    target.income_cate_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.income_cate_txt, "field 'income_cate_txt'", TextView.class);
    target.product_cate_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.product_cate_txt, "field 'product_cate_txt'", TextView.class);
    target.status_cate_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.status_cate_txt, "field 'status_cate_txt'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.search_img, "field 'search_img' and method 'onClick'");
    target.search_img = view;
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.arrow, "field 'arrow'", ImageView.class);
    // No cast and no listener: any View with this id satisfies the earn_layout field.
    target.earn_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.earn_layout, "field 'earn_layout'");
    target.earn_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.earn_txt, "field 'earn_txt'", TextView.class);
    // Only the onClick method is bound to tv_reset, so the view is kept just in resetView for
    // unbinding.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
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
    // Copied to a local before this.target is nulled, so the activity's fields can still be
    // cleared below.
    IncomeCommissionActivity target = this.target;
    // A second unbind() stops here instead of calling setOnClickListener on the view fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.incomeHelp = null;
    target.back = null;
    target.time_select_layout = null;
    target.select_param_layout = null;
    target.time_txt = null;
    target.drawerLayout = null;
    target.income_cate_gridview = null;
    target.product_cate_gridview = null;
    target.status_cate_gridview = null;
    target.income_cate_txt = null;
    target.product_cate_txt = null;
    target.status_cate_txt = null;
    target.search_img = null;
    target.arrow = null;
    target.earn_layout = null;
    target.earn_txt = null;

    // Removing each listener drops the anonymous object that holds the activity, so a surviving
    // view no longer keeps the activity reachable.
    incomeHelpView.setOnClickListener(null);
    incomeHelpView = null;
    backView.setOnClickListener(null);
    backView = null;
    timeSelectLayoutView.setOnClickListener(null);
    timeSelectLayoutView = null;
    selectParamLayoutView.setOnClickListener(null);
    selectParamLayoutView = null;
    searchImgView.setOnClickListener(null);
    searchImgView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
