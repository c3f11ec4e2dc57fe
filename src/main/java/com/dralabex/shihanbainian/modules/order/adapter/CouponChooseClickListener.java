/*
 * Binds one coupon and its row views to clicks: the constructor stores them, and each click hands
 * them, plus the clicked view, to the static handler in CouponChooseAdapter.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.goods.CouponMessage;

/* Click listener for a coupon item; forwards to the adapter's click handler. */
public final class CouponChooseClickListener implements View.OnClickListener {
    /**
     * All fields are final, so each coupon row needs its own listener instance.
     */
    private final CouponMessage couponMessage;
    private final ImageView imageView;
    private final TextView textView;
    private final View firstView;
    private final View secondView;

    /**
     * No null checks here; arguments reach the handler exactly as given.
     */
    public CouponChooseClickListener(CouponMessage couponMessage, ImageView imageView, TextView textView, View firstView, View secondView) {
        this.couponMessage = couponMessage;
        this.imageView = imageView;
        this.textView = textView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void onClick(View view) {
        // Nothing changes between clicks, so every click passes the same five stored references.
        CouponChooseAdapter.handleCouponClick(this.couponMessage, this.imageView, this.textView, this.firstView, this.secondView, view);
    }
}
