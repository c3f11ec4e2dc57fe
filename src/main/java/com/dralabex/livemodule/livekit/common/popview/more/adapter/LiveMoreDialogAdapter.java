/*
 * Binds each LiveMoreItemBean to one row of the layout given to the constructor. getImg is used as
 * the icon's drawable resource, and getTitle becomes the row text; BaseQuickAdapter holds the list
 * and creates the view holders.
 */
package com.dralabex.livemodule.livekit.common.popview.more.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.more.bean.LiveMoreItemBean;

import java.util.List;

/**
 * <p>描述：直播更多适配器</p>
 */
public class LiveMoreDialogAdapter extends BaseQuickAdapter<LiveMoreItemBean, BaseViewHolder> {
    public LiveMoreDialogAdapter(int layoutResId, @Nullable List<LiveMoreItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMoreItemBean item) {
        // Both ids must exist in the row layout passed to the constructor.
        ImageView mImg = helper.getView(R.id.item_live_md_img);
        TextView mTxt = helper.getView(R.id.item_live_md_txt);
        mImg.setImageResource(item.getImg());
        mTxt.setText(item.getTitle());
    }
}
