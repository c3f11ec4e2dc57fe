/*
 * Wires ManageAddressActivity's recycler view and add-address text view from a source view, the
 * window's decor view by default, and sends taps on the add view to the activity's onClick through
 * a debouncing click listener. The add view is kept in a field so unbind can detach its listener;
 * unbind then clears the bound fields.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  private ManageAddressActivity target;

  private View view2131755553;

  @UiThread
  public ManageAddressActivity_ViewBinding(ManageAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_add_addre, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_add_addre, "field 'tvAddAddress'", TextView.class);
    view2131755553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddAddress = null;

    view2131755553.setOnClickListener(null);
    view2131755553 = null;
  }
}
