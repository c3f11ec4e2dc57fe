/*
 * Connects CumulativeRewardActivity's annotated fields and its back-button handler to views in the
 * activity's layout, and undoes that in unbind. The one-argument constructor searches under the
 * window's decor view, so it has to run after setContentView. The back view is kept in a field so
 * that its click listener can be removed again on unbind.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CumulativeRewardActivity_ViewBinding implements Unbinder {
  private CumulativeRewardActivity target;

  private View rlBackView;

  @UiThread
  public CumulativeRewardActivity_ViewBinding(CumulativeRewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CumulativeRewardActivity_ViewBinding(final CumulativeRewardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and the method if the layout lacks this
    // view, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener drops a click that follows too closely on an earlier one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rlTableHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_table_head, "field 'rlTableHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CumulativeRewardActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.recyclerView = null;
    target.rlTableHead = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // click handler.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
