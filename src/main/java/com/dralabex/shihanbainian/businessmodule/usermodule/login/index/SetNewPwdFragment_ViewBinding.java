/*
 * Connects a SetNewPwdFragment to the views in its layout. The constructor looks up each required
 * view under the given root and stores it in the fragment's fields. Clicks on the login text, the
 * check icon and the two agreement texts all go to the fragment's single onClick(View). The four
 * clickable views are also kept in this object's own fields so that unbind() can detach their
 * listeners later. unbind() may run only once: afterwards the fragment's view fields are null, and
 * a second call throws IllegalStateException.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SetNewPwdFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind(), and that null is what marks the
   * bindings as already cleared.
   */
  private SetNewPwdFragment target;

  /**
   * Clickable views kept only so unbind() can remove their listeners; the two agreement texts have
   * no field in the fragment, so these are the only references to them here.
   */
  private View tvLoginViewSource;
  private View ivCheckViewSource;
  private View tvAgreementViewSource;
  private View tvAgreementSecretViewSource;

  @UiThread
  public SetNewPwdFragment_ViewBinding(final SetNewPwdFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, and the message names the
    // described field, so a layout missing any of these views fails at construction instead of
    // leaving a null field.
    target.ivPwdShow = Utils.findRequiredViewAsType(source, R.id.iv_pwd_show, "field 'ivPwdShow'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginViewSource = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the one
    // already taken, so a rapid double tap reaches onClick once; the fragment tells the four
    // sources apart by p0.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onClick'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    ivCheckViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ScrollView.class);
    target.viewAgreement = Utils.findRequiredView(source, R.id.view_agreement, "field 'viewAgreement'");
    // The agreement texts are looked up only for their clicks, with no fragment field to fill.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_secret, "method 'onClick'");
    tvAgreementSecretViewSource = view;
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
    SetNewPwdFragment target = this.target;
    // Clearing target right after this check makes a second unbind() fail here instead of touching
    // views whose references are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPwdShow = null;
    target.etPwd = null;
    target.tvLogin = null;
    target.ivCheck = null;
    target.scrollView = null;
    target.viewAgreement = null;

    // Removing the listeners lets these views drop the anonymous listeners, each of which holds
    // the fragment.
    tvLoginViewSource.setOnClickListener(null);
    tvLoginViewSource = null;
    ivCheckViewSource.setOnClickListener(null);
    ivCheckViewSource = null;
    tvAgreementViewSource.setOnClickListener(null);
    tvAgreementViewSource = null;
    tvAgreementSecretViewSource.setOnClickListener(null);
    tvAgreementSecretViewSource = null;
  }
}
