/*
 * Binds the activity's views for ButterKnife. Each required view is looked up in the given root
 * and stored in the matching field of the activity. Eight views get a debounced click listener
 * that forwards to the activity's single onClick switch. The one-argument constructor uses the
 * window's decor view as the root, so it needs the layout already set. unbind clears every field
 * and listener and drops the target, so it can run only once per binding.
 */
package com.dralabex.shihanbainian.modules.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class GainCashActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the guard against a second call.
   */
  private GainCashActivity target;

  /**
   * Each saved view field exists only so unbind can detach the listener that view received.
   */
  private View rlBackView;

  private View tvKnowView;

  private View tvAllMoneyView;

  private View tvSettingView;

  private View tvApplyView;

  private View tvGetYanView;

  private View agreeBtnView;

  private View bankcardLayoutView;

  @UiThread
  public GainCashActivity_ViewBinding(GainCashActivity target) {
    // Looks views up in the whole window, so it works only after the activity has set its content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GainCashActivity_ViewBinding(final GainCashActivity target, View source) {
    this.target = target;

    View view;
    // rl_back comes from the io.dcloud.H51C58F39 R class, like the rest of this file. The others
    // name com.dralabex.shihanbainian.R explicitly. Each id must be the same resource the activity's
    // switch tests, or the click matches no case.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // findRequiredView fails with the given description if the id is absent from the layout;
    // castView then checks that the view is a RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debounced listener ignores a click that arrives while an earlier one is still being
    // handled. It then passes the view to onClick, whose switch branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_know, "field 'tvKnow' and method 'onClick'");
    target.tvKnow = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_know, "field 'tvKnow'", TextView.class);
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use the combined lookup-and-cast call, since no separate view
    // reference is needed for unbind.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_all_money, "field 'tvAllMoney' and method 'onClick'");
    target.tvAllMoney = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    tvAllMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etApplyMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_apply_money, "field 'etApplyMoney'", EditText.class);
    target.etPayAccount = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_pay_account, "field 'etPayAccount'", EditText.class);
    target.etPayName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_pay_name, "field 'etPayName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_setting, "field 'tvSetting' and method 'onClick'");
    target.tvSetting = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etVerify = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_verify, "field 'etVerify'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_get_yan, "field 'tvGetYan' and method 'onClick'");
    target.tvGetYan = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_get_yan, "field 'tvGetYan'", TextView.class);
    tvGetYanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTrueName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_true_name, "field 'etTrueName'", EditText.class);
    target.etPersonalId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_personal_id, "field 'etPersonalId'", EditText.class);
    target.bank_image = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.bank_image, "field 'bank_image'", ImageView.class);
    target.bank_name = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.bank_name, "field 'bank_name'", TextView.class);
    target.bank_card = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.bank_card, "field 'bank_card'", TextView.class);
    target.agree_checkbox = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.agree_checkbox, "field 'agree_checkbox'", CheckBox.class);
    // agree_layout and agree_btn are plain View fields, so they are stored without a type cast.
    target.agree_layout = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.agree_layout, "field 'agree_layout'");
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.agree_btn, "field 'agree_btn' and method 'onClick'");
    target.agree_btn = view;
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashToast = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_cash_toast, "field 'tvCashToast'", TextView.class);
    // bankcard_layout has no field in the activity. Only its click is bound, and the view is kept
    // so unbind can remove the listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.bankcard_layout, "method 'onClick'");
    bankcardLayoutView = view;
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
    GainCashActivity target = this.target;
    // A second unbind throws instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read as null, so any use of them after unbind would
    // fail.
    target.rlBack = null;
    target.tvKnow = null;
    target.rlHead = null;
    target.tvMoney = null;
    target.tvAllMoney = null;
    target.etApplyMoney = null;
    target.etPayAccount = null;
    target.etPayName = null;
    target.etPwd = null;
    target.tvSetting = null;
    target.tvApply = null;
    target.etVerify = null;
    target.tvGetYan = null;
    target.etTrueName = null;
    target.etPersonalId = null;
    target.bank_image = null;
    target.bank_name = null;
    target.bank_card = null;
    target.agree_checkbox = null;
    target.agree_layout = null;
    target.agree_btn = null;
    target.tvCashToast = null;

    // Removing the listeners breaks their references back to the activity before the saved views
    // are dropped.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
    tvAllMoneyView.setOnClickListener(null);
    tvAllMoneyView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvGetYanView.setOnClickListener(null);
    tvGetYanView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    bankcardLayoutView.setOnClickListener(null);
    bankcardLayoutView = null;
  }
}
