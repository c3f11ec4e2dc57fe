/*
 * Binds the home page's top banner block for a vlayout DelegateAdapter: it sizes a colored header
 * band under the status bar, can show a background image, and drives a looping carousel from the
 * BannerNewBean items. Taps on a page report ad data through EventAdDataCallback and then open the
 * page's target through CommonUtil. As pages move, the header color is pushed to ColorCallBack:
 * first the first page's color, then a blend between the current and next page colors while
 * dragging. That blend relies on state shared between the scroll and selection listeners
 * (banner_index, prePositionOffsetPixels). Both callbacks must be set before binding and tapping,
 * because they are called without null checks.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.baselibrary.utils.LinearGradientUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot.HotSearchWordBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.CommonRoundLayout;
import com.dralabex.shihanbainian.widget.GlideImageLoader;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class PageXBannerAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of items this adapter reports to the DelegateAdapter; fixed at construction.
     */
    private int mCount = 0;
    /**
     * Template copied into a fresh LayoutParams on every bind; null leaves the item's own params
     * in place.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private BannerNewBean bannerBean;
    private List<HotSearchWordBean> hotWords;
    /**
     * Used without a null check in the banner click handler, so it must be set before any page can
     * be tapped.
     */
    private EventAdDataCallback eventAdDataCallback;
    /**
     * Called unguarded when a banner is bound and while it scrolls, so it must be non-null
     * whenever the bean has a list.
     */
    private ColorCallBack colorCallBack;

    public void setEventAdDataCallback(EventAdDataCallback eventAdDataCallback) {
        this.eventAdDataCallback = eventAdDataCallback;
    }

    public PageXBannerAdapter(Context context, LayoutHelper layoutHelper, int count,
                              @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                              BannerNewBean bannerBean, List<HotSearchWordBean> hotWords,ColorCallBack colorCallBack) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.bannerBean = bannerBean;
        this.colorCallBack = colorCallBack;

        // Null hot words become an empty list, so the field is never null.
        if (hotWords != null) {
            this.hotWords = hotWords;
        } else {
            this.hotWords = new ArrayList<>();
        }
        // True only when the bean, its bg image and a non-empty image URL are all present;
        // computed once, so later changes to the bean do not affect it.
        hasBannerBg = bannerBean != null && bannerBean.getBg_image() != null && !TextUtils.isEmpty(bannerBean.getBg_image().getUrl()) ? true : false;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Banner view from the most recent bind; stays null until the first bind, which is why
     * stopAutoPlay checks it.
     */
    private Banner advBanner;

    public void stopAutoPlay() {
        if (advBanner != null)
            advBanner.stopAutoPlay();
    }

    /**
     * Index of the selected page: reset to 0 on each bind, set in onPageSelected, read by
     * onPageScrolled to pick the resting color.
     */
    private int banner_index;
    /**
     * Pixel offset from the previous scroll callback; it tells whether the current drag offset
     * grew or shrank. Reset to 0 at rest and on page selection.
     */
    private int prePositionOffsetPixels = 0;
    private boolean hasBannerBg = false;

    @Override
    public void onBindViewHolder(final HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // A new LayoutParams per bind, so bound items never share one params instance.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        View topColor = holder.itemView.findViewById(R.id.banner_top_color);
        ViewGroup.LayoutParams params = topColor.getLayoutParams();
        // Band height is the status bar height plus 103dp, so the color reaches behind the status
        // bar; the cast requires mContext to be an Activity.
        params.height = ImmersionBar.getStatusBarHeight((Activity) mContext) + ScreenUtils.dp2px(103);
        CommonRoundLayout roundLayout = holder.itemView.findViewById(R.id.banner_color);
        float radius = ScreenUtils.dp2px(15);
        // The first four radius entries are 15dp and the last four are 0; the light grey set next
        // is the default when no background image exists.
        roundLayout.setRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        roundLayout.setBackgroundColor(Color.parseColor("#F8F9FA"));
        // With a background image, its frame grows to the status bar height plus 347dp and both
        // color layers turn transparent so the image shows through.
        if (hasBannerBg) {
            FrameLayout bannerBgLayout = holder.itemView.findViewById(R.id.banner_bg_layout);
            ViewGroup.LayoutParams bannerBgLayoutLp = bannerBgLayout.getLayoutParams();
            bannerBgLayoutLp.height = ImmersionBar.getStatusBarHeight((Activity) mContext) + ScreenUtils.dp2px(347);
            ImageView bgImage = holder.itemView.findViewById(R.id.banner_bg);
            Glide.with(mContext).load(bannerBean.getBg_image().getUrl())
                    .apply(new RequestOptions().centerInside())
                    .into(bgImage);
            topColor.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.color.transparent);
            roundLayout.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.color.transparent);
        }

        // Reassigned on every bind, so stopAutoPlay affects only the most recently bound banner.
        advBanner = holder.itemView.findViewById(R.id.banner);
        if (bannerBean != null) {
            List<BannerNewItemBean> finalBanners = bannerBean.getList();
            List<String> images = new ArrayList<>();
            List<String> imgBgs = new ArrayList<>();
            // A null list leaves the banner unconfigured and sends no color to the callback.
            if (finalBanners != null) {
                for (BannerNewItemBean bean : finalBanners) {
                    images.add(bean.getImage());
                    imgBgs.add(bean.getBg_color());
                }

                // The offscreen limit equals the page count, so every page stays loaded.
                advBanner.setOffscreenPageLimit(images.size());
                banner_index = 0;
                advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                // Images load at screen width minus 24dp by 147dp.
                advBanner.setImageLoader(new GlideImageLoader(ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24), ScreenUtils.dp2px(147)));
                advBanner.setImages(images);
                advBanner.isAutoPlay(true);
                advBanner.setDelayTime(5000);
                advBanner.setIndicatorGravity(BannerConfig.CENTER);
                advBanner.start();
                advBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        MobclickAgent.onEvent(mContext, "click_banner");
                        // The click position indexes finalBanners directly; it is reported as a
                        // string together with the ad and group ids before navigating to the
                        // target.
                        BannerNewItemBean bean = finalBanners.get(position);
                        eventAdDataCallback.adData(bean.getS_ad_name(), bean.getS_ad_id(),
                                bean.getS_group_name(), bean.getS_group_id(),
                                bean.getTarget(), bean.getTarget_id(), position + "");

                        CommonUtil.goNewAnyWhere(mContext, bean.getTarget_platform(), bean.getTarget_message(),
                                bean.getTarget(), bean.getTarget_id(), bean.getImage(), bean.getS_ad_name(), bean.getS_ad_id());
                    }
                });
                // Starts from a fixed default, takes the first page's color if there is one, and
                // falls back to the default if UtilCollection.isColor rejects it; e.g. an empty
                // list yields "#DAAD8E".
                String first_color = "#DAAD8E";
                if (imgBgs.size() > 0) {
                    first_color = imgBgs.get(0);
                }
                if (!UtilCollection.isColor(first_color)) {
                    first_color = "#DAAD8E";
                }
                if(first_color!=null){
                    colorCallBack.color_change(Color.parseColor(first_color));
                }
                advBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // An offset of 0 means the pager is at rest: reset the baseline and emit
                        // the selected page's color. A bad index or color is printed and ignored.
                        if (positionOffsetPixels == 0) {
                            prePositionOffsetPixels = positionOffsetPixels;
                            try {
                                if (UtilCollection.isColor(imgBgs.get(banner_index))) {
                                    colorCallBack.color_change(Color.parseColor(imgBgs.get(banner_index)));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }

                        try {
                            int prePosition;
                            // Growing and shrinking offsets both target the next page, wrapping
                            // from the last page to 0; e.g. with 3 pages, position 2 targets 0 and
                            // position 0 targets 1. An unchanged offset returns without a color
                            // update.
                            if (positionOffsetPixels > prePositionOffsetPixels) { //向右滑动
                                if (position == imgBgs.size() - 1) { //最后一个
                                    prePosition = 0;
                                } else {
                                    prePosition = position + 1;
                                }
                            } else if (positionOffsetPixels < prePositionOffsetPixels) {
                                if (position == imgBgs.size() - 1) {
                                    prePosition = 0;
                                } else {
                                    prePosition = position + 1;
                                }
                            } else {
                                return;
                            }
                            // Entries that are not valid colors fall back to #F8F9FA on either end
                            // of the blend.
                            int from_color = UtilCollection.isColor(imgBgs.get(position)) ?
                                    Color.parseColor(imgBgs.get(position)) : Color.parseColor("#F8F9FA");
                            int to_color = UtilCollection.isColor(imgBgs.get(prePosition)) ?
                                    Color.parseColor(imgBgs.get(prePosition)) : Color.parseColor("#F8F9FA");
                            // Blends only while the selected page has a valid color, using
                            // ViewPager's positionOffset (0 up to just under 1) as the fraction
                            // from from_color toward to_color.
                            if (UtilCollection.isColor(imgBgs.get(banner_index))) {
                                colorCallBack.color_change(LinearGradientUtil.getColor(from_color, to_color, positionOffset * 1.0f));
                            }
                            // The baseline moves only after a successful blend, so an exception
                            // leaves the previous offset for the next comparison.
                            prePositionOffsetPixels = positionOffsetPixels;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Marks a new resting page and resets the drag baseline. A page with an
                        // invalid color pushes light grey at once; a valid color is emitted later
                        // by onPageScrolled at offset 0.
                        advBanner.setVisibility(View.VISIBLE);
                        // Evaluates to position.
                        banner_index = position + 1 - 1;
                        prePositionOffsetPixels = 0;
                        try {
                            if (!UtilCollection.isColor(imgBgs.get(banner_index))) {
                                if (colorCallBack != null) {
                                    colorCallBack.color_change(Color.parseColor("#F8F9FA"));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (UtilCollection.isColor(imgBgs.get(banner_index))) {
                                if (colorCallBack != null) {
                                    colorCallBack.color_change(Color.parseColor("#F8F9FA"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });


            }
        }


    }

    /**
     * No offset-specific binding; all work happens in onBindViewHolder.
     */
    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 2.
        return 2;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * Receives an ARGB int, either parsed from a page color or blended between two pages.
     */
    public interface ColorCallBack {
        void color_change(int color);
    }
}
