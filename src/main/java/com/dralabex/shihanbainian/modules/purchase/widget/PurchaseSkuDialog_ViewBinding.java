/*
 * Connects PurchaseSkuDialog's annotated view fields to the views found under a source view, and
 * sends clicks from six views to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the dialog window's decor view as the source, so it must run after the layout
 * is set, as PurchaseSkuDialog.onCreate does. Each clickable view is kept in a field of this class
 * so unbind can remove its listener. unbind nulls the target's view fields and clears those
 * listeners, and it can succeed only once.
 */
package com.dralabex.shihanbainian.modules.purchase.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class PurchaseSkuDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees null and throws.
   */
  private PurchaseSkuDialog target;

  /**
   * Each view field here is kept only so unbind can remove its click listener.
   */
  private View view2131757389;

  private View view2131757393;

  private View view2131757396;

  private View view2131757404;

  private View view2131757405;

  private View view2131757406;

  @UiThread
  public PurchaseSkuDialog_ViewBinding(PurchaseSkuDialog target) {
    // findRequiredView throws if any bound id is absent, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSkuDialog_ViewBinding(final PurchaseSkuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.dialogPurchaseSkuPrice = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_price, "field 'dialogPurchaseSkuPrice'", TextView.class);
    // A view bound both as a field and for clicks is looked up once, then cast for the field and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.dialog_purchase_sku_close, "field 'dialogPurchaseSkuClose' and method 'onViewClicked'");
    target.dialogPurchaseSkuClose = Utils.castView(view, R.id.dialog_purchase_sku_close, "field 'dialogPurchaseSkuClose'", FrameLayout.class);
    view2131757389 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from these
    // listeners is still pending, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogPurchaseSkuAttributes = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_attributes, "field 'dialogPurchaseSkuAttributes'", TextView.class);
    target.dialogPurchaseSkuHead = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_head, "field 'dialogPurchaseSkuHead'", FrameLayout.class);
    target.dialogPurchaseSkuRecycler = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_recycler, "field 'dialogPurchaseSkuRecycler'", RecyclerView.class);
    target.dialogPurchaseSkuReduce = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_reduce, "field 'dialogPurchaseSkuReduce'", ImageView.class);
    target.dialogPurchaseSkuNum = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_num, "field 'dialogPurchaseSkuNum'", EditText.class);
    target.dialogPurchaseSkuPlus = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_plus, "field 'dialogPurchaseSkuPlus'", ImageView.class);
    target.dialogPurchaseSkuHint = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_hint, "field 'dialogPurchaseSkuHint'", TextView.class);
    target.dialogPurchaseSkuHintLayout = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_hint_layout, "field 'dialogPurchaseSkuHintLayout'", LinearLayout.class);
    target.dialogPurchaseSkuTotal = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_total, "field 'dialogPurchaseSkuTotal'", TextView.class);
    target.dialogPurchaseSkuRecyclerPrice = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_recycler_price, "field 'dialogPurchaseSkuRecyclerPrice'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_purchase_sku_cart, "field 'dialogPurchaseSkuCart' and method 'onViewClicked'");
    target.dialogPurchaseSkuCart = Utils.castView(view, R.id.dialog_purchase_sku_cart, "field 'dialogPurchaseSkuCart'", TextView.class);
    view2131757404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_purchase_sku_buy, "field 'dialogPurchaseSkuBuy' and method 'onViewClicked'");
    target.dialogPurchaseSkuBuy = Utils.castView(view, R.id.dialog_purchase_sku_buy, "field 'dialogPurchaseSkuBuy'", TextView.class);
    view2131757405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogPurchaseSkuBottom = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_bottom, "field 'dialogPurchaseSkuBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_purchase_sku_img, "field 'dialogPurchaseSkuImg' and method 'onViewClicked'");
    target.dialogPurchaseSkuImg = Utils.castView(view, R.id.dialog_purchase_sku_img, "field 'dialogPurchaseSkuImg'", ImageView.class);
    view2131757406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dialogPurchaseSkuPriceDescLayout = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_price_desc_layout, "field 'dialogPurchaseSkuPriceDescLayout'", FrameLayout.class);
    target.dialogPurchaseSkuPriceDesc = Utils.findRequiredViewAsType(source, R.id.dialog_purchase_sku_price_desc, "field 'dialogPurchaseSkuPriceDesc'", TextView.class);
    // The reduce and plus tap areas are bound for clicks only and have no field in the dialog.
    view = Utils.findRequiredView(source, R.id.view_purchase_sku_reduce, "method 'onViewClicked'");
    view2131757393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_purchase_sku_plus, "method 'onViewClicked'");
    view2131757396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSkuDialog target = this.target;
    // Guards against a second unbind, since this.target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPurchaseSkuPrice = null;
    target.dialogPurchaseSkuClose = null;
    target.dialogPurchaseSkuAttributes = null;
    target.dialogPurchaseSkuHead = null;
    target.dialogPurchaseSkuRecycler = null;
    target.dialogPurchaseSkuReduce = null;
    target.dialogPurchaseSkuNum = null;
    target.dialogPurchaseSkuPlus = null;
    target.dialogPurchaseSkuHint = null;
    target.dialogPurchaseSkuHintLayout = null;
    target.dialogPurchaseSkuTotal = null;
    target.dialogPurchaseSkuRecyclerPrice = null;
    target.dialogPurchaseSkuCart = null;
    target.dialogPurchaseSkuBuy = null;
    target.dialogPurchaseSkuBottom = null;
    target.dialogPurchaseSkuImg = null;
    target.dialogPurchaseSkuPriceDescLayout = null;
    target.dialogPurchaseSkuPriceDesc = null;

    // Removing each listener also drops the anonymous listener's reference to the dialog.
    view2131757389.setOnClickListener(null);
    view2131757389 = null;
    view2131757396.setOnClickListener(null);
    view2131757396 = null;
    view2131757393.setOnClickListener(null);
    view2131757393 = null;
    view2131757405.setOnClickListener(null);
    view2131757405 = null;
    view2131757404.setOnClickListener(null);
    view2131757404 = null;
    view2131757406.setOnClickListener(null);
    view2131757406 = null;
  }
}
