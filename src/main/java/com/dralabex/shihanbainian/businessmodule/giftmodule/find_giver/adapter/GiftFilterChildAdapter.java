/*
 * Lists the options of one filter group, drawing the option whose id equals selectId in red text
 * with a highlighted outline, and every other option in dark text with a grey outline.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.UserFilterChildBean;

public class GiftFilterChildAdapter extends BaseQuickAdapter<UserFilterChildBean, BaseViewHolder> {
    /**
     * Starts null, and convert calls equals on it, so setSelectId must be given a non-null value
     * before rows bind; "" means nothing chosen.
     */
    private String selectId;

    public GiftFilterChildAdapter() {
        super(R.layout.item_gift_filter_child);
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        // Redraws every row, since both the old and the new choice change looks.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UserFilterChildBean item) {
        TextView name = helper.getView(R.id.item_gift_filter_name);
        name.setText(item.getName());
        name.setTextColor(Color.parseColor(selectId.equals(item.getId()) ? "#FC2A52" : "#141922"));
        name.setBackgroundResource(selectId.equals(item.getId()) ? R.drawable.shape_round_line_filter : R.drawable.shape_round_line_999faa);
    }
}
