/*
 * Fills a banner row with an auto-playing image carousel built from a list of BannerNewItemBean.
 * Each render collects the beans' image URLs and sets up the banner's style, loader, timing and
 * indicator. It then starts the banner and attaches a click listener. A click logs an analytics
 * event and opens the clicked bean's target through MakerModuleService.
 */
package com.dralabex.makermodule.work.index.adapter.provider.banner;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * banner滚动轮播
 */

public class MakerWorkBannerProvider extends MakerBaseProvider<IMakerWorkAdapterListener, MakerWorkAnimations, List<BannerNewItemBean>> {
    public MakerWorkBannerProvider(IMakerWorkAdapterListener mMakerWorkAdapterListener, MakerWorkAnimations mMakerWorkAnimations, Typeface mTypeface) {
        super(mMakerWorkAdapterListener, mMakerWorkAnimations, mTypeface);
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder viewHolder) {
        return viewHolder.getView(R.id.item_work_banner_root);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_banner;
    }

    @Override
    protected void renderItem(final Context context, BaseViewHolder viewHolder, final List<BannerNewItemBean> featuresBeans) {
        Banner banner = viewHolder.getView(R.id.item_work_banner);
        //设置图片集合
        List<String> images = new ArrayList<>();
        // The URLs are added in the same order as the beans, so a clicked banner position indexes
        // straight back into featuresBeans. A null list throws here, and an empty list gives a
        // banner with no pages.
        for (BannerNewItemBean bean : featuresBeans) {
            images.add(bean.getImage());
        }
        //设置banner样式
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        // A new loader is made on every render, with an 85dp height and an 8dp radius. The radius
        // matches the loader's default.
        banner.setImageLoader(new MakerWorkBannerImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(85.0F), ScreenUtils.dp2px(8.0F)));
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.Default);//设置动画效果
        banner.isAutoPlay(true);//自动播放
        //设置轮播时间
        banner.setDelayTime(5 * 1000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        //设置监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                MobclickAgent.onEvent(context, "click_banner");
                BannerNewItemBean bean = featuresBeans.get(position);
                MakerModuleService.getInstance().goNewAnyWhere(context, bean.getTarget_platform(),bean.getTarget_message(),bean.getTarget(),bean.getTarget_id(),
                        bean.getImage(),bean.getS_ad_name(),bean.getS_ad_id());
            }
        });
    }

    //点击事件
    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder viewHolder, List<BannerNewItemBean> bannerBeans) {

    }
}
