/*
 * Looks up the four row views of an AddressAdapter inside a given source view and stores them in
 * the adapter's fields. Each lookup throws if its id is missing or the view has the wrong type.
 * unbind clears the same fields again.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class AddressAdapter_ViewBinding implements Unbinder {
  private AddressAdapter target;

  @UiThread
  public AddressAdapter_ViewBinding(AddressAdapter target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter target = this.target;
    // A binding can be released only once. A second call finds target null and throws instead of
    // quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used, so any later unbind fails at
    // once.
    this.target = null;

    target.tvName = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.cbCheck = null;
  }
}
