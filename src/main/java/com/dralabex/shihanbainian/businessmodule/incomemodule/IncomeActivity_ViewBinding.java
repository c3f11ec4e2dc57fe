/*
 * Wires the income screen's views into an IncomeActivity. The two-argument constructor looks up
 * each view by resource id under a source view and stores it in the activity's fields. It also
 * attaches debounced click listeners that all forward to the activity's single onViewClicked
 * handler. The views that carry listeners are kept in this object's own fields so unbind can
 * detach those listeners later. unbind nulls every activity field and listener reference; it may
 * run once per binding, and a second call throws.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.widget.ProfitLineRatiosView;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;

/**
 * Implements Unbinder so the owner can release every bound view reference and click listener with
 * one unbind call.
 */
public class IncomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind; a null value marks the binding as
   * already cleared.
   */
  private IncomeActivity target;

  /**
   * Each field ending in View keeps a view that received a click listener, separate from the
   * activity's fields, so unbind can still reach it to remove the listener. Eight are kept,
   * matching the eight setOnClickListener calls in the constructor.
   */
  private View profitMainTotalDescView;

  private View profitMainTotalHelpView;

  private View profitMainTotalView;

  private View profitMainSettledlayoutView;

  private View profitMainSettlelayoutView;

  private View profitMainProfitHelpView;

  private View ivVipUpgradeView;

  /**
   * This view only gets a listener and has no activity field, so this reference is the only way
   * unbind can reach it.
   */
  private View profitMainCommodityHelpView;

  /**
   * Binds against the activity window's decor view, so the lookups search the whole window
   * content. The content view must already be set, or the required views will not be found.
   */
  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills target's fields from views found under source. Every lookup is required: a missing id
   * throws IllegalStateException naming the quoted field, and a view of the wrong class fails in
   * castView. The layout and the field types must therefore agree.
   */
  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use two steps. findRequiredView returns a plain View, so the same reference
    // can be kept for listener removal; castView then narrows it for the activity field.
    view = Utils.findRequiredView(source, R.id.profit_main_total_desc, "field 'profitMainTotalDesc' and method 'onViewClicked'");
    target.profitMainTotalDesc = Utils.castView(view, R.id.profit_main_total_desc, "field 'profitMainTotalDesc'", TextView.class);
    profitMainTotalDescView = view;
    // Every listener passes the clicked view to onViewClicked, which must tell the sources apart
    // by id. The debouncing base class drops a repeat click that arrives before clicks are
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_main_total_help, "field 'profitMainTotalHelp' and method 'onViewClicked'");
    target.profitMainTotalHelp = Utils.castView(view, R.id.profit_main_total_help, "field 'profitMainTotalHelp'", ImageView.class);
    profitMainTotalHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_main_total, "field 'profitMainTotal' and method 'onViewClicked'");
    target.profitMainTotal = Utils.castView(view, R.id.profit_main_total, "field 'profitMainTotal'", TextView.class);
    profitMainTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call.
    // No local reference is kept, because unbind only has to null the activity field.
    target.profitMainSettled = Utils.findRequiredViewAsType(source, R.id.profit_main_settled, "field 'profitMainSettled'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_main_settledlayout, "field 'profitMainSettledlayout' and method 'onViewClicked'");
    target.profitMainSettledlayout = Utils.castView(view, R.id.profit_main_settledlayout, "field 'profitMainSettledlayout'", LinearLayout.class);
    profitMainSettledlayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profitMainSettle = Utils.findRequiredViewAsType(source, R.id.profit_main_settle, "field 'profitMainSettle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_main_settlelayout, "field 'profitMainSettlelayout' and method 'onViewClicked'");
    target.profitMainSettlelayout = Utils.castView(view, R.id.profit_main_settlelayout, "field 'profitMainSettlelayout'", LinearLayout.class);
    profitMainSettlelayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profitMainRoot = Utils.findRequiredViewAsType(source, R.id.profit_main_root, "field 'profitMainRoot'", LinearLayout.class);
    target.profitMainCommdityTitle = Utils.findRequiredViewAsType(source, R.id.profit_main_commodity_title, "field 'profitMainCommdityTitle'", TextView.class);
    // The point views are bound as plain View with no cast, so any view class at these ids is
    // accepted.
    target.profitMainCommonPoint = Utils.findRequiredView(source, R.id.profit_main_common_point, "field 'profitMainCommonPoint'");
    target.profitMainCommonDesc = Utils.findRequiredViewAsType(source, R.id.profit_main_common_desc, "field 'profitMainCommonDesc'", TextView.class);
    target.profitMainEquityPoint = Utils.findRequiredView(source, R.id.profit_main_equity_point, "field 'profitMainEquityPoint'");
    target.profitMainEquityDesc = Utils.findRequiredViewAsType(source, R.id.profit_main_equity_desc, "field 'profitMainEquityDesc'", TextView.class);
    target.profitMainEquityTotal = Utils.findRequiredViewAsType(source, R.id.profit_main_equity_total, "field 'profitMainEquityTotal'", TextView.class);
    target.profitMainOtherPoint = Utils.findRequiredView(source, R.id.profit_main_other_point, "field 'profitMainOtherPoint'");
    target.profitMainOtherDesc = Utils.findRequiredViewAsType(source, R.id.profit_main_other_desc, "field 'profitMainOtherDesc'", TextView.class);
    target.profitMainOtherTotal = Utils.findRequiredViewAsType(source, R.id.profit_main_other_total, "field 'profitMainOtherTotal'", TextView.class);
    target.profitMainCommonTotal = Utils.findRequiredViewAsType(source, R.id.profit_main_common_total, "field 'profitMainCommonTotal'", TextView.class);
    target.profitMainCommodityLayout = Utils.findRequiredViewAsType(source, R.id.profit_main_commodity_layout, "field 'profitMainCommodityLayout'", LinearLayout.class);
    target.profitMainCommodityEmpty = Utils.findRequiredViewAsType(source, R.id.profit_main_commodity_empty, "field 'profitMainCommodityEmpty'", TextView.class);
    target.profitMainProfitTitle = Utils.findRequiredViewAsType(source, R.id.profit_main_profit_title, "field 'profitMainProfitTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_main_profit_help, "field 'profitMainProfitHelp' and method 'onViewClicked'");
    target.profitMainProfitHelp = Utils.castView(view, R.id.profit_main_profit_help, "field 'profitMainProfitHelp'", ImageView.class);
    profitMainProfitHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.profitMainEarnRecycler = Utils.findRequiredViewAsType(source, R.id.profit_main_earn_recycler, "field 'profitMainEarnRecycler'", RecyclerView.class);
    target.profitMainProfitLayout = Utils.findRequiredViewAsType(source, R.id.profit_main_profit_layout, "field 'profitMainProfitLayout'", LinearLayout.class);
    target.profitMainProfitEmpay = Utils.findRequiredViewAsType(source, R.id.profit_main_profit_empay, "field 'profitMainProfitEmpay'", LinearLayout.class);
    target.profitMainScroll = Utils.findRequiredViewAsType(source, R.id.profit_main_scroll, "field 'profitMainScroll'", NestedScrollView.class);
    target.profitMainBarstatus = Utils.findRequiredView(source, R.id.profit_main_barstatus, "field 'profitMainBarstatus'");
    target.incomeMainPieview = Utils.findRequiredViewAsType(source, R.id.income_main_pieview, "field 'incomeMainPieview'", AnimatedPieView.class);
    target.profitMainTitleview = Utils.findRequiredViewAsType(source, R.id.profit_main_titleview, "field 'profitMainTitleview'", TitlebarView.class);
    target.profitMainBarlayout = Utils.findRequiredViewAsType(source, R.id.profit_main_barlayout, "field 'profitMainBarlayout'", LinearLayout.class);
    target.profitMainLineRatio = Utils.findRequiredViewAsType(source, R.id.profit_main_line_ratio, "field 'profitMainLineRatio'", ProfitLineRatiosView.class);
    target.incomeMainPieviewContent = Utils.findRequiredViewAsType(source, R.id.income_main_pieview_content, "field 'incomeMainPieviewContent'", LinearLayout.class);
    target.incomeMainPieviewTitle = Utils.findRequiredViewAsType(source, R.id.income_main_pieview_title, "field 'incomeMainPieviewTitle'", TextView.class);
    target.incomeMainPieviewTotal = Utils.findRequiredViewAsType(source, R.id.income_main_pieview_total, "field 'incomeMainPieviewTotal'", TextView.class);
    target.incomeMainPieviewTotalunit = Utils.findRequiredViewAsType(source, R.id.income_main_pieview_totalunit, "field 'incomeMainPieviewTotalunit'", TextView.class);
    target.incomeMainPieviewDesc = Utils.findRequiredViewAsType(source, R.id.income_main_pieview_desc, "field 'incomeMainPieviewDesc'", TextView.class);
    // castView succeeds only if the layout declares a LottieAnimationView at this id; like the
    // others, it forwards clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_vip_upgrade, "field 'ivVipUpgrade' and method 'onViewClicked'");
    target.ivVipUpgrade = Utils.castView(view, R.id.iv_vip_upgrade, "field 'ivVipUpgrade'", LottieAnimationView.class);
    ivVipUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description names only the method, so if this view is missing the error reports a
    // missing click target rather than a field.
    view = Utils.findRequiredView(source, R.id.profit_main_commodity_help, "method 'onViewClicked'");
    profitMainCommodityHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and detaches the listeners so these views stop calling
   * into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared first, so a second unbind sees null and throws instead of
    // clearing twice.
    IncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each activity field set in the constructor. The view at profit_main_commodity_help has
    // no field, so it does not appear in this list.
    target.profitMainTotalDesc = null;
    target.profitMainTotalHelp = null;
    target.profitMainTotal = null;
    target.profitMainSettled = null;
    target.profitMainSettledlayout = null;
    target.profitMainSettle = null;
    target.profitMainSettlelayout = null;
    target.profitMainRoot = null;
    target.profitMainCommdityTitle = null;
    target.profitMainCommonPoint = null;
    target.profitMainCommonDesc = null;
    target.profitMainEquityPoint = null;
    target.profitMainEquityDesc = null;
    target.profitMainEquityTotal = null;
    target.profitMainOtherPoint = null;
    target.profitMainOtherDesc = null;
    target.profitMainOtherTotal = null;
    target.profitMainCommonTotal = null;
    target.profitMainCommodityLayout = null;
    target.profitMainCommodityEmpty = null;
    target.profitMainProfitTitle = null;
    target.profitMainProfitHelp = null;
    target.profitMainEarnRecycler = null;
    target.profitMainProfitLayout = null;
    target.profitMainProfitEmpay = null;
    target.profitMainScroll = null;
    target.profitMainBarstatus = null;
    target.incomeMainPieview = null;
    target.profitMainTitleview = null;
    target.profitMainBarlayout = null;
    target.profitMainLineRatio = null;
    target.incomeMainPieviewContent = null;
    target.incomeMainPieviewTitle = null;
    target.incomeMainPieviewTotal = null;
    target.incomeMainPieviewTotalunit = null;
    target.incomeMainPieviewDesc = null;
    target.ivVipUpgrade = null;

    // Listeners are removed through the saved views rather than the activity fields, which are
    // already null at this point. Each saved reference is then dropped.
    profitMainTotalDescView.setOnClickListener(null);
    profitMainTotalDescView = null;
    profitMainTotalHelpView.setOnClickListener(null);
    profitMainTotalHelpView = null;
    profitMainTotalView.setOnClickListener(null);
    profitMainTotalView = null;
    profitMainSettledlayoutView.setOnClickListener(null);
    profitMainSettledlayoutView = null;
    profitMainSettlelayoutView.setOnClickListener(null);
    profitMainSettlelayoutView = null;
    profitMainProfitHelpView.setOnClickListener(null);
    profitMainProfitHelpView = null;
    ivVipUpgradeView.setOnClickListener(null);
    ivVipUpgradeView = null;
    profitMainCommodityHelpView.setOnClickListener(null);
    profitMainCommodityHelpView = null;
  }
}
