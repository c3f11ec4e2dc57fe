/*
 * Binds shipping templates on the management screen, where both the radio and the badge reflect
 * is_default. Preview, set-default and select taps go to the host's child-click listener.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerShippingItemBean;
import com.dralabex.shihanbainian.R;

public class DealerShippingManagerAdapter extends BaseQuickAdapter<DealerShippingItemBean, BaseViewHolder> {
    /**
     * Adapter position of the last bound default row, -1 until one is bound. It is written only
     * during binding and never reset here, so after the default moves it points at the new row
     * only once that row is rebound.
     */
    public int defaultPos = -1;

    public DealerShippingManagerAdapter() {
        super(R.layout.item_dealer_shipping_manager);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerShippingItemBean item) {
        if ("1".equals(item.getIs_default())) defaultPos = helper.getAdapterPosition();
        helper.setText(R.id.item_dealer_shipping_name, item.getTitle())
                .setImageResource(R.id.item_dealer_shipping_select,
                        "1".equals(item.getIs_default()) ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default)
                .setGone(R.id.item_dealer_shipping_default, "1".equals(item.getIs_default()))
                .addOnClickListener(R.id.item_dealer_shipping_preview)
                .addOnClickListener(R.id.item_dealer_shipping_default_text)
                .addOnClickListener(R.id.item_dealer_shipping_select);
    }
}
