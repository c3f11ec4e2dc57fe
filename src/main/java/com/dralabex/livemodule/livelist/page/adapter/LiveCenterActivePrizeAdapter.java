/*
 * Binds a prize record into a list row: title, event name, a labelled win time and a rounded cover
 * image. Each bind fills the row straight from the item's fields, and rows have no click handling.
 */
package com.dralabex.livemodule.livelist.page.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterPrizeItemBean;

import java.util.List;

public class LiveCenterActivePrizeAdapter extends BaseQuickAdapter<LiveActiveCenterPrizeItemBean, BaseViewHolder> {

    public LiveCenterActivePrizeAdapter(int layoutResId, @Nullable List<LiveActiveCenterPrizeItemBean> data) {
        super(layoutResId, data);
    }
    /**
     title                  主题
     cover_image			  封面图
     event_name			  活动名称
     create_at			  中奖时间
     */
    @Override
    protected void convert(BaseViewHolder helper, final LiveActiveCenterPrizeItemBean item) {
        ImageView acpImage = helper.getView(R.id.lv_acp_image);
        TextView acpTitle = helper.getView(R.id.lv_acp_title);
        TextView acpSubTitle = helper.getView(R.id.lv_acp_sub_title);
        TextView acpTime = helper.getView(R.id.lv_acp_time);
        acpTitle.setText(item.title);
        acpSubTitle.setText(item.event_name);
        // create_at is appended as received, with no date formatting; a null value shows as the
        // text "null", because string concatenation turns null into that text.
        acpTime.setText("中奖时间 "+item.create_at);
        // Uses the same corner radius and default image as the activity list rows, so both lists
        // look alike.
        GlideUtil.displayRoundImage(mContext,item.cover_image, acpImage, 7, R.mipmap.defaults);
    }
}
