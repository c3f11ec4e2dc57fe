/*
 * Binds the eight views of StoreSequenceLayoutAdapter.ViewHolder to their fields by id and clears
 * them again on unbind, following ButterKnife's Unbinder contract. The constructor runs once for
 * each holder, when ButterKnife.bind is called on it.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class StoreSequenceLayoutAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind, which marks the bindings as cleared.
   */
  private StoreSequenceLayoutAdapter.ViewHolder target;

  @UiThread
  public StoreSequenceLayoutAdapter$ViewHolder_ViewBinding(StoreSequenceLayoutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type; a missing
    // view throws IllegalStateException naming the quoted field.
    target.storeSequenceSale = Utils.findRequiredViewAsType(source, R.id.store_sequence_sale, "field 'storeSequenceSale'", TextView.class);
    target.storeSequenceCommission = Utils.findRequiredViewAsType(source, R.id.store_sequence_commission, "field 'storeSequenceCommission'", TextView.class);
    target.storeSequenceNew = Utils.findRequiredViewAsType(source, R.id.store_sequence_new, "field 'storeSequenceNew'", TextView.class);
    target.storeSequencePrice = Utils.findRequiredViewAsType(source, R.id.store_sequence_price, "field 'storeSequencePrice'", TextView.class);
    target.storeSequencePriceicon = Utils.findRequiredViewAsType(source, R.id.store_sequence_priceicon, "field 'storeSequencePriceicon'", ImageView.class);
    target.storeSequencePricell = Utils.findRequiredViewAsType(source, R.id.store_sequence_pricell, "field 'storeSequencePricell'", LinearLayout.class);
    target.storeSequenceSwitch = Utils.findRequiredViewAsType(source, R.id.store_sequence_switch, "field 'storeSequenceSwitch'", FrameLayout.class);
    target.storeSequenceSwitchicon = Utils.findRequiredViewAsType(source, R.id.store_sequence_switchicon, "field 'storeSequenceSwitchicon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreSequenceLayoutAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so unbind may be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its views without holding on to them.
    target.storeSequenceSale = null;
    target.storeSequenceCommission = null;
    target.storeSequenceNew = null;
    target.storeSequencePrice = null;
    target.storeSequencePriceicon = null;
    target.storeSequencePricell = null;
    target.storeSequenceSwitch = null;
    target.storeSequenceSwitchicon = null;
  }
}
