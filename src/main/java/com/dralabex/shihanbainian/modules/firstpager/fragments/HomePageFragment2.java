/*
 * Builds a scrolling shop home screen from one head request: banners, category shortcuts, ad
 * groups, a brand pager, flash-sale tabs with countdowns, curated lists and a paged two-column
 * product feed. initOnlyOnce wires the pull-to-refresh, scroll and RxBus listeners and fires the
 * first load. refreshHeadView resets paging and reloads; it runs on pull, on a login event or on a
 * resume when the refresh flag is set. The response is kept in home_data, which the tab listeners,
 * click handlers and countdown timers read later. The feed pages by watching the scroll view reach
 * its bottom, and answers that arrive after the user switched category or paging was reset are
 * dropped.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.Ad0Adapter;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.RecommendBrandPagerAdapter;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.dralabex.shihanbainian.modules.homepage.ConcentrationProductAdapter;
import com.dralabex.shihanbainian.modules.homepage.FooterPruductAdapter;
import com.dralabex.shihanbainian.modules.homepage.RemAdapter;
import com.dralabex.shihanbainian.modules.homepage.TimeLimitedProductAdapter;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.personal.MessageActivity;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;
import com.dralabex.shihanbainian.modules.search.SearchResultActivity;
import com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.LinearGradientUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.utils.status.StatusBarUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.FScrollView;
import com.dralabex.shihanbainian.widget.PicassoImageLoader;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.sobot.chat.api.apiUtils.SobotApp;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Fragment behind the home screen; it is also the click listener for the toolbar buttons,
 * back-to-top, the flash-sale "more" row and the four hot-word labels registered in addListener.
 */
public class HomePageFragment2 extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for launching CaptureActivity through the host activity's
     * startActivityForResult, so the scan result is delivered to the activity rather than to this
     * fragment.
     */
    public static final int REQUEST_CODE = 0b01101111;
    @BindView(R.id.sh_adRecyclerView0)
    RecyclerView sh_adRecyclerView0;
    @BindView(R.id.sh_temporaryRecyclerView)
    RecyclerView sh_temporaryRecyclerView;
    @BindView(R.id.concentrationRecyclerView)
    RecyclerView concentrationRecyclerView;
    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.scrollView)
    FScrollView n_scroll_view;
    @BindView(R.id.brandViewPager)
    ViewPager brandViewPager;
    /**
     * This binding and a few others use the R class of another package, so those ids resolve from
     * there rather than from the app's own R.
     */
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    /**
     * Header block behind the banner; its height is set in initOnlyOnce and its background follows
     * the current banner's colour during swipes.
     */
    @BindView(R.id.head_view)
    View head_view;
    /**
     * Flash-sale session tabs; each tab's custom view carries a start-time text and a status text,
     * styled by set_time_tab0.
     */
    @BindView(R.id.tabLayout0)
    TabLayout tabLayout0;
    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.float_image)
    ImageView float_image;
    @BindView(R.id.rl_scan_qr)
    View rl_scan_qr;
    @BindView(R.id.iv_back_top)
    View iv_back_top;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.parallax)
    View parallax;
    @BindView(R.id.header)
    View header;
    @BindView(R.id.tv_qr)
    ImageView tvQr;
    @BindView(R.id.rl_search)
    View rl_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(io.dcloud.H51C58F39.R.id.tv_kefu)
    ImageView tvKefu;
    @BindView(R.id.fitsSystemWindowslayout)
    View fitsSystemWindowslayout;
    @BindView(R.id.iv_feature)
    ImageView ivFeature;
    @BindView(io.dcloud.H51C58F39.R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.adGridLayout)
    GridLayout adGridLayout;
    @BindView(R.id.adGridLayoutLayout)
    View adGridLayoutLayout;
    @BindView(R.id.time_limited_layout)
    View time_limited_layout;
    @BindView(R.id.time_more_layout)
    View time_more_layout;
    @BindView(R.id.time_limited_title)
    View time_limited_title;
    @BindView(R.id.time_limited_listview_layout)
    View time_limited_listview_layout;
    @BindView(R.id.day_layout)
    View day_layout;
    @BindView(R.id.time_layout)
    View time_layout;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.seconds)
    TextView seconds;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.hot0)
    TextView hot0;
    @BindView(R.id.hot1)
    TextView hot1;
    @BindView(R.id.hot2)
    TextView hot2;
    @BindView(R.id.hot3)
    TextView hot3;
    @BindView(R.id.lable_layout)
    View lable_layout;
    /**
     * Category tabs that scroll with the content; hidden once they pass under the toolbar, when
     * tabLayout11 takes their place.
     */
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;
    /**
     * Pinned copy of the category tabs, slid in under the toolbar while tabLayout1 is scrolled out
     * of view; the two selections are mirrored in addListener.
     */
    @BindView(R.id.tabLayout11)
    TabLayout tabLayout11;
    @BindView(R.id.advBanner)
    Banner advBanner;
    @BindView(R.id.ad_group_imageview)
    GifImageView ad_group_imageview;
    @BindView(R.id.ad_layout0)
    View ad_layout0;
    @BindView(R.id.sh_adRecyclerView0_layout)
    View sh_adRecyclerView0_layout;
    @BindView(R.id.ll_recommend_brand)
    LinearLayout llRecommendBrand;
    @BindView(R.id.ll_recommend_brand_more)
    View ll_recommend_brand_more;
    @BindView(R.id.tv_recommed_brand)
    TextView tvRecommedBrand;
    @BindView(R.id.timeRecyclerView)
    RecyclerView timeRecyclerView;
    @BindView(R.id.selected_collection_layout)
    View selected_collection_layout;
    @BindView(R.id.temporary_layout)
    View temporary_layout;
    @BindView(R.id.selected_collection_txt)
    TextView selected_collection_txt;
    private FirstPagerService firstPagerService;
    @BindView(io.dcloud.H51C58F39.R.id.rl_message)
    View rl_message;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;


    private Typeface iconfont;
    /**
     * Default location sent with the head request; initOnlyOnce replaces it with the stored
     * province when one exists.
     */
    private String province = "浙江省";
    /**
     * Default city for the head request, overridden in initOnlyOnce by a stored non-empty value.
     */
    private String city = "杭州市";
    /**
     * Head request page; refreshHeadView always sets it to 1, and only page 1 rebuilds the banner
     * and feature strip.
     */
    int page = 1;
    RxBus rxBus;
    RxPermissions rxPermissions;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // The service is created here, before any view binding, because initOnlyOnce and every
        // later refresh call through it.
        firstPagerService = new FirstPagerService();
        // Inflated without a parent, so layout params of the root come from the fragment host, not
        // from this call.
        return inflater.inflate(R.layout.fragment_home_page2, null);

    }

    @Override
    public void onResume() {
        // Reports a page-view event to Umeng analytics on each resume.
        MobclickAgent.onEvent(mContext, "page_index");
        // A global flag that other screens can set; it is consumed here so the reload happens once
        // per request for it.
        if (Config.RECOMMENT_NEED_REFRESH) {
            refreshHeadView();
            Config.RECOMMENT_NEED_REFRESH = false;
        }
        super.onResume();

    }

    /**
     * Resets feed paging and the pinned-tab scroll anchor, then reloads the whole head; used by
     * pull-to-refresh, the login event and flagged resumes.
     */
    private void refreshHeadView() {
        if (hotProductAdapter != null) {
            // Load-more may have been turned off after an empty or failed page; the reload starts
            // paging fresh.
            hotProductAdapter.setEnableLoadMore(true);
        }
        page = 1;
        // Cleared so the next time the inline tabs scroll out of view, their new scroll position
        // is recorded again.
        tablayout1HidePosition=0;
        getApiHeadMessage(page);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // Material-style spinner header for pull-to-refresh; the header's motion also drives the
        // parallax in onHeaderMoving.
        swipeLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        // Draws content under the status bar; the toolbar then gets top padding and the header a
        // top margin equal to the bar so they are not covered.
        StatusBarUtils.immersive(getActivity());
        StatusBarUtils.setPaddingSmart(mContext, toolbar);
        StatusBarUtils.setMargin(mContext, header);
        // Shared callback for every feed page request made from the scroll listener; the same
        // instance is reused for each request.
        footerCallBack = new MessageCallBack<List<RecommendPagerBean.ShProduct>>() {
            @Override
            public void onSuccess(@NonNull List<RecommendPagerBean.ShProduct> shProducts) {
                // Clears the loading flag, then drops the result if the user changed category or
                // paging was reset after this request was sent.
                if (!finishFooterRequest())
                    return;
                if (shProducts != null && shProducts.size() > 0) {
                    // Appends and notifies only the new range when the list already had items;
                    // e.g. 10 existing plus 20 arrived notifies positions 10 to 29. An empty list
                    // gets a full refresh instead.
                    int start_ = shHotProductList.size();
                    shHotProductList.addAll(shProducts);
                    int end_ = shHotProductList.size();
                    if(start_>0){
                        hotProductAdapter.notifyItemRangeInserted(start_,shProducts.size());
                    }else{
                        hotProductAdapter.notifyDataSetChanged();
                    }
                    // Ends the adapter's loading state so another page can be requested at the
                    // next bottom reach.
                    hotProductAdapter.loadMoreComplete();
                } else {
                    // An empty or null page ends paging for this category; the scroll listener
                    // then skips requests until a refresh or tab switch re-enables it.
                    if (hotProductAdapter != null)
                        hotProductAdapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(String message) {
                // Stale errors are ignored like stale successes; a current error stops further
                // paging for this category.
                if (!finishFooterRequest())
                    return;
                if (hotProductAdapter != null)
                    hotProductAdapter.setEnableLoadMore(false);
            }

            @Override
            public void onFail() {
                // A failed current request also ends paging; the user can pull to refresh or
                // change tab to retry.
                if (!finishFooterRequest())
                    return;
                if (hotProductAdapter != null)
                    hotProductAdapter.setEnableLoadMore(false);
            }
        };
        swipeLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshHeadView();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // The parallax layer moves half the pull distance, and the current scroll-based
                // shift mScrollY is subtracted so both effects combine.
                mOffset = offset / 2;
                if (parallax != null) {
                    parallax.setTranslationY(mOffset - mScrollY);
                }
            }

            // Loading more is driven by the scroll view's bottom check, not by the refresh layout,
            // so this stays empty.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
        n_scroll_view.setScrollViewListener(new FScrollView.ScrollViewListener() {
            // Scroll distance over which the toolbar fades from clear to solid white, 170dp
            // converted to pixels.
            private int threshold = ScreenUtils.dp2px(170);
            // White with its alpha byte cleared, so an alpha can be OR-ed into the top byte per
            // scroll step.
            private int color = ContextCompat.getColor(SobotApp.getApplicationContext(), R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChanged(FScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Sticky tab switch: the inline tabs' on-screen top is compared with the toolbar's
                // bottom edge.
                int[] tabLocation = new int[2];
                tabLayout1.getLocationOnScreen(tabLocation);//控件在屏幕中的x,y
                int[] statusLocation={0,0};
                toolbar.getLocationOnScreen(statusLocation);
                int statusTop=statusLocation[1];
                int statusBottom=statusLocation[1]+toolbar.getHeight();
                // Inline tabs still below the toolbar: show them and slide the pinned copy out if
                // it is showing.
                if(tabLocation[1]>statusBottom){
                    tabLayout1.setVisibility(View.VISIBLE);
                    if(tabLayout11.getVisibility()==View.VISIBLE){
                        tabLayout11.startAnimation(mHiddenAction);
                        // Gone is set after 230 ms, just past the 200 ms slide-out, so the
                        // animation is seen before the view disappears.
                        tabLayout11.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tabLayout11.setVisibility(View.GONE);
                            }
                        },230);

                    }

                }else{
                    // Inline tabs have reached the toolbar: hide them and slide the pinned copy
                    // in.
                    tabLayout1.setVisibility(View.GONE);
                    if(tabLayout11.getVisibility()==View.GONE){
                        tabLayout11.startAnimation(mShowAction);
                        tabLayout11.setVisibility(View.VISIBLE);
                    }
                    // Records the scroll position at the first hand-over only; tab clicks on the
                    // pinned bar scroll back here so the new category's products start right under
                    // the tabs.
                    if(tablayout1HidePosition==0){
                        tablayout1HidePosition=oldScrollY;
                    }

                }
                //控制回到顶部按钮隐藏
                if (scrollY > 1000) {
                    // Back-to-top shows after 1000 pixels of scroll.
                    iv_back_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_top.setVisibility(View.GONE);
                }
                // The fade is updated only while the previous position was under the threshold.
                // Clamping means the first event past it paints full opacity and stores the
                // threshold as lastScrollY, which stops further updates until the view is scrolled
                // back.
                if (lastScrollY < threshold) {
                    scrollY = Math.min(threshold, scrollY);
                    mScrollY = scrollY > threshold ? threshold : scrollY;
                    // Alpha grows linearly with scroll: with a 510 px threshold and mScrollY 255
                    // the top byte is 255*255/510 = 127, about half-opaque white.
                    toolbar.setBackgroundColor(((255 * mScrollY / threshold) << 24) | (color));
                    // Keeps the parallax layer in step with scroll, combined with any pull offset
                    // from the refresh header.
                    parallax.setTranslationY(mOffset - mScrollY);
                    // Looks up the system status bar height; 0 is used when the dimension is not
                    // found.
                    int id = SobotApp.getApplicationContext().getResources()
                            .getIdentifier("status_bar_height", "dimen", "android");
                    int height1 = 0;
                    if (id > 0) {
                        height1 = SobotApp.getApplicationContext().getResources().getDimensionPixelSize(id);
                    }
                    int alpha = Math.abs(scrollY) / (44 + height1) * 255;
                    if (alpha > 255) {
                        alpha = 255;
                    }

                    Drawable drawable = toolbar.getBackground();
                    if (drawable != null) {
                        drawable.mutate().setAlpha(alpha);
                    }
                    String hex = Integer.toHexString(alpha);
                    if (hex.length() < 2) {
                        hex = hex + "0";
                    }
                    // Above an alpha of 150 the toolbar is light enough that the dark icon set,
                    // dark search box and grey hint text are used; otherwise the light set.
                    if (alpha > 150) {
                        tvQr.setImageResource(R.mipmap.icon_sao0);
                        rl_search.setBackgroundResource(R.drawable.bg_search_et0);
                        tvKefu.setImageResource(R.mipmap.icon_xiaoxi0);
                        iv_search.setImageResource(R.mipmap.icon_sousuo0);
                        tvSearch.setTextColor(Color.parseColor("#666666"));
                    } else {
                        tvQr.setImageResource(R.mipmap.icon_sao);
                        rl_search.setBackgroundResource(R.drawable.bg_search_et);
                        tvKefu.setImageResource(R.mipmap.icon_xiaoxi);
                        iv_search.setImageResource(R.mipmap.icon_sousuo);
                        tvSearch.setTextColor(Color.parseColor("#b3ffffff"));
                    }
                }
                // Stored after clamping, so while fading this never exceeds the threshold.
                lastScrollY = scrollY;


                // True only when the scroll view sits exactly at its bottom: content height minus
                // viewport height is the largest possible scrollY.
                if (scrollY == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                    // Skips when a page is already in flight or the adapter has paging turned off,
                    // so reaching the bottom repeatedly sends one request at a time.
                    if (footerLoading || (hotProductAdapter != null && !hotProductAdapter.isLoadMoreEnable()))
                        return;
                    // A page is requested only for a valid selected category index within the
                    // loaded categories; otherwise paging is switched off.
                    if (home_data != null && home_data.getSh_footer_product() != null && footerSelect >= 0 && home_data.getSh_footer_product().size() > footerSelect) {
                        String categoryId = home_data.getSh_footer_product().get(footerSelect).getSh_id();
                        // Advances the page and snapshots category and page, which
                        // finishFooterRequest compares on reply; 20 items per page are requested.
                        footerPage++;
                        footerLoading = true;
                        footerRequestSelect = footerSelect;
                        footerRequestPage = footerPage;
                        firstPagerService.getFooterProducts(categoryId, footerPage + "", "20", footerCallBack);
                    } else {
                        if (hotProductAdapter != null)
                            hotProductAdapter.setEnableLoadMore(false);
                    }
                }
            }
        });
        // An int with a zero alpha byte, so the toolbar starts fully transparent.
        toolbar.setBackgroundColor(0x000000);
        int id = SobotApp.getApplicationContext().getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        int height1 = 0;
        if (id > 0) {
            height1 = SobotApp.getApplicationContext().getResources().getDimensionPixelSize(id);
        }
        SharedPreferences pre = mContext.getSharedPreferences("home_page", Context.MODE_PRIVATE);
        boolean isFirst = pre.getBoolean("isFirst", true);
        // Without the guide flag the layout is pulled up by the status bar height with a negative
        // top margin so it sits under the bar.
        if (!Config.guide) {
            LinearLayout.LayoutParams fitsSystemWindowslayoutlp = (LinearLayout.LayoutParams) fitsSystemWindowslayout.getLayoutParams();
            fitsSystemWindowslayoutlp.topMargin = 0 - height1;
            fitsSystemWindowslayout.setLayoutParams(fitsSystemWindowslayoutlp);
        }
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) head_view.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Header height is 489dp plus the status bar, since the screen draws beneath the bar.
        lp.height = ScreenUtils.dp2px(489) + height1;
        head_view.setLayoutParams(lp);
        // Slides in from one own width to the right to its place over 200 ms; used for showing the
        // pinned tabs.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0);
        mShowAction.setDuration(200);

        // Reverse of the show animation: slides out one own width to the right over 200 ms.
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0);
        mHiddenAction.setDuration(200);
        // Nested scrolling is turned off on the inner lists so the outer scroll view handles all
        // drags and can track the bottom for paging.
        timeRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setHasFixedSize(false);
        // Keeps up to 20 off-screen product views cached, matching the page size of feed requests.
        hotRecyclerView.setItemViewCacheSize(20);
        hotRecyclerView.setDrawingCacheEnabled(true);
        hotRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        concentrationRecyclerView.setNestedScrollingEnabled(false);
        sh_adRecyclerView0.setNestedScrollingEnabled(false);
        sh_temporaryRecyclerView.setNestedScrollingEnabled(false);
        // Stored location values win over the defaults; empty or missing ones leave the defaults
        // in place.
        String province = SPUtils.getInstance().getString("province");
        String city = SPUtils.getInstance().getString("city");
        if (!TextUtils.isEmpty(province)) {
            this.province = province;
        }
        if (!TextUtils.isEmpty(city)) {
            this.city = city;
        }
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(getActivity());
        // Tab and click listeners must be attached before the first head load, since that load
        // adds tabs that can fire selection callbacks.
        addListener();
        iconfont = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/iconfont.ttf");
        // Any "search_hint" post, including the one made after each head load, updates the search
        // box and persists the text.
        rxBus.OnEvent(rxBus.register("search_hint"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                tvSearch.setText(o.toString());
                SPUtils.getInstance().put("search_hint", o.toString());
            }
        });
        // First head load, with page still at its initial 1.
        getApiHeadMessage(page);
        // A successful login reloads the head so user-specific content is refetched.
        rxBus.OnEvent(rxBus.register("login_success"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                refreshHeadView();
            }
        });
        rxBus.OnEvent(rxBus.register("msg_unread"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                // The unread dot follows the global unread count; zero or below hides it while
                // keeping its space.
                if (Config.UNREAD > 0) {
                    ivUnread.setVisibility(View.VISIBLE);
                } else {
                    ivUnread.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible the status bar is restored: a set colour string is applied, an empty
        // one leaves the bar transparent.
        if (!hidden) {
            if (!TextUtils.isEmpty(statusBarColor)) {
                StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor(statusBarColor));
            } else {
                StatusBarUtil.transparencyBar(getActivity());
            }
        }
    }

    private void addListener() {
        // Flash-sale tab change: restyles tabs and swaps in a fresh product adapter for that
        // session.
        tabLayout0.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                set_time_tab0(position);
                String sh_status = home_data.getSh_flash_sales().get(position).getSh_status();
                // A session whose remaining lifetime is 0 gets status "2" regardless of what the
                // server sent; the adapter receives this status.
                sh_status = Integer.valueOf(home_data.getSh_flash_sales().get(position).getSh_lifetime()) == 0 ? "2" : sh_status;
                TimeLimitedProductAdapter adapter = new TimeLimitedProductAdapter(getContext(), home_data.getSh_flash_sales().get(position).getSh_product_list(), sh_status);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                timeRecyclerView.setLayoutManager(manager);
                timeRecyclerView.setAdapter(adapter);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Inline category tab change: marks it selected, mirrors the choice on the pinned bar, and
        // reloads the feed only when this bar is the visible one.
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                set_cate_tab(position,tabLayout1);
                // Selecting an already-selected tab does not fire onTabSelected again, so the two
                // bars mirroring each other do not loop.
                TabLayout.Tab tabAt = tabLayout11.getTabAt(position);
                if(tabAt!=null){
                    tabAt.select();
                }
                // The visibility check lets only the bar the user touched reset the feed, so one
                // tap does not reload it twice.
                if (hotProductAdapter != null && tabLayout1.getVisibility() == View.VISIBLE) {
                    if (hotProductAdapter != null)
                        hotProductAdapter.setEnableLoadMore(true);
                    // Paging restarts at 0 for the new category; the list is refilled with the
                    // category's initial products from the head response.
                    footerPage = 0;
                    shHotProductList.clear();
                    if (home_data.getSh_footer_product() != null && home_data.getSh_footer_product().get(position).getSh_products() != null)
                        shHotProductList.addAll(home_data.getSh_footer_product().get(position).getSh_products());
                    hotProductAdapter.setNewData(shHotProductList);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Pinned category tab change: mirrors the selection onto the inline bar, reloads the feed
        // when the pinned bar is visible, then restyles its tabs.
        tabLayout11.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                TabLayout.Tab tabAt = tabLayout1.getTabAt(position);
                if(tabAt!=null){
                    tabAt.select();
                }
                if (hotProductAdapter != null && tabLayout11.getVisibility() == View.VISIBLE) {
                    hotProductAdapter.setEnableLoadMore(true);
                    footerPage = 0;
                    shHotProductList.clear();
                    if (home_data.getSh_footer_product() != null && home_data.getSh_footer_product().get(position).getSh_products() != null)
                        shHotProductList.addAll(home_data.getSh_footer_product().get(position).getSh_products());
                    hotProductAdapter.setNewData(shHotProductList);
                    // Scrolls back to where the inline tabs were handed over, 100 ms later so the
                    // new list data is laid out first; skipped when no position was recorded.
                    if(tablayout1HidePosition>0){
                        n_scroll_view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                n_scroll_view.scrollTo(0, tablayout1HidePosition);
                            }
                        },100);
                    }

                }
                set_cate_tab(position,tabLayout11);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // These views are dispatched by id in onClick.
        rl_scan_qr.setOnClickListener(this);
        iv_back_top.setOnClickListener(this);
        rl_search.setOnClickListener(this);
        rl_message.setOnClickListener(this);
        time_more_layout.setOnClickListener(this);
        hot0.setOnClickListener(this);
        hot1.setOnClickListener(this);
        hot2.setOnClickListener(this);
        hot3.setOnClickListener(this);
    }

    /**
     * Previous scroll position as left by the scroll listener; the back-to-top click clears it so
     * the toolbar fade resumes on the way up.
     */
    private int lastScrollY = 0;
    int verticalOff = 0;
    /**
     * Current toolbar fade offset, between 0 and the 170dp threshold, also subtracted from the
     * parallax translation.
     */
    private int mScrollY = 0;
    /**
     * Half of the current refresh-header pull offset, added to the parallax translation.
     */
    private int mOffset = 0;
    /**
     * Slide-in animation for the pinned category tabs, built once in initOnlyOnce.
     */
    Animation mShowAction;
    Animation mHiddenAction;
    /**
     * Scroll position where the inline category tabs first went under the toolbar; 0 means not
     * recorded yet.
     */
    int tablayout1HidePosition;
    /**
     * Ensures the feed's spacing decoration is added once, since each head load builds a new
     * decoration object.
     */
    boolean hasDecoration = false;
    boolean hasTimeDecoration = false;
    boolean hasconcentrationDecoration = false;
    /**
     * Last non-zero banner drag offset in pixels; its comparison with the new offset tells the
     * swipe direction.
     */
    int prePositionOffsetPixels = 0;
    /**
     * Number of tab widths, each a fifth of the screen, to scroll the flash-sale tab strip by
     * after a load.
     */
    int index;

    /**
     * Returns the same colour with its alpha scaled by fraction; e.g. opaque red with 0.5 gives
     * alpha 127, red unchanged.
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Colour string applied to the status bar when the fragment is shown again; empty means a
     * transparent bar.
     */
    String statusBarColor = "";
    /**
     * Stores the selected flash-sale index and restyles every tab: selected red and larger, others
     * grey. Also toggles the countdown or the ended text.
     */
    private void set_time_tab0(int select) {
        this.select = select;
        int count = tabLayout0.getTabCount();
        for (int i = 0; i < count; i++) {
            View customView = tabLayout0.getTabAt(i).getCustomView();
            // Stops at the first tab without a custom view, leaving later tabs unstyled; this
            // happens when a selection fires before the views are set.
            if (customView == null)
                return;
            TextView startTime = customView.findViewById(R.id.startTime);
            TextView status = customView.findViewById(R.id.status);
            if ("售罄".equals("") && select != i) {
                startTime.setTextColor(Color.parseColor("#999999"));
                status.setTextColor(Color.parseColor("#999999"));
            } else {
                // The selected tab gets a 21sp red start time; unselected tabs get 15sp grey.
                if (select == i) {
                    startTime.setTextColor(Color.parseColor("#F23051"));
                    status.setTextColor(Color.parseColor("#F23051"));
                    startTime.setTextSize(21);
                    status.setTextSize(12);
                    // A lifetime of 0 seconds means the session is over: the ended text is shown
                    // and both countdown rows hidden. Otherwise the text is cleared for the timer
                    // to fill.
                    if (Long.valueOf(home_data.getSh_flash_sales().get(this.select).getSh_lifetime()) * 1000 == 0) {
                        desc.setText("本场已结束,下次早点吧～");
                        day_layout.setVisibility(View.GONE);
                        time_layout.setVisibility(View.GONE);
                    } else {
                        desc.setText("");
                        day_layout.setVisibility(View.VISIBLE);
                        time_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    startTime.setTextColor(Color.parseColor("#999FAA"));
                    status.setTextColor(Color.parseColor("#999FAA"));
                    startTime.setTextSize(15);
                    status.setTextSize(12);
                }
            }
        }

    }

    public static HomePageFragment2 newInstance() {

        return new HomePageFragment2();
    }

    /**
     * Fetches the head data for the stored location and rebuilds every section from the answer;
     * the page and a size of "10" are sent as strings.
     */
    private void getApiHeadMessage(int page) {
        this.firstPagerService.getFirstPagerHead(new MessageCallBack<RecommendPagerBean.DataBean>(

        ) {
            @Override
            public void onSuccess(@NonNull RecommendPagerBean.DataBean dataBean) {
                // A null binding means the view is gone, so the answer is dropped without touching
                // any UI.
                if (swipeLayout == null)
                    return;
                swipeLayout.finishRefresh();
                // Stored before any section is built; tab listeners, hot-word clicks, timers and
                // feed paging all read this field.
                home_data = dataBean;
                // Banner, search hint and feature strip are rebuilt only for the first page; later
                // sections are rebuilt on every answer.
                if (page == 1) {
                    footerPage = 0;
                    // Posted through RxBus, which reaches this fragment's own "search_hint"
                    // subscriber and any other subscriber.
                    rxBus.post("search_hint", dataBean.getSh_search_keyword());
                    List<RecommendPagerBean.DataBean.ShBannerBean> banners=null;
                    if(dataBean.getSh_banner()!=null){
                         banners = dataBean.getSh_banner().getSh_ad_list();
                        String sh_bg_color = dataBean.getSh_banner().getSh_bg_color();
                        if (UtilCollection.isColor(sh_bg_color)) {
                            n_scroll_view.setBackgroundColor(Color.parseColor(sh_bg_color));
                        }
                    }
                    // URLs and background colours are collected in parallel, so index i in both
                    // lists belongs to banner i.
                    List<String> imgUrls = new ArrayList<>();
                    List<String> imgBgs = new ArrayList<>();
                    if (banners != null) {

                        for (RecommendPagerBean.DataBean.ShBannerBean b : banners) {
                            imgUrls.add(b.getSh_image());
                            imgBgs.add(b.getSh_bg_color());
                        }
                        // A new banner set restarts at the first item and shows "1/N".
                        banner_index = 0;
                        if (imgUrls.size() > 0) {
                            // The counter is only written when there is at least one image.
                            banner_position.setText("1/" + imgUrls.size());
                        }
                        if (imgBgs.size() > 0) {

                        }
                        //设置banner样式
                        advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        //设置图片加载器
                        advBanner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(210)));
                        //设置图片集合
                        advBanner.setImages(imgUrls);
                        //设置banner动画效果
                        advBanner.setBannerAnimation(Transformer.Stack);
                        //设置自动轮播
                        advBanner.isAutoPlay(true);
                        //设置轮播时间
                        advBanner.setDelayTime(5000);
                        //设置指示器位置（当banner模式中有指示器时）
                        advBanner.setIndicatorGravity(BannerConfig.CENTER);
                        //banner设置方法全部调用完毕时最后调用
                        advBanner.start();
                        //设置item点击事件
                        List<RecommendPagerBean.DataBean.ShBannerBean> finalBanners = banners;
                        // Clicks go to the banner at the clicked position, passing its target,
                        // target id and share fields to the app's router.
                        advBanner.setOnBannerListener(new OnBannerListener() {

                            @Override
                            public void OnBannerClick(int position) {
                                MobclickAgent.onEvent(mContext, "click_banner");
                                RecommendPagerBean.DataBean.ShBannerBean shArticleBanner = finalBanners.get(position);
                                CommonUtil.goAnyWhere(mContext, rxBus, shArticleBanner.getSh_target(), shArticleBanner.getSh_target_id(), shArticleBanner.getSh_share_image(), shArticleBanner.getSh_name(), shArticleBanner.getSh_share_desc());
                            }
                        });
                        advBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                // Zero offset means the pager has settled; the settled banner's
                                // colour is painted. Index errors and bad colours are swallowed.
                                if (positionOffsetPixels == 0) {
                                    prePositionOffsetPixels = positionOffsetPixels;
                                    try {
                                        if (UtilCollection.isColor(imgBgs.get(banner_index))) {
                                            head_view.setBackgroundColor(Color.parseColor(imgBgs.get(banner_index)));
                                        }
                                    } catch (Exception e) {

                                    }

                                    return;
                                }
                                try {
                                    int nextpos;
                                    // A growing offset counts as moving forward, to the next
                                    // banner, wrapping from the last to the first. With 3 banners
                                    // at position 2 the target is 0.
                                    if (positionOffsetPixels > prePositionOffsetPixels) {

                                        if (position == imgBgs.size() - 1) {
                                            nextpos = 0;
                                        } else {
                                            nextpos = position + 1;
                                        }
                                    } else {
                                        // Equal offsets change nothing and return. A shrinking
                                        // offset moves backward, wrapping the first to the last:
                                        // with 3 banners at position 0 the target is 2.
                                        if (positionOffsetPixels >= prePositionOffsetPixels) {
                                            return;
                                        }
                                        if (position == 0) {
                                            nextpos = imgBgs.size() - 1;
                                        } else {
                                            nextpos = position - 1;
                                        }
                                    }
                                    int color_start;
                                    int color_end;

                                    // Invalid colour strings fall back to a fixed tan colour at
                                    // both ends of the blend.
                                    if (UtilCollection.isColor(imgBgs.get(position))) {
                                        color_start = Color.parseColor(imgBgs.get(position));
                                    } else {
                                        color_start = Color.parseColor("#DAAD8E");
                                    }
                                    if (UtilCollection.isColor(imgBgs.get(nextpos))) {
                                        color_end = Color.parseColor(imgBgs.get(nextpos));
                                    } else {
                                        color_end = Color.parseColor("#DAAD8E");
                                    }

                                    // Both colours and the drag fraction positionOffset, from 0 to
                                    // 1, go to the gradient helper, and its result paints the
                                    // header.
                                    int colorValue = LinearGradientUtil.getColor(color_start, color_end, positionOffset * 1f);
                                    head_view.setBackgroundColor(colorValue);
                                    prePositionOffsetPixels = positionOffsetPixels;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onPageSelected(int position) {

                                // The counter is 1-based: selecting position 2 of 5 shows "3/5".
                                if (banner_position != null)
                                    banner_position.setText((position + 1) + "/" + imgUrls.size());
                                banner_index = position;
                                // Reset so the first drag after a page change compares against
                                // zero and reads as forward.
                                prePositionOffsetPixels = 0;
                                try {
                                    // Only the fallback is painted here; a valid colour is applied
                                    // when the drag offset settles at zero in onPageScrolled.
                                    if (!UtilCollection.isColor(imgBgs.get(position))) {
                                        head_view.setBackgroundColor(Color.parseColor("#DAAD8E"));
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                    head_view.setBackgroundColor(Color.parseColor("#DAAD8E"));
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                    }
                    // The feature strip uses only the first ad of its list, on its own background
                    // colour or white, 40dp tall; with no ads the strip is hidden.
                    if (dataBean.getSh_features() != null && dataBean.getSh_features().getSh_ad_list() != null && dataBean.getSh_features().getSh_ad_list().size() > 0) {
                        RecommendPagerBean.DataBean.ShFeaturesBean shFeaturesBean = dataBean.getSh_features().getSh_ad_list().get(0);
                        if (UtilCollection.isColor(dataBean.getSh_features().getSh_bg_color())) {
                            ivFeature.setBackgroundColor(Color.parseColor(dataBean.getSh_features().getSh_bg_color()));
                        } else {
                            ivFeature.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }
                        GlideUtil.displayImage(mContext, shFeaturesBean.getSh_image(), ivFeature, R.mipmap.defaults, ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(40));
                        ivFeature.setOnClickListener(v -> {
                            CommonUtil.goAnyWhere(mContext, rxBus, shFeaturesBean.getSh_target(), shFeaturesBean.getSh_target_id(), shFeaturesBean.getSh_share_image(), shFeaturesBean.getSh_name(), shFeaturesBean.getSh_share_desc());
                        });
                    } else {
                        ivFeature.setVisibility(View.GONE);
                    }
                }
                // The floating new-user image shows only when an image URL is present and opens
                // that entry's target on tap.
                if (dataBean.getSh_new_user() != null && !TextUtils.isEmpty(dataBean.getSh_new_user().getSh_image())) {
                    float_image.setVisibility(View.VISIBLE);

                    App.picasso.load(dataBean.getSh_new_user().getSh_image()).resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80)).placeholder(R.mipmap.defaults_1).into(float_image);
                    float_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            CommonUtil.goAnyWhere(mContext, rxBus, dataBean.getSh_new_user().getSh_target(), dataBean.getSh_new_user().getSh_target_id(), dataBean.getSh_new_user().getSh_share_image(), dataBean.getSh_new_user().getSh_name(), dataBean.getSh_new_user().getSh_share_desc());
                        }
                    });
                } else {
                    float_image.setVisibility(View.GONE);
                }
//                class category分类区域
                if (dataBean.getSh_diamond_zone() != null) {
                    llCategory.setVisibility(View.VISIBLE);
                    gridLayout.setVisibility(View.VISIBLE);
                    List<RecommendPagerBean.DataBean.ShCategoryBean> bannerList = dataBean.getSh_diamond_zone();
                    gridLayout.removeAllViews();
                    int screenWidth = ScreenUtils.getScreenWidth();
                    int size = 0;
                    GridLayout.LayoutParams lp;
                    String sh_font_color="";
                    // The first entry's background and font colours apply to the whole grid;
                    // invalid ones fall back to white and a grey text colour.
                    if (bannerList.size() > 0) {
                        RecommendPagerBean.DataBean.ShCategoryBean shCategoryBean = bannerList.get(0);
                        String sh_bg_color = shCategoryBean.getSh_bg_color();
                        sh_font_color = shCategoryBean.getSh_font_color();
                        if (UtilCollection.isColor(sh_bg_color)) {
                            llCategory.setBackgroundColor(Color.parseColor(sh_bg_color));
                        } else {
                            llCategory.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                    for (RecommendPagerBean.DataBean.ShCategoryBean shCategoryBean : bannerList) {
                        // Each cell is a fifth of the screen wide, so five cells fill a row.
                        lp = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(
                                screenWidth / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
                        size = size + 1;
                        // The counter starts at 1, so with more than 5 entries the first four
                        // cells get a 16dp bottom margin; with 5 or fewer none do.
                        if (size < 5 && bannerList.size() > 5) {
                            lp.bottomMargin = ScreenUtils.dp2px(16);
                        }
                        View itemLayout = View.inflate(mContext,
                                R.layout.item_recom_brand, null);
                        TextView tvName = itemLayout.findViewById(R.id.tv_brand);
                        tvName.setText(shCategoryBean.getSh_name());
                        if(UtilCollection.isColor(sh_font_color)){
                            tvName.setTextColor(Color.parseColor(sh_font_color));
                        }else{
                            tvName.setTextColor(Color.parseColor("#525866"));
                        }
                        ImageView ivLogo = itemLayout.findViewById(R.id.iv_logo);
                        App.picasso.load(shCategoryBean.getSh_image()).resize(ScreenUtils.dp2px(48), ScreenUtils.dp2px(48)).placeholder(R.mipmap.defaults).into(ivLogo);
                        gridLayout.addView(itemLayout);
                        // Params are set after adding, replacing the ones addView assigned.
                        itemLayout.setLayoutParams(lp);
                        itemLayout.setOnClickListener(v -> CommonUtil.goAnyWhere(mContext, rxBus, shCategoryBean.getSh_target(), shCategoryBean.getSh_target_id(), shCategoryBean.getSh_share_image(), shCategoryBean.getSh_name(), shCategoryBean.getSh_share_desc()));
                    }
                }
                // Ad groups are split: groups with two or more ads go to a stacked list, a group
                // with zero or one ad becomes the single wide image. When several qualify the last
                // one is used.
                RecommendPagerBean.AdGroupDomain singleLine = null;
                if (dataBean.getSh_ad_group() != null && dataBean.getSh_ad_group().size() > 0) {
                    List<List<RecommendPagerBean.AdGroup>> multiDate = new ArrayList<>();
                    RecommendPagerBean.AdGroupDomain multiDateBackground = null;
                    for (RecommendPagerBean.AdGroupDomain adGroupDomain : dataBean.getSh_ad_group()) {
                        List<RecommendPagerBean.AdGroup> shAdList = adGroupDomain.getSh_ad_list();
                        // Groups whose list is null are skipped entirely.
                        if (shAdList != null) {
                            int shAdListSize = shAdList.size();
                            if (shAdListSize > 1) {
                                multiDate.add(shAdList);
                                // The first multi-ad group supplies the background colour for the
                                // whole stacked list.
                                if (multiDateBackground == null) {
                                    multiDateBackground = adGroupDomain;
                                }
                            } else {
                                singleLine = adGroupDomain;
                            }
                        }
                    }

                    Ad0Adapter adapter0 = new Ad0Adapter(getContext(), multiDate, rxBus);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                    sh_adRecyclerView0.setLayoutManager(linearLayoutManager);
                    sh_adRecyclerView0.setAdapter(adapter0);

                    ad_layout0.setVisibility(View.VISIBLE);
                    // The ad section stays visible but the stacked list is hidden when no group
                    // had two or more ads.
                    if (multiDate.size() == 0) {
                        sh_adRecyclerView0_layout.setVisibility(View.GONE);
                    } else {
                        sh_adRecyclerView0_layout.setVisibility(View.VISIBLE);

                    }

                    if (singleLine != null && singleLine.getSh_ad_list()!= null && singleLine.getSh_ad_list().size() > 0&&singleLine.getSh_ad_list().get(0)!=null) {
                        ad_group_imageview.setVisibility(View.VISIBLE);
                        RecommendPagerBean.AdGroup temp = singleLine.getSh_ad_list().get(0);
                        // The bitmap is fetched at original size only to read its proportions; the
                        // image is then loaded at screen width with scaled height.
                        Glide.with((Context) mContext).asBitmap().load(temp.getSh_image()).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap,@Nullable Transition<? super Bitmap> transition) {
                                int width = bitmap.getWidth();
                                int height = bitmap.getHeight();
                                int screenWidth = ScreenUtils.getScreenWidth();
                                // Keeps the aspect ratio: a 750x300 image on a 1080 px screen
                                // gives 1080*300/750 = 432 px tall.
                                int bannerHeight = screenWidth * height / width;//宽高等比例缩放
                                GlideUtil.displayImage(mContext, temp.getSh_image(), ad_group_imageview, R.mipmap.defaults, screenWidth, bannerHeight);
                            }
                        });
                        if (UtilCollection.isColor(singleLine.getSh_bg_color())) {
                            ad_group_imageview.setBackgroundColor(Color.parseColor(singleLine.getSh_bg_color()));
                        } else {
                            ad_group_imageview.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }
                        ad_group_imageview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                CommonUtil.goAnyWhere(mContext, rxBus, temp.getSh_target(), temp.getSh_target_id(), temp.getSh_share_image(), temp.getSh_name(), temp.getSh_share_desc());
                            }
                        });
                    } else {
                        ad_group_imageview.setVisibility(View.GONE);
                    }

                    String sh_bg_color = "";

                    // Background comes from the first multi-ad group; with none the empty string
                    // fails the colour check and white is used.
                    if (multiDateBackground != null) {
                        sh_bg_color = multiDateBackground.getSh_bg_color();
                    }
                    if (UtilCollection.isColor(sh_bg_color)) {
                        sh_adRecyclerView0_layout.setBackgroundColor(Color.parseColor(sh_bg_color));
                    } else {
                        sh_adRecyclerView0_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }
                } else {
                    ad_layout0.setVisibility(View.GONE);
                }
                RecommendPagerBean.ShRemCollection sh_rem_collection = dataBean.getSh_rem_collection();
                if (sh_rem_collection != null && sh_rem_collection.getSh_collections() != null && sh_rem_collection.getSh_collections().size() > 0) {
                    // A "more" link appears only when there are over five brand collections and
                    // opens the full list screen.
                    if (sh_rem_collection.getSh_collections().size() > 5) {
                        ll_recommend_brand_more.setVisibility(View.VISIBLE);
                        ll_recommend_brand_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(HomePageFragment2.this.getActivity(), AllSpecialListActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ll_recommend_brand_more.setVisibility(View.GONE);
                    }
                    llRecommendBrand.setVisibility(View.VISIBLE);
                    RecommendBrandPagerAdapter pageAdapter = new RecommendBrandPagerAdapter(mContext, rxBus, sh_rem_collection.getSh_collections(), brandViewPager);
                    brandViewPager.setAdapter(pageAdapter);
                    brandViewPager.setClipToPadding(false);
                    // The negative page margin makes pages overlap so neighbours show at the
                    // sides; two pages are kept loaded on each side.
                    brandViewPager.setPageMargin(ScreenUtils.dp2px(-113));
                    brandViewPager.setOffscreenPageLimit(2);
                } else {
                    llRecommendBrand.setVisibility(View.GONE);
                }
                // Flash-sale tabs are rebuilt from scratch on every load.
                tabLayout0.removeAllTabs();
                if (dataBean.getSh_flash_sales() != null) {
                    for (int i = 0; i < dataBean.getSh_flash_sales().size(); i++) {
                        TabLayout.Tab tab = tabLayout0.newTab();
                        // Adding the first tab to an empty TabLayout selects it, so the flash-sale
                        // listener runs now; set_time_tab0 stops early because no custom view is
                        // set yet.
                        tabLayout0.addTab(tab);
                        TabLayout.Tab tabAt = tabLayout0.getTabAt(i);
                        RecommendPagerBean.ShTimeProductData data = dataBean.getSh_flash_sales().get(i);
                        if (tabAt == null)
                            continue;
                        tabAt.setCustomView(R.layout.home_time_tab_first_item);
                        View customView = tabAt.getCustomView();
                        TextView startTime = customView.findViewById(R.id.startTime);
                        TextView status = customView.findViewById(R.id.status);
                        // "=>" in the session title is shown as ":".
                        startTime.setText(data.getSh_title().replaceAll("=>", ":"));
                        Utils.setDin(startTime, mContext);
                        status.setText(data.getSh_status_title());
                        // The last session flagged "1" becomes the selected one. select is not
                        // reset before this loop, so with no flag the previous load's choice is
                        // kept, and -1 becomes 0.
                        if ("1".equals(data.getSh_default_click())) {
                            select = i;
                        }
                    }
                    if (select == -1) {
                        select = 0;
                    }
                    // Up to four sessions share the width in fixed mode; more than four make the
                    // strip scrollable.
                    if (dataBean.getSh_flash_sales().size() > 4) {
                        tabLayout0.setTabMode(TabLayout.MODE_SCROLLABLE);
                        tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
                    } else {
                        tabLayout0.setTabMode(TabLayout.MODE_FIXED);
                        tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
                    }
                    if(tabLayout0.getTabAt(select)!=null){
                        tabLayout0.getTabAt(select).select();
                    }


                    set_time_tab0(select);
                    initCountDownTimer();
                    // Sessions past index 2 are offset by two so the selected tab is not at the
                    // left edge; e.g. select 4 gives index 2.
                    index = select > 2 ? select - 2 : select;
                    if (tabLayout0.getTabCount() > 5) {
                        // Posted so the tab strip is laid out before scrolling; with a 1080 px
                        // display and index 2 it scrolls 1080/5*2 = 432 px.
                        tabLayout0.post(() -> {
                            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                            int width = wm.getDefaultDisplay().getWidth();
                            if(tabLayout0!=null)
                            tabLayout0.smoothScrollTo(width / 5 * index, 0);
                        });
                    }
                    String sh_status = "";
                    List<RecommendPagerBean.ShProduct> shProductList = null;
                    // Missing data or a non-numeric lifetime leaves the list empty and the status
                    // blank instead of failing the whole load.
                    try {
                        shProductList = dataBean.getSh_flash_sales().get(select).getSh_product_list();
                        sh_status = dataBean.getSh_flash_sales().get(select).getSh_status();
                        sh_status = Integer.valueOf(dataBean.getSh_flash_sales().get(select).getSh_lifetime()) == 0 ? "2" : sh_status;

                    } catch (Exception e) {
                    }
                    if (shProductList == null) {
                        shProductList = new ArrayList<>();
                    }
                    TimeLimitedProductAdapter adapter = new TimeLimitedProductAdapter(getContext(), shProductList, sh_status);
                    // Vertical scrolling is disabled so the list lays out fully inside the outer
                    // scroll view.
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    timeRecyclerView.setLayoutManager(manager);
                    timeRecyclerView.setAdapter(adapter);
                }

                // Every flash-sale view is hidden when the list is null or empty, and shown
                // otherwise.
                if (dataBean.getSh_flash_sales() != null) {
                    if (dataBean.getSh_flash_sales().size() != 0) {
                        time_more_layout.setVisibility(View.VISIBLE);
                        tabLayout0.setVisibility(View.VISIBLE);
                        time_limited_title.setVisibility(View.VISIBLE);
                        time_limited_listview_layout.setVisibility(View.VISIBLE);
                        time_limited_layout.setVisibility(View.VISIBLE);
                    } else {
                        time_more_layout.setVisibility(View.GONE);
                        tabLayout0.setVisibility(View.GONE);
                        time_limited_title.setVisibility(View.GONE);
                        time_limited_listview_layout.setVisibility(View.GONE);
                        time_limited_layout.setVisibility(View.GONE);


                    }
                } else {
                    time_more_layout.setVisibility(View.GONE);
                    tabLayout0.setVisibility(View.GONE);
                    time_limited_title.setVisibility(View.GONE);
                    time_limited_listview_layout.setVisibility(View.GONE);
                    time_limited_layout.setVisibility(View.GONE);
                }
//                class category 分页categories
                List<RecommendPagerBean.FooterProduct> sh_footer_product = dataBean.getSh_footer_product();
                // With no categories the feed keeps its previous adapter and tabs.
                if (sh_footer_product != null && sh_footer_product.size() > 0) {
                    // Both category bars are rebuilt; this also sets footerSelect to 0 through
                    // set_cate_tab.
                    init_cate_tablayout(tabLayout1);
                    init_cate_tablayout(tabLayout11);
                    GridLayoutManager manager = new GridLayoutManager(getContext(), 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    hotRecyclerView.setLayoutManager(manager);
                    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {

                        @Override
                        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                            super.onDraw(c, parent, state);
                        }

                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                                   RecyclerView.State state) {

                            // Two-column spacing: even positions get 4dp on the right, odd ones
                            // 4dp on the left, making an 8dp gutter, plus 9dp below every item.
                            outRect.bottom = ScreenUtils.dp2px(9);
                            int pos = parent.getChildLayoutPosition(view);
                            if (pos % 2 == 0) {
                                outRect.left = 0;
                                outRect.right = (ScreenUtils.dp2px(4));
                            } else {
                                outRect.left = (ScreenUtils.dp2px(4));
                                outRect.right = 0;
                            }


                        }
                    };
                    if (!hasDecoration) {
                        hotRecyclerView.addItemDecoration(itemDecoration);
                        hasDecoration = true;
                    }

                    // The feed starts from the first category's initial products, matching the
                    // selection made when the tabs were rebuilt.
                    shHotProductList.clear();
                    if (sh_footer_product.get(0).getSh_products() != null)
                        shHotProductList.addAll(sh_footer_product.get(0).getSh_products());
                    // A new adapter per load; older references held by callbacks are replaced
                    // here.
                    hotProductAdapter = new FooterPruductAdapter();
                    hotRecyclerView.setAdapter(hotProductAdapter);
                    hotProductAdapter.bindToRecyclerView(hotRecyclerView);
                    hotProductAdapter.setNewData(shHotProductList);
                    // The adapter's own load-more listener does nothing; pages are requested by
                    // the scroll view's bottom check.
                    hotProductAdapter.setOnLoadMoreListener(() -> {
                    }, hotRecyclerView);
                }

//                class category 甄选收藏
                if (dataBean.getSh_selected_collection() != null && dataBean.getSh_selected_collection().getSh_collections() != null && dataBean.getSh_selected_collection().getSh_collections().size() > 0) {
                    selected_collection_layout.setVisibility(View.VISIBLE);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    concentrationRecyclerView.setLayoutManager(manager);
                    ConcentrationProductAdapter adapter = new ConcentrationProductAdapter(getActivity(), dataBean.getSh_selected_collection().getSh_collections(), rxBus);
                    concentrationRecyclerView.setAdapter(adapter);
                } else {
                    selected_collection_layout.setVisibility(View.GONE);
                }
                // The first temporary entry sets the section background; an invalid colour keeps
                // the previous one.
                if (dataBean.getSh_temporary() != null && dataBean.getSh_temporary().size() > 0) {

                    temporary_layout.setVisibility(View.VISIBLE);
                    RecommendPagerBean.ShTemporary shTemporary = dataBean.getSh_temporary().get(0);
                    if (shTemporary != null) {
                        String sh_bg_color = shTemporary.getSh_bg_color();
                        if (UtilCollection.isColor(sh_bg_color)) {
                            temporary_layout.setBackgroundColor(Color.parseColor(sh_bg_color));
                        }
                    }
                    RemAdapter adapter = new RemAdapter(getContext(), dataBean.getSh_temporary(), rxBus);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    sh_temporaryRecyclerView.setLayoutManager(manager);
                    sh_temporaryRecyclerView.setAdapter(adapter);
                } else {
                    temporary_layout.setVisibility(View.GONE);
                }
//对list进行清洗,去除null对象
                List<RecommendPagerBean.ShTemporary> sh_porcelain = dataBean.getSh_porcelain();
                if (sh_porcelain != null) {
                    if (sh_porcelain != null && sh_porcelain.size() > 0) {
                        Iterator<RecommendPagerBean.ShTemporary> iterator = sh_porcelain.iterator();
                        while (iterator.hasNext()) {
                            RecommendPagerBean.ShTemporary s = iterator.next();
                            if (s == null) {
                                iterator.remove();
                            }
                        }
                    }
                }


//                中间一列
                if (sh_porcelain != null && sh_porcelain.size() > 0) {
                    adGridLayoutLayout.setVisibility(View.VISIBLE);
                    adGridLayout.removeAllViews();
                    int screenWidth = ScreenUtils.getScreenWidth();
                    // Two columns, each half of the screen width minus 15dp margins on both sides,
                    // with 1dp right and bottom gaps.
                    int margin = ScreenUtils.dp2px(15 * 2);
                    int width = (screenWidth - margin) / 2;
                    for (RecommendPagerBean.ShTemporary shTemporary : sh_porcelain) {
                        GridLayout.LayoutParams lp = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(
                                width, ViewGroup.LayoutParams.WRAP_CONTENT));
                        lp.rightMargin = ScreenUtils.dp2px(1);
                        lp.bottomMargin = ScreenUtils.dp2px(1);
                        View itemLayout = View.inflate(mContext, R.layout.gridlayout_ad_item, null);
                        ImageView image = itemLayout.findViewById(R.id.image);
                        GlideUtil.displayImage(mContext, shTemporary.getSh_image(), image, R.mipmap.defaults);
                        adGridLayout.addView(itemLayout);
                        itemLayout.setLayoutParams(lp);
                        itemLayout.setOnClickListener(v -> CommonUtil.goAnyWhere(mContext, rxBus, shTemporary.getSh_target(), shTemporary.getSh_target_id(), shTemporary.getSh_share_image(), shTemporary.getSh_name(), shTemporary.getSh_share_desc()));
                    }

                } else {
                    adGridLayoutLayout.setVisibility(View.GONE);
                }
                //                热门标签,没有就隐藏

                List<RecommendPagerBean.HotWord> sh_hot_words = dataBean.getSh_hot_words();
                // All four hot-word labels are hidden first, keeping their space, then the first
                // words are filled in, at most four. E.g. two words show hot0 and hot1.
                hot0.setVisibility(View.INVISIBLE);
                hot1.setVisibility(View.INVISIBLE);
                hot2.setVisibility(View.INVISIBLE);
                hot3.setVisibility(View.INVISIBLE);
                // The label row is hidden when the list is null or empty.
                if (sh_hot_words != null) {
                    if (sh_hot_words.size() > 0) {
                        lable_layout.setVisibility(View.VISIBLE);
                    } else {
                        lable_layout.setVisibility(View.GONE);
                    }
                    if (sh_hot_words.size() == 1) {
                        hot0.setVisibility(View.VISIBLE);
                        hot0.setText(sh_hot_words.get(0).getSh_keyword());
                    } else if (sh_hot_words.size() == 2) {
                        hot0.setVisibility(View.VISIBLE);
                        hot1.setVisibility(View.VISIBLE);
                        hot0.setText(sh_hot_words.get(0).getSh_keyword());
                        hot1.setText(sh_hot_words.get(1).getSh_keyword());
                    } else if (sh_hot_words.size() == 3) {
                        hot0.setVisibility(View.VISIBLE);
                        hot1.setVisibility(View.VISIBLE);
                        hot2.setVisibility(View.VISIBLE);
                        hot0.setText(sh_hot_words.get(0).getSh_keyword());
                        hot1.setText(sh_hot_words.get(1).getSh_keyword());
                        hot2.setText(sh_hot_words.get(2).getSh_keyword());
                    } else if (sh_hot_words.size() > 3) {
                        hot0.setVisibility(View.VISIBLE);
                        hot1.setVisibility(View.VISIBLE);
                        hot2.setVisibility(View.VISIBLE);
                        hot3.setVisibility(View.VISIBLE);
                        hot0.setText(sh_hot_words.get(0).getSh_keyword());
                        hot1.setText(sh_hot_words.get(1).getSh_keyword());
                        hot2.setText(sh_hot_words.get(2).getSh_keyword());
                        hot3.setText(sh_hot_words.get(3).getSh_keyword());
                    }
                } else {
                    lable_layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(String message) {
                // A failed refresh ends the spinner in its failed state; the network toast appears
                // only while the fragment is visible.
                if (swipeLayout != null)
                    swipeLayout.finishRefresh(false);
                if (isVisible())
                    showToast("请检查网络连接");
            }

            @Override
            public void onFail() {
                if (swipeLayout != null)
                    swipeLayout.finishRefresh(false);
            }
        }, province, city, page + "", "10");
    }

    /**
     * Feed page callback built in initOnlyOnce and reused for every page request.
     */
    MessageCallBack footerCallBack;
    /**
     * True while a feed page request is in flight; cleared by finishFooterRequest on every answer,
     * stale or not.
     */
    boolean footerLoading = false;
    /**
     * Category index at the time of the last page request, compared with footerSelect when the
     * answer arrives.
     */
    int footerRequestSelect = -1;
    /**
     * Page number of the last request, compared with footerPage on reply; a reset to 0 makes older
     * answers stale.
     */
    int footerRequestPage = 0;
    /**
     * Index of the banner currently shown, used when a drag settles to repaint its colour.
     */
    int banner_index;
    @BindView(R.id.banner_position)
    TextView banner_position;

    /**
     * Last head response; null until the first successful load.
     */
    RecommendPagerBean.DataBean home_data;
    FooterPruductAdapter hotProductAdapter;
    /**
     * Backing list of the feed adapter, cleared and refilled on tab changes and reloads and
     * appended on each page.
     */
    List<RecommendPagerBean.ShProduct> shHotProductList = new ArrayList<>();


    /**
     * Builds Glide options rounding one corner by 7dp, chosen by index 0 to 3; any other index
     * leaves the transform's defaults.
     */
    private RequestOptions getRequestOptions(int corner) {
        RoundedCornersTransform round = new RoundedCornersTransform(mContext, DensityUtil.dip2px(7));
        if (corner == 0) {
            round.setNeedCorner(true, false, false, false);
        } else if (corner == 1) {
            round.setNeedCorner(false, true, false, false);
        } else if (corner == 2) {
            round.setNeedCorner(false, false, true, false);
        } else if (corner == 3) {
            round.setNeedCorner(false, false, false, true);
        }
        return new RequestOptions()
                .placeholder(R.mipmap.defaults_1)
                .transform(round);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_more_layout:
                startActivitryWithBundle(TimeLimitedBuyActivity.class, (String[][]) null);
                break;
            case R.id.rl_scan_qr:
                // An empty customer id means no login, so the scanner is not opened and the login
                // screen is shown instead.
                if (TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    startActivitryWithBundle(LoginActivity.class, (String[][]) null);
                } else {
                    // Camera permission is requested first; a denial, with or without "never ask
                    // again", does nothing.
                    rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Intent intent = new Intent(mContext, CaptureActivity.class);
                            try {
                                // Launched through the activity, so the scan result is delivered
                                // to the activity's onActivityResult with REQUEST_CODE.
                                getActivity().startActivityForResult(intent, REQUEST_CODE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                        }
                    });
                }
                break;
            case io.dcloud.H51C58F39.R.id.rl_message:
                startActivitryWithBundle(MessageActivity.class, (String[][]) null);
                break;

            case R.id.rl_search:
                MobclickAgent.onEvent(mContext, "click_search");
                startActivity(new Intent(mContext, SearchHistoryActivity.class));
                break;
            case R.id.iv_back_top:

                // Cleared so the toolbar fade is recomputed as the view scrolls back; the scroll
                // is posted 100 ms later.
                lastScrollY = 0;
                n_scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        n_scroll_view.scrollTo(0, 0);
                    }
                }, 100);


                break;
            case R.id.hot0:
                // Each hot-word label checks that the loaded list has a word at its index before
                // opening it, since labels can be clicked before a load.
                if (home_data == null || home_data.getSh_hot_words() == null)
                    return;
                if (home_data.getSh_hot_words().size() < 1)
                    return;
                onClickHotWord(home_data.getSh_hot_words().get(0));
                break;
            case R.id.hot1:
                if (home_data == null || home_data.getSh_hot_words() == null)
                    return;
                if (home_data.getSh_hot_words().size() < 2)
                    return;
                onClickHotWord(home_data.getSh_hot_words().get(1));
                break;
            case R.id.hot2:
                if (home_data == null || home_data.getSh_hot_words() == null)
                    return;
                if (home_data.getSh_hot_words().size() < 3)
                    return;
                onClickHotWord(home_data.getSh_hot_words().get(2));
                break;
            case R.id.hot3:
                if (home_data == null || home_data.getSh_hot_words() == null)
                    return;
                if (home_data.getSh_hot_words().size() < 4)
                    return;
                onClickHotWord(home_data.getSh_hot_words().get(3));
                break;
        }
    }

    /**
     * A word without a target opens search results for its keyword; one with a target goes to that
     * target with empty share fields. Errors are printed and ignored.
     */
    private void onClickHotWord(RecommendPagerBean.HotWord hotword) {
        try {
            if (TextUtils.isEmpty(hotword.getSh_target())) {
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("keyword", hotword.getSh_keyword());
                startActivity(intent);
            } else {
                CommonUtil.goAnyWhere(mContext, rxBus, hotword.getSh_target(), hotword.getSh_target_id(), "", "", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Countdown tick length in milliseconds.
     */
    long countDownInterval = 1000;

    /**
     * Selected flash-sale session; -1 until the first load picks one.
     */
    int select = -1;
    /**
     * Selected feed category, set by set_cate_tab; -1 until the tabs are built.
     */
    int footerSelect = -1;

    /**
     * Running countdowns, one per session with time left, cancelled before each rebuild and on
     * destroy.
     */
    List<CountDownTimer> countDownTimers = new ArrayList<>();

    /**
     * Starts one countdown per flash-sale session; each ticks every second but only the one for
     * the selected session writes to the screen.
     */
    public void initCountDownTimer() {
        // Old timers are cancelled before new ones start, so a reload does not leave two timers
        // writing the same views.
        destroy_timer();
        countDownTimers.clear();
        List<RecommendPagerBean.ShTimeProductData> sh_flash_sales = home_data.getSh_flash_sales();
        for (int i = 0; i < sh_flash_sales.size(); i++) {
            RecommendPagerBean.ShTimeProductData shTimeProductData = sh_flash_sales.get(i);
            // Lifetime is in seconds; a non-zero value gets 200 ms added, e.g. 60 becomes 60,200
            // ms.
            long millisInFuture = Long.valueOf(shTimeProductData.getSh_lifetime()) * 1000;
            if (millisInFuture != 0)millisInFuture += 200;
            String status = shTimeProductData.getSh_status();
            // A session with zero lifetime gets no timer; if it is the selected one the ended text
            // is shown and the countdown rows hidden.
            if (millisInFuture == 0) {
                if (i == select) {
                    desc.setText("本场已结束,下次早点吧～");
                    day_layout.setVisibility(View.GONE);
                    time_layout.setVisibility(View.GONE);
                }
                continue;
            }
            int position = i;
            CountDownTimer countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks for unselected sessions are skipped, so switching tabs shows the new
                    // session's time at its next tick. A null binding means the view is gone.
                    if (position != select || desc == null || day_layout == null)
                        return;
                    // Splits remaining time into parts: 90,061,000 ms gives d=1, h=1, m=1, s=1.
                    int d = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                    int h = (int) ((millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
                    int m = (int) ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000));
                    int s = (int) ((millisUntilFinished % (60 * 1000)) / (1000));
                    int ms = (int) ((millisUntilFinished % (1000)));

                    // The day row is hidden when less than a day remains.
                    if (d == 0) {
                        day_layout.setVisibility(View.GONE);
                    }else{
                        day_layout.setVisibility(View.VISIBLE);
                    }
                    setTimeText(day, d);
                    setTimeText(hour, h);
                    setTimeText(minute, m);
                    setTimeText(seconds, s);

                    // Statuses "1" and "3" count down to the session's end; "4" and "5" to its
                    // start. Other statuses leave the text unchanged.
                    if ("3".equals(status) || "1".equals(status)) {
                        desc.setText("距本场结束");
                    } else if ("4".equals(status) | "5".equals(status)) {
                        desc.setText("距本场开始");
                    }
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
            countDownTimers.add(countDownTimer);
        }


    }

    /**
     * Cancels every running countdown; the list itself is cleared by the caller.
     */
    private void destroy_timer() {
        for (CountDownTimer timer : countDownTimers) {
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Timers are stopped so their ticks no longer run after the fragment is destroyed.
        destroy_timer();
        super.onDestroy();
    }

    /**
     * Always clears the loading flag, then reports whether the answer matches the current category
     * and page. A tab switch or a reset page makes it stale.
     */
    private boolean finishFooterRequest() {
        footerLoading = false;
        return footerRequestSelect == footerSelect && footerRequestPage == footerPage;
    }

    /**
     * Pads single-digit values with a leading zero: 5 becomes "05", 12 stays "12".
     */
    private void setTimeText(TextView textView, int time) {
        if (("" + time).length() == 1) {
            textView.setText("0" + time);
        } else {
            textView.setText("" + time);
        }

    }


    /**
     * Rebuilds one category tab bar from the loaded categories and styles the first tab as
     * selected; both bars are built the same way.
     */
    private void init_cate_tablayout(TabLayout tabLayout) {
        // Fewer than five categories use scrollable mode; five or more share the width in fixed
        // mode.
        if (home_data.getSh_footer_product().size() < 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < home_data.getSh_footer_product().size(); i++) {
            // Adding to the empty bar selects the first tab and fires its listener before the
            // custom view exists; set_cate_tab then stops at the null view.
            tabLayout.addTab(tabLayout.newTab());

            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(R.layout.homepage_tab_cate_item);
                View customView = tabAt.getCustomView();
                TextView startTime = customView.findViewById(R.id.startTime);
                TextView status = customView.findViewById(R.id.status);
                startTime.setText(home_data.getSh_footer_product().get(i).getSh_name());
                status.setText(home_data.getSh_footer_product().get(i).getSh_title());
            }
        }
        // Also sets footerSelect to 0, which makes any page answer still in flight for another
        // category stale.
        set_cate_tab(0,tabLayout);

    }

    /**
     * Records the selected category for paging and restyles that bar's tabs: bold red name and
     * white subtitle on a badge for the selected tab, plain dark text for the rest.
     */
    private void set_cate_tab(int position,TabLayout tabLayout) {
        footerSelect = position;
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            View customView = tabLayout.getTabAt(i).getCustomView();
            // Stops at the first tab without a custom view, as happens while tabs are still being
            // added.
            if (customView == null)
                return;
            TextView startTime = customView.findViewById(R.id.startTime);
            TextView status = customView.findViewById(R.id.status);
            if (position == i) {
                startTime.setTextColor(Color.parseColor("#F23051"));
                status.setTextColor(Color.parseColor("#FFFFFF"));
                startTime.setTextSize(19);
                status.setTextSize(10);
                status.setBackgroundResource(R.drawable.homepage_cate_desc_bkg);
                startTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                startTime.setTextColor(Color.parseColor("#141922"));
                status.setTextColor(Color.parseColor("#999FAA"));
                startTime.setTextSize(19);
                status.setTextSize(10);
                status.setBackground(null);
                startTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
        }

    }

    /**
     * Last requested feed page; 0 means only the initial products are shown, and the first bottom
     * reach requests page 1.
     */
    int footerPage = 0;
}
