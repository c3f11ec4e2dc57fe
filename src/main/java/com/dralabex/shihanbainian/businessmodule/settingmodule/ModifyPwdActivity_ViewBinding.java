/*
 * Ties ModifyPwdActivity's thirteen fields to views in its layout and routes the clicks of four of
 * those views to the activity's single onClick, which therefore has to tell them apart by view id.
 * Each lookup throws if the id is missing or the view has another type. The four clickable views
 * are also kept here so unbind can take their listeners off. unbind may run only once and throws
 * IllegalStateException if called again.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  /**
   * Kept apart from the typed fields, which unbind nulls first, so their click listeners can still
   * be removed afterwards.
   */
  private View tvVerifyView;

  private View tvConfirmView;

  private View rlBackView;

  private View rlShowPwdView;

  @UiThread
  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Uses the decor view as the root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled on the
    // main thread, so a double tap does not run onClick twice; all four clickable views use the
    // same wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_back's id comes from a different R class than the other ids here, so the layout must
    // contain a view with that id for the lookup to pass.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, io.dcloud.H51C58F39.R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_pwd, "field 'rlShowPwd' and method 'onClick'");
    target.rlShowPwd = Utils.castView(view, R.id.rl_show_pwd, "field 'rlShowPwd'", RelativeLayout.class);
    rlShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTagPwd = Utils.findRequiredViewAsType(source, R.id.tv_tag_pwd, "field 'tvTagPwd'", TextView.class);
    target.tvTagVerify = Utils.findRequiredViewAsType(source, R.id.tv_tag_verify, "field 'tvTagVerify'", TextView.class);
    target.tvTagArea = Utils.findRequiredViewAsType(source, R.id.tv_tag_area, "field 'tvTagArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.etVerify = null;
    target.etPwd = null;
    target.tvVerify = null;
    target.tvConfirm = null;
    target.rlHead = null;
    target.tvTitle = null;
    target.rlBack = null;
    target.rlShowPwd = null;
    target.tvPhone = null;
    target.tvTagPwd = null;
    target.tvTagVerify = null;
    target.tvTagArea = null;

    // Taking the listeners off stops views that may outlive the binding from holding the anonymous
    // listeners, and through them the activity.
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlShowPwdView.setOnClickListener(null);
    rlShowPwdView = null;
  }
}
