/*
 * Draws the level strip in the growth header: one column per level with its name and value, the
 * current level highlighted, and a bar that grows with the column's position.
 */
package com.dralabex.respectermodule.growth_detailed.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthLevelItemBean;

public class GrowthHeadAdapter extends BaseQuickAdapter<GrowthLevelItemBean, BaseViewHolder> {

    public GrowthHeadAdapter() {
        super(R.layout.item_growth_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowthLevelItemBean item) {
        helper.setText(R.id.item_growth_head_level, item.getName())
                .setText(R.id.item_growth_head_total, item.getVal());
        // The current level uses 10sp text against 11sp for the others. Only the current level
        // gets the rounded background, selection background, line and bubble, and setVisible
        // leaves the others invisible but still taking space.
        helper.<TextView>getView(R.id.item_growth_head_level).setTextSize(item.isIs_current() ? 10 : 11);
        helper.setBackgroundRes(R.id.item_growth_head_level, item.isIs_current() ? R.drawable.shape_round_f13051 : R.color.transparent)
                .setVisible(R.id.item_growth_head_select_bg, item.isIs_current())
                .setVisible(R.id.item_growth_head_select_line, item.isIs_current())
                .setVisible(R.id.item_growth_head_bubble, item.isIs_current());
        Utils.setDin(helper.getView(R.id.item_growth_head_level), mContext);
        Utils.setDin(helper.getView(R.id.item_growth_head_total), mContext);
        // Bar height rises 24dp per column: position 0 gets 24dp and position 4 gets 120dp.
        helper.getView(R.id.item_growth_head_bg).getLayoutParams().height = ScreenUtils.dp2px((helper.getAdapterPosition() + 1) * 24);
        // Each column is a fifth of the screen width less 44dp. On a 1080px screen at 3x density
        // that is (1080 - 132) / 5 = 189px.
        helper.getView(R.id.item_growth_head_root).getLayoutParams().width = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(44)) / 5;
    }
}
