/*
 * Ties a RemAdapter.ViewHolder's three view fields to views found under the row's root view, and
 * nulls them again on unbind.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class RemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RemAdapter.ViewHolder target;

  @UiThread
  public RemAdapter$ViewHolder_ViewBinding(RemAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if the row layout has no view with this id, and the quoted field
    // name appears in that error message.
    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.sh_temporary_img = Utils.findRequiredViewAsType(source, R.id.sh_temporary_img, "field 'sh_temporary_img'", ImageView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RemAdapter.ViewHolder target = this.target;
    // Because target is set to null just below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.sh_temporary_img = null;
    target.divider = null;
  }
}
