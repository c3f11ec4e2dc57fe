/*
 * Connects each view field of PurchaseProductAdapter.ViewHolder to the child view with the
 * matching id under a row's root view, and clears those fields again. The constructor looks up
 * every id at once, so a layout that lacks one of them, or holds a view of another type, fails
 * when the holder is built rather than on first use. unbind may run only once: it drops the holder
 * reference before nulling the fields, and a second call throws.
 */
package com.dralabex.shihanbainian.modules.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.R;

public class PurchaseProductAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; null once unbind has run, which is how a repeated unbind is detected.
     */
    private PurchaseProductAdapter.ViewHolder target;

    @UiThread
    public PurchaseProductAdapter$ViewHolder_ViewBinding(PurchaseProductAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or the view
        // cannot be cast to the requested class; each id here must match the @BindView annotation
        // on the holder's field.
        target.itemPurchaseImg = Utils.findRequiredViewAsType(source, R.id.item_purchase_img, "field 'itemPurchaseImg'", ImageView.class);
        target.itemPurchaseLogo = Utils.findRequiredViewAsType(source, R.id.item_purchase_logo, "field 'itemPurchaseLogo'", ImageView.class);
        target.itemPurchaseName = Utils.findRequiredViewAsType(source, R.id.item_purchase_name, "field 'itemPurchaseName'", TextView.class);
        // Typed only as View, so no cast is checked for this field.
        target.viewPurchaseAgainBuy = Utils.findRequiredView(source, R.id.ll_purchase_again_buy, "field 'viewPurchaseAgainBuy'");
        target.itemPurchaseHeadAgainBuy = Utils.findRequiredViewAsType(source, R.id.item_purchase_head_again_buy, "field 'itemPurchaseHeadAgainBuy'", TextView.class);
        target.viewPurchaseLine = Utils.findRequiredView(source, R.id.view_purchase_line, "field 'viewPurchaseLine'");
        target.itemPurchaseAgainBuy = Utils.findRequiredViewAsType(source, R.id.item_purchase_again_buy, "field 'itemPurchaseAgainBuy'", TextView.class);
        target.itemPurchaseTotalNum = Utils.findRequiredViewAsType(source, R.id.item_purchase_total_num, "field 'itemPurchaseTotalNum'", TextView.class);
        target.itemPurchaseSelect = Utils.findRequiredView(source, R.id.item_purchase_select, "field 'itemPurchaseSelect'");
        target.itemPurchasePriceDesc = Utils.findRequiredViewAsType(source, R.id.item_purchase_price_desc, "field 'itemPurchasePriceDesc'", TextView.class);
        target.itemPurchasePrice = Utils.findRequiredViewAsType(source, R.id.item_purchase_price, "field 'itemPurchasePrice'", PriceIntegralLayout.class);
        target.itemPurchaseLine = Utils.findRequiredView(source, R.id.item_purchase_line, "field 'itemPurchaseLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseProductAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemPurchaseImg = null;
        target.itemPurchaseLogo = null;
        target.itemPurchaseName = null;
        target.viewPurchaseAgainBuy = null;
        target.itemPurchaseHeadAgainBuy = null;
        target.viewPurchaseLine = null;
        target.itemPurchaseAgainBuy = null;
        target.itemPurchaseTotalNum = null;
        target.itemPurchaseSelect = null;
        target.itemPurchasePriceDesc = null;
        target.itemPurchasePrice = null;
        target.itemPurchaseLine = null;
    }
}
