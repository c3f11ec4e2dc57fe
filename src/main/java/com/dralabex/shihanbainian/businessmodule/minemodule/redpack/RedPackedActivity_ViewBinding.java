/*
 * Binds RedPackedActivity's annotated fields to views found under a source view, and sends clicks
 * on the back and rule views to the activity's onClick. The one-argument constructor uses the
 * activity's decor view as the source. unbind clears every bound field and both click listeners,
 * and it works only once, because a second call throws IllegalStateException. Each lookup uses a
 * required-view helper, so the layout must contain every id.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack;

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

import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

public class RedPackedActivity_ViewBinding implements Unbinder {
  private RedPackedActivity target;

  /**
   * Kept so that unbind can detach the click listeners set on these views.
   */
  private View rlBackView;
  private View rlRuleView;

  @UiThread
  public RedPackedActivity_ViewBinding(RedPackedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackedActivity_ViewBinding(final RedPackedActivity target, View source) {
    this.target = target;

    View view;
    // In Butter Knife, this lookup throws if the layout lacks the id, with a message naming both
    // the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops repeat taps that arrive within the same frame, so a quick
    // double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The ids mix two R classes, as the activity does: back, tabs and pager come from the imported
    // R, and the rest come from com.dralabex.shihanbainian.R.
    target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule' and method 'onClick'");
    target.rlRule = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule'", LinearLayout.class);
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvRedPackNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack_num, "field 'tvRedPackNum'", TextView.class);
    target.headRl = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.head_rl, "field 'headRl'", RelativeLayout.class);
    // statusBar is bound without a cast, because the activity declares the field as a plain View.
    target.statusBar = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.status_bar, "field 'statusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackedActivity target = this.target;
    // target is set to null before the fields are cleared, so any second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlRule = null;
    target.llMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvRedPackNum = null;
    target.headRl = null;
    target.statusBar = null;

    // Removing the listeners drops the references they hold to the activity, so these views no
    // longer call back into it after unbinding.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
  }
}
