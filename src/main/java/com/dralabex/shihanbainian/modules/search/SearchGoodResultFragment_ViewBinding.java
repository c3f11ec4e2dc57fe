/*
 * Finds the search-result fragment's views inside a supplied root view, stores them in the
 * fragment's fields, and routes their clicks back to the fragment. The constructor does all the
 * finding, casting and listener wiring in one pass. unbind reverses it: it nulls the fragment's
 * fields, then detaches each click listener through the five views saved in this class.
 * Construction must come before unbind, and unbind may run only once per instance.
 */
package com.dralabex.shihanbainian.modules.search;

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

public class SearchGoodResultFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * released.
   */
  private SearchGoodResultFragment target;

  /**
   * Kept apart from the fragment's fields so their listeners can still be removed after those
   * fields are nulled.
   */
  private View tvDefaultView;
  private View tvSaleVolumeView;
  private View tvPriceView;
  private View tvPriceIconView;
  private View tvFiltLayoutView;

  /**
   * Every lookup is required: if an id is absent from source, or the view has the wrong type,
   * Butter Knife throws an IllegalStateException whose message includes the quoted field
   * description.
   */
  @UiThread
  public SearchGoodResultFragment_ViewBinding(final SearchGoodResultFragment target, View source) {
    this.target = target;

    View view;
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    tvDefaultView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread has
    // re-enabled clicks, so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tvDefault, tvSaleVolume, tvPrice and tvPriceIcon all call this same onClick, so the
        // fragment must tell them apart by the view passed in.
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
    // This id and the recyclerView id below are read from a different R class than the other
    // lookups here.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice' and method 'onClick'");
    target.tvPrice = Utils.castView(view, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice'", TextView.class);
    tvPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_icon, "field 'tvPriceIcon' and method 'onClick'");
    target.tvPriceIcon = Utils.castView(view, R.id.tv_price_icon, "field 'tvPriceIcon'", ImageView.class);
    tvPriceIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFilt is bound without a listener; taps on the surrounding tvFiltLayout call openDrawer
    // instead.
    target.tvFilt = Utils.findRequiredViewAsType(source, R.id.tv_filt, "field 'tvFilt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filt_layout, "field 'tvFiltLayout' and method 'openDrawer'");
    target.tvFiltLayout = Utils.castView(view, R.id.tv_filt_layout, "field 'tvFiltLayout'", LinearLayout.class);
    tvFiltLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawer();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodResultFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tvDefault = null;
    target.tvSaleVolume = null;
    target.tvPrice = null;
    target.tvPriceIcon = null;
    target.tvFilt = null;
    target.tvFiltLayout = null;
    target.recyclerView = null;
    target.ivBackTop = null;
    target.llSelect = null;

    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvSaleVolumeView.setOnClickListener(null);
    tvSaleVolumeView = null;
    tvPriceView.setOnClickListener(null);
    tvPriceView = null;
    tvPriceIconView.setOnClickListener(null);
    tvPriceIconView = null;
    tvFiltLayoutView.setOnClickListener(null);
    tvFiltLayoutView = null;
  }
}
