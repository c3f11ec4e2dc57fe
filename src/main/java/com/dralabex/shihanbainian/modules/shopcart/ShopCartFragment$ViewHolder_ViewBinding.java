/*
 * Binds the seven footer views of ShopCartFragment.ViewHolder from a source view and releases them
 * again. The constructor looks up each view by id and casts it to the field's type. unbind first
 * drops its reference to the holder and then nulls every field, so each binding can be unbound
 * exactly once.
 */
package com.dralabex.shihanbainian.modules.shopcart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.NoScrollListView;

public class ShopCartFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private ShopCartFragment.ViewHolder target;

  @UiThread
  public ShopCartFragment$ViewHolder_ViewBinding(ShopCartFragment.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when source lacks the id or the view
    // has another type. The footer layout must therefore hold all seven ids.
    target.tvClearUseless = Utils.findRequiredViewAsType(source, R.id.tv_clear_useless, "field 'tvClearUseless'", TextView.class);
    target.noScrollList = Utils.findRequiredViewAsType(source, R.id.noScrollList, "field 'noScrollList'", NoScrollListView.class);
    target.tvFoot = Utils.findRequiredViewAsType(source, R.id.tv_foot, "field 'tvFoot'", TextView.class);
    target.goodsGridLayout = Utils.findRequiredViewAsType(source, R.id.goodsGridLayout, "field 'goodsGridLayout'", GridLayout.class);
    target.rlUseless = Utils.findRequiredViewAsType(source, R.id.rl_useless, "field 'rlUseless'", RelativeLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ivAdv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'ivAdv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClearUseless = null;
    target.noScrollList = null;
    target.tvFoot = null;
    target.goodsGridLayout = null;
    target.rlUseless = null;
    target.ll_empty = null;
    target.ivAdv = null;
  }
}
