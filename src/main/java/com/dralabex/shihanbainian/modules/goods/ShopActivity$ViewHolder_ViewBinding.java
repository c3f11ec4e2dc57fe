/*
 * Fills, and later clears, the view fields of ShopActivity.ViewHolder for one inflated header
 * view. The constructor finds each field below the source view by id and checks its type, so the
 * holder is fully populated when the constructor returns. unbind sets the same fields back to
 * null. Each binding instance can be unbound only once, because unbind drops its target reference
 * before it clears the fields.
 */
package com.dralabex.shihanbainian.modules.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ShopActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind nulls it, which is how a second
   * unbind is detected.
   */
  private ShopActivity.ViewHolder target;

  /**
   * Must run on the UI thread. findRequiredViewAsType throws if an id is absent under source or if
   * the view has a different class, and its message names the field from the quoted text. The
   * layout passed in must therefore contain all nineteen ids with the matching view classes.
   */
  @UiThread
  public ShopActivity$ViewHolder_ViewBinding(ShopActivity.ViewHolder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // The lookups use ids from two R classes. Whichever class a line names is the one whose id
    // must resolve to a view inside source.
    target.ivShopLogo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shop_time, "field 'tvShopTime'", TextView.class);
    target.llShopInfo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_shop_info, "field 'llShopInfo'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.webView, "field 'webView'", WebView.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
    target.tvBestGood = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_best_good, "field 'tvBestGood'", TextView.class);
    target.rlZheng = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_zheng, "field 'rlZheng'", LinearLayout.class);
    target.newGoodVp = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.newGoodVp, "field 'newGoodVp'", ViewPager.class);
    target.newGoodIndicator = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.new_good_indicator, "field 'newGoodIndicator'", RadioGroup.class);
    target.llNewGood = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_new_good, "field 'llNewGood'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlWebCon = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_web_con, "field 'rlWebCon'", RelativeLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvShou = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.ivGredient = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_gredient, "field 'ivGredient'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopActivity.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null on
    // the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder no longer refers to any header view, including the
    // WebView and the RecyclerView. Code that reads holder fields after unbind gets null.
    target.ivHead = null;
    target.ivShopLogo = null;
    target.tvShopName = null;
    target.tvShopTime = null;
    target.llShopInfo = null;
    target.tvCollect = null;
    target.webView = null;
    target.rlWeb = null;
    target.tvBestGood = null;
    target.rlZheng = null;
    target.newGoodVp = null;
    target.newGoodIndicator = null;
    target.llNewGood = null;
    target.recyclerView = null;
    target.rlWebCon = null;
    target.ivArrow = null;
    target.tvMore = null;
    target.tvShou = null;
    target.ivGredient = null;
  }
}
