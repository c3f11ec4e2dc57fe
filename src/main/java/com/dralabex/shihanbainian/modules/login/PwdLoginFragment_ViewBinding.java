/*
 * Connects PwdLoginFragment to its layout using ButterKnife's Unbinder contract. The constructor
 * finds each view by id under the given root and stores the typed ones in the fragment's fields.
 * It also attaches click listeners that all forward to the fragment's single onClick. Its own
 * references to the clicked views are kept so unbind can detach the listeners later, and unbind
 * may run only once.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PwdLoginFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind sets it to null, and that is how a second unbind call is detected.
   */
  private PwdLoginFragment target;

  /**
   * These are raw view references kept only for unbind. Two of them, wechat and agreement-secret,
   * have no matching field on the fragment.
   */
  private View rlForgetView;
  private View tvLoginView;
  private View tvAgreementView;
  private View tvWeboView;
  private View tvQqView;
  private View llWechatView;
  private View tvAgreementSecretView;

  @UiThread
  public PwdLoginFragment_ViewBinding(final PwdLoginFragment target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has a different type, the lookup throws an
    // exception naming the field, so a broken layout fails at bind time.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_forget, "field 'rlForget' and method 'onClick'");
    target.rlForget = Utils.castView(view, R.id.rl_forget, "field 'rlForget'", RelativeLayout.class);
    rlForgetView = view;
    // The debouncing listener drops rapid repeat clicks. Each view passes itself on, so the
    // fragment's onClick can switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_webo, "field 'tvWebo' and method 'onClick'");
    target.tvWebo = Utils.castView(view, R.id.tv_webo, "field 'tvWebo'", TextView.class);
    tvWeboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onClick'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    tvQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click listener is bound for this view, so unbind clears the listener and no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement_secret, "method 'onClick'");
    tvAgreementSecretView = view;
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
    PwdLoginFragment target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of working
    // on views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPhone = null;
    target.rlForget = null;
    target.tvLogin = null;
    target.tvAgreement = null;
    target.tvWebo = null;
    target.tvQq = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the fragment.
    rlForgetView.setOnClickListener(null);
    rlForgetView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvWeboView.setOnClickListener(null);
    tvWeboView = null;
    tvQqView.setOnClickListener(null);
    tvQqView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    tvAgreementSecretView.setOnClickListener(null);
    tvAgreementSecretView = null;
  }
}
