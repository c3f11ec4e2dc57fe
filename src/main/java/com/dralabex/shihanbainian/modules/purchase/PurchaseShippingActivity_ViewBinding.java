/*
 * Connects the shipping activity's fields to views from its layout and routes two clicks to it.
 * The constructor looks up each view by ID in the source view and assigns it to the matching
 * activity field. The company row and the confirm button both get debounced listeners that call
 * onViewClicked, which tells them apart by view ID. unbind clears every field and both listeners,
 * and may run only once per binding.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class PurchaseShippingActivity_ViewBinding implements Unbinder {
  private PurchaseShippingActivity target;

  /**
   * Company row view, kept so that unbind can remove its click listener.
   */
  private View view2131756253;

  /**
   * Confirm button view, kept for the same listener removal.
   */
  private View view2131756256;

  @UiThread
  public PurchaseShippingActivity_ViewBinding(PurchaseShippingActivity target) {
    // Uses the window's decor view as the lookup root, so it has to run after setContentView; the
    // activity calls it through ButterKnife.bind right after inflating the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseShippingActivity_ViewBinding(final PurchaseShippingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing or the view has the wrong type; the quoted field description is
    // used in that error message.
    target.purchaseShippingBar = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_bar, "field 'purchaseShippingBar'", TitlebarView.class);
    target.purchaseShippingName = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_name, "field 'purchaseShippingName'", TextView.class);
    target.purchaseShippingMobile = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_mobile, "field 'purchaseShippingMobile'", TextView.class);
    target.purchaseShippingAddress = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_address, "field 'purchaseShippingAddress'", TextView.class);
    target.purchaseShippingCourierNumber = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_courier_number, "field 'purchaseShippingCourierNumber'", EditText.class);
    target.purchaseShippingCourierCompany = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_courier_company, "field 'purchaseShippingCourierCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purchase_shipping_courier_company_layout, "field 'purchaseShippingCourierCompanyLayout' and method 'onViewClicked'");
    target.purchaseShippingCourierCompanyLayout = Utils.castView(view, R.id.purchase_shipping_courier_company_layout, "field 'purchaseShippingCourierCompanyLayout'", ConstraintLayout.class);
    view2131756253 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, which limits rapid double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchase_shipping_confirm, "field 'purchaseShippingConfirm' and method 'onViewClicked'");
    target.purchaseShippingConfirm = Utils.castView(view, R.id.purchase_shipping_confirm, "field 'purchaseShippingConfirm'", TextView.class);
    view2131756256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.purchaseShippingRoot = Utils.findRequiredViewAsType(source, R.id.purchase_shipping_root, "field 'purchaseShippingRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseShippingActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseShippingBar = null;
    target.purchaseShippingName = null;
    target.purchaseShippingMobile = null;
    target.purchaseShippingAddress = null;
    target.purchaseShippingCourierNumber = null;
    target.purchaseShippingCourierCompany = null;
    target.purchaseShippingCourierCompanyLayout = null;
    target.purchaseShippingConfirm = null;
    target.purchaseShippingRoot = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131756253.setOnClickListener(null);
    view2131756253 = null;
    view2131756256.setOnClickListener(null);
    view2131756256 = null;
  }
}
