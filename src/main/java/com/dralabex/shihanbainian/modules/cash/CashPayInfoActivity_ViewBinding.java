/*
 * Connects CashPayInfoActivity's annotated fields and click handler to the views of an inflated
 * layout. The constructor looks up each id under a root view and assigns the result to the
 * matching activity field. Lookup fails with an IllegalStateException if a view is missing or has
 * the wrong type. The back and service views get debouncing listeners that forward to the
 * activity's onClick. unbind reverses this by clearing every field and detaching both listeners,
 * and it may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CashPayInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  private CashPayInfoActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View rlBackView;

  private View serviceClickView;

  @UiThread
  public CashPayInfoActivity_ViewBinding(CashPayInfoActivity target) {
    // Uses the window's decor view as the root, so every view in the window is searched.
    // setContentView must run first, as it does in onCreate, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashPayInfoActivity_ViewBinding(final CashPayInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled on the main
    // thread, so a fast double tap on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, back and tv ids come from io.dcloud.H51C58F39.R, and the rest come from the app's
    // own R. This mirrors the activity's @BindView ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_account_num, "field 'tvAccountNum'", TextView.class);
    target.tvCashNo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_cash_no, "field 'tvCashNo'", TextView.class);
    target.llInvoiceType = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_invoice_type, "field 'llInvoiceType'", LinearLayout.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvVerifyTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_verify_time, "field 'tvVerifyTime'", TextView.class);
    target.llVerifyTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_verify_time, "field 'llVerifyTime'", LinearLayout.class);
    target.tvRemitTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_remit_time, "field 'tvRemitTime'", TextView.class);
    target.llRemitTime = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_remit_time, "field 'llRemitTime'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.llRealName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.llPersonalId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_personal_id, "field 'llPersonalId'", LinearLayout.class);
    target.tvPersonalId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_personal_id, "field 'tvPersonalId'", TextView.class);
    target.service_txt0 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.service_txt0, "field 'service_txt0'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.service, "field 'service' and method 'onClick'");
    target.service = Utils.castView(view, com.dralabex.shihanbainian.R.id.service, "field 'service'", TextView.class);
    serviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up without a cast, because the field is declared as a plain View.
    target.service_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.service_layout, "field 'service_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPayInfoActivity target = this.target;
    // A second call throws instead of touching views that are already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is detected even if a later step throws.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.tv = null;
    target.tvAccountName = null;
    target.tvAccountNum = null;
    target.tvCashNo = null;
    target.llInvoiceType = null;
    target.tvApplyTime = null;
    target.tvStatus = null;
    target.tvVerifyTime = null;
    target.llVerifyTime = null;
    target.tvRemitTime = null;
    target.llRemitTime = null;
    target.tvReason = null;
    target.llReason = null;
    target.llRealName = null;
    target.tvRealName = null;
    target.llPersonalId = null;
    target.tvPersonalId = null;
    target.service_txt0 = null;
    target.service = null;
    target.service_layout = null;

    // The stored views are used here because target.rlBack and target.service were already nulled
    // above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    serviceClickView.setOnClickListener(null);
    serviceClickView = null;
  }
}
