/*
 * Renders the header row of the college index: a top background image plus an auto-playing image
 * banner with a "current / total" counter and tap forwarding to the adapter listener. When the
 * bean has no banner entries, the banner and its counter background are removed from layout. Only
 * renderItem does work; the first-render and click hooks are left empty.
 */
package com.dralabex.makermodule.college.submod.index.adapter.provider.top;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.submod.index.adapter.ICollegeIndexAdapterListener;
import com.dralabex.makermodule.college.submod.index.animation.CollegeIndexAnimations;
import com.dralabex.makermodule.college.submod.index.bean.CollegeIndexAdapterBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class CollegeTopProvider extends MakerBaseProvider<ICollegeIndexAdapterListener, CollegeIndexAnimations, CollegeIndexAdapterBean> {

    public CollegeTopProvider(ICollegeIndexAdapterListener iAdapterListener, CollegeIndexAnimations adapterAnimations, Typeface tfIconFont) {
        super(iAdapterListener, adapterAnimations, tfIconFont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_top;
    }

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, CollegeIndexAdapterBean item) {

        ImageView mActionImg = helper.getView(R.id.c_index_tip_img);
        // Fit-centered, with defaults_1 as the fallback image.
        GlideUtil.displayImageFitCenter(context, item.topBgImage, mActionImg, R.mipmap.defaults_1);

        Banner banner = helper.getView(R.id.item_college_banner);
        FrameLayout banner_i_bg = helper.getView(R.id.c_banner_i_bg);
        final TextView bNumView = helper.getView(R.id.c_banner_num);
        // A null bean, null list or empty list all fall to the else branch, which hides the
        // banner.
        if (item.bannerBean != null && item.bannerBean.getList() != null && item.bannerBean.getList().size() > 0) {
            // Final so the page listener can capture it for the counter text.
            final int totalSize = item.bannerBean.getList().size();
            // Shows the first page before any page change fires; with 3 entries this reads "1 /
            // 3".
            bNumView.setText("1 / " + totalSize);
            banner.setVisibility(View.VISIBLE);
            banner_i_bg.setVisibility(View.VISIBLE);
            // URLs are collected in the same order as banners, so a page position indexes both
            // lists.
            List<String> images = new ArrayList<>();
            final List<BannerNewItemBean> banners = item.bannerBean.getList();
            for (BannerNewItemBean b : banners) {
                images.add(b.getImage());
            }
            // The built-in indicator is off because the counter text shows the position.
            banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            banner.setImageLoader(new CollegeBannerImageLoader(ScreenUtils.dp2px(8)));
            banner.setImages(images);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            // Pages advance every 5000 ms while auto-play is on.
            banner.setDelayTime(5000);
            banner.start();
            banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The position is zero-based, so the third page shows "3 / N".
                    bNumView.setText((position + 1) + " / " + totalSize);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置点击事件
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The same position maps back to the entry whose image was shown, and that
                    // entry goes to the listener.
                    BannerNewItemBean banner = banners.get(position);
                    if (iMakerAdapterListener != null) {
                        iMakerAdapterListener.onPushBanner(banner);
                    }
                }
            });
        } else {
            // GONE removes both views from layout instead of leaving empty space.
            banner_i_bg.setVisibility(View.GONE);
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, CollegeIndexAdapterBean item) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return helper.getView(R.id.c_index_top_provider);
    }
}
