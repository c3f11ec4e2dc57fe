/*
 * Binds each blacklisted-user bean to a row with a circle-cropped avatar that falls back to a
 * default head icon, the nick name, and a remove button. A remove tap hands that row's bean to the
 * listener, and the adapter does not change its own data.
 */
package com.dralabex.livemodule.livekit.common.popview.set.black.adapter;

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
 * Blacklisted users: avatar, name and a remove button.
 */
public class LiveBlackAdapter extends BaseQuickAdapter<LiveShutUpBean, BaseViewHolder> {

    /**
     * Null until set; remove taps are then ignored.
     */
    private LiveBlackAdapterListener iLiveBlackAdapterListener;

    public void setLiveBlackAdapterListener(LiveBlackAdapterListener listener) {
        this.iLiveBlackAdapterListener = listener;
    }

    public interface LiveBlackAdapterListener {
        void onSelectedBlack(LiveShutUpBean bean);
    }

    public LiveBlackAdapter(int layoutResId, @Nullable List<LiveShutUpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LiveShutUpBean item) {
        ImageView headImage = helper.getView(R.id.lv_black_img);
        TextView userName = helper.getView(R.id.lv_black_name);
        TextView removeBtn = helper.getView(R.id.lv_black_btn);
        // CropCircleWithBorderTransformation(0, 0) crops the avatar to a circle with a zero-width
        // border.
        ViewTransformUtil.glideImageView(mContext, item.headimgurl, headImage, new CropCircleWithBorderTransformation(0, 0), R.mipmap.user_head_default_icon);
        userName.setText(item.nick_name);
        // Set on every bind because rows are recycled; the final item makes the click report the
        // bean of this bind, not one from an earlier bind.
        removeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iLiveBlackAdapterListener != null) {
                    iLiveBlackAdapterListener.onSelectedBlack(item);
                }
            }
        });
    }
}
