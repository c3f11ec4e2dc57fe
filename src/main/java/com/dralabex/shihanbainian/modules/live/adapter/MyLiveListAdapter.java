/*
 * Binds the rows of the list shown by MyLiveListFragment: cover, title, start and end times, a
 * status tag, and two buttons whose taps reach OnClickLiveItemListener with the room id.
 * liveStatus decides the tag text and background, the label of the play button, and whether the
 * close button is offered.
 */
package com.dralabex.shihanbainian.modules.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.live.bean.MyLiveListBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 直播列表
 */
public class MyLiveListAdapter extends BaseQuickAdapter<MyLiveListBean.MyLiveListDataBean.MyLiveListItemBean, BaseViewHolder> {
    /**
     * Receives close and play taps. It is given once at construction.
     */
    private OnClickLiveItemListener onClickItemListener;
    
    public MyLiveListAdapter(OnClickLiveItemListener onClickItemListener) {
        super(R.layout.item_my_live_list);
        this.onClickItemListener = onClickItemListener;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, MyLiveListBean.MyLiveListDataBean.MyLiveListItemBean item) {
        ImageView image = helper.getView(R.id.image);
        TextView tvLiveTag = helper.getView(R.id.tv_live_tag);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvStartTime = helper.getView(R.id.tv_start_time);
        TextView tvEndTime = helper.getView(R.id.tv_end_time);
        TextView tvCloseLive = helper.getView(R.id.tv_close_live);
        TextView tvPlayLive = helper.getView(R.id.tv_play_live);
        // Play is offered for every status and always reports this item's room id.
        tvPlayLive.setOnClickListener(v -> onClickItemListener.clickPlayItem(item.roomId));
        
        // The cover is requested at 114dp square with 7dp rounded corners, and the default image
        // is used as a fallback.
        ViewTransformUtil.glideImageView(mContext, item.coverImage, image, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults,
                ScreenUtils.dp2px(114), ScreenUtils.dp2px(114));
        tvTitle.setText(item.title);
        tvStartTime.setText("直播时间：" + item.startAt);
        tvEndTime.setText("结束时间：" + item.endAt);
        // Status "0" is a preview and "1" is live. Any other value, including null, shows as an
        // error, and the play button then reads as resume.
        if ("0".equals(item.liveStatus)) {
            tvLiveTag.setText("预告");
            tvPlayLive.setText("现在开播");
            tvLiveTag.setBackgroundResource(R.drawable.bg_live_foreshow);
            tvCloseLive.setVisibility(View.VISIBLE);
            // Only previews can be closed. The other branches hide the button, so a listener left
            // from an earlier item on a recycled row cannot be tapped.
            tvCloseLive.setOnClickListener(v -> onClickItemListener.clickCloseItem(item.roomId));
        } else if ("1".equals(item.liveStatus)) {
            tvLiveTag.setText("直播中");
            tvPlayLive.setText("现在开播");
            tvLiveTag.setBackgroundResource(R.drawable.bg_my_live_living);
            tvCloseLive.setVisibility(View.GONE);
        } else {
            tvLiveTag.setText("异常");
            tvPlayLive.setText("续播");
            tvLiveTag.setBackgroundResource(R.drawable.bg_my_live_error);
            tvCloseLive.setVisibility(View.GONE);
        }
    }
    
    /**
     * clickCloseItem is sent only for rows in preview status, and clickPlayItem for any row.
     */
    public interface OnClickLiveItemListener {
        
        void clickCloseItem(String roomId);
        
        void clickPlayItem(String roomId);
        
    }
}
