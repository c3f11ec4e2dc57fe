/*
 * Binds the product-row views of CommissionListAdapter.ViewHolder by resource id and releases them
 * again. The constructor looks up each view inside the inflated row and assigns it straight into
 * the holder's package-visible fields. unbind() later nulls those same fields and drops the holder
 * reference, so it may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CommissionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CommissionListAdapter.ViewHolder target;

  /**
   * Each lookup is required: if an id is not found in source, ButterKnife throws and names the
   * field from the quoted description, so the row layout must contain every one of these ids.
   */
  @UiThread
  public CommissionListAdapter$ViewHolder_ViewBinding(CommissionListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSkus = Utils.findRequiredViewAsType(source, R.id.tv_skus, "field 'tvSkus'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGosNum = Utils.findRequiredViewAsType(source, R.id.tv_gos_num, "field 'tvGosNum'", TextView.class);
    target.rlGoodsInfo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_goods_info, "field 'rlGoodsInfo'", RelativeLayout.class);
    target.tvApplyAftersale = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
    target.tvInAftersale = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_in_aftersale, "field 'tvInAftersale'", TextView.class);
    target.tvEarn = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_earn, "field 'tvEarn'", TextView.class);
    target.tvZhuan = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_zhuan, "field 'tvZhuan'", TextView.class);
    target.llEarn = Utils.findRequiredViewAsType(source, R.id.ll_earn, "field 'llEarn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommissionListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDivide = null;
    target.ivGood = null;
    target.tvTitle = null;
    target.tvSkus = null;
    target.tvPrice = null;
    target.tvGosNum = null;
    target.rlGoodsInfo = null;
    target.tvApplyAftersale = null;
    target.tvInAftersale = null;
    target.tvEarn = null;
    target.tvZhuan = null;
    target.llEarn = null;
  }
}
