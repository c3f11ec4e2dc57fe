/*
 * Lists presentation banners as full-width rows, the screen width less 24dp, each with a height
 * scaled from the reference size given at construction. Every bind loads the image rounded with a
 * placeholder through GlideUtil and sets a tap handler on the row root that reports the item to
 * the listener registered by setMakerToolPresentationAdapterListener.
 */
package com.dralabex.makermodule.tool.adapter.provider.presentation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;

import java.util.List;

public class MakerToolPresentationAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    private MakerToolPresentationAdapterListener iMakerToolPresentationAdapterListener;
    /**
     * Reference size from the presentation data; only the ratio is used, and imageWidth must be
     * non-zero because convert divides by it.
     */
    private int imageWidth;
    private int imageHeight;

    public void setMakerToolPresentationAdapterListener(MakerToolPresentationAdapterListener iMakerToolPresentationAdapterListener) {
        this.iMakerToolPresentationAdapterListener = iMakerToolPresentationAdapterListener;
    }

    public MakerToolPresentationAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data, int imageWidth, int imageHeight) {
        super(layoutResId, data);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerNewItemBean item) {
        LinearLayout imgRoot = helper.getView(R.id.mt_p_img_root);
        ImageView imageView = helper.getView(R.id.mt_p_img);
        int w = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24f);
        // Example: on a 1080px screen where 24dp is 72px, w = 1008; a 750 by 400 reference gives
        // 400 * 1008 / 750 = 537, truncated from 537.6.
        int h = imageHeight * w / imageWidth;
        imageView.getLayoutParams().height = h;
        GlideUtil.displayRoundImage(mContext, item.getImage(), imageView, 1, R.mipmap.maker_banner_d, w, h);
        // Each bind replaces the row's click listener, so a recycled row always reports the item
        // it shows now.
        imgRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check runs at tap time, so taps before a listener is registered are
                // dropped.
                if (iMakerToolPresentationAdapterListener != null) {
                    iMakerToolPresentationAdapterListener.onClickBannerItem(item);
                }
            }
        });
    }

    public interface MakerToolPresentationAdapterListener {
        public void onClickBannerItem(BannerNewItemBean bannerNewItemBean);
    }
}
