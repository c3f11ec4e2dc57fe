/*
 * Binds product tiles for a video page through BaseQuickAdapter: the product image scaled to its
 * view, and the product name.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;

public class VideoRecommendAdapter extends BaseQuickAdapter<VideoDetailBean.DataBean.ShProductsBean, BaseViewHolder>
{
    public VideoRecommendAdapter()
    {
        super(R.layout.item_video_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailBean.DataBean.ShProductsBean item)
    {
        // fit() waits until the ImageView is measured and then scales the image to that size.
        App.picasso.load(item.getSh_image()).fit()
                .into(((ImageView) helper.getView(R.id.iv_recommend_goods)));
        helper.setText(R.id.tv_goods_name,item.getSh_name());
    }
}
