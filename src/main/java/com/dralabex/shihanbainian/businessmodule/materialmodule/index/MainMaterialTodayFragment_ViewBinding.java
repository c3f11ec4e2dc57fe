/*
 * Finds the recycler, the scroll-to-top view and the add image by id in the given root and stores
 * them in the today fragment's fields. No click listeners are attached here, since the fragment
 * installs its own in requireInitUIAndData. unbind clears the three fields and may be called only
 * once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;

public class MainMaterialTodayFragment_ViewBinding implements Unbinder {
  private MainMaterialTodayFragment target;

  @UiThread
  public MainMaterialTodayFragment_ViewBinding(MainMaterialTodayFragment target, View source) {
    this.target = target;

    target.mainMaterialTodayRecycler = Utils.findRequiredViewAsType(source, R.id.main_material_today_recycler, "field 'mainMaterialTodayRecycler'", MaterialRecyclerView.class);
    target.mainMaterialTodayTop = Utils.findRequiredView(source, R.id.main_material_today_top, "field 'mainMaterialTodayTop'");
    target.main_material_today_new_add = Utils.findRequiredViewAsType(source, R.id.main_material_today_new_add, "field 'main_material_today_new_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMaterialTodayFragment target = this.target;
    // The target was cleared by the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainMaterialTodayRecycler = null;
    target.mainMaterialTodayTop = null;
    target.main_material_today_new_add = null;
  }
}
