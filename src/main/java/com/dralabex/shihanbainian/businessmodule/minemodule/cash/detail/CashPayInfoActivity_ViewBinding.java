/*
 * Connects CashPayInfoActivity's annotated fields to the views under a root view. The one-argument
 * constructor uses the activity window's decor view. The two-argument constructor looks up each
 * id, checks its type and stores the view on the activity. The service view also gets a debounced
 * click listener that forwards to the activity's onClick. unbind reverses all of this: it clears
 * every field and the listener, and it may run only once.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CashPayInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CashPayInfoActivity target;

  /**
   * Keeps the service view so unbind can remove its click listener after the activity's own field
   * has been cleared.
   */
  private View view2131755522;

  @UiThread
  public CashPayInfoActivity_ViewBinding(CashPayInfoActivity target) {
    // Binding against the decor view means the activity's layout must already be set when this
    // constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashPayInfoActivity_ViewBinding(final CashPayInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing or the
    // view has another type. Every id below must therefore exist in the layout.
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
    // service is first found as a plain View, so the same reference can be cast into the field and
    // also kept for the listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.service, "field 'service' and method 'onClick'");
    target.service = Utils.castView(view, com.dralabex.shihanbainian.R.id.service, "field 'service'", TextView.class);
    view2131755522 = view;
    // A DebouncingOnClickListener ignores a second click that comes in quick succession, so a
    // double tap opens the chat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // service_layout is stored as a plain View, so no type check is made for it.
    target.service_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.service_layout, "field 'service_layout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CashPayInfoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener drops the anonymous class, which holds the captured target activity.
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
  }
}
