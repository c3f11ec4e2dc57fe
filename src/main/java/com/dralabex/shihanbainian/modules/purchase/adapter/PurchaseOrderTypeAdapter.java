/*
 * Lists order-type labels and highlights the one at selectPos; setSelectPos redraws every row so
 * the old and new highlight both update.
 */
package com.dralabex.shihanbainian.modules.purchase.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class PurchaseOrderTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts at 0, so the first label is highlighted until setSelectPos is called; an out-of-range
     * value highlights none.
     */
    private int selectPos = 0;
    public PurchaseOrderTypeAdapter(List<String> data) {
        super(R.layout.item_purchase_order_type, data);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The divider shows on every row except the last, and the selected row's text takes the
        // orange colour while the others get the grey one.
        helper.setText(R.id.tv_type, item)
                .setGone(R.id.view_line, helper.getAdapterPosition() != getItemCount() - 1)
                .setTextColor(R.id.tv_type, Color.parseColor(selectPos == helper.getAdapterPosition() ? "#FA6400" : "#525866"));
    }
}
