/*
 * Fills item_takeover_result rows from takeover result items with a circle-cropped avatar, the
 * nickname, the remark text and a divider; every view is set again on each bind because the base
 * adapter recycles rows.
 */
package com.dralabex.shihanbainian.modules.team.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTakeoverResultItemBean;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class TakeoverResultAdapter extends BaseQuickAdapter<VipTeamTakeoverResultItemBean, BaseViewHolder> {
    public TakeoverResultAdapter() {
        super(R.layout.item_takeover_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipTeamTakeoverResultItemBean item) {
        // A border width of 0 with a transparent colour gives a plain circular crop.
        ViewTransformUtil.glideImageView(mContext,item.getHeadimgurl(),(ImageView) helper.getView(R.id.item_takeover_result_avatar),new CropCircleWithBorderTransformation(0,mContext.getResources().getColor(R.color.transparent)), R.mipmap.user_head_default_icon0);
        // setGone shows the divider only when its flag is true, so each row except the last gets
        // one: with 3 items, positions 0 and 1 show it and position 2 hides it.
        helper.setGone(R.id.item_takeover_result_line,helper.getAdapterPosition() != getData().size()-1)
                .setText(R.id.item_takeover_result_name,item.getNick_name())
                .setText(R.id.item_takeover_result_info,item.getTake_remark())
        ;
    }
}
