/*
 * Fills the fragment's annotated view fields from a source view and clears them again. The
 * constructor looks up each id and casts it; findRequiredViewAsType throws an exception naming the
 * field if a view is missing or has the wrong type. unbind sets the same nine fields to null and
 * can succeed only once per binding.
 */
package com.dralabex.shihanbainian.modules.yujian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TabPageIndicator;

public class YuJianFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, after which this binding counts as released.
   */
  private YuJianFragment target;

  /**
   * Must run on the UI thread after the fragment's layout is inflated, because it looks up every
   * id inside source.
   */
  @UiThread
  public YuJianFragment_ViewBinding(YuJianFragment target, View source) {
    this.target = target;

    target.tvFenzi = Utils.findRequiredViewAsType(source, R.id.tv_fenzi, "field 'tvFenzi'", TextView.class);
    target.tvFenmu = Utils.findRequiredViewAsType(source, R.id.tv_fenmu, "field 'tvFenmu'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tabPageIndicator, "field 'tabPageIndicator'", TabPageIndicator.class);
    target.rlNullNet = Utils.findRequiredViewAsType(source, R.id.rl_null_net, "field 'rlNullNet'", RelativeLayout.class);
    target.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuJianFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFenzi = null;
    target.tvFenmu = null;
    target.viewPager = null;
    target.llMain = null;
    target.ivMain = null;
    target.swipeLayout = null;
    target.tabPageIndicator = null;
    target.rlNullNet = null;
    target.tvRefresh = null;
  }
}
