/*
 * Binds RefundDetailsFragment's views from a root view the caller supplies: header, address block,
 * product and image areas, the refund price layout and the bottom texts. It attaches debounced
 * click handlers to two views, the look-details text and the back view, and both forward to the
 * fragment's onClick. unbind nulls every bound field and detaches both listeners.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class RefundDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as
   * released.
   */
  private RefundDetailsFragment target;

  /**
   * Holds the back view only so unbind can clear its listener.
   */
  private View view2131755301;

  /**
   * Holds the look-details view so unbind can clear its listener.
   */
  private View view2131757719;

  @UiThread
  public RefundDetailsFragment_ViewBinding(final RefundDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
    target.viewHead = Utils.findRequiredViewAsType(source, R.id.view_head, "field 'viewHead'", LinearLayout.class);
    // Bound as a plain View with no cast check. The same applies to the other findRequiredView
    // field assignments, such as viewAfterSale and viewImage.
    target.viewAddress = Utils.findRequiredView(source, R.id.view_address, "field 'viewAddress'");
    target.tvAddressDes = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tvAddressDes'", TextView.class);
    target.tvAddressee = Utils.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // This view is both assigned to a field and used as a click target, which is why its
    // description names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onClick'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    view2131757719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewAfterSale = Utils.findRequiredView(source, R.id.view_after_sale, "field 'viewAfterSale'");
    target.llReturnGood = Utils.findRequiredView(source, R.id.ll_return_good, "field 'llReturnGood'");
    target.llReturnMoney = Utils.findRequiredView(source, R.id.ll_return_money, "field 'llReturnMoney'");
    // iv1 through iv8 are looked up one by one by id, each checked as an ImageView.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv5, "field 'iv5'", ImageView.class);
    target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv6, "field 'iv6'", ImageView.class);
    target.iv7 = Utils.findRequiredViewAsType(source, R.id.iv7, "field 'iv7'", ImageView.class);
    target.iv8 = Utils.findRequiredViewAsType(source, R.id.iv8, "field 'iv8'", ImageView.class);
    target.viewProduct = Utils.findRequiredViewAsType(source, R.id.view_product, "field 'viewProduct'", LinearLayout.class);
    target.viewProductBottom = Utils.findRequiredView(source, R.id.view_product_bottom, "field 'viewProductBottom'");
    // The cast is checked against PriceIntegralLayout, not TextView.
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", PriceIntegralLayout.class);
    target.viewCustomer = Utils.findRequiredViewAsType(source, R.id.view_customer, "field 'viewCustomer'", LinearLayout.class);
    target.viewRefund = Utils.findRequiredViewAsType(source, R.id.view_refund, "field 'viewRefund'", LinearLayout.class);
    target.viewImage = Utils.findRequiredView(source, R.id.view_image, "field 'viewImage'");
    target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // tvLookLogistics, tvLook and tvUpdate are only assigned here, with no listener attached.
    target.tvLookLogistics = Utils.findRequiredViewAsType(source, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    // The back view is bound only for its click. No field is assigned, so the description names
    // just the method.
    view = Utils.findRequiredView(source, io.dcloud.H51C58F39.R.id.rl_back, "method 'onClick'");
    view2131755301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsFragment target = this.target;
    // Clearing target before anything else makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.tvTitle = null;
    target.tvTitleTips = null;
    target.viewHead = null;
    target.viewAddress = null;
    target.tvAddressDes = null;
    target.tvAddressee = null;
    target.tvAddress = null;
    target.tvLookDetails = null;
    target.viewAfterSale = null;
    target.llReturnGood = null;
    target.llReturnMoney = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;
    target.viewProduct = null;
    target.viewProductBottom = null;
    target.tvRefundPrice = null;
    target.viewCustomer = null;
    target.viewRefund = null;
    target.viewImage = null;
    target.gridLayout = null;
    target.viewBottom = null;
    target.tvLookLogistics = null;
    target.tvLook = null;
    target.tvUpdate = null;

    // Each click view has its listener removed and is then nulled, so the anonymous handlers no
    // longer hold the fragment.
    view2131757719.setOnClickListener(null);
    view2131757719 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
  }
}
