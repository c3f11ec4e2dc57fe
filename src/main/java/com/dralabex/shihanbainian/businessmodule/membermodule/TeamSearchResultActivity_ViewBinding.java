/*
 * Looks up the activity's bound views in its layout, assigns them to its fields, and sends clicks
 * on the cancel and clear views to onViewClicked; unbind undoes all of this.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class TeamSearchResultActivity_ViewBinding implements Unbinder {
  private TeamSearchResultActivity target;

  private View viewVfCancel;

  private View viewIvClear;

  @UiThread
  public TeamSearchResultActivity_ViewBinding(TeamSearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so it only finds the views once the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSearchResultActivity_ViewBinding(final TeamSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.vf_cancel, "field 'vfCancel' and method 'onViewClicked'");
    target.vfCancel = Utils.castView(view, R.id.vf_cancel, "field 'vfCancel'", TextView.class);
    viewVfCancel = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vfEdit = Utils.findRequiredViewAsType(source, R.id.vf_edit, "field 'vfEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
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
    TeamSearchResultActivity target = this.target;
    // A second unbind fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfCancel = null;
    target.vfEdit = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvNum = null;
    target.ivClear = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the click callbacks.
    viewVfCancel.setOnClickListener(null);
    viewVfCancel = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
  }
}
