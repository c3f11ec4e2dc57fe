/*
 * Connects CommonSearchActivity's annotated fields and click handler to its views. The constructor
 * looks up six views by id, stores them in the activity's fields, and sends clicks on the cancel,
 * delete-history and clear views to onViewClicked. unbind() reverses this by nulling the fields
 * and detaching the listeners, and it may run only once.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.FlowLayout;

public class CommonSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private CommonSearchActivity target;

  /**
   * Views that carry a click listener are also kept here so unbind() can remove their listeners.
   */
  private View vfCancelView;

  private View vfSearchDelView;

  private View ivClearView;

  @UiThread
  public CommonSearchActivity_ViewBinding(CommonSearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSearchActivity_ViewBinding(final CommonSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.vf_cancel, "field 'vfCancel' and method 'onViewClicked'");
    target.vfCancel = Utils.castView(view, R.id.vf_cancel, "field 'vfCancel'", TextView.class);
    vfCancelView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.vfEdit = Utils.findRequiredViewAsType(source, R.id.vf_edit, "field 'vfEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vf_search_del, "field 'vfSearchDel' and method 'onViewClicked'");
    target.vfSearchDel = Utils.castView(view, R.id.vf_search_del, "field 'vfSearchDel'", ImageView.class);
    vfSearchDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vfSearch = Utils.findRequiredViewAsType(source, R.id.vf_search, "field 'vfSearch'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowHistory = Utils.findRequiredViewAsType(source, R.id.flow_history, "field 'flowHistory'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSearchActivity target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfCancel = null;
    target.vfEdit = null;
    target.vfSearchDel = null;
    target.vfSearch = null;
    target.ivClear = null;
    target.flowHistory = null;

    // Listeners are removed so the views no longer refer back to the activity through them.
    vfCancelView.setOnClickListener(null);
    vfCancelView = null;
    vfSearchDelView.setOnClickListener(null);
    vfSearchDelView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
  }
}
