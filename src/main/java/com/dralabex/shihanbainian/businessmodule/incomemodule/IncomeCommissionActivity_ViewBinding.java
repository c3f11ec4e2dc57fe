/*
 * Connects IncomeCommissionActivity's view fields to the views in its layout, and sends clicks on
 * eight of those views to the activity's single onClick method. The constructor looks up each view
 * by id under a root view and casts it where the field needs a narrower type. For clickable views
 * it also attaches a debounced listener and keeps the view in this object's own fields. unbind
 * must run after the constructor, and only once: it nulls every activity field that was set and
 * detaches each listener, so the activity no longer holds views and the views no longer call back
 * into it.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class IncomeCommissionActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private IncomeCommissionActivity target;

  /**
   * Each of these View fields keeps a view that received a click listener, so unbind can still
   * detach the listener after the activity's fields are cleared. tv_reset and tv_confirm are held
   * only here, because the activity has no field for them.
   */
  private View incomeHelpView;

  private View backView;

  private View timeSelectLayoutView;

  private View selectParamLayoutView;

  private View searchImgView;

  private View earnLayoutView;

  private View tvResetView;

  private View tvConfirmView;

  /**
   * Binds against the activity window's decor view, so every id is looked up across the whole
   * window content, including the drawer.
   */
  @UiThread
  public IncomeCommissionActivity_ViewBinding(IncomeCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * ButterKnife's required-view helpers throw when an id is absent from source or the view is not
   * of the requested class. A layout change that drops or retypes any of these ids therefore fails
   * here at bind time, not later as a null field.
   */
  @UiThread
  public IncomeCommissionActivity_ViewBinding(final IncomeCommissionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.income_help, "field 'incomeHelp' and method 'onClick'");
    target.incomeHelp = Utils.castView(view, R.id.income_help, "field 'incomeHelp'", ImageView.class);
    incomeHelpView = view;
    // Every listener forwards to the same target.onClick, which has to tell the views apart by id.
    // The debouncing listener drops a click that arrives before it has re-enabled itself after an
    // earlier click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_select_layout, "field 'time_select_layout' and method 'onClick'");
    // time_select_layout, select_param_layout, search_img and earn_layout are plain View fields,
    // so no cast is made for them.
    target.time_select_layout = view;
    timeSelectLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_param_layout, "field 'select_param_layout' and method 'onClick'");
    target.select_param_layout = view;
    selectParamLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.time_txt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'time_txt'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.incomeProfitRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_profit_recyclerview, "field 'incomeProfitRecyclerview'", RecyclerView.class);
    target.incomeMoneyRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_money_recyclerview, "field 'incomeMoneyRecyclerview'", RecyclerView.class);
    target.incomeProductRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_product_recyclerview, "field 'incomeProductRecyclerview'", RecyclerView.class);
    target.incomeSettleRecyclerview = Utils.findRequiredViewAsType(source, R.id.income_settle_recyclerview, "field 'incomeSettleRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.search_img, "field 'search_img' and method 'onClick'");
    target.search_img = view;
    searchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.earn_layout, "field 'earn_layout' and method 'onClick'");
    target.earn_layout = view;
    earnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.earn_txt = Utils.findRequiredViewAsType(source, R.id.earn_txt, "field 'earn_txt'", TextView.class);
    target.incomeBubble = Utils.findRequiredViewAsType(source, R.id.income_bubble, "field 'incomeBubble'", TextView.class);
    target.selectParamIcon = Utils.findRequiredViewAsType(source, R.id.select_param_icon, "field 'selectParamIcon'", ImageView.class);
    target.selectParamText = Utils.findRequiredViewAsType(source, R.id.select_param_text, "field 'selectParamText'", TextView.class);
    target.selectParamRecycler = Utils.findRequiredViewAsType(source, R.id.select_param_recyclerview, "field 'selectParamRecycler'", RecyclerView.class);
    // This id comes from the io.dcloud.H51C58F39 R class rather than the app's own R, so the
    // layout's view must carry that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.ivIncome = Utils.findRequiredViewAsType(source, R.id.iv_income, "field 'ivIncome'", ImageView.class);
    // tv_reset and tv_confirm have no activity field. The lookup only attaches the listener and
    // remembers the view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a repeated call throws IllegalStateException
   * instead of dereferencing the already-nulled view fields below.
   */
  @Override
  @CallSuper
  public void unbind() {
    IncomeCommissionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears each view field on the activity so it stops holding views once bindings are released.
    target.incomeHelp = null;
    target.back = null;
    target.time_select_layout = null;
    target.select_param_layout = null;
    target.time_txt = null;
    target.drawerLayout = null;
    target.incomeProfitRecyclerview = null;
    target.incomeMoneyRecyclerview = null;
    target.incomeProductRecyclerview = null;
    target.incomeSettleRecyclerview = null;
    target.search_img = null;
    target.arrow = null;
    target.earn_layout = null;
    target.earn_txt = null;
    target.incomeBubble = null;
    target.selectParamIcon = null;
    target.selectParamText = null;
    target.selectParamRecycler = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.ivIncome = null;

    // Removes each listener, which still captures the activity, and then drops this object's
    // reference to the view.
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
    earnLayoutView.setOnClickListener(null);
    earnLayoutView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
