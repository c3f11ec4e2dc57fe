/*
 * Connects the fragment's annotated fields and its click handler to the inflated layout. The
 * constructor finds each required view, casts it and assigns it to the fragment. It gives three of
 * the views debouncing click listeners that all forward to onViewClicked. unbind reverses this,
 * clearing the fields and detaching the listeners.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class SettingPwdFragment_ViewBinding implements Unbinder {
  private SettingPwdFragment target;

  /**
   * These views are kept so that unbind can remove their listeners after the fragment fields have
   * been set to null.
   */
  private View etPasswordClickView;
  private View tvPwdShowClickView;
  private View tvLoginClickView;

  @UiThread
  public SettingPwdFragment_ViewBinding(final SettingPwdFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from the layout, and the description string names the field and
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onViewClicked'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", EditText.class);
    etPasswordClickView = view;
    // DebouncingOnClickListener swallows rapid repeat taps before doClick forwards to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pwd_show, "field 'tvPwdShow' and method 'onViewClicked'");
    target.tvPwdShow = Utils.castView(view, R.id.tv_pwd_show, "field 'tvPwdShow'", ImageView.class);
    tvPwdShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etCode is bound without a listener, because only its text is read.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPwdFragment target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the bindings count as released even if a later line
    // fails.
    this.target = null;

    target.etPassword = null;
    target.tvPwdShow = null;
    target.tvLogin = null;
    target.etCode = null;

    etPasswordClickView.setOnClickListener(null);
    etPasswordClickView = null;
    tvPwdShowClickView.setOnClickListener(null);
    tvPwdShowClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
