/*
 * Connects SplashActivity's layout to its fields and click handler. The constructor looks up each
 * required view under a root view, assigns it to the activity, and routes tv_time and iv_splash
 * clicks to onClick. unbind reverses all of this exactly once, detaching listeners and clearing
 * the fields.
 */
package com.dralabex.shihanbainian.modules.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View tvTimeView;

  private View ivSplashView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws here, naming the field in the message.
    target.ivLoad = Utils.findRequiredViewAsType(source, R.id.iv_load, "field 'ivLoad'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap on skip triggers one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_splash, "field 'ivSplash' and method 'onClick'");
    target.ivSplash = Utils.castView(view, R.id.iv_splash, "field 'ivSplash'", GifImageView.class);
    ivSplashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.splash_layout = Utils.findRequiredView(source, R.id.splash_layout, "field 'splash_layout'");
    target.guide_layout = Utils.findRequiredView(source, R.id.guide_layout, "field 'guide_layout'");
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Cleared first, so the null check above catches any later unbind.
    this.target = null;

    target.ivLoad = null;
    target.tvTime = null;
    target.rlLoad = null;
    target.ivSplash = null;
    target.splash_layout = null;
    target.guide_layout = null;
    target.vp = null;

    // Removing listeners drops the references back to the activity held by these views.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ivSplashView.setOnClickListener(null);
    ivSplashView = null;
  }
}
