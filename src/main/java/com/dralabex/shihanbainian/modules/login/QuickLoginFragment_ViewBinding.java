/*
 * Wires QuickLoginFragment's layout to its fields and sends clicks on seven views to its onClick,
 * then undoes both in unbind. Each view is looked up by id and, if it is absent or of the wrong
 * type, the lookup fails with the quoted description. Views that take clicks are also kept here so
 * unbind can remove their listeners. Clicks pass through DebouncingOnClickListener, which drops
 * rapid repeat clicks.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class QuickLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which a second unbind throws.
   */
  private QuickLoginFragment target;

  private View tvVerifyView;

  private View tvLoginView;

  private View tvAgreementView;

  private View tvWeboView;

  private View tvQqView;

  private View llWechatView;

  private View tvAgreementSecretView;

  @UiThread
  public QuickLoginFragment_ViewBinding(final QuickLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and then castView; the quoted text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click binding use findRequiredViewAsType and keep no view reference.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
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
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // ll_wechat and tv_agreement_secret have no target field; only their view is kept so the
    // listener can be removed later.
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
    QuickLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call trips the guard above.
    this.target = null;

    // After this, views the fragment still reads from running timers are null, which is what its
    // null checks test for.
    target.tvVerify = null;
    target.etVerifyCode = null;
    target.tvLogin = null;
    target.tvAgreement = null;
    target.tvWebo = null;
    target.tvQq = null;
    target.etPhone = null;

    // Removing each listener drops the anonymous listener object, which holds a reference to the
    // target.
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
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
