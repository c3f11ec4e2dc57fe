/*
 * Binds the refresh layout, tip views and list of a PickGoodsOrderListFragment to the views with
 * matching ids in its layout, and clears those fields on unbind.
 */
package com.dralabex.shihanbainian.modules.pickgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PickGoodsOrderListFragment_ViewBinding implements Unbinder {
  private PickGoodsOrderListFragment target;

  @UiThread
  public PickGoodsOrderListFragment_ViewBinding(PickGoodsOrderListFragment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if its id is missing or the view has
    // the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewTip = Utils.findRequiredView(source, R.id.view_tip, "field 'viewTip'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind() throw "Bindings already cleared." rather
    // than run twice.
    PickGoodsOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the four fields to null drops the fragment's references to the old views.
    target.refreshLayout = null;
    target.viewTip = null;
    target.tvTip = null;
    target.recyclerView = null;
  }
}
