/*
 * Binds each banner item to an image with a fixed 116dp height and a width taken from the
 * server-given aspect ratio. Each image is loaded through GlideUtil, and taps are forwarded to the
 * listener set with setMakerFindTopAdapterListener. The dimensions must be set before binding for
 * the widths to be meaningful.
 */
package com.dralabex.makermodule.find.topview.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;

import java.util.List;

/**
 * 发现页顶部图片适配器
 */
public class MakerFindTopAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    private MakerFindTopAdapterListener iMakerFindTopAdapterListener;

    public void setMakerFindTopAdapterListener(MakerFindTopAdapterListener makerFindTopAdapterListener) {
        iMakerFindTopAdapterListener = makerFindTopAdapterListener;
    }

    public interface MakerFindTopAdapterListener {
        void onClickBannerItem(BannerNewItemBean bannerNewItemBean);
    }

    /**
     * Raw dimensions from the data; only their ratio is used, not their absolute values.
     */
    private int imageWidth;
    private int imageHeight;

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public MakerFindTopAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewItemBean bannerNewItemBean) {
        ImageView imageView = helper.getView(R.id.mf_top_img);
        // 固定高度，按图片宽高比计算宽度
        int height = ScreenUtils.dp2px(116);
        // The float cast avoids integer division: for a 300x150 image at 3x density the height is
        // 348px and the width 696px.
        int width = (int) ((imageWidth / (float) imageHeight) * height);
        imageView.getLayoutParams().width = width;

        GlideUtil.displayRoundImage(mContext,
                bannerNewItemBean.getImage(), imageView, 1,
                R.mipmap.maker_banner_d,
                width,
                height);
        // A new listener is set on every bind because recycled views must report the item they now
        // show.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMakerFindTopAdapterListener != null) {
                    iMakerFindTopAdapterListener.onClickBannerItem(bannerNewItemBean);
                }
            }
        });
    }
}
