/*
 * Shows banner items as rows whose image fills the screen width less 24dp and keeps the
 * width-to-height ratio given at construction. Each bind loads the image rounded through GlideUtil
 * with a placeholder, and a tap on the row root is passed to the listener registered by
 * setMakerToolMainAdAdapterListener.
 */
package com.dralabex.makermodule.tool.adapter.provider.mainads.adapter;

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

public class MakerToolMainAdAdapter extends BaseQuickAdapter<BannerNewItemBean, BaseViewHolder> {
    private MakerToolMainAdAdapterListener iMakerToolMainAdAdapterListener;
    /**
     * Reference width and height of the banner art; convert uses only their ratio and divides by
     * imageWidth, so it must not be zero.
     */
    private int imageWidth;
    private int imageHeight;

    public void setMakerToolMainAdAdapterListener(MakerToolMainAdAdapterListener iMakerToolMainAdAdapterListener) {
        this.iMakerToolMainAdAdapterListener = iMakerToolMainAdAdapterListener;
    }

    public MakerToolMainAdAdapter(int layoutResId, @Nullable List<BannerNewItemBean> data, int imageWidth, int imageHeight) {
        super(layoutResId, data);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BannerNewItemBean item) {
        LinearLayout imgRoot = helper.getView(R.id.mt_m_img_root);
        ImageView imageView = helper.getView(R.id.mt_m_img);
        int w = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24f);
        // Multiplying before dividing keeps precision in int math: with w at 1008 and a 750 by 300
        // reference, 300 * 1008 / 750 = 403 after truncation.
        int h = imageHeight * w / imageWidth;
        imageView.getLayoutParams().height = h;
        GlideUtil.displayRoundImage(mContext, item.getImage(), imageView, 1, R.mipmap.maker_banner_d, w, h);
        imgRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after binding still gets
                // clicks; with none set the tap is ignored.
                if (iMakerToolMainAdAdapterListener != null) {
                    iMakerToolMainAdAdapterListener.onClickBannerItem(item);
                }
            }
        });
    }

    public interface MakerToolMainAdAdapterListener {
        public void onClickBannerItem(BannerNewItemBean bannerNewItemBean);
    }
}
