/*
 * Binds the view fields of a PickGoodsListFragment to the six views looked up by id in its
 * inflated layout, and unbind() nulls them again; the two calls are meant to pair once per view
 * lifecycle.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PickGoodsListFragment_ViewBinding implements Unbinder {
  private PickGoodsListFragment target;

  @UiThread
  public PickGoodsListFragment_ViewBinding(PickGoodsListFragment target, View source) {
    this.target = target;

    // Each findRequired call throws, naming the quoted field, if the id is absent from source or
    // the view has another type, so the layout must hold all six views.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewTip = Utils.findRequiredView(source, R.id.view_tip, "field 'viewTip'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.viewRoot = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'viewRoot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and then cleared before the fields are touched, so a second unbind() hits
    // the null check and throws instead of clearing twice.
    PickGoodsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the old layout.
    target.refreshLayout = null;
    target.viewTip = null;
    target.tvTip = null;
    target.viewRoot = null;
    target.recyclerView = null;
    target.scrollLayout = null;
  }
}
