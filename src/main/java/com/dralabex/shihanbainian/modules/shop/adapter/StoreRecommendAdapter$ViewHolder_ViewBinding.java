/*
 * Binds and releases the views of StoreRecommendAdapter.ViewHolder in the ButterKnife manner. The
 * constructor looks up each view under the given source by its id and assigns it to the matching
 * holder field, and unbind clears those fields again. Every lookup is required, so a layout that
 * lacks one of the ids fails at construction rather than on first use.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class StoreRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreRecommendAdapter.ViewHolder target;

  @UiThread
  public StoreRecommendAdapter$ViewHolder_ViewBinding(StoreRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the stated class; the quoted field text appears only in that error message.
    target.itemStoreHotsalePic = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_pic, "field 'itemStoreHotsalePic'", ImageView.class);
    target.itemStoreHotsaleCountdowndesc = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_countdowndesc, "field 'itemStoreHotsaleCountdowndesc'", TextView.class);
    target.itemStoreHotsaleCountdown = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_countdown, "field 'itemStoreHotsaleCountdown'", TextView.class);
    target.itemStoreHotsaleCountdownll = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_countdownll, "field 'itemStoreHotsaleCountdownll'", LinearLayout.class);
    target.itemStoreHotsaleName = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_name, "field 'itemStoreHotsaleName'", TextView.class);
    target.itemStoreHotsalePriceshow = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_priceshow, "field 'itemStoreHotsalePriceshow'", PriceIntegralLayout.class);
    // The earn row's field is a plain View, so the untyped lookup is used and no cast is needed.
    target.itemStoreHotsaleEarnLl = Utils.findRequiredView(source, R.id.item_store_hotsale_earn_ll, "field 'itemStoreHotsaleEarnLl'");
    target.itemStoreHotsaleEarn = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_earn, "field 'itemStoreHotsaleEarn'", TextView.class);
    target.itemStoreHotsaleShareearn = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_shareearn, "field 'itemStoreHotsaleShareearn'", TextView.class);
    target.itemStoreHotsaleRoot = Utils.findRequiredViewAsType(source, R.id.item_store_hotsale_root, "field 'itemStoreHotsaleRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreRecommendAdapter.ViewHolder target = this.target;
    // A second unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the check above catches any later
    // call.
    this.target = null;

    target.itemStoreHotsalePic = null;
    target.itemStoreHotsaleCountdowndesc = null;
    target.itemStoreHotsaleCountdown = null;
    target.itemStoreHotsaleCountdownll = null;
    target.itemStoreHotsaleName = null;
    target.itemStoreHotsalePriceshow = null;
    target.itemStoreHotsaleEarnLl = null;
    target.itemStoreHotsaleEarn = null;
    target.itemStoreHotsaleShareearn = null;
    target.itemStoreHotsaleRoot = null;
  }
}
