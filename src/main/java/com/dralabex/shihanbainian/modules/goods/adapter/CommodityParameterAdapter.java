/*
 * Fills each item_commodity_parameter row with a parameter's label as its title and the
 * parameter's value as its description.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.CommodityParameterBean;
import com.dralabex.shihanbainian.R;

public class CommodityParameterAdapter extends BaseQuickAdapter<CommodityParameterBean, BaseViewHolder> {

    public CommodityParameterAdapter() {
        // The base adapter inflates this layout for every row.
        super(R.layout.item_commodity_parameter);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityParameterBean item) {
        helper.setText(R.id.item_parameter_title, item.getLabel());
        helper.setText(R.id.item_parameter_desc, item.getValue());
    }
}
