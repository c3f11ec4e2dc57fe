/*
 * Connects a VFSearchResultActivity to its layout. It looks up the cancel text, the search field,
 * the list, the refresh layout, the count text and the clear icon under the given root, and stores
 * each in the activity's fields. Clicks on cancel and on clear are routed to the activity's
 * onViewClicked. The two clicked views are kept here so unbind can detach their listeners; unbind
 * then clears every field and may run only once.
 */
package com.dralabex.shihanbainian.modules.vip;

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

public class VFSearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VFSearchResultActivity target;

  private View vfCancelClickView;

  private View ivClearClickView;

  @UiThread
  public VFSearchResultActivity_ViewBinding(VFSearchResultActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VFSearchResultActivity_ViewBinding(final VFSearchResultActivity target, View source) {
    this.target = target;

    View view;
    // If the view is absent from the layout, this throws an exception naming the field and method
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.vf_cancel, "field 'vfCancel' and method 'onViewClicked'");
    target.vfCancel = Utils.castView(view, R.id.vf_cancel, "field 'vfCancel'", TextView.class);
    vfCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vfEdit = Utils.findRequiredViewAsType(source, R.id.vf_edit, "field 'vfEdit'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, io.dcloud.H51C58F39.R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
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
    VFSearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vfCancel = null;
    target.vfEdit = null;
    target.recyclerView = null;
    target.swipeLayout = null;
    target.tvNum = null;
    target.ivClear = null;

    vfCancelClickView.setOnClickListener(null);
    vfCancelClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
  }
}
