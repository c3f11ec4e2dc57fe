/*
 * Fills the public view fields of an IncomeCommissionItemAdapter.ViewHolder from its row view and
 * clears them again on unbind. The constructor runs when the holder calls ButterKnife.bind in its
 * own constructor. It looks up eight required views by id and casts each to its field's type,
 * throwing IllegalStateException if a view is missing or of another type. unbind nulls the holder
 * reference first, so a second call throws instead of repeating.
 */
package com.dralabex.shihanbainian.modules.income.adapter;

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
  public IncomeCommissionItemAdapter$ViewHolder_ViewBinding(IncomeCommissionItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // source is the holder's item view, so ids are searched only inside this row's layout.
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
    // Taking the holder into a local before clearing the field lets the null check catch a
    // repeated unbind.
    IncomeCommissionItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
