/*
 * Connects MaterialProductDetailsActivity's annotated fields to views in its layout and sends
 * clicks on the back, add and top views to onViewClicked. The constructor looks up each view by id
 * and fails on a missing id or a wrong type, so it must run after the layout is set. unbind undoes
 * all of this once, clearing the activity's fields and each click listener.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;

public class MaterialProductDetailsActivity_ViewBinding implements Unbinder {
  private MaterialProductDetailsActivity target;

  /**
   * The three clickable views are kept separately so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View materialProductDetailsBackView;

  private View materialProductDetailsAddView;

  private View materialProductDetailsTopView;

  @UiThread
  public MaterialProductDetailsActivity_ViewBinding(MaterialProductDetailsActivity target) {
    // Searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialProductDetailsActivity_ViewBinding(final MaterialProductDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.materialProductDetailsTitle = Utils.findRequiredViewAsType(source, R.id.material_product_details_title, "field 'materialProductDetailsTitle'", TextView.class);
    // findRequiredView throws with this description in its message if the id is absent, and
    // castView does the same when the view is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.material_product_details_back, "field 'materialProductDetailsBack' and method 'onViewClicked'");
    target.materialProductDetailsBack = Utils.castView(view, R.id.material_product_details_back, "field 'materialProductDetailsBack'", FrameLayout.class);
    materialProductDetailsBackView = view;
    // The debouncing listener drops clicks that land before its reset runs, so a double tap on
    // back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_product_details_add, "field 'materialProductDetailsAdd' and method 'onViewClicked'");
    target.materialProductDetailsAdd = Utils.castView(view, R.id.material_product_details_add, "field 'materialProductDetailsAdd'", ImageView.class);
    materialProductDetailsAddView = view;
    // The add view uses the same debounced routing; onViewClicked tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.materialProductDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.material_product_details_recycler, "field 'materialProductDetailsRecycler'", MaterialRecyclerView.class);
    target.materialProductDetailsRefresh = Utils.findRequiredViewAsType(source, R.id.material_product_details_refresh, "field 'materialProductDetailsRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.material_product_details_top, "field 'materialProductDetailsTop' and method 'onViewClicked'");
    target.materialProductDetailsTop = Utils.castView(view, R.id.material_product_details_top, "field 'materialProductDetailsTop'", ImageView.class);
    materialProductDetailsTopView = view;
    // The top button gets the same debounced routing to onViewClicked.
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
    MaterialProductDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.materialProductDetailsTitle = null;
    target.materialProductDetailsBack = null;
    target.materialProductDetailsAdd = null;
    target.materialProductDetailsRecycler = null;
    target.materialProductDetailsRefresh = null;
    target.materialProductDetailsTop = null;

    // Detaching each listener drops the references to the activity that the anonymous listeners
    // hold.
    materialProductDetailsBackView.setOnClickListener(null);
    materialProductDetailsBackView = null;
    materialProductDetailsAddView.setOnClickListener(null);
    materialProductDetailsAddView = null;
    materialProductDetailsTopView.setOnClickListener(null);
    materialProductDetailsTopView = null;
  }
}
