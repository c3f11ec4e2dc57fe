/*
 * Finds the views of SubmitOrderActivity by id, stores them in its fields, and routes clicks on
 * the submit button to the activity's onClick. unbind nulls every field and removes the click
 * listener. The recyclerView id is resolved through the imported R class, while every other id
 * uses the fully qualified com.dralabex.shihanbainian.R. Every lookup is required, so a layout
 * missing any of these ids fails while binding rather than later.
 */
package com.dralabex.shihanbainian.modules.order.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.TitlebarView;
import com.dralabex.shihanbainian.widget.UpgradeVipLayout;

import io.dcloud.H51C58F39.R;

public class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  /**
   * Keeps the submit button so unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View submitOrderBtnView;

  @UiThread
  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    // Uses the activity's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.title_view = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.title_view, "field 'title_view'", TitlebarView.class);
    target.tvActualPrice = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_actual_price, "field 'tvActualPrice'", TextView.class);
    target.tvGrowthText = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_growth_text, "field 'tvGrowthText'", TextView.class);
    // These three agreement views are bound as plain View, with no type cast, unlike the checkbox
    // bound after them.
    target.cross_border_agreement_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.cross_border_agreement_layout, "field 'cross_border_agreement_layout'");
    target.cross_border_agreement_txt = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.cross_border_agreement_txt, "field 'cross_border_agreement_txt'");
    target.cross_border_agreement_layout_item = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.cross_border_agreement_layout_item, "field 'cross_border_agreement_layout_item'");
    target.cross_border_agreement_checkbox = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.cross_border_agreement_checkbox, "field 'cross_border_agreement_checkbox'", CheckBox.class);
    View view;
    // The submit button is found once. That single view both fills the submitOrderBtn field and
    // receives the click listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.submit_order_btn, "field 'submitOrderBtn' and method 'onClick'");
    target.submitOrderBtn = Utils.castView(view, com.dralabex.shihanbainian.R.id.submit_order_btn, "field 'submitOrderBtn'", TextView.class);
    submitOrderBtnView = view;
    // The debouncing listener suppresses rapid repeated clicks before passing the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTopTip = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_top_tip, "field 'tvTopTip'", TextView.class);
    target.tvBg = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_bg, "field 'tvBg'", TextView.class);
    target.upgradeVipLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.upgrade_vip_layout, "field 'upgradeVipLayout'", UpgradeVipLayout.class);
    target.agreementPolicyLayout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.agreement_policy_layout, "field 'agreementPolicyLayout'");
    target.agreementPolicyCheck = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.agreement_policy_check, "field 'agreementPolicyCheck'", CheckBox.class);
    target.agreementPolicyText = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.agreement_policy_text, "field 'agreementPolicyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title_view = null;
    target.tvActualPrice = null;
    target.tvGrowthText = null;
    target.cross_border_agreement_layout = null;
    target.cross_border_agreement_txt = null;
    target.cross_border_agreement_layout_item = null;
    target.cross_border_agreement_checkbox = null;
    target.submitOrderBtn = null;
    target.tvTopTip = null;
    target.tvBg = null;
    target.upgradeVipLayout = null;
    target.agreementPolicyLayout = null;
    target.agreementPolicyCheck = null;
    target.agreementPolicyText = null;

    // Detaching the listener drops its reference to the activity, so the view no longer holds it.
    submitOrderBtnView.setOnClickListener(null);
    submitOrderBtnView = null;
  }
}
