/*
 * Binds EquityIndexActivity's five view fields by id and routes clicks on the back frame to
 * onViewClicked, then clears the fields and that listener on unbind.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class EquityIndexActivity_ViewBinding implements Unbinder {
  private EquityIndexActivity target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View backClickView;

  @UiThread
  public EquityIndexActivity_ViewBinding(EquityIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquityIndexActivity_ViewBinding(final EquityIndexActivity target, View source) {
    this.target = target;

    target.mStatusBar = Utils.findRequiredView(source, R.id.eqi_bar_view, "field 'mStatusBar'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eqi_recycler, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a FrameLayout.
    view = Utils.findRequiredView(source, R.id.eqi_base_nav_left, "field 'mBackView' and method 'onViewClicked'");
    target.mBackView = Utils.castView(view, R.id.eqi_base_nav_left, "field 'mBackView'", FrameLayout.class);
    backClickView = view;
    // DebouncingOnClickListener ignores further clicks until a posted reset runs, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mJoinBtn = Utils.findRequiredViewAsType(source, R.id.eqi_btn, "field 'mJoinBtn'", TextView.class);
    target.mNumView = Utils.findRequiredViewAsType(source, R.id.eqi_num, "field 'mNumView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquityIndexActivity target = this.target;
    // Allows a single unbind: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mRecyclerView = null;
    target.mBackView = null;
    target.mJoinBtn = null;
    target.mNumView = null;

    // Removing the listener stops the back view from keeping a reference to the activity after
    // unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
