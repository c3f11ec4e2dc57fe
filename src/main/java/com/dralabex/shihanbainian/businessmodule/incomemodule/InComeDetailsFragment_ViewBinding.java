/*
 * Fills the income-details fragment's five view fields from its root view and sends back-view
 * clicks to onClick; unbind clears all five fields and removes the click listener. Every id comes
 * from the shihanbainian R class, the same one the fragment imports.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class InComeDetailsFragment_ViewBinding implements Unbinder {
  private InComeDetailsFragment target;
  
  private View backView;

  @UiThread
  public InComeDetailsFragment_ViewBinding(InComeDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout that lacks
    // any of these views fails at bind time instead of at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvTitleDes = Utils.findRequiredViewAsType(source, R.id.tv_title_des, "field 'tvTitleDes'", TextView.class);
    target.viewContent = Utils.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on back calls finish
    // only once.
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
    InComeDetailsFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTag = null;
    target.tvAccount = null;
    target.tvTitleDes = null;
    target.viewContent = null;

    // Removing the listener stops the back view from keeping a reference to the target fragment
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
