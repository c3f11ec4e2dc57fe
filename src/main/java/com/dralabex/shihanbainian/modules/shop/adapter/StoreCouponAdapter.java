/*
 * Binds the store coupons inside a horizontal strip. Every item holds both a vertical and a
 * horizontal card layout, and which one is visible depends on the adapter's item count. With
 * exactly one coupon, the horizontal card is shown at nearly full screen width. With more than
 * one, the vertical card is shown at a narrower width. The received flag switches the button text
 * and an overlay.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StoreCouponBean;

public class StoreCouponAdapter extends BaseQuickAdapter<StoreCouponBean, BaseViewHolder> {

    public StoreCouponAdapter() {
        super(R.layout.item_store_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCouponBean item) {
        // BaseQuickAdapter's setGone shows the view when the flag is true. The vertical layout is
        // therefore visible for counts other than 1, and the horizontal layout only for a count of
        // exactly 1.
        helper.setGone(R.id.item_store_coupon_verticallayout, getItemCount() != 1)
                .setGone(R.id.item_store_coupon_horizontallayout, getItemCount() == 1)
                .setText(R.id.item_store_coupon_verticaltitle, item.getTitle())
                .setText(R.id.item_store_coupon_horizontaltitle, item.getTitle())
                .setText(R.id.item_store_coupon_verticaldesc, item.getSub_title())
                .setText(R.id.item_store_coupon_horizontaldesc, item.getSub_title())
                .setText(R.id.item_store_coupon_verticaltime, item.getStart_at() + "起可用")
                .setText(R.id.item_store_coupon_horizontaltime, item.getStart_at() + "起可用")
                .setGone(R.id.item_store_coupon_transparent, item.isIs_receive())
                .setText(R.id.item_store_coupon_getvertical, item.isIs_receive() ? "已\n领\n取" : "立\n即\n领\n取")
                .setText(R.id.item_store_coupon_gethorizontal, item.isIs_receive() ? "已领取" : "立即领取");
        TextView verticalprice = helper.getView(R.id.item_store_coupon_verticalprice);
        TextView horizontalprice = helper.getView(R.id.item_store_coupon_horizontalprice);
        Utils.setDin(verticalprice, mContext);
        Utils.setDin(horizontalprice, mContext);
        // Both price views get the same "¥ " plus amount text, for example "¥ 20", styled with a
        // separate factor for each layout.
        Utils.set_price_style(horizontalprice, "¥ " + item.getAmount(), 0.315f);
        Utils.set_price_style(verticalprice, "¥ " + item.getAmount(), 0.461f);
        ViewGroup.LayoutParams layoutParams = ((FrameLayout) helper.getView(R.id.item_store_coupon_root)).getLayoutParams();
        // One coupon takes the screen width minus 24dp; with several, each takes the screen width
        // minus 120dp.
        layoutParams.width = getItemCount() == 1 ? ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24) : ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(120);
    }
}
