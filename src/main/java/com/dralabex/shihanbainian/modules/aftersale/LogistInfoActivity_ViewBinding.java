/*
 * Connects LogistInfoActivity's fields to views in its layout using ButterKnife. Clicks on back,
 * message and copy go through a DebouncingOnClickListener to the activity's single onClick. unbind
 * undoes all of this. The three view fields with numeric names exist only so that unbind can
 * remove those listeners later.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class LogistInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. A null value marks the binding as
   * released.
   */
  private LogistInfoActivity target;

  /**
   * This field and the next two hold the three click-bound views, in the order they are bound:
   * back, message, copy.
   */
  private View view2131755301;

  private View view2131755583;

  private View view2131755419;

  @UiThread
  public LogistInfoActivity_ViewBinding(LogistInfoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogistInfoActivity_ViewBinding(final LogistInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before assigning it, and reports the
    // mismatch using the field name.
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131755301 = view;
    // The debouncing listener filters rapid repeated taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    view2131755583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one call each.
    target.tvState = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_no, "field 'tvNo'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivUnread = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_unread, "field 'ivUnread'", ImageView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view2131755419 = view;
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
    LogistInfoActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlMessage = null;
    target.tvState = null;
    target.tvCompany = null;
    target.tvNo = null;
    target.llList = null;
    target.rlEmpty = null;
    target.ivUnread = null;
    target.tvCopy = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
    view2131755583.setOnClickListener(null);
    view2131755583 = null;
    view2131755419.setOnClickListener(null);
    view2131755419 = null;
  }
}
