/*
 * Finds each view that PointActivity binds in a root view, casts it to the field's type and stores
 * it on the activity. For the five clickable ids it also attaches debounced listeners that forward
 * to PointActivity.onClick. unbind reverses this: it nulls every bound field and removes the
 * listeners. Because unbind clears target, a second call throws.
 */
package com.dralabex.shihanbainian.modules.point;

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

public class PointActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private PointActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View rlBackView;
  private View tvTixianView;
  private View exchangeBtnView;
  private View rlRuleView;
  private View point_rule_imgView;

  @UiThread
  public PointActivity_ViewBinding(PointActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointActivity_ViewBinding(final PointActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView throws if the view is not a RelativeLayout, naming the field.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops quick repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A view with no click handler is found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Ids from com.dralabex.shihanbainian.R and from the imported io.dcloud.H51C58F39.R are mixed
    // here. Both must name views present in the activity's inflated layout.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule' and method 'onClick'");
    target.rlRule = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    rlRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
    target.tvTixian = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.exchange_btn, "field 'exchange_btn' and method 'onClick'");
    target.exchange_btn = Utils.castView(view, com.dralabex.shihanbainian.R.id.exchange_btn, "field 'exchange_btn'", TextView.class);
    exchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no cast is needed.
    target.point_rule = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.point_rule, "field 'point_rule'");
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.point_rule_img, "field 'point_rule_img' and method 'onClick'");
    // Also a plain View, so it is assigned directly without castView.
    target.point_rule_img = view;
    point_rule_imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.point = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point, "field 'point'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PointActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that this binder is marked unbound even if a later
    // step fails.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.rlRule = null;
    target.rlHead = null;
    target.llMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llContent = null;
    target.tvTixian = null;
    target.exchange_btn = null;
    target.point_rule = null;
    target.point_rule_img = null;
    target.point = null;

    // Removing listeners drops the anonymous handlers that hold the activity, and the views are
    // released afterwards.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
    point_rule_imgView.setOnClickListener(null);
    point_rule_imgView = null;
  }
}
