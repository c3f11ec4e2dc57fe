/*
 * Binds shipping templates in a pick list, showing a selected radio on rows whose check_delivery
 * is "1" and a default badge where is_default is "1".
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerShippingItemBean;
import com.dralabex.shihanbainian.R;

public class DealerShippingListAdapter extends BaseQuickAdapter<DealerShippingItemBean, BaseViewHolder> {
    /**
     * Delivery id of the last bound row marked checked. It is set only during binding, stays null
     * until such a row is bound, and is never cleared here.
     */
    private String selectId;

    public String getSelectId() {
        return selectId;
    }

    public DealerShippingListAdapter() {
        super(R.layout.item_dealer_shipping_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerShippingItemBean item) {
        if ("1".equals(item.getCheck_delivery())) selectId = item.getDelivery_id();
        helper.setText(R.id.item_dealer_shipping_name, item.getTitle())
                .setImageResource(R.id.item_dealer_shipping_select,
                        "1".equals(item.getCheck_delivery()) ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default)
                .setGone(R.id.item_dealer_shipping_default, "1".equals(item.getIs_default()))
                .addOnClickListener(R.id.item_dealer_shipping_select);
    }
}
