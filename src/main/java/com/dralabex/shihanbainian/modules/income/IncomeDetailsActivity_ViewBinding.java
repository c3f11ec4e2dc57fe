/*
 * Connects an IncomeDetailsActivity to its inflated layout. The constructor finds each required
 * view under a root view, casts it to the field's widget type and stores it in the activity's
 * fields. Five of those views (back, store row, copy order number, logistics, apply after-sale)
 * also get click listeners, and all five forward to the activity's single onViewClicked method.
 * Those five views are kept in fields here so unbind can detach their listeners later. Build the
 * binding after the activity's layout is set, and call unbind only once; it empties both the
 * activity's fields and its own.
 */
package com.dralabex.shihanbainian.modules.income;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class IncomeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private IncomeDetailsActivity target;

  /**
   * This and the next four fields hold the clickable views so unbind can remove their listeners;
   * each is written once in the constructor.
   */
  private View view2131755805;

  private View view2131755812;

  private View view2131755815;

  private View view2131755817;

  private View view2131755401;

  @UiThread
  public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked up across the
    // whole window content; calling this before the content view is set makes the first lookup
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailsActivity_ViewBinding(final IncomeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, with this description
    // in the message, so a layout missing a bound view fails here rather than later with a null
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view2131755805 = view;
    // The debouncing listener drops further clicks on any debounced view until a runnable it posts
    // re-enables them on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells them apart by the
        // clicked view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    target.tvInvitedNickname = Utils.findRequiredViewAsType(source, R.id.tv_invited_nickname, "field 'tvInvitedNickname'", TextView.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvAddressPhone'", TextView.class);
    target.tvAddressDes = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tvAddressDes'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store, "field 'llStore' and method 'onViewClicked'");
    target.llStore = Utils.castView(view, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    view2131755812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", LinearLayout.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_orderno, "field 'tvCopyOrderno' and method 'onViewClicked'");
    target.tvCopyOrderno = Utils.castView(view, R.id.tv_copy_orderno, "field 'tvCopyOrderno'", TextView.class);
    view2131755815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPaymethod = Utils.findRequiredViewAsType(source, R.id.tv_paymethod, "field 'tvPaymethod'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    view2131755817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_aftersale, "field 'tvApplyAftersale' and method 'onViewClicked'");
    target.tvApplyAftersale = Utils.castView(view, R.id.tv_apply_aftersale, "field 'tvApplyAftersale'", TextView.class);
    view2131755401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailsActivity target = this.target;
    // Reading the target into a local and nulling the field first means a repeated unbind throws
    // instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvPhone = null;
    target.tvNickname = null;
    target.tvInvite = null;
    target.tvInvitedNickname = null;
    target.tvAddressName = null;
    target.tvAddressPhone = null;
    target.tvAddressDes = null;
    target.tvShopName = null;
    target.llStore = null;
    target.recycler = null;
    target.tvGoodsNum = null;
    target.tvPrice = null;
    target.tvOrderno = null;
    target.tvCopyOrderno = null;
    target.tvPaymethod = null;
    target.tvTime = null;
    target.tvLogistics = null;
    target.scroll = null;
    target.tvApplyAftersale = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the final
    // target parameter, so the views no longer keep it reachable.
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755812.setOnClickListener(null);
    view2131755812 = null;
    view2131755815.setOnClickListener(null);
    view2131755815 = null;
    view2131755817.setOnClickListener(null);
    view2131755817 = null;
    view2131755401.setOnClickListener(null);
    view2131755401 = null;
  }
}
