/*
 * Binds stock record rows from DealerStockItemBean, putting attribute, qty_total and qty into the
 * time, title and remark fields.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerStockItemBean;
import com.dralabex.shihanbainian.R;

public class DealerStockRecordAdapter extends BaseQuickAdapter<DealerStockItemBean, BaseViewHolder> {
    public DealerStockRecordAdapter() {
        super(R.layout.item_dealer_stock_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerStockItemBean item) {
        // The divider shows on every row except the last; with 5 items, position 4 hides it. When
        // rows are appended, the old last row must be rebound to show its divider again.
        helper.setText(R.id.item_dealer_stock_record_time, item.getAttribute())
                .setText(R.id.item_dealer_stock_record_title, item.getQty_total())
                .setText(R.id.item_dealer_stock_record_remark, item.getQty())
                .setGone(R.id.item_dealer_stock_record_line, helper.getAdapterPosition() ==
                        getItemCount() - 1 ? false : true);
    }
}
