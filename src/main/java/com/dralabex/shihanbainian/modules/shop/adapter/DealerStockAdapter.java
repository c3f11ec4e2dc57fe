/*
 * Binds one stock row per item, showing its attribute and its total, own and warehouse quantities
 * as plain text, with no click handling.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerStockItemBean;
import com.dralabex.shihanbainian.R;

public class DealerStockAdapter extends BaseQuickAdapter<DealerStockItemBean, BaseViewHolder> {

    public DealerStockAdapter() {
        super(R.layout.item_dealer_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerStockItemBean item) {
        // Each value is passed to setText as is, with no formatting or null handling in this
        // adapter.
        helper.setText(R.id.item_dealer_stock_sku, item.getAttribute())
                .setText(R.id.item_dealer_stock_total, item.getQty_total())
                .setText(R.id.item_dealer_stock_my, item.getQty())
                .setText(R.id.item_dealer_stock_warehouse, item.getStorage_qty());
    }
}
