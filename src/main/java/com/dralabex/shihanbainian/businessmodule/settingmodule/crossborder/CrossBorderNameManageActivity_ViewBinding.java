/*
 * Binds the activity's views once the layout is set. It looks up the RecyclerView and the add-name
 * TextView under the given root view, stores them in the activity's fields, and routes clicks on
 * the TextView to the activity's onClick through a debouncing listener. unbind() undoes this one
 * time: it clears both fields and the click listener, and throws if called again.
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

public class CrossBorderNameManageActivity_ViewBinding implements Unbinder {
  private CrossBorderNameManageActivity target;

  private View view2131755722;

  @UiThread
  public CrossBorderNameManageActivity_ViewBinding(CrossBorderNameManageActivity target) {
    // With no root given, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrossBorderNameManageActivity_ViewBinding(final CrossBorderNameManageActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws with the given description when the id is missing, so a layout
    // without these ids fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.insert_name, "field 'insert_name' and method 'onClick'");
    target.insert_name = Utils.castView(view, com.dralabex.shihanbainian.R.id.insert_name, "field 'insert_name'", TextView.class);
    // Kept so that unbind can detach the click listener.
    view2131755722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrossBorderNameManageActivity target = this.target;
    // target is cleared by the first unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.insert_name = null;

    view2131755722.setOnClickListener(null);
    view2131755722 = null;
  }
}
