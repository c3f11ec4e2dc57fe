/*
 * Fills a NewGoodSubFragment's view fields from an inflated layout and later clears them. The
 * constructor looks up each required view by id and casts it to its field's type. It also wires
 * the shop row's clicks to the fragment's onClick. unbind reverses this once: it nulls every field
 * it set and detaches the click listener from the shop row view it kept.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NewGoodSubFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private NewGoodSubFragment target;

  /**
   * Keeps the shop row view so unbind can remove its click listener after the fragment's rlShop
   * field has been cleared.
   */
  private View view2131755698;

  @UiThread
  public NewGoodSubFragment_ViewBinding(final NewGoodSubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text is used only in that error message.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopFoundTime = Utils.findRequiredViewAsType(source, R.id.tv_shop_found_time, "field 'tvShopFoundTime'", TextView.class);
    target.tvShopDesc = Utils.findRequiredViewAsType(source, R.id.tv_shop_desc, "field 'tvShopDesc'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.ciShopLogo = Utils.findRequiredViewAsType(source, R.id.ci_shop_logo, "field 'ciShopLogo'", ImageView.class);
    target.ivNewBrandTag = Utils.findRequiredViewAsType(source, R.id.iv_new_brand_tag, "field 'ivNewBrandTag'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTimeHour = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_time_hour, "field 'tvTimeHour'", TextView.class);
    target.tvTimeMin = Utils.findRequiredViewAsType(source, R.id.tv_time_min, "field 'tvTimeMin'", TextView.class);
    target.tvTimeSec = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_time_sec, "field 'tvTimeSec'", TextView.class);
    target.gridLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.goodsGridLayout, "field 'gridLayout'", GridLayout.class);
    target.llCon = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.ll_con, "field 'llCon'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    // The shop row is fetched as a plain View first, so one reference can be cast into rlShop and
    // also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
    view2131755698 = view;
    // The debouncing listener drops rapid repeat taps before calling doClick, so the fragment's
    // onClick sees one click from a quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled so the statements below can still clear the
    // fragment's views.
    NewGoodSubFragment target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoods = null;
    target.tvShopName = null;
    target.tvShopFoundTime = null;
    target.tvShopDesc = null;
    target.tvLocation = null;
    target.ciShopLogo = null;
    target.ivNewBrandTag = null;
    target.cardView = null;
    target.ivTitle = null;
    target.tvTimeDay = null;
    target.tvTimeHour = null;
    target.tvTimeMin = null;
    target.tvTimeSec = null;
    target.gridLayout = null;
    target.llCon = null;
    target.llShop = null;
    target.rlShop = null;
    target.rlTime = null;

    // Detaching the listener stops the view holding the anonymous class, which references the
    // fragment.
    view2131755698.setOnClickListener(null);
    view2131755698 = null;
  }
}
