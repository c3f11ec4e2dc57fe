/*
 * Binds the quantity dialog's edit field and its cancel and confirm text views by id, and clears
 * them again on unbind. The one-argument constructor looks the views up under the dialog window's
 * decor view, so the content view must already be set when it runs.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PurchaseCartNumDialog_ViewBinding implements Unbinder {
  private PurchaseCartNumDialog target;

  @UiThread
  public PurchaseCartNumDialog_ViewBinding(PurchaseCartNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseCartNumDialog_ViewBinding(PurchaseCartNumDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type.
    target.dialogPurchaseNumEdit = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_num_edit, "field 'dialogPurchaseNumEdit'", EditText.class);
    target.dialogPurchaseNumCancel = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_num_cancel, "field 'dialogPurchaseNumCancel'", TextView.class);
    target.dialogPurchaseNumConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_num_confirm, "field 'dialogPurchaseNumConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseCartNumDialog target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPurchaseNumEdit = null;
    target.dialogPurchaseNumCancel = null;
    target.dialogPurchaseNumConfirm = null;
  }
}
