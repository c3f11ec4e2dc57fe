/*
 * Lists order-flow steps as plain strings. The first row hides the connecting top line and uses
 * the selected icon; every later row shows the line and the default icon.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;

public class OrderFlowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderFlowAdapter() {
        super(R.layout.item_order_flow);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.item_order_flow_line_top, helper.getAdapterPosition() != 0)
                .setImageResource(R.id.item_order_flow_icon, helper.getAdapterPosition() == 0 ?
                        R.mipmap.order_logistics_icon_selected : R.mipmap.order_logistics_icon_default);
    }
}
