/*
 * Lists shipment companies by name, from data passed in at construction.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class LogisticsCompanyAdapter extends BaseQuickAdapter<ShipmentsBean.DataBean.ShShipmentCompanysBean, BaseViewHolder> {
    public LogisticsCompanyAdapter(@Nullable List<ShipmentsBean.DataBean.ShShipmentCompanysBean> data) {
        super(R.layout.item_logistics_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShipmentsBean.DataBean.ShShipmentCompanysBean item) {
        // The divider is visible on every row except the last: with 4 items, positions 0 to 2 show
        // it and position 3 hides it.
        helper.setText(R.id.item_logistics_company_name, item.getSh_name())
                .setGone(R.id.item_logistics_company_line, helper.getAdapterPosition() != getItemCount() - 1);
    }
}
