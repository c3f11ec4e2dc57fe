/*
 * Wires SettingActivity's annotated fields to views found under a source view. Seven of those
 * views get a click listener that forwards to the activity's onClick. Views that are only read
 * (rlHead, rlClear, llLogout, tvVersion, cache_txt) are just found and cast, while the clickable
 * ones are also kept in this object's own fields. unbind nulls every activity field, then uses the
 * kept fields to remove each listener, and it refuses a second call.
 */
package com.dralabex.shihanbainian.modules.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View rlBackView;

  private View rlUserInfoView;

  private View rlSafeView;

  private View rlHelpView;

  private View rlAboutUsView;

  private View tvLogoutView;

  private View clear_cache;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The one-argument form searches the window's decor view, so the content view must be set
    // first, as SettingActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method from this
    // description, if the id is absent from the layout; castView throws in the same way if the
    // view is not a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    // The raw view is kept so that unbind can still remove its listener after the activity's field
    // has been nulled.
    rlBackView = view;
    // Each listener calls the same onClick, which tells the views apart by id, and the debouncing
    // base drops clicks that arrive before the previous one is processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rlHead gets no listener, so it is found and cast in one step and is not kept in this object.
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_user_info, "field 'rlUserInfo' and method 'onClick'");
    target.rlUserInfo = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_safe, "field 'rlSafe' and method 'onClick'");
    target.rlSafe = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_safe, "field 'rlSafe'", RelativeLayout.class);
    rlSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_about_us, "field 'rlAboutUs' and method 'onClick'");
    target.rlAboutUs = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    rlAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlClear = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
    target.tvLogout = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // SettingActivity uses llLogout and tvVersion without null checks, so binding fails here with
    // the field name if either id is missing from the layout.
    target.llLogout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_version, "field 'tvVersion'", TextView.class);
    // clear_cache is bound as a plain View, so it needs no cast; the same view goes into the
    // activity's field and into this object's field of the same name.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.clear_cache, "field 'clear_cache' and method 'onClick'");
    target.clear_cache = view;
    clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cache_txt = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.cache_txt, "field 'cache_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Throwing on a second call keeps the listener fields from being used after they were set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.rlBack = null;
    target.rlHead = null;
    target.rlUserInfo = null;
    target.rlSafe = null;
    target.rlHelp = null;
    target.rlAboutUs = null;
    target.rlClear = null;
    target.tvLogout = null;
    target.llLogout = null;
    target.tvVersion = null;
    target.clear_cache = null;
    target.cache_txt = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlSafeView.setOnClickListener(null);
    rlSafeView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    rlAboutUsView.setOnClickListener(null);
    rlAboutUsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    clear_cache.setOnClickListener(null);
    clear_cache = null;
  }
}
