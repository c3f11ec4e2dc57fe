/*
 * Looks up the quick-login screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on eight of them to the activity's one onClick method. The constructor must run
 * first; unbind then clears the activity's fields and the listeners. A second unbind call throws.
 * The clickable views are also kept here, because unbind needs them to remove their listeners.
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

public class QuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private QuickLoginActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is nulled
   * separately.
   */
  private View rlBackView;
  private View tvVerifyView;
  private View tvLoginView;
  private View tvAgreementView;
  private View ivWechatView;
  private View ivWeiboView;
  private View ivQqView;
  private View tvPasswordLoginView;

  @UiThread
  public QuickLoginActivity_ViewBinding(QuickLoginActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickLoginActivity_ViewBinding(final QuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout, so a layout change to the view
    // type fails here rather than later.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view before the main thread re-enables it is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same handler with itself as the argument, which lets the
        // handler tell the sources apart.
        target.onClick(p0);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no local reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The remaining views are resolved against the app module's own R class
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_phone, "field 'etPhone'", EditText.class);
    // Same pattern as rl_back: look up, cast, keep the view for unbind, then attach a debounced
    // listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_verify, "field 'tvVerify' and method 'onClick'");
    target.tvVerify = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_verify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLock = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_lock, "field 'ivLock'", ImageView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
    target.tvAgreement = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so it has no entry among the kept views and is only nulled in
    // unbind.
    target.tvThridTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_thrid_title, "field 'tvThridTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
    target.ivWechat = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_weibo, "field 'ivWeibo' and method 'onClick'");
    target.ivWeibo = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_weibo, "field 'ivWeibo'", ImageView.class);
    ivWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.iv_qq, "field 'ivQq' and method 'onClick'");
    target.ivQq = Utils.castView(view, com.dralabex.shihanbainian.R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the eight clickable views; each one that gets a listener here must have a matching
    // listener removal in unbind.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_password_login, "field 'tvPasswordLogin' and method 'onClick'");
    target.tvPasswordLogin = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_password_login, "field 'tvPasswordLogin'", TextView.class);
    tvPasswordLoginView = view;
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
    // Copied to a local before the field is cleared, so the code below can still reach the
    // activity.
    QuickLoginActivity target = this.target;
    // Makes unbind single-use; calling it twice, or after the bindings are cleared, raises this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a later call sees null and stops at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlHead = null;
    target.tvSubTitle = null;
    target.etPhone = null;
    target.tvVerify = null;
    target.ivLock = null;
    target.etVerifyCode = null;
    target.tvLogin = null;
    target.tvAgreement = null;
    target.tvThridTitle = null;
    target.ivWechat = null;
    target.ivWeibo = null;
    target.ivQq = null;
    target.tvPasswordLogin = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable; the view must be non-null here, which holds because the constructor
    // sets it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivWeiboView.setOnClickListener(null);
    ivWeiboView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
  }
}
