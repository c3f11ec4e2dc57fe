/*
 * Binds the circle fragment's four views by id and wires the back-to-top image so a click is
 * forwarded to the fragment's onClick through a debouncing listener. unbind clears every bound
 * field and the click listener, and it can run only once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;

public class MainMaterialCircleFragment_ViewBinding implements Unbinder {
  private MainMaterialCircleFragment target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View mainMaterialCircleTopView;

  @UiThread
  public MainMaterialCircleFragment_ViewBinding(final MainMaterialCircleFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainMaterialCircleCategory = Utils.findRequiredViewAsType(source, R.id.main_material_circle_category, "field 'mainMaterialCircleCategory'", RecyclerView.class);
    target.mainMaterialCircleRecycler = Utils.findRequiredViewAsType(source, R.id.main_material_circle_recycler, "field 'mainMaterialCircleRecycler'", MaterialRecyclerView.class);
    // The view is looked up once and reused both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.main_material_circle_top, "field 'mainMaterialCircleTop' and method 'onClick'");
    target.mainMaterialCircleTop = Utils.castView(view, R.id.main_material_circle_top, "field 'mainMaterialCircleTop'", ImageView.class);
    mainMaterialCircleTopView = view;
    // DebouncingOnClickListener filters repeated clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.main_material_circle_new_add = Utils.findRequiredViewAsType(source, R.id.main_material_circle_new_add, "field 'main_material_circle_new_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMaterialCircleFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainMaterialCircleCategory = null;
    target.mainMaterialCircleRecycler = null;
    target.mainMaterialCircleTop = null;
    target.main_material_circle_new_add = null;

    mainMaterialCircleTopView.setOnClickListener(null);
    mainMaterialCircleTopView = null;
  }
}
