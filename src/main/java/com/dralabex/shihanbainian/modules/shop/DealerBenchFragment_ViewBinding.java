/*
 * Connects a dealer bench fragment's layout to the fragment. The constructor looks up each
 * required view in the given root view, stores it in the fragment's fields and attaches debounced
 * click listeners. Every listener forwards to the fragment's single onClick(View) handler. Each
 * view that gets a listener is also kept in a private field of this class, so unbind() can detach
 * that listener later. The caller must construct this once the fragment's view exists and call
 * unbind() once before that view is discarded; a second unbind() throws.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.widget.DealerBenchTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A non-null target means the binding is live; unbind() sets it to null to mark the binding as
 * cleared.
 */
public class DealerBenchFragment_ViewBinding implements Unbinder {
  private DealerBenchFragment target;

  /**
   * Each of these numbered fields keeps one view that received a click listener, so unbind() can
   * remove the listener again; views bound without a listener are not kept here.
   */
  private View view2131297236;

  private View view2131297244;

  private View view2131297247;

  private View view2131297250;

  private View view2131297252;

  private View view2131297249;

  private View view2131297243;

  private View view2131297246;

  private View view2131297248;

  private View view2131297251;

  private View view2131300016;

  /**
   * The caller supplies the root view to search. Each lookup below throws an exception naming the
   * quoted field or method if the id is not found under that root, and each typed lookup also
   * throws if the view has a different type.
   */
  @UiThread
  public DealerBenchFragment_ViewBinding(final DealerBenchFragment target, View source) {
    this.target = target;

    View view;
    target.viewScroll = Utils.findRequiredViewAsType(source, R.id.view_scroll, "field 'viewScroll'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layout_notice, "field 'layoutNotice'", LinearLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", DealerBenchTextView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.flBar = Utils.findRequiredViewAsType(source, R.id.fl_bar, "field 'flBar'", FrameLayout.class);
    // The share views are both fields and click targets, so each is found once as a plain View,
    // cast for the field and then given a listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_share_dealer, "field 'ivShareDealer' and method 'onClick'");
    target.ivShareDealer = Utils.castView(view, R.id.iv_share_dealer, "field 'ivShareDealer'", ImageView.class);
    view2131297236 = view;
    // A debouncing listener ignores further taps until a re-enable step that it posts to the view
    // runs, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this class calls the same handler, which must tell the sources apart
        // by the id of the view it is passed.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", LottieAnimationView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_shop, "field 'ivShareShop' and method 'onClick'");
    target.ivShareShop = Utils.castView(view, R.id.iv_share_shop, "field 'ivShareShop'", ImageView.class);
    view2131297247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These order-count text views only display values and get no listener; the tappable areas for
    // the same counts are bound further down under separate ids.
    target.tvStaySend = Utils.findRequiredViewAsType(source, R.id.tv_stay_send, "field 'tvStaySend'", TextView.class);
    target.tvStayPay = Utils.findRequiredViewAsType(source, R.id.tv_stay_pay, "field 'tvStayPay'", TextView.class);
    target.tvStayTake = Utils.findRequiredViewAsType(source, R.id.tv_stay_take, "field 'tvStayTake'", TextView.class);
    target.tvStaySale = Utils.findRequiredViewAsType(source, R.id.tv_stay_sale, "field 'tvStaySale'", TextView.class);
    target.tvAutoOrder = Utils.findRequiredViewAsType(source, R.id.tv_auto_order, "field 'tvAutoOrder'", TextView.class);
    target.tvAutoOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_auto_order_num, "field 'tvAutoOrderNum'", TextView.class);
    target.tvAutoOrderUnit = Utils.findRequiredViewAsType(source, R.id.tv_auto_order_unit, "field 'tvAutoOrderUnit'", TextView.class);
    target.tvAutoOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_auto_order_desc, "field 'tvAutoOrderDesc'", TextView.class);
    // This view is stored as a plain View with no type check, unlike the views around it.
    target.switchButtonBg = Utils.findRequiredView(source, R.id.switch_button_bg, "field 'switchButtonBg'");
    target.switchButtonNew = Utils.findRequiredViewAsType(source, R.id.switch_button_new, "field 'switchButtonNew'", TextView.class);
    target.switchButtonClassic = Utils.findRequiredViewAsType(source, R.id.switch_button_classic, "field 'switchButtonClassic'", TextView.class);
    target.recyclerTools = Utils.findRequiredViewAsType(source, R.id.recycler_tools, "field 'recyclerTools'", RecyclerView.class);
    target.layoutDealerHead = Utils.findRequiredViewAsType(source, R.id.layout_dealer_head, "field 'layoutDealerHead'", LinearLayout.class);
    target.viewToStaySend = Utils.findRequiredViewAsType(source, R.id.view_to_stay_send, "field 'viewToStaySend'", FrameLayout.class);
    target.lottieToStaySend = Utils.findRequiredViewAsType(source, R.id.lottie_to_stay_send, "field 'lottieToStaySend'", LottieAnimationView.class);
    target.viewToStaySale = Utils.findRequiredViewAsType(source, R.id.view_to_stay_sale, "field 'viewToStaySale'", FrameLayout.class);
    target.lottieToStaySale = Utils.findRequiredViewAsType(source, R.id.lottie_to_stay_sale, "field 'lottieToStaySale'", LottieAnimationView.class);
    // From here on the views are click targets only; the fragment has no field for them, so the
    // numbered field is the only reference kept.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_button_layout, "method 'onClick'");
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stay_send, "method 'onClick'");
    view2131297250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stay_pay, "method 'onClick'");
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stay_take, "method 'onClick'");
    view2131297249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stay_sale, "method 'onClick'");
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_auto_order, "method 'onClick'");
    view2131300016 = view;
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
    // The target is copied to a local and the field is set to null before anything is cleared, so
    // a second call fails at the check instead of touching the views again.
    DealerBenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the fragment no longer references the view tree that was bound.
    target.viewScroll = null;
    target.refreshLayout = null;
    target.layoutNotice = null;
    target.tvNotice = null;
    target.tvShopTitle = null;
    target.ivShopLogo = null;
    target.flBar = null;
    target.ivShareDealer = null;
    target.ivShare = null;
    target.ivShareShop = null;
    target.tvStaySend = null;
    target.tvStayPay = null;
    target.tvStayTake = null;
    target.tvStaySale = null;
    target.tvAutoOrder = null;
    target.tvAutoOrderNum = null;
    target.tvAutoOrderUnit = null;
    target.tvAutoOrderDesc = null;
    target.switchButtonBg = null;
    target.switchButtonNew = null;
    target.switchButtonClassic = null;
    target.recyclerTools = null;
    target.layoutDealerHead = null;
    target.viewToStaySend = null;
    target.lottieToStaySend = null;
    target.viewToStaySale = null;
    target.lottieToStaySale = null;

    // Removing each listener drops that anonymous listener's reference to the fragment. Each view
    // field is nulled only after its listener is removed, because the call needs the view.
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297247.setOnClickListener(null);
    view2131297247 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131297250.setOnClickListener(null);
    view2131297250 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131300016.setOnClickListener(null);
    view2131300016 = null;
  }
}
