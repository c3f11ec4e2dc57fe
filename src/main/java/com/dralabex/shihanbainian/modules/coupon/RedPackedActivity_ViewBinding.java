/*
 * Connects RedPackedActivity to its layout in the ButterKnife style. It assigns seven view fields
 * and sends clicks from the back, rule and tv_tixian views to the activity's onClick. unbind
 * clears the fields and those three listeners. Each binder instance can be unbound only once.
 */
package com.dralabex.shihanbainian.modules.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class RedPackedActivity_ViewBinding implements Unbinder {
  private RedPackedActivity target;

  private View viewBack;

  private View viewRule;

  private View viewTixian;

  @UiThread
  public RedPackedActivity_ViewBinding(RedPackedActivity target) {
    // The decor view is the search root, so this must run after the activity's setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackedActivity_ViewBinding(final RedPackedActivity target, View source) {
    this.target = target;

    View view;
    // This file imports io.dcloud.H51C58F39.R, so bare R refers to that class. Ids from
    // com.dralabex.shihanbainian.R are written fully qualified and must stay that way.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    viewBack = view;
    // Every click listener here is debounced, so a quick second tap on any bound view is dropped
    // until the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle, tabLayout and viewPager resolve through the imported R. tabLayout must be an
    // EnhanceTabLayout in the layout, or the cast fails with an error naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule' and method 'onClick'");
    target.rlRule = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    viewRule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvRedPackNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack_num, "field 'tvRedPackNum'", TextView.class);
    // tv_tixian has no field in the activity. Its view is kept only so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_tixian, "method 'onClick'");
    viewTixian = view;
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
    RedPackedActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlRule = null;
    target.llMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvRedPackNum = null;

    // Removing the listeners stops the views from holding anonymous listeners that still refer to
    // the activity after unbinding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRule.setOnClickListener(null);
    viewRule = null;
    viewTixian.setOnClickListener(null);
    viewTixian = null;
  }
}
