/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout.
 * The constructor looks up each required view, assigns it to the target, and routes clicks on four
 * views to target.onClick. It keeps each clickable view in a field so unbind can later detach the
 * listeners and clear every reference.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ApplyWithdrawFragment_ViewBinding implements Unbinder {
  private ApplyWithdrawFragment target;

  private View viewTvWithdraw;

  private View viewBack;

  private View viewWithdrawAll;

  private View viewExchangeBank;

  /**
   * Each findRequired call fails with the quoted description if the layout lacks that id, so
   * layout and fields must stay in step.
   */
  @UiThread
  public ApplyWithdrawFragment_ViewBinding(final ApplyWithdrawFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewRoot = Utils.findRequiredView(source, R.id.view_root, "field 'viewRoot'");
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etWithdrawMoney'", EditText.class);
    // tv_withdraw is both a bound field and a click source, so it is looked up once, cast for the
    // field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    viewTvWithdraw = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled, on top of the fragment's own DoubleClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_all, "method 'onClick'");
    viewWithdrawAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_exchange_bank, "method 'onClick'");
    viewExchangeBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a second unbind throws. The view fields and listeners are then
   * nulled so neither holds the fragment or its views after teardown.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewRoot = null;
    target.tvBankName = null;
    target.tvBankCode = null;
    target.tvBalance = null;
    target.etWithdrawMoney = null;
    target.tvWithdraw = null;

    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWithdrawAll.setOnClickListener(null);
    viewWithdrawAll = null;
    viewExchangeBank.setOnClickListener(null);
    viewExchangeBank = null;
  }
}
