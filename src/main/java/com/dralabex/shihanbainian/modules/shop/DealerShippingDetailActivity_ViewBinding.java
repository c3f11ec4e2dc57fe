/*
 * Binds each @BindView field of DealerShippingDetailActivity by looking up its id in a root view
 * and assigning the view, cast to the field's type. The fields are package-private so this class,
 * in the same package, can write them directly. unbind sets every one of those fields back to null
 * and forgets the activity. After that, the same binding object cannot be unbound a second time.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class DealerShippingDetailActivity_ViewBinding implements Unbinder {
  private DealerShippingDetailActivity target;

  @UiThread
  public DealerShippingDetailActivity_ViewBinding(DealerShippingDetailActivity target) {
    // The window's decor view contains the content set by setContentView, so every layout id can
    // be found from it; this only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealerShippingDetailActivity_ViewBinding(DealerShippingDetailActivity target,
      View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the root or the view is not of the
    // given class; the quoted text names the field in that error.
    target.dealerShippingDetailTitlebar = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_titlebar, "field 'dealerShippingDetailTitlebar'", TitlebarView.class);
    target.dealerShippingDetailName = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_name, "field 'dealerShippingDetailName'", TextView.class);
    target.dealerShippingDetailRecycler = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_recycler, "field 'dealerShippingDetailRecycler'", RecyclerView.class);
    target.dealerShippingDetailDelivery = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_delivery, "field 'dealerShippingDetailDelivery'", ImageView.class);
    target.dealerShippingDetailNodelivery = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_nodelivery, "field 'dealerShippingDetailNodelivery'", ImageView.class);
    target.dealerShippingDetailFirstNum = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_first_num, "field 'dealerShippingDetailFirstNum'", TextView.class);
    target.dealerShippingDetailFirstUnit = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_first_unit, "field 'dealerShippingDetailFirstUnit'", TextView.class);
    target.dealerShippingDetailFirstPrice = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_first_price, "field 'dealerShippingDetailFirstPrice'", TextView.class);
    target.dealerShippingDetailSecondNum = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_second_num, "field 'dealerShippingDetailSecondNum'", TextView.class);
    target.dealerShippingDetailSecondUnit = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_second_unit, "field 'dealerShippingDetailSecondUnit'", TextView.class);
    target.dealerShippingDetailSecondPrice = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_second_price, "field 'dealerShippingDetailSecondPrice'", TextView.class);
    target.dealerShippingDetailFreeLayout = Utils.findRequiredViewAsType(source, R.id.dealer_shipping_detail_free_layout, "field 'dealerShippingDetailFreeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealerShippingDetailActivity target = this.target;
    // A second unbind on the same binding fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is caught by the check above.
    this.target = null;

    target.dealerShippingDetailTitlebar = null;
    target.dealerShippingDetailName = null;
    target.dealerShippingDetailRecycler = null;
    target.dealerShippingDetailDelivery = null;
    target.dealerShippingDetailNodelivery = null;
    target.dealerShippingDetailFirstNum = null;
    target.dealerShippingDetailFirstUnit = null;
    target.dealerShippingDetailFirstPrice = null;
    target.dealerShippingDetailSecondNum = null;
    target.dealerShippingDetailSecondUnit = null;
    target.dealerShippingDetailSecondPrice = null;
    target.dealerShippingDetailFreeLayout = null;
  }
}
