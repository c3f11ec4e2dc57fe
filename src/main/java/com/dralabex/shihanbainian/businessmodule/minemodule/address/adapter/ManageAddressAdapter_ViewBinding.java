/*
 * Takes the six row views that a ManageAddressAdapter declares from a given source view and puts
 * them into its fields, then clears them on unbind. Each lookup throws if the id is absent or the
 * view is not of the expected class, so the source layout must contain all six views.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ManageAddressAdapter_ViewBinding implements Unbinder {
  private ManageAddressAdapter target;

  @UiThread
  public ManageAddressAdapter_ViewBinding(ManageAddressAdapter target, View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressAdapter target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException, so each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the adapter's references to the row views that were bound in the
    // constructor.
    target.tvUsername = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cbCheck = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
