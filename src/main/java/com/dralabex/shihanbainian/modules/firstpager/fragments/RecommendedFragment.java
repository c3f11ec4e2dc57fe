/*
 * Builds the home "recommended" tab as a RecyclerView whose adapter carries a header (ad banners,
 * a category grid, ad tiles, a new-products pager and a flash-sale countdown), a paged item list
 * and a footer banner. getRootView inflates the header and footer and binds ViewHolder to the
 * header. initOnlyOnce then wires the adapter and listeners and starts the first load.
 * getApiHeadMessage requests one page from FirstPagerService and rebuilds the header only for page
 * 1. For every page it decides whether load-more stays on. refreshHeadView resets to page 1,
 * clears the list shared with the adapter and reloads the page and the remote config. Swipe, the
 * empty-view button, login events, resume, unhiding and the end of a countdown all call it.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.base.UpdateBean;
import com.dralabex.shihanbainian.modules.category.CategoryDetailActivity;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.NewGoodsPromotionPagerAdapter;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.RecommendSpecialAdapter;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.shihanbainian.widget.FastScrollManger;
import com.dralabex.shihanbainian.widget.PicassoImageLoader;
import com.dralabex.shihanbainian.widget.PicassoRoundTransform;
import com.dralabex.shihanbainian.widget.TranslateViewPager.CardPagerAdapter;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendedFragment extends BaseFragment {

    /**
     * Both root views are bound through ids from io.dcloud.H51C58F39.R instead of the app's R
     * class.
     */
    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in getRootView and used by both getConfig and getApiHeadMessage, so it must exist
     * before initOnlyOnce starts any request.
     */
    private FirstPagerService firstPagerService;

    /**
     * Points to the adapter's own data list (set in initOnlyOnce), so clearing it in
     * refreshHeadView empties the adapter directly. The adapter must then be notified.
     */
    List<RecommendPagerBean.DataBean.ShRemCollectionBean.ShCollectionsBean> list;
    /**
     * Empty view of the adapter. refreshHeadView hides it, and it becomes visible when a page
     * request reports an error or failure.
     */
    View emptyView;

    RxBus rxBus;
    private CardPagerAdapter cardPagerAdapter;
    /**
     * Holds the single flash-sale countdown. It is cancelled before a new one replaces it and
     * again in onDestroy, so at most one timer writes to the shared hour, minute and second views.
     */
    private CountDownTimer timer1;
    /**
     * Views inside headView, bound when the header is inflated in getRootView.
     */
    private ViewHolder viewHolder;
    LinearLayout headView;
    /**
     * Back-to-top button. The scroll listener hides it while the first visible position is 0 and
     * shows it otherwise.
     */
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * Default location strings. initOnlyOnce replaces them with saved values when those are
     * non-empty, and every page request sends them.
     */
    private String province = "浙江省";
    private String city = "杭州市";
    private int totalGoodProducts;
    Banner footBanner;
    RecommendSpecialAdapter recommendSpecialAdapter;
    NewGoodsPromotionPagerAdapter newGoodsPromotionPagerAdapter;
    /**
     * One-based page counter. Load-more increments it and refreshHeadView resets it to 1.
     */
    int page = 1;
    boolean needRefresh = false;
    LinearLayout footView;

    /**
     * Creates the service and inflates the header and footer before returning the root layout.
     * headView, viewHolder and footView must exist before initOnlyOnce attaches them to the
     * adapter.
     */
    @Override
    protected View getRootView(LayoutInflater inflater) {
        firstPagerService = new FirstPagerService();
        // Inflated with a null parent, so the layout params of the header's root element are not
        // applied at this point.
        headView = (LinearLayout) inflater.inflate(R.layout.view_recomend_head, null);
        viewHolder = new ViewHolder(headView);
        footView = (LinearLayout) View.inflate(mContext, R.layout.recommend_footview, null);
        return inflater.inflate(R.layout.fragment_recommended, null);
    }

    /**
     * Left empty; all setup happens in initOnlyOnce.
     */
    @Override
    protected void initView(View view) {

    }

    /**
     * Order matters here. The list alias is taken from the adapter before any data arrives. The
     * header, RecyclerView binding, footer and empty view are attached next. Then the first page
     * and the config are requested, and finally the load-more listener is registered against the
     * same recyclerView.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initOnlyOnce() {
        // A missing or empty saved value keeps the default strings declared on the fields.
        String provinceSP = SPUtils.getInstance().getString("province");
        String citySP = SPUtils.getInstance().getString("city");
        footBanner = footView.findViewById(R.id.banner);
        if (!TextUtils.isEmpty(provinceSP)) {
            province = provinceSP;
        }
        if (!TextUtils.isEmpty(citySP)) {
            city = citySP;
        }

        rxBus = RxBus.$();
        recommendSpecialAdapter = new RecommendSpecialAdapter();
        // From here on, list and the adapter share one collection.
        list = recommendSpecialAdapter.getData();
        recommendSpecialAdapter.addHeaderView(headView);
        swipeLayout.setOnRefreshListener(this::refreshHeadView);
        recyclerView.setLayoutManager(new FastScrollManger(mContext));
        recommendSpecialAdapter.bindToRecyclerView(recyclerView);
        recommendSpecialAdapter.addFooterView(footView);

        emptyView = View.inflate(mContext, R.layout.null_net, null);
        emptyView.setVisibility(View.GONE);
        TextView refresh = emptyView.findViewById(R.id.tv_refresh);
        recommendSpecialAdapter.setEmptyView(emptyView);
        // The empty view's refresh text triggers the same full reload as a swipe.
        refresh.setOnClickListener(view -> refreshHeadView());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast requires the layout manager set above to be a LinearLayoutManager.
                // Position 0 is the header view, so the button hides only while the header is
                // first on screen.
                int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The listener can run when the bound button field is null, and then it does
                // nothing.
                if (ivBackTop == null) {
                    return;
                }
                if (firstVisibleItemPosition == 0) {
                    ivBackTop.setVisibility(View.INVISIBLE);
                } else {
                    ivBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
        // Scrolls smoothly back to position 0, the header.
        ivBackTop.setOnClickListener(view -> recyclerView.smoothScrollToPosition(0));
        // First load uses page, which is still 1. The config is fetched in parallel.
        getApiHeadMessage(page);
        getConfig();
        recyclerView.setAdapter(recommendSpecialAdapter);
        // Load-more requests the next page. The adapter stops calling this after
        // setEnableLoadMore(false).
        recommendSpecialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The pre-increment means the first load-more asks for page 2, and the field keeps
                // the new value for the next call.
                getApiHeadMessage(++page);
            }
        }, recyclerView);
        recommendSpecialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // The footer's category icon does not navigate itself. It posts a "switch" event with
        // "go_cate" on the RxBus for a subscriber to act on.
        footView.findViewById(R.id.iv_category).setOnClickListener(view->{
            rxBus.post("switch","go_cate");
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves every touch to the RecyclerView's normal scrolling.
                return false;
            }
        });
        // A "login_success" event on the RxBus triggers a full reload of page 1 and the config.
        rxBus.OnEvent(rxBus.register("login_success"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                refreshHeadView();
            }
        });
    }

    /**
     * Records an analytics event on every resume, and refreshes at most once per raised
     * Config.RECOMMENT_NEED_REFRESH flag by clearing the flag right after the reload.
     */
    @Override
    public void onResume() {
        MobclickAgent.onEvent(mContext, "page_index");
        if (Config.RECOMMENT_NEED_REFRESH) {
            refreshHeadView();
            Config.RECOMMENT_NEED_REFRESH = false;
        }
        super.onResume();
    }

    /**
     * Each time the fragment becomes visible it reloads without checking the flag. It clears the
     * flag first so a following onResume does not reload a second time.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            Config.RECOMMENT_NEED_REFRESH = false;
            refreshHeadView();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Cancelling the timer stops onTick from writing to views, and onFinish from starting a
     * reload, after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (timer1 != null) {
            timer1.cancel();
        }
        super.onDestroy();
    }

    /**
     * Copies the remote config into static Config fields. A "video_open" event is posted only when
     * the video menu's show value or name differs from the stored one, and the equals calls
     * require Config.VIDEO_SHOW and Config.VIDEO_NAME to be non-null. "redpack_open" is posted on
     * every success. Errors and failures change nothing, so the previous Config values remain.
     */
    private void getConfig() {
        firstPagerService.getConfig(new MessageCallBack<UpdateBean.DataBean>() {
            @Override
            public void onSuccess(@android.support.annotation.NonNull UpdateBean.DataBean bean) {
                // refreshHeadView issues this request together with the page request, so either
                // reply can end the refresh spinner.
                if (swipeLayout != null && swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (!Config.VIDEO_SHOW.equals(bean.getSh_video_menu_show()) || !Config.VIDEO_NAME.equals(bean.getSh_video_menu_name())) {
                    Config.VIDEO_SHOW = bean.getSh_video_menu_show();
                    Config.VIDEO_NAME = bean.getSh_video_menu_name();
                    rxBus.post("video_open", "");
                }
                rxBus.post("redpack_open", bean.getSh_float_ad());
                Config.AGREEMENT_URL = bean.getSh_reg_agreement();
                Config.PRIVACY_RULE = bean.getSh_privacy_rule();
                Config.SERVICE_RULE = bean.getSh_service_rule();
                Config.SERVICE_PHONE = bean.getSh_custom_service_tel();
                Config.SLIP_PAGE = bean.getSh_slippage_code_open();
                // A reply without a version number keeps the previous NEW_VERSION.
                if (bean.getSh_version() != null && bean.getSh_version().getSh_version_number() != null) {
                    Config.NEW_VERSION = bean.getSh_version().getSh_version_number();
                }
                Config.FANS_URL = bean.getSh_fans_url();
            }

            @Override
            public void onError(String message) {
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Resets to page 1, clears the shared list, hides the empty view and re-enables load-more,
     * which an earlier end of data or error may have switched off, then reloads page 1 and the
     * config. list is null only before initOnlyOnce has run.
     */
    private void refreshHeadView() {
        page = 1;
        if (list != null) {
            list.clear();
            emptyView.setVisibility(View.GONE);
            recommendSpecialAdapter.notifyDataSetChanged();
        }
        recommendSpecialAdapter.setEnableLoadMore(true);
        getApiHeadMessage(page);
        getConfig();
    }

    /**
     * The page parameter shadows the field, and the callback captures the parameter, so a reply is
     * always handled as the page it asked for, even if the field has changed since. Only page 1
     * rebuilds the header.
     */
    private void getApiHeadMessage(int page) {
        firstPagerService.getFirstPagerHead(new MessageCallBack<RecommendPagerBean.DataBean>() {
            @Override
            public void onSuccess(@android.support.annotation.NonNull RecommendPagerBean.DataBean bean) {
                // Once the bound views are gone, the reply is ignored entirely, including the
                // load-more state.
                if (swipeLayout == null) {
                    return;
                }
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (page == 1) {
                    // The server's search keyword is handed to other screens through the
                    // "search_hint" event.
                    rxBus.post("search_hint", bean.getSh_search_keyword());
                    List<RecommendPagerBean.DataBean.ShBannerBean> banners = bean.getSh_banner().getSh_ad_list();
                    List<String> urls = new ArrayList<>();
                    if (banners != null) {
                        // URLs are collected in the order of the banners list, and the click
                        // listener indexes that same list, so a clicked position maps to the entry
                        // whose image is shown there.
                        for (RecommendPagerBean.DataBean.ShBannerBean bannersBean : banners) {
                            urls.add(bannersBean.getSh_image());
                        }
                        viewHolder.advBanner.setImages(urls);
                        viewHolder.advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        // Images are loaded at full screen width by 210 dp. The banner auto-plays
                        // with a 5000 ms delay and a centered circle indicator.
                        viewHolder.advBanner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(210)));
                        viewHolder.advBanner.setImages(urls);
                        viewHolder.advBanner.setBannerAnimation(Transformer.DepthPage);
                        viewHolder.advBanner.isAutoPlay(true);
                        viewHolder.advBanner.setDelayTime(5000);
                        viewHolder.advBanner.setIndicatorGravity(BannerConfig.CENTER);
                        viewHolder.advBanner.start();
                        viewHolder.advBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                MobclickAgent.onEvent(mContext, "click_banner");
                                RecommendPagerBean.DataBean.ShBannerBean bannersBean = banners.get(position);
                                CommonUtil.goAnyWhere(mContext, bannersBean.getSh_target(), bannersBean.getSh_target_id(), bannersBean.getSh_share_image(), bannersBean.getSh_name(), bannersBean.getSh_share_desc());
                            }
                        });
                    }
                    // The footer banner is shown only when the cooperation list is non-null and
                    // non-empty; otherwise it is set to GONE. Its images are sized to screen width
                    // by 80 dp.
                    if (bean.getSh_index_bottom_cooperation() != null && bean.getSh_index_bottom_cooperation().size() > 0) {
                        footBanner.setVisibility(View.VISIBLE);
                        List<String> urls1 = new ArrayList<>();
                        List<RecommendPagerBean.DataBean.ShFeaturesBean> features = bean.getSh_index_bottom_cooperation();
                        for (RecommendPagerBean.DataBean.ShFeaturesBean banner : features) {
                            urls1.add(banner.getSh_image());
                        }
                        footBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        footBanner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(80)));
                        footBanner.setImages(urls1);
                        footBanner.setBannerAnimation(Transformer.DepthPage);
                        footBanner.isAutoPlay(true);
                        footBanner.setDelayTime(5000);
                        footBanner.setIndicatorGravity(BannerConfig.CENTER);
                        footBanner.start();
                        footBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                MobclickAgent.onEvent(mContext, "click_banner");
                                RecommendPagerBean.DataBean.ShFeaturesBean bannersBean = features.get(position);
                                CommonUtil.goAnyWhere(mContext, bannersBean.getSh_target(), bannersBean.getSh_target_id(), bannersBean.getSh_share_image(), bannersBean.getSh_name(), bannersBean.getSh_share_desc());
                            }
                        });
                    } else {
                        footBanner.setVisibility(View.GONE);
                    }

                    // When the category list is null the section's visibility is left as it was.
                    if (bean.getSh_category() != null) {
                        viewHolder.llCategory.setVisibility(View.VISIBLE);
                        viewHolder.gridLayout.setVisibility(View.VISIBLE);
                        List<RecommendPagerBean.DataBean.ShCategoryBean> cate = bean.getSh_category();
                        // Removing old cells first keeps repeated page-1 loads from stacking
                        // duplicate category items.
                        viewHolder.gridLayout.removeAllViews();
                        for (RecommendPagerBean.DataBean.ShCategoryBean shCategoryBean : cate) {
                            // Each cell is a fifth of the screen width; for example, a 1080 px
                            // screen gives cells 216 px wide.
                            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
                            View item = View.inflate(mContext, R.layout.item_recom_brand, null);
                            TextView tv = item.findViewById(R.id.tv_brand);
                            tv.setText(shCategoryBean.getSh_name());
                            ImageView iv = item.findViewById(R.id.iv_logo);
                            App.picasso.load(shCategoryBean.getSh_small_image())
                                    .resize(ScreenUtils.dp2px(60), ScreenUtils.dp2px(60))
                                    .into(iv);
                            viewHolder.gridLayout.addView(item);
                            item.setLayoutParams(layoutParams);
                            // The lambda captures the current shCategoryBean, so each cell opens
                            // its own category with its id, name and image.
                            item.setOnClickListener(view ->
                                    startActivitryWithBundle(CategoryDetailActivity.class,
                                            new String[][]{
                                                    {"from", "firstpage"},
                                                    {"cid", shCategoryBean.getSh_id()},
                                                    {"title", shCategoryBean.getSh_name()},
                                                    {"image", shCategoryBean.getSh_image()}
                                            })
                            );
                        }

                    }
                    final List<RecommendPagerBean.DataBean.ShIndexFullAdsBean> sh_index_full_ads = bean.getSh_index_full_ads();
                    // Only the first full-width ad is shown and used for the click target. An
                    // empty or missing list hides both the image and its container.
                    if (sh_index_full_ads != null && sh_index_full_ads.size() >= 1) {
                        viewHolder.ivDailyGoods.setVisibility(View.VISIBLE);
                        viewHolder.llDailyGoods.setVisibility(View.VISIBLE);
                        App.picasso.load(bean.getSh_index_full_ads().get(0).getSh_image()).fit().into(viewHolder.ivDailyGoods);
                        viewHolder.ivDailyGoods.setOnClickListener(view -> {
                            MobclickAgent.onEvent(mContext, "click_every_discount");
                                CommonUtil.goAnyWhere(mContext,
                                        sh_index_full_ads.get(0).getSh_target(),
                                        sh_index_full_ads.get(0).getSh_target_id(),
                                        sh_index_full_ads.get(0).getSh_share_image(),
                                        sh_index_full_ads.get(0).getSh_name(),
                                        sh_index_full_ads.get(0).getSh_share_desc());

                        });
                    } else {
                        viewHolder.ivDailyGoods.setVisibility(View.GONE);
                        viewHolder.llDailyGoods.setVisibility(View.GONE);
                    }
                    List<RecommendPagerBean.DataBean.ShIndexHalfleftAdsBean> sh_index_halfleft_ads = bean.getSh_index_halfleft_ads();
                    // Only the first left-half ad is used. An empty list sets nothing, so any
                    // image and click listener from an earlier load stay in place.
                    if (sh_index_halfleft_ads != null && sh_index_halfleft_ads.size() >= 1) {
                        showPicassoImage(bean.getSh_index_halfleft_ads().get(0).getSh_image(), viewHolder.ivVideo);
                        viewHolder.ivVideo.setOnClickListener(view -> {
                            CommonUtil.goAnyWhere(mContext,
                                    bean.getSh_index_halfleft_ads().get(0).getSh_target(),
                                    bean.getSh_index_halfleft_ads().get(0).getSh_target_id(),
                                    bean.getSh_index_halfleft_ads().get(0).getSh_share_image(),
                                    bean.getSh_index_halfleft_ads().get(0).getSh_name(),
                                    bean.getSh_index_halfleft_ads().get(0).getSh_share_desc());
                        });
                    }
                    List<RecommendPagerBean.DataBean.ShIndexHalfrightAdsBean> sh_index_halfright_ads = bean.getSh_index_halfright_ads();
                    // Hide the block only when both ad lists are missing or empty
                    if ((sh_index_halfleft_ads == null || sh_index_halfleft_ads.size() == 0) && (sh_index_halfright_ads == null || sh_index_halfright_ads.size() == 0)) {
                        viewHolder.llSan.setVisibility(View.GONE);
                    } else {
                        viewHolder.llSan.setVisibility(View.VISIBLE);
                    }
                    // Index 0 fills ivQualityLife and index 1 fills ivIngenuity. The switch
                    // ignores any further entries.
                    if (sh_index_halfright_ads != null && sh_index_halfright_ads.size() >= 1) {
                        for (int i = 0; i < sh_index_halfright_ads.size(); i++) {
                            switch (i) {
                                case 0:
                                    showPicassoImage(bean.getSh_index_halfright_ads().get(0).getSh_image(), viewHolder.ivQualityLife);
                                    viewHolder.ivQualityLife.setOnClickListener(view -> {
                                        CommonUtil.goAnyWhere(mContext,
                                                bean.getSh_index_halfright_ads().get(0).getSh_target(),
                                                bean.getSh_index_halfright_ads().get(0).getSh_target_id(),
                                                bean.getSh_index_halfright_ads().get(0).getSh_share_image(),
                                                bean.getSh_index_halfright_ads().get(0).getSh_name(),
                                                bean.getSh_index_halfright_ads().get(0).getSh_share_desc());
                                    });
                                    break;
                                case 1:
                                    showPicassoImage(bean.getSh_index_halfright_ads().get(1).getSh_image(), viewHolder.ivIngenuity);
                                    viewHolder.ivIngenuity.setOnClickListener(view -> {
                                        CommonUtil.goAnyWhere(mContext,
                                                bean.getSh_index_halfright_ads().get(1).getSh_target(),
                                                bean.getSh_index_halfright_ads().get(1).getSh_target_id(),
                                                bean.getSh_index_halfright_ads().get(1).getSh_share_image(),
                                                bean.getSh_index_halfright_ads().get(1).getSh_name(),
                                                bean.getSh_index_halfright_ads().get(1).getSh_share_desc());
                                    });

                                    break;
                            }
                        }
                    }
                    // The recommended-brand block is only ever hidden here, never made visible
                    // again.
                    if (bean.getSh_recommend_ads() == null || bean.getSh_recommend_ads().size() <= 0) {
                        viewHolder.llRecommendBrand.setVisibility(View.GONE);
                    }
                    // The section is shown only when the new-product object and its product list
                    // are non-null and the list is non-empty; otherwise it is set to GONE.
                    if (bean.getSh_new_product() != null && bean.getSh_new_product().getSh_products() != null && bean.getSh_new_product().getSh_products().size() > 0) {
                        viewHolder.rlDiscount.setOnClickListener(view -> {
                            rxBus.post("switch", "go_discount");
                        });
                        viewHolder.llNewGoods.setVisibility(View.VISIBLE);
                        viewHolder.tvNewGoods.setText(bean.getSh_new_product().getSh_title());
                        viewHolder.tvNewGoodsAll.setText(bean.getSh_new_product().getSh_more_text());
                        // The pager adapter is created once and later loads only swap its list, so
                        // the ViewPager keeps the same adapter.
                        if (newGoodsPromotionPagerAdapter == null) {
                            newGoodsPromotionPagerAdapter = new NewGoodsPromotionPagerAdapter(mContext, bean.getSh_new_product().getSh_products());
                            viewHolder.vpNewGoods.setAdapter(newGoodsPromotionPagerAdapter);
                        } else {
                            newGoodsPromotionPagerAdapter.setList(bean.getSh_new_product().getSh_products());
                        }
                        // One RadioButton per product is rebuilt on each load. Its id is set to
                        // its index, so check(position) in the page listener selects the dot that
                        // matches the page. Each dot is 6 dp square with 4.5 dp margins on both
                        // sides.
                        viewHolder.newGoodIndicator.removeAllViews();
                        for (int x = 0; x < bean.getSh_new_product().getSh_products().size(); x++) {
                            RadioButton button = (RadioButton) View.inflate(mContext, R.layout.radio_button, null);
                            button.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtils.dp2px(6), ScreenUtils.dp2px(6)));
                            button.setId(x);
                            viewHolder.newGoodIndicator.addView(button);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                            layoutParams.leftMargin = ScreenUtils.dp2px(4.5f);
                            layoutParams.rightMargin = ScreenUtils.dp2px(4.5f);
                            button.setLayoutParams(layoutParams);
                        }
                        // A single product hides the indicator.
                        if (bean.getSh_new_product().getSh_products().size() == 1) {
                            viewHolder.newGoodIndicator.setVisibility(View.GONE);
                        } else {
                            viewHolder.newGoodIndicator.setVisibility(View.VISIBLE);
                        }
                        viewHolder.newGoodIndicator.check(0);

                        // Old listeners are cleared first so repeated page-1 loads do not stack
                        // several listeners on the pager.
                        viewHolder.vpNewGoods.clearOnPageChangeListeners();
                        viewHolder.vpNewGoods.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                viewHolder.newGoodIndicator.check(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });

                    } else {
                        viewHolder.llNewGoods.setVisibility(View.GONE);
                    }

                    // The flash-sale block appears only when the activity has a non-empty product
                    // list. The first product drives the image, prices and timing.
                    if (bean.getSh_seconds_activity() != null && bean.getSh_seconds_activity().getSh_products() != null && bean.getSh_seconds_activity().getSh_products().size() > 0) {
                        viewHolder.llTimeActivity.setVisibility(View.VISIBLE);
                        final RecommendPagerBean.DataBean.ShSecondsActivityBean sh_seconds_activity = bean.getSh_seconds_activity();
                        final List<RecommendPagerBean.DataBean.ShSecondsActivityBean.ShProductsBean> products = sh_seconds_activity.getSh_products();
                        viewHolder.tvTimeActivity.setText(sh_seconds_activity.getSh_title());

                        // The product image and the click that opens the activity page are set
                        // only when the first product carries product data.
                        if (products != null && products.size() > 0 && products.get(0).getSh_product() != null) {
                            App.picasso.load(products.get(0).getSh_product().getSh_image()).resize(ScreenUtils.dp2px(150), ScreenUtils.dp2px(140)).transform(new PicassoRoundTransform()).into(viewHolder.ivTimeProduct);
                            viewHolder.llMiao.setOnClickListener(view -> {
                                MobclickAgent.onEvent(mContext, "click_flash_sale");
                                startActivitryWithBundle(QualifyDetailActivity.class,
                                        new String[][]{
                                                {"url", sh_seconds_activity.getSh_url()},
                                                {"share_image", sh_seconds_activity.getSh_share_img()},
                                                {"type", "miaosha"},
                                                {"title", sh_seconds_activity.getSh_share_title()},
                                                {"desc", sh_seconds_activity.getSh_share_desc()}
                                        });

                            });

                        }

                        RecommendPagerBean.DataBean.ShSecondsActivityBean.ShProductsBean productsBean = sh_seconds_activity.getSh_products().get(0);
                        if (productsBean.getSh_product() != null) {
                            viewHolder.tvPromotionPrice.setText("¥" + productsBean.getSh_product().getSh_show_price());
                            viewHolder.tvOriginalPrice.setText("¥" + productsBean.getSh_product().getSh_line_price());
                        }
                        // The original price is drawn with a strike-through.
                        viewHolder.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        viewHolder.tvNextActivity.setText(sh_seconds_activity.getSh_subname());
                        // There are three states. If isBeforeNow is false for the start time, the
                        // tag is shown with a countdown to the start. Otherwise, if it is false
                        // for the end time, a countdown to the end runs. If neither holds, only
                        // the ended text is set.
                        if (!TimeUtil.isBeforeNow(productsBean.getSh_start_time())) {
                            viewHolder.tvActivityState.setText("限时秒杀·即将开始");
                            viewHolder.tvActivityState.setTextColor(0xffcc363c);
                            viewHolder.tvPromotionPriceTag.setVisibility(View.VISIBLE);
                            // The old timer is cancelled before a new one replaces it so that two
                            // timers never write to the same time views.
                            if (timer1 != null) {
                                timer1.cancel();
                            }
                            // The duration comes from TimeUtil.timeRemain2 for the start time, and
                            // the timer ticks every 1000 ms.
                            timer1 = new CountDownTimer(TimeUtil.timeRemain2(productsBean.getSh_start_time()), 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Map<String, String> dateDiff = new HashMap<String, String>();
                                    Integer ONE_SECOND = 1000;

                                    Integer ONE_MINUTE = 60 * ONE_SECOND;
                                    Integer ONE_HOUR = 60 * ONE_MINUTE;
                                    Integer ONE_DAY = 24 * ONE_HOUR;
                                    // Remaining time split into hours, minutes and seconds
                                    long hours = millisUntilFinished / ONE_HOUR;
                                    // For example, 3,725,000 ms gives 1 hour, then (3,725,000 −
                                    // 3,600,000) / 60,000 = 2 minutes, then 5,000 / 1,000 = 5
                                    // seconds, displayed as 01:02:05. Hours are not capped at 24.
                                    long minutes = (millisUntilFinished - hours * ONE_HOUR) / ONE_MINUTE;
                                    long seconds = (millisUntilFinished - hours * ONE_HOUR - minutes * ONE_MINUTE) / ONE_SECOND;
                                    viewHolder.tvTimeHour.setText(String.format("%02d", hours));
                                    viewHolder.tvTimeMinu.setText(String.format("%02d", minutes));
                                    viewHolder.tvTimeSec.setText(String.format("%02d", seconds));
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown ends, page 1 is reloaded so the block can
                                    // switch to its next state.
                                    refreshHeadView();
                                }
                            };
                            timer1.start();
                        } else if (!TimeUtil.isBeforeNow(productsBean.getSh_end_time())) {
                            // While the sale is running, the pre-start tag is hidden and the
                            // struck-through original price is shown.
                            viewHolder.tvPromotionPriceTag.setVisibility(View.GONE);
                            viewHolder.tvActivityState.setText("限时秒杀·抢购中");
                            viewHolder.tvActivityState.setTextColor(0xffcc363c);
                            viewHolder.tvOriginalPrice.setVisibility(View.VISIBLE);
                            if (sh_seconds_activity.getSh_products().size() > 1) {
                                RecommendPagerBean.DataBean.ShSecondsActivityBean.ShProductsBean productsBean1 = sh_seconds_activity.getSh_products().get(1);
                            }

                            if (timer1 != null) {
                                timer1.cancel();
                            }
                            // Same countdown as above, but measured to the end time.
                            timer1 = new CountDownTimer(TimeUtil.timeRemain2(productsBean.getSh_end_time()), 1000) {

                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Map<String, String> dateDiff = new HashMap<String, String>();
                                    Integer ONE_SECOND = 1000;

                                    Integer ONE_MINUTE = 60 * ONE_SECOND;
                                    Integer ONE_HOUR = 60 * ONE_MINUTE;
                                    Integer ONE_DAY = 24 * ONE_HOUR;
                                    // Remaining time split into hours, minutes and seconds
                                    long hours = millisUntilFinished / ONE_HOUR;
                                    long minutes = (millisUntilFinished - hours * ONE_HOUR) / ONE_MINUTE;
                                    long seconds = (millisUntilFinished - hours * ONE_HOUR - minutes * ONE_MINUTE) / ONE_SECOND;
                                    viewHolder.tvTimeHour.setText(String.format("%02d", hours));
                                    viewHolder.tvTimeMinu.setText(String.format("%02d", minutes));
                                    viewHolder.tvTimeSec.setText(String.format("%02d", seconds));
                                }

                                @Override
                                public void onFinish() {
                                    // Reloading at the end of the sale lets the block move to its
                                    // ended state.
                                    refreshHeadView();
                                }
                            };
                            timer1.start();
                        } else {
                            viewHolder.tvActivityState.setText("已结束");
                        }

                    } else {
                        viewHolder.llTimeActivity.setVisibility(View.GONE);
                    }
                }
                // This runs for every page. A missing or empty collection list switches load-more
                // off, while a non-empty one marks the current load as complete so the next page
                // can be requested.
                if (bean.getSh_rem_collection()==null || bean.getSh_rem_collection().getSh_collections()==null||bean.getSh_rem_collection().getSh_collections().size()<=0){
                    recommendSpecialAdapter.setEnableLoadMore(false);
                } else {
                    recommendSpecialAdapter.loadMoreComplete();
                }
            }

            // Shows the empty view with its retry button and stops load-more until refreshHeadView
            // turns it back on. The toast appears only while the fragment is visible.
            @Override
            public void onError(String message) {
                emptyView.setVisibility(View.VISIBLE);
                recommendSpecialAdapter.setEnableLoadMore(false);
                if (swipeLayout != null && swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (isVisible()) {
                    showToast("请检查网络连接");
                }
            }

            // Same handling as onError, without the toast.
            @Override
            public void onFail() {
                emptyView.setVisibility(View.VISIBLE);
                if (swipeLayout != null && swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                recommendSpecialAdapter.setEnableLoadMore(false);
            }
        }, province, city, page + "", "10");
    }

    /**
     * Static, so it holds no reference to the fragment; it holds only the views inside headView.
     * Its binding class looks up these fields from the header in the constructor.
     */
    static
    class ViewHolder {

        @BindView(R.id.ll_category)
        LinearLayout llCategory;
        @BindView(R.id.gridLayout)
        GridLayout gridLayout;
        @BindView(R.id.ll_miao)
        LinearLayout llMiao;
        @BindView(R.id.advBanner)
        Banner advBanner;
        @BindView(R.id.iv_feature)
        ImageView ivFeature;
        @BindView(R.id.iv_daily_goods)
        ImageView ivDailyGoods;
        @BindView(R.id.ll_daily_goods)
        LinearLayout llDailyGoods;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        @BindView(R.id.iv_quality_life)
        ImageView ivQualityLife;
        @BindView(R.id.iv_ingenuity)
        ImageView ivIngenuity;
        @BindView(R.id.tv_recommed_brand)
        TextView tvRecommedBrand;
        @BindView(R.id.brandViewPager)
        ViewPager brandViewPager;
        @BindView(R.id.ll_recommend_brand)
        LinearLayout llRecommendBrand;
        @BindView(R.id.tv_new_goods)
        TextView tvNewGoods;
        @BindView(R.id.tv_new_goods_all)
        TextView tvNewGoodsAll;
        @BindView(R.id.vp_new_goods)
        ViewPager vpNewGoods;
        @BindView(R.id.new_good_indicator)
        RadioGroup newGoodIndicator;
        @BindView(R.id.ll_new_goods)
        LinearLayout llNewGoods;
        @BindView(R.id.tv_time_activity)
        TextView tvTimeActivity;
        @BindView(R.id.tv_time_activity_all)
        TextView tvTimeActivityAll;
        @BindView(R.id.iv_time_product)
        ImageView ivTimeProduct;
        @BindView(R.id.tv_activity_state)
        TextView tvActivityState;
        @BindView(io.dcloud.H51C58F39.R.id.tv_time_hour)
        TextView tvTimeHour;
        @BindView(io.dcloud.H51C58F39.R.id.tv_time_minu)
        TextView tvTimeMinu;
        @BindView(io.dcloud.H51C58F39.R.id.tv_time_sec)
        TextView tvTimeSec;
        @BindView(R.id.ll_time_count)
        LinearLayout llTimeCount;
        @BindView(R.id.tv_next_activity)
        TextView tvNextActivity;
        @BindView(R.id.tv_promotion_price)
        TextView tvPromotionPrice;
        @BindView(R.id.tv_promotion_price_tag)
        TextView tvPromotionPriceTag;
        @BindView(io.dcloud.H51C58F39.R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.ll_time_activity)
        LinearLayout llTimeActivity;
        @BindView(R.id.tv_goods_recommended)
        TextView tvGoodsRecommended;
        @BindView(R.id.ll_goods_recommended)
        LinearLayout llGoodsRecommended;
        @BindView(R.id.rl_discount)
        RelativeLayout rlDiscount;
        @BindView(R.id.rl_goods)
        RelativeLayout rlGoods;
        @BindView(R.id.ll_san)
        LinearLayout llSan;

        /**
         * Binding fails with an exception if the header layout lacks any of the ids above or one
         * has the wrong view type.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
