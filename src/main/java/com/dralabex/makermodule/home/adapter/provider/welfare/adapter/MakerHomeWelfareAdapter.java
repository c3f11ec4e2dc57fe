/*
 * Binds each welfare ad into a grid cell. Every cell's image view gets the height passed in at
 * construction, and the ad image is then loaded through GlideUtil.displayRoundImage with a
 * fallback mipmap.
 */
package com.dralabex.makermodule.home.adapter.provider.welfare.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;

import java.util.List;

public class MakerHomeWelfareAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    /**
     * One value is shared by all cells so the two columns line up; it is fixed when the adapter is
     * built.
     */
    private int imageHeight;

    public MakerHomeWelfareAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data, int imageHeight) {
        super(layoutResId, data);
        this.imageHeight = imageHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerNewItemBean item) {
        ImageView imageView = helper.getView(R.id.mhw_img);
        // The height is set before loading, so the cell keeps the caller's height whatever size
        // the image has.
        imageView.getLayoutParams().height = imageHeight;
        GlideUtil.displayRoundImage(mContext, item.getImage(), imageView, 12, R.mipmap.maker_banner_d);
    }
}
