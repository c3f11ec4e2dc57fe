/*
 * Connects the fields of a VideoBrandListAdapter row holder to the views in its row layout, and
 * releases them on unbind. The constructor looks up five views by id. The quoted field names
 * appear in the error raised when a required view is missing or has the wrong type.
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

public class VideoBrandListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoBrandListAdapter.ViewHolder target;

  @UiThread
  public VideoBrandListAdapter$ViewHolder_ViewBinding(VideoBrandListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFirstWord = Utils.findRequiredViewAsType(source, R.id.tv_first_word, "field 'tvFirstWord'", TextView.class);
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_logo, "field 'ivBrandLogo'", ImageView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvBrandDesc = Utils.findRequiredViewAsType(source, R.id.tv_brand_desc, "field 'tvBrandDesc'", TextView.class);
    target.vDivide = Utils.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBrandListAdapter.ViewHolder target = this.target;
    // A second unbind fails fast with IllegalStateException, because the first call clears the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvFirstWord = null;
    target.ivBrandLogo = null;
    target.tvBrandName = null;
    target.tvBrandDesc = null;
    target.vDivide = null;
  }
}
