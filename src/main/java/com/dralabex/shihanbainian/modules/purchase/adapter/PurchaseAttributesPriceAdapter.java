/*
 * Lists tiered prices, one row per step, showing the step's quantity text beside its price text.
 */
package com.dralabex.shihanbainian.modules.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.purchase.StepPricesItemBean;
import com.dralabex.shihanbainian.R;

public class PurchaseAttributesPriceAdapter extends BaseQuickAdapter<StepPricesItemBean, BaseViewHolder> {

    public PurchaseAttributesPriceAdapter() {
        super(R.layout.item_purchase_sku_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, StepPricesItemBean item) {
        // Both texts are shown exactly as supplied, with no formatting or number parsing.
        helper.setText(R.id.item_purchase_price_key, item.getNum_text())
                .setText(R.id.item_purchase_price_value, item.getPrice_text());
    }
}
