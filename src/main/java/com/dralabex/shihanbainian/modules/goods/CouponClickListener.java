package com.dralabex.shihanbainian.modules.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.goods.CouponMessage;

/**
 * Keeps the coupon and its row views from bind time, so each click acts on its own row. The click
 * is forwarded with the clicked view to CommodityCouponAdapter.toggleExpanded.
 */
public final class CouponClickListener implements View.OnClickListener {
    private final CouponMessage couponMessage;
    private final ImageView imageView;
    private final TextView textView;
    private final View firstView;
    private final View secondView;

    public CouponClickListener(CouponMessage couponMessage, ImageView imageView, TextView textView, View firstView, View secondView) {
        this.couponMessage = couponMessage;
        this.imageView = imageView;
        this.textView = textView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(View view) {
        CommodityCouponAdapter.toggleExpanded(this.couponMessage, this.imageView, this.textView, this.firstView, this.secondView, view);
    }
}
