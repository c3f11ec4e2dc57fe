/*
 * Binds the views of one product row on the income-detail screen to the fields of a ViewHolder,
 * and clears them again. The constructor finds each view under the given source view and stores it
 * on the target. unbind sets each of those fields to null and drops the target, so it can run only
 * once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class IncomeDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row until unbind; null afterwards means the bindings are already cleared.
   */
  private IncomeDetailsActivity.ViewHolder target;

  @UiThread
  public IncomeDetailsActivity$ViewHolder_ViewBinding(IncomeDetailsActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all ten views.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkus = Utils.findRequiredViewAsType(source, R.id.tv_skus, "field 'tvSkus'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", PriceIntegralLayout.class);
    target.tvGosNum = Utils.findRequiredViewAsType(source, R.id.tv_gos_num, "field 'tvGosNum'", TextView.class);
    target.tvApplyAftersale = Utils.findRequiredViewAsType(source, R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
    target.giftTag = Utils.findRequiredViewAsType(source, R.id.gift_tag, "field 'giftTag'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_final_price, "field 'tvFinalPrice'", TextView.class);
    target.tvFinalPricenum = Utils.findRequiredViewAsType(source, R.id.tv_final_pricenum, "field 'tvFinalPricenum'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity.ViewHolder target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvTitle = null;
    target.tvSkus = null;
    target.llPrice = null;
    target.tvGosNum = null;
    target.tvApplyAftersale = null;
    target.giftTag = null;
    target.tvFinalPrice = null;
    target.tvFinalPricenum = null;
    target.viewLine = null;
  }
}
