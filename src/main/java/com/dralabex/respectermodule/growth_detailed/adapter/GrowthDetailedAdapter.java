/*
 * Binds each change record's amount, source and time text into one list row.
 */
package com.dralabex.respectermodule.growth_detailed.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthBottomItemBean;

public class GrowthDetailedAdapter extends BaseQuickAdapter<GrowthBottomItemBean, BaseViewHolder> {

    public GrowthDetailedAdapter() {
        super(R.layout.item_growth_detailed);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowthBottomItemBean item) {
        // setGone shows the divider on every row except the last data item. With three items,
        // positions 0 and 1 show it and position 2 hides it, because no header shifts the
        // positions.
        helper.setText(R.id.item_growth_detailed_total, item.getChange_exp())
                .setText(R.id.item_growth_detailed_title, item.getChange_source())
                .setText(R.id.item_growth_detailed_time, item.getCreate_at())
                .setGone(R.id.item_growth_detailed_line, helper.getAdapterPosition() != getData().size() - 1);
    }
}
