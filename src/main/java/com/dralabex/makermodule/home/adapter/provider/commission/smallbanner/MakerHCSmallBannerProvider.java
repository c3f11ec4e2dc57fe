/*
 * Renders a small auto-playing image carousel in the commission section from a list of
 * BannerNewItemBean. renderItem sizes the Banner, copies each bean's image into a list in order,
 * then configures and starts the carousel. A tapped position is mapped back to the bean at the
 * same index, which logs an analytics event and hands its target fields to MakerModuleService for
 * navigation. A null list leaves the Banner unconfigured, with only its height set.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.smallbanner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.adapter.provider.banner.MakerHomeBannerImageLoader;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.service.MakerModuleService;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class MakerHCSmallBannerProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, List<BannerNewItemBean>> {

    public MakerHCSmallBannerProvider(IMakerHomeAdapterListener listener, MakerHomeAnimations provideAnim, Typeface fontStyle) {
        super(listener, provideAnim, fontStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_hc_sbanner;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, List<BannerNewItemBean> item) {

    }

    @Override
    protected void renderItem(final Context context, BaseViewHolder helper, final List<BannerNewItemBean> featuresBeans) {
        Banner banner = helper.getView(R.id.mc_banner);
        // The height is written into the view's existing layout params, scaled from a base of 72
        // through ScreenUtils.
        banner.getLayoutParams().height = ScreenUtils.reSizeHeight(72);
        List<String> list = new ArrayList<>();
        // Images are added in list order, so a banner position equals the index of its bean. The
        // click handler relies on this one-to-one order.
        if (featuresBeans != null) {
            for (BannerNewItemBean featuresBean :
                    featuresBeans) {
                list.add(featuresBean.getImage());
            }
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            banner.setImageLoader(new MakerHomeBannerImageLoader());
            //设置图片集合
            banner.setImages(list);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播图片间隔时间（单位毫秒）
            banner.setDelayTime(5000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Each tap records a "click_banner" event through the Umeng analytics agent
                    // before navigating.
                    MobclickAgent.onEvent(context, "click_banner");
                    // All routing data for the tap (platform, message, target, id, image, ad name
                    // and ad id) comes from the bean at the tapped position.
                    BannerNewItemBean featuresBean = featuresBeans.get(position);
                    MakerModuleService.getInstance().goNewAnyWhere(context, featuresBean.getTarget_platform(),
                            featuresBean.getTarget_message(), featuresBean.getTarget(), featuresBean.getTarget_id(),
                            featuresBean.getImage(), featuresBean.getS_ad_name(), featuresBean.getS_ad_id());

                }
            });
        }
    }

    /**
     * Returns mc_banner_root. renderItem in this class works on the Banner view directly and never
     * uses this.
     */
    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return helper.getView(R.id.mc_banner_root);
    }

    @Override
    public void onClick(View v) {

    }
}
