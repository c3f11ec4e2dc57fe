/*
 * Connects PaySuccessActivity's view fields and clicks to its layout through ButterKnife's
 * Unbinder contract. The constructor looks up each view by id in the source view and stores it in
 * the matching activity field. For eight views it also installs a debouncing listener that
 * forwards every click to the activity's one onClick method, and it keeps those views here. unbind
 * reverses all of this and may run only once; afterwards both the activity fields and the kept
 * views are null.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private PaySuccessActivity target;

  /**
   * Each View field keeps a clicked view so that unbind can remove its listener, including the
   * back view, which has no activity field.
   */
  private View paySuccessGrowthLookView;

  private View paySuccessGrowthArrowView;

  private View paySuccessOrderView;

  private View paySuccessVipView;

  private View paySuccessShareView;

  private View paySuccessGuangView;

  private View paySuccessImgView;

  private View paySuccessBackView;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Binds against the window's decor view, so the activity's content must be set first. A
    // required view missing from the layout makes the lookup throw, with the quoted field
    // description in the message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast for the activity field, kept in its
    // own field, then given a listener.
    View view;
    target.paySuccessBar = Utils.findRequiredView(source, R.id.pay_success_bar, "field 'paySuccessBar'");
    target.paySuccessHeadLayout = Utils.findRequiredView(source, R.id.pay_success_head_layout, "field 'paySuccessHeadLayout'");
    // The AsType lookups check the view's class as well as its presence, so a layout view of
    // another class fails the binding.
    target.paySuccessImgVip = Utils.findRequiredViewAsType(source, R.id.pay_success_img_vip, "field 'paySuccessImgVip'", ImageView.class);
    target.paySuccessTitle = Utils.findRequiredViewAsType(source, R.id.pay_success_title, "field 'paySuccessTitle'", TextView.class);
    target.paySuccessSubtitle = Utils.findRequiredViewAsType(source, R.id.pay_success_subtitle, "field 'paySuccessSubtitle'", TextView.class);
    target.paySuccessPrice = Utils.findRequiredViewAsType(source, R.id.pay_success_price, "field 'paySuccessPrice'", TextView.class);
    target.paySuccessGrowthLayout = Utils.findRequiredView(source, R.id.pay_success_growth_layout, "field 'paySuccessGrowthLayout'");
    target.paySuccessGrowthText = Utils.findRequiredViewAsType(source, R.id.pay_success_growth_text, "field 'paySuccessGrowthText'", TextView.class);
    // Found as a plain View first, so the same instance can be cast, stored and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.pay_success_growth_look, "field 'paySuccessGrowthLook' and method 'onClick'");
    target.paySuccessGrowthLook = Utils.castView(view, R.id.pay_success_growth_look, "field 'paySuccessGrowthLook'", TextView.class);
    paySuccessGrowthLookView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // quick double tap reaches onClick once. The tapped view is passed on, so the shared handler
    // knows which view it was.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_growth_arrow, "field 'paySuccessGrowthArrow' and method 'onClick'");
    target.paySuccessGrowthArrow = Utils.castView(view, R.id.pay_success_growth_arrow, "field 'paySuccessGrowthArrow'", ImageView.class);
    paySuccessGrowthArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paySuccessDesc = Utils.findRequiredViewAsType(source, R.id.pay_success_desc, "field 'paySuccessDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_order, "field 'paySuccessOrder' and method 'onClick'");
    target.paySuccessOrder = Utils.castView(view, R.id.pay_success_order, "field 'paySuccessOrder'", TextView.class);
    paySuccessOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_vip, "field 'paySuccessVip' and method 'onClick'");
    target.paySuccessVip = Utils.castView(view, R.id.pay_success_vip, "field 'paySuccessVip'", TextView.class);
    paySuccessVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_share, "field 'paySuccessShare' and method 'onClick'");
    target.paySuccessShare = Utils.castView(view, R.id.pay_success_share, "field 'paySuccessShare'", TextView.class);
    paySuccessShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_success_guang, "field 'paySuccessGuang' and method 'onClick'");
    target.paySuccessGuang = Utils.castView(view, R.id.pay_success_guang, "field 'paySuccessGuang'", TextView.class);
    paySuccessGuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scroll and recycler views get no listeners, so unbind only nulls their fields.
    target.paySuccessScroll = Utils.findRequiredViewAsType(source, R.id.pay_success_scroll, "field 'paySuccessScroll'", NestedScrollView.class);
    target.paySuccessRecycler = Utils.findRequiredViewAsType(source, R.id.pay_success_recycler, "field 'paySuccessRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_success_img, "field 'paySuccessImg' and method 'onClick'");
    target.paySuccessImg = Utils.castView(view, R.id.pay_success_img, "field 'paySuccessImg'", ImageView.class);
    paySuccessImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no activity field; only its listener is bound, and this field is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.pay_success_back, "method 'onClick'");
    paySuccessBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a second unbind
    // throws instead of nulling the fields again.
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so that it holds no views after unbinding.
    target.paySuccessBar = null;
    target.paySuccessHeadLayout = null;
    target.paySuccessImgVip = null;
    target.paySuccessTitle = null;
    target.paySuccessSubtitle = null;
    target.paySuccessPrice = null;
    target.paySuccessGrowthLayout = null;
    target.paySuccessGrowthText = null;
    target.paySuccessGrowthLook = null;
    target.paySuccessGrowthArrow = null;
    target.paySuccessDesc = null;
    target.paySuccessOrder = null;
    target.paySuccessVip = null;
    target.paySuccessShare = null;
    target.paySuccessGuang = null;
    target.paySuccessScroll = null;
    target.paySuccessRecycler = null;
    target.paySuccessImg = null;

    // Each listener is removed before its kept view is dropped, so the views stop calling into the
    // activity.
    paySuccessGrowthLookView.setOnClickListener(null);
    paySuccessGrowthLookView = null;
    paySuccessGrowthArrowView.setOnClickListener(null);
    paySuccessGrowthArrowView = null;
    paySuccessOrderView.setOnClickListener(null);
    paySuccessOrderView = null;
    paySuccessVipView.setOnClickListener(null);
    paySuccessVipView = null;
    paySuccessShareView.setOnClickListener(null);
    paySuccessShareView = null;
    paySuccessGuangView.setOnClickListener(null);
    paySuccessGuangView = null;
    paySuccessImgView.setOnClickListener(null);
    paySuccessImgView = null;
    paySuccessBackView.setOnClickListener(null);
    paySuccessBackView = null;
  }
}
