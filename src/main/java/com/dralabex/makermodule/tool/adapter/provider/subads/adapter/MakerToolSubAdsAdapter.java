/*
 * Binds banner items into a two-column grid of rounded images and forwards taps on an item to an
 * optional listener. Each cell's width comes from the screen width. Its height keeps the image
 * ratio passed to the constructor. The listener field is read when a tap happens, not at bind
 * time, so a listener set after binding still gets clicks.
 */
package com.dralabex.makermodule.tool.adapter.provider.subads.adapter;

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

public class MakerToolSubAdsAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {

    private MakerToolSubAdAdapterListener iMakerToolSubAdAdapterListener;
    /**
     * Used as the divisor in convert, so it must not be 0 or binding throws ArithmeticException.
     */
    private int imageWidth;
    private int imageHeight;

    public void setMakerToolSubAdAdapterListener(MakerToolSubAdAdapterListener iMakerToolSubAdAdapterListener) {
        this.iMakerToolSubAdAdapterListener = iMakerToolSubAdAdapterListener;
    }

    public MakerToolSubAdsAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data, int imageWidth, int imageHeight) {
        super(layoutResId, data);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerNewItemBean item) {
        LinearLayout rootView = helper.getView(R.id.mt_sub_img_root);

        ImageView imageView = helper.getView(R.id.mt_sub_img);
        // two columns across the screen width minus margins; height keeps the image ratio
        int itemWidth = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(33.0F)) / 2;
        // Multiplies before dividing to keep integer precision, e.g. imageHeight 150, imageWidth
        // 330, itemWidth 500 gives 75000 / 330 = 227.
        int itemHeight = imageHeight * itemWidth / imageWidth;
        // Changes the existing layout params in place rather than assigning new ones.
        imageView.getLayoutParams().height = itemHeight;
        GlideUtil.displayRoundImage(mContext,item.getImage(), imageView, 1, R.mipmap.maker_banner_d,itemWidth,itemHeight);

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (iMakerToolSubAdAdapterListener != null) {
                    iMakerToolSubAdAdapterListener.onClickBannerItem(item);
                }
            }
        });
    }

    public interface MakerToolSubAdAdapterListener {
        void onClickBannerItem(BannerNewItemBean itemBean);
    }

}
