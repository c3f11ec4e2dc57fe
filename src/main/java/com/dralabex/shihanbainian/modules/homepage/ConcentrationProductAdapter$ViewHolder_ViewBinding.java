/*
 * Fills the four view fields of ConcentrationProductAdapter.ViewHolder from the row view and sets
 * them back to null in unbind. The holder's constructor calls ButterKnife.bind, which runs this
 * code, so a row layout missing any of the four ids fails as soon as the holder is created.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class ConcentrationProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConcentrationProductAdapter.ViewHolder target;

  @UiThread
  public ConcentrationProductAdapter$ViewHolder_ViewBinding(ConcentrationProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.item = Utils.findRequiredView(source, R.id.item, "field 'item'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // item and divider stay plain Views; only mRecyclerView and image are type-checked.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcentrationProductAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.mRecyclerView = null;
    target.image = null;
    target.divider = null;
  }
}
