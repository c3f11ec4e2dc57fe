/*
 * Wires CashAccountActivity's views by id and forwards clicks on the back, rule and withdraw views
 * to its onClick. The imported R supplies the back, title, tab layout and pager ids. The remaining
 * ids come from com.dralabex.shihanbainian.R, which matches the mix of R classes in the activity's
 * annotations. The two-argument constructor binds against any root view, and the one-argument form
 * passes the window's decor view. unbind nulls all eleven view fields and removes the three click
 * listeners, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.cash;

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

public class CashAccountActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CashAccountActivity target;

  /**
   * The three clickable views are kept here so unbind can clear their listeners after the target's
   * fields are nulled.
   */
  private View rlBackView;
  private View rlRuleView;
  private View tvTixianView;

  @UiThread
  public CashAccountActivity_ViewBinding(CashAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashAccountActivity_ViewBinding(final CashAccountActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id throws at bind time, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops taps that arrive before the first has been handled, so a rapid
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is bound but never clicked, so no listener is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Qualified because this id comes from com.dralabex.shihanbainian.R, not the imported R.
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
    target.tvRedPackNum = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_red_pack_num, "field 'tvRedPackNum'", TextView.class);
    target.llMoney = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    // Cast to EnhanceTabLayout, the type the activity adds tabs to and connects to the pager.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The withdraw view gets the same wiring; the activity's later setClickable(false) still takes
    // effect because it runs after this listener is set.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian' and method 'onClick'");
    target.tvTixian = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_tixian, "field 'tvTixian'", TextView.class);
    tvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFreez = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_freez, "field 'tvFreez'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAccountActivity target = this.target;
    // A second unbind fails here instead of acting on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first, then listeners are detached through the saved view references,
    // because the target's own fields are null by that point.
    target.rlBack = null;
    target.tvTitle = null;
    target.rlRule = null;
    target.rlHead = null;
    target.tvRedPackNum = null;
    target.llMoney = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llContent = null;
    target.tvTixian = null;
    target.tvFreez = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRuleView.setOnClickListener(null);
    rlRuleView = null;
    tvTixianView.setOnClickListener(null);
    tvTixianView = null;
  }
}
