/*
 * Fills a GiftSenceActivity.ViewHolder's view fields from a given view tree, then clears them on
 * unbind. The constructor looks up each view by id under source and assigns it to the matching
 * holder field. unbind drops the holder reference and nulls every field, and it can succeed only
 * once per binding.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class GiftSenceActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the only link to the holder. unbind nulls it, which lets a repeated unbind call be
   * detected.
   */
  private GiftSenceActivity.ViewHolder target;

  /**
   * Source must be the inflated header view that holds all fourteen ids below.
   */
  @UiThread
  public GiftSenceActivity$ViewHolder_ViewBinding(GiftSenceActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's lookup throws if the id is absent under source or the view has a different
    // type. The quoted text names the field in that error message.
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    target.tvAllBrand = Utils.findRequiredViewAsType(source, R.id.tv_all_brand, "field 'tvAllBrand'", TextView.class);
    target.rlArrowRight = Utils.findRequiredViewAsType(source, R.id.rl_arrow_right, "field 'rlArrowRight'", RelativeLayout.class);
    target.rlBrandsSelector = Utils.findRequiredViewAsType(source, R.id.rl_brands_selector, "field 'rlBrandsSelector'", RelativeLayout.class);
    target.llThemeCon = Utils.findRequiredViewAsType(source, R.id.ll_theme_con, "field 'llThemeCon'", LinearLayout.class);
    target.tvTagSelect = Utils.findRequiredViewAsType(source, R.id.tv_tag_select, "field 'tvTagSelect'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPriceIntervel = Utils.findRequiredViewAsType(source, R.id.tv_price_intervel, "field 'tvPriceIntervel'", TextView.class);
    target.llPriceIntervel = Utils.findRequiredViewAsType(source, R.id.ll_price_intervel, "field 'llPriceIntervel'", LinearLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSenceActivity.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.tlTabs = null;
    target.tvAllBrand = null;
    target.rlArrowRight = null;
    target.rlBrandsSelector = null;
    target.llThemeCon = null;
    target.tvTagSelect = null;
    target.rlTitle = null;
    target.tvPriceIntervel = null;
    target.llPriceIntervel = null;
    target.rlRight = null;
    target.tvConfirm = null;
    target.etStart = null;
    target.etEnd = null;
  }
}
