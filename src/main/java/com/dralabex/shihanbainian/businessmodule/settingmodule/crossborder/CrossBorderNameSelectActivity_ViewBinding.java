/*
 * Connects CrossBorderNameSelectActivity's recyclerView and insert_name fields to views in its
 * layout and sends clicks on insert_name to the activity's onClick. unbind reverses all of this
 * and may run only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class CrossBorderNameSelectActivity_ViewBinding implements Unbinder {
  private CrossBorderNameSelectActivity target;

  private View view2131755722;

  @UiThread
  public CrossBorderNameSelectActivity_ViewBinding(CrossBorderNameSelectActivity target) {
    // With no view given, the search for views starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrossBorderNameSelectActivity_ViewBinding(final CrossBorderNameSelectActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.insert_name, "field 'insert_name' and method 'onClick'");
    target.insert_name = Utils.castView(view, com.dralabex.shihanbainian.R.id.insert_name, "field 'insert_name'", TextView.class);
    // The clicked view is kept so that unbind can remove its listener later.
    view2131755722 = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so one tap
    // cannot open the upload screen twice.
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
    CrossBorderNameSelectActivity target = this.target;
    // target is set to null on the first call, so a second unbind call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.insert_name = null;

    view2131755722.setOnClickListener(null);
    view2131755722 = null;
  }
}
