/*
 * Connects DownloadDialog's annotated view fields to views in its layout and clears them again.
 * The one-argument constructor searches from the dialog window's decor view; the two-argument one
 * searches from any given root. Each field is found by id and checked against its declared class,
 * and the quoted field name appears in the error if the view is missing or of another class.
 * unbind nulls every field and can run only once.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  private DownloadDialog target;

  @UiThread
  public DownloadDialog_ViewBinding(DownloadDialog target) {
    // The decor view holds the layout only after setContentView, so binding must follow it, as
    // DownloadDialog.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progressDesc = Utils.findRequiredViewAsType(source, R.id.progress_desc, "field 'progressDesc'", TextView.class);
    target.shareProductImg = Utils.findRequiredViewAsType(source, R.id.share_product_img, "field 'shareProductImg'", ImageView.class);
    target.shareProductPricegold = Utils.findRequiredViewAsType(source, R.id.share_product_pricegold, "field 'shareProductPricegold'", PriceIntegralLayout.class);
    target.shareProductPriceline = Utils.findRequiredViewAsType(source, R.id.share_product_priceline, "field 'shareProductPriceline'", TextView.class);
    target.shareProductCommonLayout = Utils.findRequiredViewAsType(source, R.id.share_product_common_layout, "field 'shareProductCommonLayout'", LinearLayout.class);
    target.shareProductTitle = Utils.findRequiredViewAsType(source, R.id.share_product_title, "field 'shareProductTitle'", TextView.class);
    target.shareProductAvatar = Utils.findRequiredViewAsType(source, R.id.share_product_avatar, "field 'shareProductAvatar'", ImageView.class);
    target.shareProductName = Utils.findRequiredViewAsType(source, R.id.share_product_name, "field 'shareProductName'", TextView.class);
    target.shareProductNameDesc = Utils.findRequiredViewAsType(source, R.id.share_product_name_desc, "field 'shareProductNameDesc'", TextView.class);
    target.shareProductQr = Utils.findRequiredViewAsType(source, R.id.share_product_qr, "field 'shareProductQr'", ImageView.class);
    // shareProductLl is declared as a plain View, so it is looked up without a class check.
    target.shareProductLl = Utils.findRequiredView(source, R.id.share_product_ll, "field 'shareProductLl'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadDialog target = this.target;
    // The first call clears target, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.progressDesc = null;
    target.shareProductImg = null;
    target.shareProductPricegold = null;
    target.shareProductPriceline = null;
    target.shareProductCommonLayout = null;
    target.shareProductTitle = null;
    target.shareProductAvatar = null;
    target.shareProductName = null;
    target.shareProductNameDesc = null;
    target.shareProductQr = null;
    target.shareProductLl = null;
  }
}
