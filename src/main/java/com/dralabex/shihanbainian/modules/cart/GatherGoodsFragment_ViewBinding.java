/*
 * Connects GatherGoodsFragment's annotated fields and its onClick handler to the views of its
 * layout, and undoes this in unbind. The constructor finds each view by id in the source view and
 * assigns it to the fragment's field. For clickable views, it also installs a listener that
 * forwards to the fragment's onClick. Every clickable view is also kept in this class's own
 * fields, so unbind can detach the listeners after the fragment's fields are cleared.
 */
package com.dralabex.shihanbainian.modules.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GatherGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind is detected.
   */
  private GatherGoodsFragment target;

  /**
   * Each of these six fields holds a clickable view so unbind can remove its listener later.
   */
  private View tvDefaultView;

  private View tvSaleVolumeView;

  private View ivBackTopView;

  private View flBackView;

  private View llPriceView;

  private View ivGotoCartView;

  @UiThread
  public GatherGoodsFragment_ViewBinding(final GatherGoodsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is missing or the view has
    // another type, so layout mismatches show up here.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    tvDefaultView = view;
    // Forwards to the fragment's single onClick, which switches on the view id; the debouncing
    // base drops rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_volume, "field 'tvSaleVolume' and method 'onClick'");
    target.tvSaleVolume = Utils.castView(view, R.id.tv_sale_volume, "field 'tvSaleVolume'", TextView.class);
    tvSaleVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceIcon = Utils.findRequiredViewAsType(source, R.id.tv_price_icon, "field 'tvPriceIcon'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onClick'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    // fl_back, ll_price and iv_goto_cart have no fragment field, so they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
    flBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onClick'");
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goto_cart, "method 'onClick'");
    ivGotoCartView = view;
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
    GatherGoodsFragment target = this.target;
    // Unbinding twice throws; the target reference is cleared first, so any later call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which the fragment's null checks on
    // ivBackTop and swipeLayout allow for.
    target.swipeLayout = null;
    target.tvDefault = null;
    target.tvSaleVolume = null;
    target.tvPrice = null;
    target.tvPriceIcon = null;
    target.tvTag = null;
    target.tvDes = null;
    target.recyclerView = null;
    target.ivBackTop = null;
    target.llActivity = null;

    // Listeners are removed through the kept view references, because the fragment's fields no
    // longer point at these views.
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvSaleVolumeView.setOnClickListener(null);
    tvSaleVolumeView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    flBackView.setOnClickListener(null);
    flBackView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    ivGotoCartView.setOnClickListener(null);
    ivGotoCartView = null;
  }
}
