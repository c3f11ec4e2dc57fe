/*
 * Connects AfterSaleServeFragment's annotated fields and its click handler to views found under a
 * given root view. The constructor looks up each required view by id, stores it in the fragment,
 * and puts debouncing click listeners on the back and filter views, both routing to onClick. It
 * keeps those two views so that unbind can detach their listeners. unbind nulls every field and
 * may run only once.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterSaleServeFragment_ViewBinding implements Unbinder {
  private AfterSaleServeFragment target;

  /**
   * Back view, kept so unbind can remove its listener.
   */
  private View view2131755301;

  /**
   * Filter view, kept so unbind can remove its listener.
   */
  private View view2131757544;

  @UiThread
  public AfterSaleServeFragment_ViewBinding(final AfterSaleServeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the id is absent from the
    // layout, so a layout change surfaces at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tvReload'", TextView.class);
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    view2131755301 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'onClick'");
    view2131757544 = view;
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
    AfterSaleServeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.viewHead = null;
    target.emptyView = null;
    target.tvTip = null;
    target.tvReload = null;

    // Detaching the listeners stops the views from calling back into a fragment that has been
    // unbound.
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131757544.setOnClickListener(null);
    view2131757544 = null;
  }
}
