/*
 * Binds a NewGoodsGridAdapter.ViewHolder to a card view. The constructor finds the image, the
 * subtitle, the title, the two price views and the activity-label image by id and stores them;
 * unbind nulls them again. NewGoodsGridAdapter.getView reads all six fields right after binding.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NewGoodsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewGoodsGridAdapter.ViewHolder target;

  @UiThread
  public NewGoodsGridAdapter$ViewHolder_ViewBinding(NewGoodsGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceOlder = Utils.findRequiredViewAsType(source, R.id.tv_price_older, "field 'tvPriceOlder'", TextView.class);
    // ivActivity is required too, so the layout must contain iv_activity even for products that
    // have no label.
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewGoodsGridAdapter.ViewHolder target = this.target;
    // Unbinding twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvSubTitle = null;
    target.tvTitle = null;
    target.tvPriceNow = null;
    target.tvPriceOlder = null;
    target.ivActivity = null;
  }
}
