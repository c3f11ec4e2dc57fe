/*
 * Binds each background video entry to a row showing its title. The row background is chosen from
 * the item's selected flag. Selection highlighting only changes when a row is rebound, so whoever
 * flips the flag must refresh the adapter.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.LiveDetailBean;

import java.util.List;

public class LiveWaitSelVideoListAdapter extends BaseQuickAdapter<LiveDetailBean.PrePareBackGroundVideoItem, BaseViewHolder> {

    /**
     * Stored callback; convert itself never invokes it.
     */
    private LiveWaitSelVideoListAdapterListener iLiveWaitSelVideoListAdapterListener;

    public void setLiveWaitSelVideoListAdapterListener(LiveWaitSelVideoListAdapterListener liveWaitSelVideoListAdapterListener) {
        iLiveWaitSelVideoListAdapterListener = liveWaitSelVideoListAdapterListener;
    }

    public LiveWaitSelVideoListAdapter(int layoutResId, @Nullable List<LiveDetailBean.PrePareBackGroundVideoItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveDetailBean.PrePareBackGroundVideoItem item) {
        RelativeLayout itemView = helper.getView(R.id.wait_video_item_view);
        TextView textView = helper.getView(R.id.video_sel_view);
        textView.setText(item.getTitle());
        // Both branches set a background, so a recycled row never keeps the previous item's
        // highlight.
        if(item.isSel()){
            itemView.setBackgroundResource(R.drawable.live_video_radius10_gradient);
        }else {
            itemView.setBackgroundResource(R.drawable.icon_yg_bg);
        }
    }

    public interface LiveWaitSelVideoListAdapterListener{
         void onClickItem(LiveDetailBean.PrePareBackGroundVideoItem item, int pos);
    }


}
