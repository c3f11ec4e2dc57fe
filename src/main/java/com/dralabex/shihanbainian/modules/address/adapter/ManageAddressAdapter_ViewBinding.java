/*
 * Binds the six view fields of a ManageAddressAdapter to views found under a source view and
 * clears them on unbind. The constructor is marked to run on the UI thread.
 */
package com.dralabex.shihanbainian.modules.address.adapter;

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

    // Lookups run in field order and stop at the first missing or mistyped view, with an exception
    // that names its field.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a repeated call hits the
    // check above and throws.
    this.target = null;

    target.tvUsername = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.cbCheck = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
