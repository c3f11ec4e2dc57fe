/*
 * Binds the fragment's views and click handlers from its root view, then releases them again. The
 * constructor looks up each required view, stores it in the fragment's fields and attaches click
 * listeners that forward to submitClick, selClick, addPeopleClick and showPriceClick. It keeps the
 * clicked views in its own fields so unbind can detach their listeners.
 */
package com.dralabex.shihanbainian.modules.agent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MyPurchaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private MyPurchaseFragment target;

  private View view2131756456;

  private View view2131755259;

  private View view2131756454;

  private View view2131756457;

  @UiThread
  public MyPurchaseFragment_ViewBinding(final MyPurchaseFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing from the layout or has the wrong type.
    target.brand_tv = Utils.findRequiredViewAsType(source, R.id.brand_tv, "field 'brand_tv'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // submit_bt is looked up once and used both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submit_bt' and method 'submitClick'");
    target.submit_bt = Utils.castView(view, R.id.submit_bt, "field 'submit_bt'", Button.class);
    view2131755259 = view;
    // Butter Knife's DebouncingOnClickListener ignores rapid repeat clicks before forwarding to
    // the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    target.goods_recycler = Utils.findRequiredViewAsType(source, R.id.goods_recycler, "field 'goods_recycler'", RecyclerView.class);
    target.num_tv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'num_tv'", TextView.class);
    target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sel_ll, "method 'selClick'");
    view2131756454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addpeople_ll, "method 'addPeopleClick'");
    view2131756456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPeopleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.price_iv, "method 'showPriceClick'");
    view2131756457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPriceClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPurchaseFragment target = this.target;
    // unbind may run only once; a second call fails here because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brand_tv = null;
    target.recycler_view = null;
    target.submit_bt = null;
    target.goods_recycler = null;
    target.num_tv = null;
    target.amount_tv = null;

    // Detaching the listeners stops the released views from calling back into the fragment.
    view2131755259.setOnClickListener(null);
    view2131755259 = null;
    view2131756454.setOnClickListener(null);
    view2131756454 = null;
    view2131756456.setOnClickListener(null);
    view2131756456 = null;
    view2131756457.setOnClickListener(null);
    view2131756457 = null;
  }
}
