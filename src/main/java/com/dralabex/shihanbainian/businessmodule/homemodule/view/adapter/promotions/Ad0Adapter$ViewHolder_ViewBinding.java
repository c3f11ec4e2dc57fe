/*
 * Binds the item and gridLayout fields of an Ad0Adapter.ViewHolder from its row view on
 * construction. It clears both fields on unbind.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.promotions;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class Ad0Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Ad0Adapter.ViewHolder target;

  @UiThread
  public Ad0Adapter$ViewHolder_ViewBinding(Ad0Adapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequired* helpers fail with an exception naming the field if the id is
    // absent from the row layout.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Ad0Adapter.ViewHolder target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.gridLayout = null;
  }
}
