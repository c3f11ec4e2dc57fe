/*
 * Binds each activity item into a list row. It looks up the row's views, picks a status badge
 * style and label from the item's live_status, and fills in the title, event name and nickname. It
 * loads the cover and head images through GlideUtil and passes row taps to an optional listener.
 * The listener is read when a row is tapped, not when it is bound, so setting it after rows are
 * shown still takes effect.
 */
package com.dralabex.livemodule.livelist.page.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterItemBean;

import java.util.List;

public class LiveCenterActiveAdapter extends BaseQuickAdapter<LiveActiveCenterItemBean, BaseViewHolder> {

    /**
     * Optional; while it is null, tapping a row does nothing.
     */
    private LiveCenterActiveAdapterListener iLiveCenterActiveAdapterListener;

    public void setLiveCenterActiveAdapterListener(LiveCenterActiveAdapterListener liveCenterActiveAdapterListener) {
        iLiveCenterActiveAdapterListener = liveCenterActiveAdapterListener;
    }

    public LiveCenterActiveAdapter(int layoutResId, @Nullable List<LiveActiveCenterItemBean> data) {
        super(layoutResId, data);
    }

    // live_status: 0 即将开始，1 进行中，2 已结束
    @Override
    protected void convert(BaseViewHolder helper, final LiveActiveCenterItemBean item) {
        RelativeLayout itemRootView = helper.getView(R.id.item_root_view);
        ImageView acImage = helper.getView(R.id.lv_ac_image);
        TextView acState = helper.getView(R.id.lv_ac_state);
        TextView acTitle = helper.getView(R.id.lv_ac_title);
        TextView acSubTitle = helper.getView(R.id.lv_ac_sub_title);
        ImageView acHead = helper.getView(R.id.lv_ac_head);
        TextView acName = helper.getView(R.id.lv_ac_name);
        View acMask = helper.getView(R.id.lv_ac_mask);
        // Reset on every bind because rows are recycled: a row that last showed an ended item
        // would otherwise keep its mask. Only case 2 turns it back on.
        acMask.setVisibility(View.GONE);
        // live_status is a string. A non-integer value makes parseInt throw, and a number outside
        // 0 to 2 matches no case, so the badge keeps whatever the recycled row last showed.
        switch (Integer.parseInt(item.live_status)) {
            case 0:
                acState.setBackgroundResource(R.drawable.shape_active_center_lived);
                acState.setText("即将开始");
                break;
            case 1:
                acState.setBackgroundResource(R.drawable.shape_active_center_living);
                acState.setText("进行中");
                break;
            case 2:
                acState.setBackgroundResource(R.drawable.shape_active_center_end);
                acState.setText("已结束");
                acMask.setVisibility(View.VISIBLE);
                break;
        }
        acTitle.setText(item.title);
        acSubTitle.setText(item.event_name);
        acName.setText(item.nick_name);
        // The cover gets rounded corners of 7 (the unit is decided by GlideUtil) and falls back to
        // the default image.
        GlideUtil.displayRoundImage(mContext,item.cover_image, acImage, 7, R.mipmap.defaults);
        // The head is always given an empty URL, so it shows the default user head placeholder.
        GlideUtil.displayCircleImage(mContext, "", acHead, R.mipmap.user_head_default_icon);
        itemRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iLiveCenterActiveAdapterListener!=null){
                    iLiveCenterActiveAdapterListener.onClickItemData(item);
                }
            }
        });
    }
    public interface LiveCenterActiveAdapterListener {
        void onClickItemData(LiveActiveCenterItemBean item);
    }
}
