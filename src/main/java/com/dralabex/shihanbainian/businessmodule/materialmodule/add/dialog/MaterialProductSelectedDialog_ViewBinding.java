/*
 * Connects a MaterialProductSelectedDialog to its layout: the constructor finds the close frame,
 * the count text and the recycler by id under a source view and stores them in the dialog's
 * fields. It also routes clicks on the close frame and the count text to the dialog's onClick
 * through debouncing listeners. unbind undoes this once: it clears the three fields, detaches both
 * listeners and throws IllegalStateException if called again.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialProductSelectedDialog_ViewBinding implements Unbinder {
  private MaterialProductSelectedDialog target;

  /**
   * Kept only so unbind can detach its click listener later; numView serves the same purpose for
   * the count text.
   */
  private View closeView;
  private View numView;

  @UiThread
  public MaterialProductSelectedDialog_ViewBinding(MaterialProductSelectedDialog target) {
    // With no source view given, the lookup runs under the dialog window's decor view, so the
    // window must exist when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialProductSelectedDialog_ViewBinding(final MaterialProductSelectedDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string only names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.dialog_material_product_close, "field 'dialogMaterialProductClose' and method 'onClick'");
    target.dialogMaterialProductClose = Utils.castView(view, R.id.dialog_material_product_close, "field 'dialogMaterialProductClose'", FrameLayout.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_material_product_num, "field 'dialogMaterialProductNum' and method 'onClick'");
    target.dialogMaterialProductNum = Utils.castView(view, R.id.dialog_material_product_num, "field 'dialogMaterialProductNum'", TextView.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.dialogMaterialProductRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_material_product_recycler, "field 'dialogMaterialProductRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialProductSelectedDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the null check above
    // instead of touching views again.
    this.target = null;

    target.dialogMaterialProductClose = null;
    target.dialogMaterialProductNum = null;
    target.dialogMaterialProductRecycler = null;

    closeView.setOnClickListener(null);
    closeView = null;
    numView.setOnClickListener(null);
    numView = null;
  }
}
