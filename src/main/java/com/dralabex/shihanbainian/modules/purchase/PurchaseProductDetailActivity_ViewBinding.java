/*
 * Binds the detail activity's 19 view fields to views found by id and clears them again. The
 * constructor searches the given root, or the window's decor view, and assigns each view to its
 * field. unbind nulls the same fields and may run only once per binding; a second call throws.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.dralabex.shihanbainian.R;

/**
 * Holds the target activity between binding and unbind; the null in target marks bindings already
 * cleared.
 */
public class PurchaseProductDetailActivity_ViewBinding implements Unbinder {
    private PurchaseProductDetailActivity target;

    /**
     * Uses the window's decor view as the root, so every id in the activity's layout can be found.
     */
    @UiThread
    public PurchaseProductDetailActivity_ViewBinding(PurchaseProductDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseProductDetailActivity_ViewBinding(PurchaseProductDetailActivity target, View source) {
        this.target = target;

        target.purchaseProductDetailBanner = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_banner, "field 'purchaseProductDetailBanner'", ViewPager.class);
        target.purchaseProductDetailVideo = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_video, "field 'purchaseProductDetailVideo'", JzvdStd.class);
        target.purchaseProductDetailBannerNum = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_banner_num, "field 'purchaseProductDetailBannerNum'", TextView.class);
        target.purchaseProductDetailBannerLayout = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_banner_layout, "field 'purchaseProductDetailBannerLayout'", FrameLayout.class);
        target.purchaseProductDetailPrice = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_price, "field 'purchaseProductDetailPrice'", TextView.class);
        target.purchaseProductDetailPriceUnit = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_price_unit, "field 'purchaseProductDetailPriceUnit'", TextView.class);
        target.purchaseProductDetailTitle = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_title, "field 'purchaseProductDetailTitle'", TextView.class);
        target.purchaseProductDetailStoreLogo = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_store_logo, "field 'purchaseProductDetailStoreLogo'", ImageView.class);
        target.purchaseProductDetailStoreName = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_store_name, "field 'purchaseProductDetailStoreName'", TextView.class);
        target.purchaseProductDetailStoreDealer = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_store_dealer, "field 'purchaseProductDetailStoreDealer'", ImageView.class);
        target.purchaseProductDetailNoticeImg = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_notice_img, "field 'purchaseProductDetailNoticeImg'", ImageView.class);
        target.purchaseProductDetailWebView = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_webView, "field 'purchaseProductDetailWebView'", WebView.class);
        target.purchaseProductDetailBack = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_back, "field 'purchaseProductDetailBack'", ImageView.class);
        // The overlay, bottom cart link and bottom bar are bound as plain View with no cast, since
        // only visibility, alpha, size and clicks are used on them.
        target.purchaseProductDetailAlpha = Utils.findRequiredView(source, R.id.purchase_product_detail_alpha, "field 'purchaseProductDetailAlpha'");
        target.purchaseProductDetailScroll = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_scroll, "field 'purchaseProductDetailScroll'", NestedScrollView.class);
        target.purchaseProductDetailConfirm = Utils.findRequiredViewAsType(source, R.id.purchase_product_detail_confirm, "field 'purchaseProductDetailConfirm'", TextView.class);
        target.purchaseBottomNum = Utils.findRequiredViewAsType(source, R.id.purchase_bottom_num, "field 'purchaseBottomNum'", TextView.class);
        target.viewPurchaseBottom = Utils.findRequiredView(source, R.id.view_purchase_bottom, "field 'viewPurchaseBottom'");
        target.purchaseBottomLayout = Utils.findRequiredView(source, R.id.purchase_product_detail_bottom, "field 'purchaseBottomLayout'");
    }

    /**
     * Releases the view references so the activity no longer holds views after its layout is gone.
     */
    @Override
    @CallSuper
    public void unbind() {
        PurchaseProductDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used before the fields are reset.
        this.target = null;

        // Nulls exactly the fields the constructor set; other fields such as productId and data
        // are left untouched.
        target.purchaseProductDetailBanner = null;
        target.purchaseProductDetailVideo = null;
        target.purchaseProductDetailBannerNum = null;
        target.purchaseProductDetailBannerLayout = null;
        target.purchaseProductDetailPrice = null;
        target.purchaseProductDetailPriceUnit = null;
        target.purchaseProductDetailTitle = null;
        target.purchaseProductDetailStoreLogo = null;
        target.purchaseProductDetailStoreName = null;
        target.purchaseProductDetailStoreDealer = null;
        target.purchaseProductDetailNoticeImg = null;
        target.purchaseProductDetailWebView = null;
        target.purchaseProductDetailBack = null;
        target.purchaseProductDetailAlpha = null;
        target.purchaseProductDetailScroll = null;
        target.purchaseProductDetailConfirm = null;
        target.purchaseBottomNum = null;
        target.viewPurchaseBottom = null;
        target.purchaseBottomLayout = null;
    }
}
