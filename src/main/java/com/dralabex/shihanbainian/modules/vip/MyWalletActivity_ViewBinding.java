/*
 * Binds the wallet screen's views to fields on MyWalletActivity and sends clicks from four of them
 * (back, cash, bank and details) to its single onViewClicked handler. The constructor looks up
 * every view and attaches the listeners. It also keeps its own reference to each clickable view.
 * unbind() later uses those references to detach the listeners and null every bound field, and it
 * may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind(), so a null here means the bindings were
   * already cleared.
   */
  private MyWalletActivity target;

  /**
   * Clickable views are held here as well as on the target, so unbind() can remove their listeners
   * after the target's fields are nulled.
   */
  private View view2131755805;

  private View view2131755868;

  private View view2131755869;

  private View view2131755865;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the search root, so all bound ids must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in the message, so
    // a layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", FrameLayout.class);
    view2131755805 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vipNickCompleted = Utils.findRequiredViewAsType(source, R.id.vip_nick_completed, "field 'vipNickCompleted'", TextView.class);
    target.walletBalanceTotal = Utils.findRequiredViewAsType(source, R.id.wallet_balance_total, "field 'walletBalanceTotal'", TextView.class);
    target.walletFreezeTotal = Utils.findRequiredViewAsType(source, R.id.wallet_freeze_total, "field 'walletFreezeTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wallet_cash, "field 'walletCash' and method 'onViewClicked'");
    target.walletCash = Utils.castView(view, R.id.wallet_cash, "field 'walletCash'", FrameLayout.class);
    view2131755868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_bank, "field 'walletBank' and method 'onViewClicked'");
    target.walletBank = Utils.castView(view, R.id.wallet_bank, "field 'walletBank'", FrameLayout.class);
    view2131755869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The details view is bound only for its click and gets no field on the target, which is why
    // unbind() nulls seven fields but detaches four listeners.
    view = Utils.findRequiredView(source, R.id.wallet_details, "method 'onViewClicked'");
    view2131755865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTitle = null;
    target.vipNickCompleted = null;
    target.walletBalanceTotal = null;
    target.walletFreezeTotal = null;
    target.walletCash = null;
    target.walletBank = null;

    // Each listener captures the target, so removing it stops the views from keeping the activity
    // reachable after unbinding.
    view2131755805.setOnClickListener(null);
    view2131755805 = null;
    view2131755868.setOnClickListener(null);
    view2131755868 = null;
    view2131755869.setOnClickListener(null);
    view2131755869 = null;
    view2131755865.setOnClickListener(null);
    view2131755865 = null;
  }
}
