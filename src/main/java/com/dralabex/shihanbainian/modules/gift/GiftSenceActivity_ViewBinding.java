/*
 * Binds the views of a GiftSenceActivity to its fields and sends clicks on rl_back,
 * rl_arrow_right_2, tv_intervel and tv_confirm to the activity's single onClick, then clears it
 * all in unbind. Each of those four views is also stored in a field here so that unbind can detach
 * its listener. The one-argument constructor uses the window's decor view as the root, so it works
 * only once the activity's content view is in place. unbind may run once; after that target is
 * null and a second call throws.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class GiftSenceActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private GiftSenceActivity target;

  /**
   * One field per click-bound view; each is read again only in unbind.
   */
  private View view7f08025a;

  private View view7f0802ca;

  private View view7f0802d6;

  private View view7f080284;

  @UiThread
  public GiftSenceActivity_ViewBinding(GiftSenceActivity target) {
    // The decor view is the window's top view, so lookups search the whole window, including the
    // content view the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftSenceActivity_ViewBinding(final GiftSenceActivity target, View source) {
    this.target = target;

    View view;
    // Ids on this and the swipeLayout and recyclerView lines come from io.dcloud.H51C58F39.R. The
    // rest name com.dralabex.shihanbainian.R in full, so each id has to exist in the class written on
    // its line.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, naming the field in the message.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view7f08025a = view;
    // Each of the four listeners captures target and forwards the clicked view, so the activity's
    // onClick has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; it throws when the id is
    // absent from source.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tabMenu = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tab_menu, "field 'tabMenu'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tlTabs2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tl_tabs_2, "field 'tlTabs2'", TabLayout.class);
    target.tvAllBrand2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_all_brand_2, "field 'tvAllBrand2'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_arrow_right_2, "field 'rlArrowRight2' and method 'onClick'");
    target.rlArrowRight2 = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_arrow_right_2, "field 'rlArrowRight2'", RelativeLayout.class);
    view7f0802ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBrandsSelector2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_brands_selector_2, "field 'rlBrandsSelector2'", RelativeLayout.class);
    // The field is named refreshLayout but is bound from the swipeLayout id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvPriceIntervel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_price_intervel, "field 'tvPriceIntervel'", TextView.class);
    target.llPriceIntervel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_price_intervel, "field 'llPriceIntervel'", LinearLayout.class);
    // tv_intervel is both a field and a click target, unlike tvPriceIntervel and llPriceIntervel
    // above, which are bound only as fields.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_intervel, "field 'tvIntervel' and method 'onClick'");
    target.tvIntervel = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_intervel, "field 'tvIntervel'", TextView.class);
    view7f0802d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
    target.etStart = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_end, "field 'etEnd'", EditText.class);
    // tv_confirm is the last click view; its listener is removed at the end of unbind.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f080284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSenceActivity target = this.target;
    // Stops a repeated unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlHead = null;
    target.tabMenu = null;
    target.recyclerView = null;
    target.tlTabs2 = null;
    target.tvAllBrand2 = null;
    target.rlArrowRight2 = null;
    target.rlBrandsSelector2 = null;
    target.refreshLayout = null;
    target.tvPriceIntervel = null;
    target.llPriceIntervel = null;
    target.tvIntervel = null;
    target.rlRight = null;
    target.etStart = null;
    target.etEnd = null;
    target.tvConfirm = null;

    // Removing each listener releases the anonymous listener and, with it, the activity it
    // captured.
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f0802ca.setOnClickListener(null);
    view7f0802ca = null;
    view7f0802d6.setOnClickListener(null);
    view7f0802d6 = null;
    view7f080284.setOnClickListener(null);
    view7f080284 = null;
  }
}
