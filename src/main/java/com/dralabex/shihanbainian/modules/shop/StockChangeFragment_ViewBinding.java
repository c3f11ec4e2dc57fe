/*
 * Looks up the views of a StockChangeFragment layout, stores them in the fragment's fields, and
 * later clears them. The constructor resolves each view by id from the given source view. Four
 * clickable rows (sku, stock change, type and time) get click listeners that all forward to
 * target.onClick, and these four views are also kept in this object's own fields. Keeping them
 * lets unbind detach the listeners after it has nulled the fragment's fields. unbind may run once
 * per binding: a second call throws IllegalStateException.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StockChangeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private StockChangeFragment target;

  /**
   * This field and the three below keep the clickable views (view_sku, view_stock_change,
   * view_type, view_time) so unbind can still reach them after target's fields are cleared.
   */
  private View view2131757756;

  private View view2131757759;

  private View view2131757762;

  private View view2131757766;

  @UiThread
  public StockChangeFragment_ViewBinding(final StockChangeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails at once with an error naming the quoted field if the id is
    // missing from source, so a layout without one of these views cannot be bound.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewHead = Utils.findRequiredView(source, R.id.view_head, "field 'viewHead'");
    target.viewOther = Utils.findRequiredView(source, R.id.view_other, "field 'viewOther'");
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.ivSku = Utils.findRequiredViewAsType(source, R.id.iv_sku, "field 'ivSku'", ImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.ivStock = Utils.findRequiredViewAsType(source, R.id.iv_stock, "field 'ivStock'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method because this one view fills viewSku and
    // also triggers onClick.
    view = Utils.findRequiredView(source, R.id.view_sku, "field 'viewSku' and method 'onClick'");
    target.viewSku = view;
    view2131757756 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows call the same onClick, so the fragment must tell them apart by the view it
        // receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_stock_change, "field 'viewStock' and method 'onClick'");
    target.viewStock = view;
    view2131757759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_type, "field 'viewType' and method 'onClick'");
    target.viewType = view;
    view2131757762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_time, "field 'viewTime' and method 'onClick'");
    target.viewTime = view;
    view2131757766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView'");
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvStockDes = Utils.findRequiredViewAsType(source, R.id.tv_stock_des, "field 'tvStockDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so a second unbind call fails at the check above
    // rather than running again.
    this.target = null;

    target.refreshLayout = null;
    target.viewHead = null;
    target.viewOther = null;
    target.tvSku = null;
    target.ivSku = null;
    target.tvStock = null;
    target.ivStock = null;
    target.tvType = null;
    target.ivType = null;
    target.tvTime = null;
    target.recyclerView = null;
    target.viewSku = null;
    target.viewStock = null;
    target.viewType = null;
    target.viewTime = null;
    target.emptyView = null;
    target.tvTip = null;
    target.ivEmpty = null;
    target.tvStockNum = null;
    target.tvStockDes = null;

    // The listeners are removed through the retained references because target.viewSku and the
    // other three fields were nulled just above.
    view2131757756.setOnClickListener(null);
    view2131757756 = null;
    view2131757759.setOnClickListener(null);
    view2131757759 = null;
    view2131757762.setOnClickListener(null);
    view2131757762 = null;
    view2131757766.setOnClickListener(null);
    view2131757766 = null;
  }
}
