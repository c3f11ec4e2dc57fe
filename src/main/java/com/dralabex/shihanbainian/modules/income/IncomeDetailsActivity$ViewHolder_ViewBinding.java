/*
 * Fills the six fields of an IncomeDetailsActivity.ViewHolder with the image, title, spec, price,
 * quantity and after-sale views of one inflated product row, then nulls them in unbind.
 * IncomeDetailsActivity creates one holder per product row, so every row gets its own binding and
 * its own view references.
 */
package com.dralabex.shihanbainian.modules.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class IncomeDetailsActivity$ViewHolder_ViewBinding implements Unbinder {
  private IncomeDetailsActivity.ViewHolder target;

  @UiThread
  public IncomeDetailsActivity$ViewHolder_ViewBinding(IncomeDetailsActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkus = Utils.findRequiredViewAsType(source, R.id.tv_skus, "field 'tvSkus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGosNum = Utils.findRequiredViewAsType(source, R.id.tv_gos_num, "field 'tvGosNum'", TextView.class);
    // This id is read from the com.dralabex.shihanbainian R class, unlike the five above, so the
    // row layout must define it under that package's resources.
    target.tvApplyAftersale = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGood = null;
    target.tvTitle = null;
    target.tvSkus = null;
    target.tvPrice = null;
    target.tvGosNum = null;
    target.tvApplyAftersale = null;
  }
}
