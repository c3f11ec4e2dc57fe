/*
 * Lists team tags in item_team_tags rows with a title-and-count label, a delete button, a tappable
 * row body and a divider hidden on the last row.
 */
package com.dralabex.shihanbainian.modules.team.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;

public class TeamTagsManagerAdapter extends BaseQuickAdapter<VipTeamTagsBean, BaseViewHolder> {
    public TeamTagsManagerAdapter() {
        super(R.layout.item_team_tags);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTeamTagsBean item) {
        // The label reads title(count), so title "Friends" and count 3 give "Friends(3)". Both
        // click targets are registered as child clicks, so taps go to the adapter's item-child
        // click listener rather than its item click listener.
        helper.setText(R.id.item_team_tags_name,item.getTitle()+"("+item.getCount()+")")
                .addOnClickListener(R.id.item_team_tags_delete)
                .addOnClickListener(R.id.item_team_tags_layout)
                .setGone(R.id.item_team_tags_line,helper.getAdapterPosition() != getData().size()-1)
                ;
    }
}
