/*
 * Binds a ShopCartFragment's view fields to views found under a root view and sends taps on six of
 * those views to the fragment's single onClick method. The constructor finds each required view by
 * id and casts it to the field's type. For each clickable view it keeps a private reference and
 * installs a debouncing click listener. unbind undoes all of this: it clears the stored target
 * first, nulls every view field on the fragment, then detaches and drops the six listeners. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.dralabex.shihanbainian.modules.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.UpgradeVipLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.dcloud.H51C58F39.R;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; it stays set until unbind, and null means the bindings
   * are already cleared.
   */
  private ShopCartFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; ll_check_all,
   * tv_collect and tv_delete have no field on the fragment at all.
   */
  private View rlBackView;
  private View tvEditView;
  private View tvConfirmView;
  private View llCheckAllView;
  private View tvCollectView;
  private View tvDeleteView;

  /**
   * A missing id or a view of the wrong type makes the lookup fail at once, and the quoted text
   * names the field or method being bound.
   */
  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    View view;
    // The rl_back and recyclerView ids come from io.dcloud.H51C58F39.R, while the other ids come
    // from com.dralabex.shihanbainian.R. Each must match the id used in the layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks that the view found under rl_back really is a RelativeLayout before
    // assigning it.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores a second click that arrives before the first one is handled,
    // so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onClick, so the fragment must tell the views apart by
        // the id of the view passed in.
        target.onClick(p0);
      }
    });
    target.flHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.llAllPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_all_price, "field 'llAllPrice'", LinearLayout.class);
    target.tvMoneyFlag = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_money_flag, "field 'tvMoneyFlag'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvCoinNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.llEditStatus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_edit_status, "field 'llEditStatus'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBottom = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
    target.promotionPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.promotion_price, "field 'promotionPrice'", TextView.class);
    target.upgradeVipLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.upgrade_vip_layout, "field 'upgradeVipLayout'", UpgradeVipLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.swipeLayout, "field 'swipeLayout'", SmartRefreshLayout.class);
    // ll_check_all is bound only for its click, which is why the description names just the method
    // and no field is assigned.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_check_all, "method 'onClick'");
    llCheckAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_collect, "method 'onClick'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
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
    ShopCartFragment target = this.target;
    // A second unbind call throws here instead of silently working on a cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any fields are touched, so a later unbind call fails even if
    // this one is interrupted.
    this.target = null;

    target.rlBack = null;
    target.flHead = null;
    target.llHead = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.recyclerView = null;
    target.cbCheckAll = null;
    target.llAllPrice = null;
    target.tvMoneyFlag = null;
    target.tvSum = null;
    target.tvCoinNum = null;
    target.tvCoin = null;
    target.llEditStatus = null;
    target.tvConfirm = null;
    target.rlBottom = null;
    target.promotionPrice = null;
    target.upgradeVipLayout = null;
    target.swipeLayout = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // the fragment reachable after unbind.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llCheckAllView.setOnClickListener(null);
    llCheckAllView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
