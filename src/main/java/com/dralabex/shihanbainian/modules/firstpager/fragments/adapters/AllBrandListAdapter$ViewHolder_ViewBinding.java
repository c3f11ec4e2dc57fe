/*
 * Looks up the letter header, logo, name and description views for an AllBrandListAdapter row
 * holder and releases them on unbind.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class AllBrandListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllBrandListAdapter.ViewHolder target;

  @UiThread
  public AllBrandListAdapter$ViewHolder_ViewBinding(AllBrandListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every field must resolve; a row layout without one of these ids, or with a different view
    // type, makes the lookup throw.
    target.tvFirstWord = Utils.findRequiredViewAsType(source, R.id.tv_first_word, "field 'tvFirstWord'", TextView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvBrandDesc = Utils.findRequiredViewAsType(source, R.id.tv_brand_desc, "field 'tvBrandDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBrandListAdapter.ViewHolder target = this.target;
    // The holder reference is dropped before the fields, so a repeated unbind call fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer points at any view of the row.
    target.tvFirstWord = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvBrandDesc = null;
  }
}
