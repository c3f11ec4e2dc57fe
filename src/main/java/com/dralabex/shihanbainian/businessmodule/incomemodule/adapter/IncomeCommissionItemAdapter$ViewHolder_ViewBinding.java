/*
 * Butter Knife binding that finds each @BindView view of IncomeCommissionItemAdapter.ViewHolder in
 * the row view and stores it in the holder's field. On unbind it nulls the same fields.
 * findRequiredViewAsType throws if an id is missing or has the wrong view type, so the layout must
 * contain all eight ids. orderNo has no binding and is left untouched.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class IncomeCommissionItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IncomeCommissionItemAdapter.ViewHolder target;

  @UiThread
  public IncomeCommissionItemAdapter$ViewHolder_ViewBinding(IncomeCommissionItemAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.earn_account_txtunit = Utils.findRequiredViewAsType(source, R.id.earn_account_txtunit, "field 'earn_account_txtunit'", TextView.class);
    target.earn_account_txt = Utils.findRequiredViewAsType(source, R.id.earn_account_txt, "field 'earn_account_txt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sku_desc = Utils.findRequiredViewAsType(source, R.id.sku_desc, "field 'sku_desc'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.sh_num = Utils.findRequiredViewAsType(source, R.id.sh_num, "field 'sh_num'", TextView.class);
    target.ll_tuihuo = Utils.findRequiredViewAsType(source, R.id.ll_tuihuo, "field 'll_tuihuo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCommissionItemAdapter.ViewHolder target = this.target;
    // Unbinding works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the link to the holder before clearing its fields, so a later unbind hits the check
    // above.
    this.target = null;

    target.image = null;
    target.earn_account_txtunit = null;
    target.earn_account_txt = null;
    target.title = null;
    target.sku_desc = null;
    target.price = null;
    target.sh_num = null;
    target.ll_tuihuo = null;
  }
}
