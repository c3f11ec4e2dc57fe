/*
 * Wires the views of MaterialAddProductExitDialog. It looks up each view in the given root and
 * assigns it to the dialog's field. The save, quit and cancel buttons also get a debounced click
 * listener that forwards to onViewClicked. Those clickable views are kept in private fields so
 * unbind can detach their listeners and drop every reference.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class MaterialAddProductExitDialog_ViewBinding implements Unbinder {
  private MaterialAddProductExitDialog target;

  @UiThread
  public MaterialAddProductExitDialog_ViewBinding(MaterialAddProductExitDialog target) {
    // Without an explicit root, the dialog's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaterialAddProductExitDialog_ViewBinding(MaterialAddProductExitDialog target, View source) {
    this.target = target;

    // Required lookups fail when the id is missing from the layout. The hint view is bound but
    // gets no listener.
    target.dialogAddProductExitHint = Utils.findRequiredViewAsType(source, R.id.dialog_add_product_exit_hint, "field 'dialogAddProductExitHint'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_add_product_exit_save, "field 'dialogAddProductExitSave' and method 'onViewClicked'");
    target.dialogAddProductExitSave = Utils.castView(view, R.id.dialog_add_product_exit_save, "field 'dialogAddProductExitSave'", TextView.class);
    // Kept so unbind can clear this listener; quit and cancel follow the same pattern.
    saveView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_add_product_exit_quit, "field 'dialogAddProductExitQuit' and method 'onViewClicked'");
    target.dialogAddProductExitQuit = Utils.castView(view, R.id.dialog_add_product_exit_quit, "field 'dialogAddProductExitQuit'", TextView.class);
    quitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_add_product_exit_cancel, "field 'dialogAddProductExitCancel' and method 'onViewClicked'");
    target.dialogAddProductExitCancel = Utils.castView(view, R.id.dialog_add_product_exit_cancel, "field 'dialogAddProductExitCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialAddProductExitDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogAddProductExitHint = null;
    target.dialogAddProductExitSave = null;
    target.dialogAddProductExitQuit = null;
    target.dialogAddProductExitCancel = null;

    saveView.setOnClickListener(null);
    saveView = null;
    quitView.setOnClickListener(null);
    quitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }

  private View saveView;
  private View quitView;
  private View cancelView;
}
