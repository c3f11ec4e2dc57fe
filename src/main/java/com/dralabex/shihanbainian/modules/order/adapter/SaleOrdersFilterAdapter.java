/*
 * Shows a row of filter labels and highlights the one at selectIndex with an orange text color and
 * a light background; the other labels are drawn in dark text on grey.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class SaleOrdersFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first label is highlighted until setSelectIndex is called; an index
     * outside the list highlights no label.
     */
    private int selectIndex = 0;

    public SaleOrdersFilterAdapter(List<String> list) {
        super(R.layout.item_sale_orders_filter, list);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int index) {
        selectIndex = index;
        // Rebinds every row, because both the old and the new selected label need their colors
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_sale_orders_filter_name, item)
                .setTextColor(R.id.item_sale_orders_filter_name, Color.parseColor(selectIndex == helper.getAdapterPosition() ? "#FF6809" : "#141922"))
                .setBackgroundRes(R.id.item_sale_orders_filter_name, selectIndex == helper.getAdapterPosition() ? R.drawable.shape_round_fff3ec : R.drawable.shape_round_f0f2f5);
    }
}
