/*
 * Fills item_will_degrade rows for members listed as about to degrade: avatar, nickname, an
 * upgrade-time line, remaining-time text and a remind button.
 */
package com.dralabex.shihanbainian.modules.team.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamWillDegradeItemBean;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class WillDegradeAdapter extends BaseQuickAdapter<VipTeamWillDegradeItemBean, BaseViewHolder> {
    public WillDegradeAdapter() {
        super(R.layout.item_will_degrade);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTeamWillDegradeItemBean item) {
        ViewTransformUtil.glideImageView(mContext,item.getHeadimgurl(),(ImageView) helper.getView(R.id.item_will_degrade_avatar),new CropCircleWithBorderTransformation(0,mContext.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon0);
        // The divider shows on every row except the last. The time line is built with
        // String.format, so a null dealer_at prints as "null". The remind button is a child click,
        // so taps reach the adapter's item-child click listener with this row's position.
        helper.setGone(R.id.item_will_degrade_line,helper.getAdapterPosition() != getData().size()-1)
                .setText(R.id.item_will_degrade_name,item.getNick_name())
                .setText(R.id.item_will_degrade_time,String.format("升级时间 %s",item.getDealer_at()))
                .setText(R.id.item_will_degrade_day,item.getRemaining_text())
                .addOnClickListener(R.id.item_will_degrade_remind)
        ;
    }
}
