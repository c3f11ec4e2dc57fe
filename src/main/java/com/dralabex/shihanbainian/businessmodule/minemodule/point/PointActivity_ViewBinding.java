/*
 * Connects PointActivity's annotated fields to views in its layout and sends clicks on four of
 * them to PointActivity.onClick. The one-argument constructor uses the window's decor view as the
 * lookup root and hands over to the two-argument one. That constructor resolves each id, checks
 * the view's type and assigns the field. For clickable views it also keeps the view in a field, so
 * the listener can be removed later. unbind may run once: it clears the target, nulls every bound
 * field and detaches the four listeners.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.widget.EnhanceTabLayout;

import io.dcloud.H51C58F39.R;

/**
 * Holding the target in a field lets unbind both null its view fields and detect a second call.
 */
public class PointActivity_ViewBinding implements Unbinder {
  private PointActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners.
   */
  private View tixianView;
  private View earnBtnView;
  private View backView;
  private View ruleView;

  @UiThread
  public PointActivity_ViewBinding(PointActivity target) {
    // The lookup root is the whole window, so ids anywhere in the content view resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointActivity_ViewBinding(final PointActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, cast to the field's type, then given a
    // listener.
    View view;
    // Ids without a package prefix come from the imported R; the rest name the app module's R in
    // full. The findRequired and cast helpers throw if a view is missing or has another type, and
    // the field name appears in the message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
    target.tvTixian = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tixianView = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has finished with the
    // current one, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.customNavigationBar = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.custom_navbar, "field 'customNavigationBar'", GZGNavigationBar.class);
    target.pointMainTotal = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_total, "field 'pointMainTotal'", TextView.class);
    target.statusBar = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.status_bar, "field 'statusBar'");
    target.pointMainBg = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_bg, "field 'pointMainBg'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.point_main_earn_btn, "field 'pointMainEarnBtn' and method 'onClick'");
    target.pointMainEarnBtn = Utils.castView(view, com.dralabex.shihanbainian.R.id.point_main_earn_btn, "field 'pointMainEarnBtn'", TextView.class);
    earnBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointMainRecycler = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_recycler, "field 'pointMainRecycler'", RecyclerView.class);
    target.pointMainHeadLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_head_layout, "field 'pointMainHeadLayout'", LinearLayout.class);
    // rl_back resolves through the imported R, the same class PointActivity's @OnClick names for
    // this id.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointMainRuleName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_rule_name, "field 'pointMainRuleName'", TextView.class);
    target.pointMainRuleIcon = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_rule_icon, "field 'pointMainRuleIcon'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.point_rule_ll, "field 'pointRuleLl' and method 'onClick'");
    target.pointRuleLl = Utils.castView(view, com.dralabex.shihanbainian.R.id.point_rule_ll, "field 'pointRuleLl'", LinearLayout.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pointMainRuleTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_rule_title, "field 'pointMainRuleTitle'", TextView.class);
    target.pointMainBar = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_bar, "field 'pointMainBar'", FrameLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.pointMainCardview = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_cardview, "field 'pointMainCardview'", CardView.class);
    target.pointMainValidityLayout = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_validity_layout, "field 'pointMainValidityLayout'", LinearLayout.class);
    target.pointMainValidityText = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.point_main_validity_text, "field 'pointMainValidityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and cleared first, so a second call hits the null check and throws
    // instead of touching the views again.
    PointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.tabLayout = null;
    target.viewPager = null;
    target.llContent = null;
    target.tvTixian = null;
    target.customNavigationBar = null;
    target.pointMainTotal = null;
    target.statusBar = null;
    target.pointMainBg = null;
    target.pointMainEarnBtn = null;
    target.pointMainRecycler = null;
    target.pointMainHeadLayout = null;
    target.rlBack = null;
    target.pointMainRuleName = null;
    target.pointMainRuleIcon = null;
    target.pointRuleLl = null;
    target.pointMainRuleTitle = null;
    target.pointMainBar = null;
    target.rlBottom = null;
    target.pointMainCardview = null;
    target.pointMainValidityLayout = null;
    target.pointMainValidityText = null;

    // Removing each listener breaks the link from the view back to this binding and its target.
    tixianView.setOnClickListener(null);
    tixianView = null;
    earnBtnView.setOnClickListener(null);
    earnBtnView = null;
    backView.setOnClickListener(null);
    backView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
  }
}
