/*
 * Connects HomePageXCapsulesRemAdapter.ViewHolder to its layout: the constructor looks up the item
 * and image views by id and stores them in the holder's fields, failing with a descriptive message
 * if a required view is missing. unbind clears those fields and works only once.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.capsules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class HomePageXCapsulesRemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageXCapsulesRemAdapter.ViewHolder target;

  @UiThread
  public HomePageXCapsulesRemAdapter$ViewHolder_ViewBinding(HomePageXCapsulesRemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.sh_temporary_img = Utils.findRequiredViewAsType(source, R.id.sh_temporary_img, "field 'sh_temporary_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageXCapsulesRemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.sh_temporary_img = null;
  }
}
