/*
 * Binds each muted-user row to a LiveShutUpBean by loading the avatar as a circle and showing the
 * nick name. Taps on the row's button go to whichever LiveBannedAdapterListener was registered.
 * The adapter keeps no selection state, so the owner decides what a tap does.
 */
package com.dralabex.livemodule.livekit.common.popview.set.banned.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.shutblack.LiveShutUpBean;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * Adapter
 */

public class LiveShutUpAdapter extends BaseQuickAdapter<LiveShutUpBean, BaseViewHolder> {

    /**
     * Optional; while it is null, button taps are ignored.
     */
    private LiveShutUpAdapter.LiveBannedAdapterListener iLiveBannedAdapterListener;
    public void setLiveBannedAdapterListener(LiveShutUpAdapter.LiveBannedAdapterListener iLiveBannedAdapterListener) {
        this.iLiveBannedAdapterListener = iLiveBannedAdapterListener;
    }
    public interface LiveBannedAdapterListener {
        void onSelectedShutUp(LiveShutUpBean bean);
    }

    public LiveShutUpAdapter(int layoutResId, @Nullable List<LiveShutUpBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every row bind. Rows are recycled, so the click listener is set again each time and
     * reports the bean the row shows now, not one from an earlier bind. A zero border width and
     * zero colour give the avatar a plain circular crop.
     */
    @Override
    protected void convert(BaseViewHolder helper, final LiveShutUpBean item) {
        //头像
        ImageView head_image = helper.getView(R.id.lv_shutup_img);

        TextView user_name = helper.getView(R.id.lv_shutup_name);
        TextView shutup_btn = helper.getView(R.id.lv_shutup_btn);
        //图片
        ViewTransformUtil.glideImageView(mContext, item.headimgurl, head_image, new CropCircleWithBorderTransformation(0, 0), R.mipmap.user_head_default_icon);
        user_name.setText(item.nick_name);

        shutup_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that come before a listener is set do nothing.
                if (iLiveBannedAdapterListener != null) {
                    iLiveBannedAdapterListener.onSelectedShutUp(item);
                }
            }
        });

    }



}
