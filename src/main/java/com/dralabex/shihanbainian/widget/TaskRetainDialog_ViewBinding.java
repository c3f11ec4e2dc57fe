/*
 * Finds the dialog's views in its window's decor view, stores them in the dialog's package-private
 * fields, and sends clicks on three buttons to onViewClicked through debouncing listeners.
 * ButterKnife.bind in the dialog's onCreate reaches this class after setContentView, so the
 * required views exist. unbind reverses all of this once: it clears the fields and listeners, and
 * throws if it is called a second time.
 */
package com.dralabex.shihanbainian.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class TaskRetainDialog_ViewBinding implements Unbinder {
  private TaskRetainDialog target;

  private View tvLeaveView;
  private View tvCompleteView;
  private View ivCloseView;

  @UiThread
  public TaskRetainDialog_ViewBinding(TaskRetainDialog target) {
    // The decor view is the search root; it only holds the dialog layout once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskRetainDialog_ViewBinding(final TaskRetainDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when the id is missing from the layout.
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_leave, "field 'tvLeave' and method 'onViewClicked'");
    target.tvLeave = Utils.castView(view, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    // The view is kept so unbind can remove its click listener.
    tvLeaveView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap cannot reach confirm
    // or cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close has no field in the dialog, only the click handler, so just the view for unbinding
    // is stored.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskRetainDialog target = this.target;
    // target is cleared just below, so a second unbind always ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.recyclerView = null;
    target.tvLeave = null;
    target.tvComplete = null;

    tvLeaveView.setOnClickListener(null);
    tvLeaveView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
