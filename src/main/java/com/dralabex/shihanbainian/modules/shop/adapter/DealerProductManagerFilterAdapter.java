/*
 * Filter list in which one entry, chosen by setSelectIndex, is highlighted. convert compares each
 * row's adapter position with selectIndex to pick its text color and background.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.shop.DealerProductFilterItemBean;
import com.dralabex.shihanbainian.R;

public class DealerProductManagerFilterAdapter extends BaseQuickAdapter<DealerProductFilterItemBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectIndex is called.
     */
    private int selectIndex;

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Rebinding all rows also restores the normal style on the row that was highlighted
        // before.
        notifyDataSetChanged();
    }

    public DealerProductManagerFilterAdapter() {
        super(R.layout.item_dealer_product_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerProductFilterItemBean item) {
        // The selected row gets #FF6809 text on shape_round_fff3ec; every other row gets #141922
        // on shape_round_f0f2f5.
        helper.setText(R.id.item_dealer_product_filter_name, item.getName())
        .setTextColor(R.id.item_dealer_product_filter_name, Color.parseColor(selectIndex == helper.getAdapterPosition() ? "#FF6809" : "#141922"))
                .setBackgroundRes(R.id.item_dealer_product_filter_name, selectIndex == helper.getAdapterPosition() ? R.drawable.shape_round_fff3ec : R.drawable.shape_round_f0f2f5);

    }
}
