/*
 * Renders the home banner row. It collects the image URLs from the banner items, configures and
 * starts an auto-playing carousel with them, and sends a tap back through the listener together
 * with the tapped item. renderItem does all the work on each bind. The first-render hook and the
 * view click handler are empty.
 */
package com.dralabex.makermodule.home.adapter.provider.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MakerHomeBannerProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, List<BannerNewItemBean>> {

    public MakerHomeBannerProvider(IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations makerAdapterAnimation, Typeface iconFont) {
        super(iMakerAdapterListener, makerAdapterAnimation, iconFont);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_home_banner;
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return helper.getView(R.id.item_mh_banner_root);
    }

    @Override
    protected void renderItem(final Context context, BaseViewHolder holder, final List<BannerNewItemBean> data) {
        Banner banner = holder.getView(R.id.item_mh_banner);
        // The height is set in code from a 147 design value scaled by ScreenUtils.reSizeHeight,
        // which overrides the height from the layout.
        banner.getLayoutParams().height = ScreenUtils.reSizeHeight(147);
        final List<String> urls = new ArrayList<String>();
        // With null data the banner is left untouched: no images, no autoplay and no click
        // listener. An empty list still goes through the full setup and starts the banner with
        // zero images.
        if (data != null) {
            // The URLs are added in the same order as data, so the click position indexes data
            // directly. For example, tapping the second image gives position 1, which sends
            // data.get(1).
            for (BannerNewItemBean bean : data) {
                urls.add(bean.getImage());
            }
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            // A new loader is made on every bind, with the default 8 dp corner radius.
            banner.setImageLoader(new MakerHomeBannerImageLoader());
            banner.setImages(urls);
            banner.setBannerAnimation(Transformer.Default);
            banner.isAutoPlay(true);
            // Autoplay advances one slide every 5000 ms.
            banner.setDelayTime(5000);
            banner.setIndicatorGravity(BannerConfig.CENTER);
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The analytics event is logged before the null check, so the tap is counted
                    // even when no listener is set.
                    MobclickAgent.onEvent(context, "click_banner");
                    BannerNewItemBean bannerNewItemBean = data.get(position);
                    if (iMakerAdapterListener != null) {
                        iMakerAdapterListener.onMakerHomeBannerJump(bannerNewItemBean);
                    }
                }
            });
        }

    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, List<BannerNewItemBean> data) {

    }

    @Override
    public void onClick(View v) {

    }

}
