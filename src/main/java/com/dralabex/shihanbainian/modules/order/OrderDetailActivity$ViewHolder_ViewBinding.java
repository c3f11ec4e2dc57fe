/*
 * Binds the views of one ordered-product row to the fields of an OrderDetailActivity.ViewHolder.
 * The constructor looks up every required view in the given source view by id and stores it in the
 * holder. unbind later nulls those same fields and drops the holder reference. The constructor
 * must run before unbind, and unbind can succeed only once per binding.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class OrderDetailActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; set in the constructor and nulled by unbind, which uses it as a
   * once-only marker.
   */
  private OrderDetailActivity.ViewHolder target;

  @UiThread
  public OrderDetailActivity$ViewHolder_ViewBinding(OrderDetailActivity.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // and the quoted field name goes into the message, so a row layout lacking any of these ids
    // fails here rather than later.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkus = Utils.findRequiredViewAsType(source, R.id.tv_skus, "field 'tvSkus'", TextView.class);
    target.llSkuContainer = Utils.findRequiredViewAsType(source, R.id.ll_sku_container, "field 'llSkuContainer'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", PriceIntegralLayout.class);
    target.tvGosNum = Utils.findRequiredViewAsType(source, R.id.tv_gos_num, "field 'tvGosNum'", TextView.class);
    target.tvApplyAftersale = Utils.findRequiredViewAsType(source, R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.layoutPrice = Utils.findRequiredView(source, R.id.layout_price, "field 'layoutPrice'");
    target.tvPickGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_pick_good_num, "field 'tvPickGoodNum'", TextView.class);
    target.layoutGoodDesc = Utils.findRequiredView(source, R.id.layout_good_desc, "field 'layoutGoodDesc'");
    target.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
    target.btnStockLayout = Utils.findRequiredView(source, R.id.btn_stock_layout, "field 'btnStockLayout'");
    target.btnStock = Utils.findRequiredViewAsType(source, R.id.btn_stock, "field 'btnStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call hits the check above.
    this.target = null;

    target.ivGood = null;
    target.tvTitle = null;
    target.tvSkus = null;
    target.llSkuContainer = null;
    target.llPrice = null;
    target.tvGosNum = null;
    target.tvApplyAftersale = null;
    target.layoutPrice = null;
    target.tvPickGoodNum = null;
    target.layoutGoodDesc = null;
    target.tvGoodDesc = null;
    target.btnStockLayout = null;
    target.btnStock = null;
  }
}
