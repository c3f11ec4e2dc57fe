/*
 * Looks up the fragment's three bound views in the inflated layout and routes clicks on the
 * back-to-top image through a debouncing listener to onViewClicked. unbind nulls those fields and
 * removes the listener; it works once and throws if called again.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;

public class MainMaterialAttentionFragment_ViewBinding implements Unbinder {
  private MainMaterialAttentionFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field is cleared.
   */
  private View mainMaterialTopView;

  @UiThread
  public MainMaterialAttentionFragment_ViewBinding(final MainMaterialAttentionFragment target,
      View source) {
    this.target = target;

    View view;
    target.mainMaterialAttentionRecycler = Utils.findRequiredViewAsType(source, R.id.main_material_attention_recycler, "field 'mainMaterialAttentionRecycler'", MaterialRecyclerView.class);
    // Found as a plain View first because it serves both as the field, after the cast, and as the
    // listener host; a missing id throws.
    view = Utils.findRequiredView(source, R.id.main_material_attention_top, "field 'mainMaterialAttentionTop' and method 'onViewClicked'");
    target.mainMaterialAttentionTop = Utils.castView(view, R.id.main_material_attention_top, "field 'mainMaterialAttentionTop'", ImageView.class);
    mainMaterialTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.main_material_attention_new_add = Utils.findRequiredViewAsType(source, R.id.main_material_attention_new_add, "field 'main_material_attention_new_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMaterialAttentionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mainMaterialAttentionRecycler = null;
    target.mainMaterialAttentionTop = null;
    target.main_material_attention_new_add = null;

    mainMaterialTopView.setOnClickListener(null);
    mainMaterialTopView = null;
  }
}
