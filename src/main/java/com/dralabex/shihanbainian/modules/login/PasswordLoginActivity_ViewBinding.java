/*
 * Binds a PasswordLoginActivity's views to its fields and sends taps on nine of them to the
 * activity's single onClick method. The constructor looks up each id in a source view, which is
 * the window's decor view by default, and casts it to the field's type. It also keeps each
 * clickable view in its own field so that unbind can detach the listener later. Call the
 * constructor once, after the layout is in place, and call unbind once; a second unbind throws.
 */
package com.dralabex.shihanbainian.modules.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity: it is non-null from construction until unbind, and null afterwards, which
   * marks the bindings as cleared.
   */
  private PasswordLoginActivity target;

  /**
   * Holds the rl_back view so that unbind can remove its click listener even after target.rlBack
   * is nulled; each of the other view fields below does the same for the view assigned to it in
   * the constructor.
   */
  private View view2131755249;

  private View view2131755375;

  private View view2131755935;

  private View view2131755371;

  private View view2131755936;

  private View view2131755938;

  private View view2131755939;

  private View view2131755940;

  private View view2131755941;

  @UiThread
  public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target) {
    // The decor view holds the whole window content, so every id is searched across the activity's
    // layout; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordLoginActivity_ViewBinding(final PasswordLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description string when the id is absent
    // from source, so a layout missing any of these ids fails at bind time rather than leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws, again quoting the description, if the found view is not a RelativeLayout.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755249 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners forward to the same target.onClick, which must tell the views apart
        // by id.
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no copy is kept because
    // unbind only has to null the target field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // From here on, ids are read from com.dralabex.shihanbainian.R rather than the imported R
    // class.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_clear, "field 'rlClear' and method 'onClick'");
    target.rlClear = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131755935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131755936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvThridTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_thrid_title, "field 'tvThridTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    view2131755938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_weibo, "field 'ivWeibo' and method 'onClick'");
    target.ivWeibo = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    view2131755939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_qq, "field 'ivQq'", ImageView.class);
    view2131755940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_quick_login, "field 'tvQuickLogin' and method 'onClick'");
    target.tvQuickLogin = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_quick_login, "field 'tvQuickLogin'", TextView.class);
    view2131755941 = view;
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
    PasswordLoginActivity target = this.target;
    // Stops a second unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.rlClear = null;
    target.ivLock = null;
    target.etPwd = null;
    target.tvForgetPwd = null;
    target.tvLogin = null;
    target.tvAgreement = null;
    target.tvThridTitle = null;
    target.ivWechat = null;
    target.ivWeibo = null;
    target.ivQq = null;
    target.tvQuickLogin = null;

    // Listeners are removed through the saved views, because the target fields were nulled just
    // above; each anonymous listener captures target, so detaching it also releases that
    // reference.
    view2131755249.setOnClickListener(null);
    view2131755249 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755935.setOnClickListener(null);
    view2131755935 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755936.setOnClickListener(null);
    view2131755936 = null;
    view2131755938.setOnClickListener(null);
    view2131755938 = null;
    view2131755939.setOnClickListener(null);
    view2131755939 = null;
    view2131755940.setOnClickListener(null);
    view2131755940 = null;
    view2131755941.setOnClickListener(null);
    view2131755941 = null;
  }
}
