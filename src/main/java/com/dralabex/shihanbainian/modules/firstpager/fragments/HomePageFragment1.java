/*
 * Builds and runs a scrolling shop home screen. One head request fills the banner, feature strip,
 * category grid, ad groups, recommended collections, flash-sale tabs with countdowns, a paged
 * two-column product grid and the hot-word chips. Pull-to-refresh, a login event and a global
 * pending-refresh flag all lead to refreshHeadView, which resets paging and sends the request
 * again. A single scroll listener fades the toolbar, swaps between an inline category tab bar and
 * a pinned copy, and asks for the next grid page when the view reaches the exact bottom. The two
 * category bars mirror each other's selection and share footerSelect, while flash-sale timers
 * compare their own index with select to decide which one repaints the shared countdown views.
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
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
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
 * A fragment that is also the click handler for the scan, search, message and back-to-top
 * controls, the flash-sale "more" row and the four hot-word chips; onClick dispatches on view id.
 */
public class HomePageFragment1 extends BaseFragment implements View.OnClickListener {
    /**
     * Request code for the QR capture screen. The capture screen is started through the host
     * activity, so its result reaches the activity's onActivityResult and not this fragment's.
     */
    public static final int REQUEST_CODE = 111;
    @BindView(io.dcloud.H51C58F39.R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;
    @BindView(io.dcloud.H51C58F39.R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.iv_back_top)
    View iv_back_top;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @BindView(R.id.rl_search)
    View rl_search;

    @BindView(R.id.tv_qr)
    ImageView tvQr;
    @BindView(R.id.rl_scan_qr)
    View rl_scan_qr;
    @BindView(io.dcloud.H51C58F39.R.id.tv_kefu)
    ImageView tvKefu;

    @BindView(io.dcloud.H51C58F39.R.id.rl_message)
    View rl_message;

    @BindView(io.dcloud.H51C58F39.R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.parallax)
    View parallax;

    @BindView(R.id.header)
    View header;
    @BindView(R.id.scrollView)
    NestedScrollView n_scroll_view;

    @BindView(R.id.sh_temporaryRecyclerView)
    RecyclerView sh_temporaryRecyclerView;

    @BindView(R.id.sh_adRecyclerView0_layout)
    View sh_adRecyclerView0_layout;
    @BindView(R.id.sh_adRecyclerView0)
    RecyclerView sh_adRecyclerView0;
    @BindView(R.id.ad_layout0)
    View ad_layout0;
    @BindView(R.id.time_more_layout)
    View time_more_layout;
    @BindView(R.id.timeRecyclerView)
    RecyclerView timeRecyclerView;
    @BindView(R.id.tabLayout0)
    TabLayout tabLayout0;
    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.hot0)
    TextView hot0;
    @BindView(R.id.hot1)
    TextView hot1;
    @BindView(R.id.hot2)
    TextView hot2;
    @BindView(R.id.hot3)
    TextView hot3;
    @BindView(R.id.iv_feature)
    ImageView ivFeature;
    @BindView(R.id.concentrationRecyclerView)
    RecyclerView concentrationRecyclerView;
    @BindView(R.id.lable_layout)
    View lable_layout;
    @BindView(R.id.adGridLayoutLayout)
    View adGridLayoutLayout;
    @BindView(R.id.adGridLayout)
    GridLayout adGridLayout;

    @BindView(R.id.head_view)
    View head_view;
    @BindView(R.id.fitsSystemWindowslayout)
    View fitsSystemWindowslayout;
    @BindView(R.id.ad_group_imageview)
    GifImageView ad_group_imageview;

    @BindView(R.id.banner_position)
    TextView banner_position;
    /**
     * Index of the banner page currently selected. onPageScrolled reads it to snap the header back
     * to that page's colour when a swipe comes to rest.
     */
    int banner_index;
    @BindView(R.id.tabLayout1)
    TabLayout tabLayout1;
    @BindView(R.id.tabLayout11)
    TabLayout tabLayout11;

    @BindView(R.id.float_image)
    ImageView float_image;


    /**
     * Created in getRootView, before any view is bound, so it already exists when initOnlyOnce
     * sends the first head request.
     */
    private FirstPagerService firstPagerService;
    /**
     * Default region sent with every head request. initOnlyOnce replaces each part with the stored
     * province or city value when that value is non-empty.
     */
    private String province = "浙江省";
    private String city = "杭州市";
    int page = 1;
    /**
     * Half of the refresh header's pull distance. The parallax block is shifted by this amount
     * minus mScrollY, so pulling and scrolling combine into one translation.
     */
    private int mOffset = 0;
    /**
     * Scroll position clamped to the toolbar fade range. lastScrollY keeps the previous raw or
     * clamped position and decides whether the fade is recomputed at all.
     */
    private int mScrollY = 0;
    private int lastScrollY = 0;
    @BindView(R.id.advBanner)
    Banner advBanner;
    String statusBarColor = "";
    int verticalOff = 0;
    boolean hasDecoration = false;
    boolean hasTimeDecoration = false;
    boolean hasconcentrationDecoration = false;
    private Typeface iconfont;
    /**
     * Pixel offset from the previous onPageScrolled call. Comparing against it gives the swipe
     * direction, and it goes back to 0 whenever a page settles or is selected.
     */
    int prePositionOffsetPixels = 0;


    @BindView(R.id.selected_collection_txt)
    TextView selected_collection_txt;

    @BindView(R.id.selected_collection_layout)
    View selected_collection_layout;
    @BindView(R.id.temporary_layout)
    View temporary_layout;


    @BindView(R.id.brandViewPager)
    ViewPager brandViewPager;

    @BindView(R.id.ll_recommend_brand_more)
    View ll_recommend_brand_more;


    // 时间提醒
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
    @BindView(R.id.day_layout)
    View day_layout;
    @BindView(R.id.time_layout)
    View time_layout;

    /**
     * Horizontal slides used when the pinned category bar appears and disappears; both are built
     * in initOnlyOnce before the scroll listener can fire.
     */
    Animation mShowAction;
    Animation mHiddenAction;


    /**
     * Tick period in milliseconds shared by every flash-sale timer, so each countdown repaints
     * once a second.
     */
    long countDownInterval = 1000;
    /**
     * Index of the flash-sale session on show, -1 until a load picks one. Every running timer
     * checks it before writing to the shared countdown views, and it is not reset between loads.
     */
    int select = -1;
    /**
     * Index of the category that feeds the product grid, written by set_cate_tab. While it stays
     * -1 the bottom-of-scroll loader never requests a page.
     */
    int footerSelect = -1;
    @BindView(R.id.time_limited_title)
    View time_limited_title;
    @BindView(R.id.time_limited_listview_layout)
    View time_limited_listview_layout;

    @BindView(R.id.time_limited_layout)
    View time_limited_layout;

    RxPermissions rxPermissions;
    @BindView(R.id.ll_recommend_brand)
    LinearLayout llRecommendBrand;

    @BindView(R.id.ll_category)
    LinearLayout llCategory;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.tv_recommed_brand)
    TextView tvRecommedBrand;

    /**
     * Read in the product information
     */
    MessageCallBack footerCallBack;
    /**
     * Every timer started for the current flash-sale data, kept so destroy_timer can cancel them
     * all before a rebuild or when the fragment is destroyed.
     */
    List<CountDownTimer> countDownTimers = new ArrayList<>();
    /**
     * Backing items for the product grid. A category switch or fresh load fills it with at most
     * the first 50 embedded products, and footer pages of 20 are appended to it; no new page is
     * requested once it holds 30 or more.
     */
    List<RecommendPagerBean.ShProduct> shHotProductList = new ArrayList<>();
    FooterPruductAdapter hotProductAdapter;
    /**
     * Last footer page requested for the current category. It is reset to 0 on a fresh head load
     * or a category switch and incremented before each request, so the first extra page asked for
     * is 1.
     */
    int footerPage = 0;


    /**
     * Creates the service before inflating the layout; the layout is inflated without a parent.
     */
    @Override
    protected View getRootView(LayoutInflater inflater) {
        firstPagerService = new FirstPagerService();
        return inflater.inflate(R.layout.fragment_home_page1, null);
    }

    /**
     * Latest head response. The tab listeners, the timers and the hot-word clicks all read from
     * it, so it must be set before any of them can fire.
     */
    RecommendPagerBean.DataBean home_data;
    RxBus rxBus;

    @Override
    public void onResume() {
        // Logs an analytics event for each time the page is shown.
        MobclickAgent.onEvent(mContext, "page_index");
        // Reads the global flag and clears it, so returning to this page reloads only once for
        // each time another screen set the flag.
        if (Config.RECOMMENT_NEED_REFRESH) {
            refreshHeadView();
            Config.RECOMMENT_NEED_REFRESH = false;
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timers first stops their ticks from writing into the views of a destroyed
        // fragment.
        destroy_timer();
        super.onDestroy();
    }

    /**
     * Resets paging state and reloads the head data; pull-to-refresh, the login event and onResume
     * all use it.
     */
    private void refreshHeadView() {
        // Turns load-more back on, undoing any stop caused earlier by an empty, failed or
        // over-limit footer page.
        if (hotProductAdapter != null) {
            hotProductAdapter.setEnableLoadMore(true);
        }

        page = 1;
        // Clearing the remembered hide position makes the scroll listener record a fresh one for
        // the newly loaded layout.
        tablayout1HidePosition = 0;
        getApiHeadMessage(page);
    }

    /**
     * One-time setup, run in order: refresh header, immersive toolbar, the shared footer-page
     * callback, refresh and scroll listeners, header sizing, animations, nested-scroll flags,
     * stored region, event subscriptions and the first head request.
     */
    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        swipeLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        StatusBarUtils.immersive(getActivity());
        StatusBarUtils.setPaddingSmart(mContext, toolbar);
        StatusBarUtils.setMargin(mContext, header);


        // Shared handler for footer pages. A non-empty page is appended to shHotProductList and
        // only the new range is announced: with 20 items shown and 20 arriving, the insert is at
        // position 20 with count 20. When the list was empty a full data change is announced
        // instead. An empty page, an error or a failure all turn load-more off.
        footerCallBack = new MessageCallBack<List<RecommendPagerBean.ShProduct>>() {
            @Override
            public void onSuccess(@NonNull List<RecommendPagerBean.ShProduct> datas) {
                if (datas != null && datas.size() > 0) {

                    int varleLength = shHotProductList.size();
                    shHotProductList.addAll(datas);
                    int innerLength = shHotProductList.size();
                    if (varleLength > 0) {
                        hotProductAdapter.notifyItemRangeInserted(varleLength, datas.size());
                    } else {
                        hotProductAdapter.notifyDataSetChanged();
                    }

                    hotProductAdapter.loadMoreComplete();
                } else {
                    if (hotProductAdapter != null) {
                        hotProductAdapter.setEnableLoadMore(false);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                if (hotProductAdapter != null) {
                    hotProductAdapter.setEnableLoadMore(false);
                }
            }

            @Override
            public void onFail() {
                if (hotProductAdapter != null) {
                    hotProductAdapter.setEnableLoadMore(false);
                }
            }
        };
        swipeLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshHeadView();
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Halving the pull offset makes the parallax block lag behind the drag: a 200 px
                // pull with no scroll moves it down 100 px, and a 40 px scroll on top of that
                // leaves 60 px.
                mOffset = offset / 2;
                if (parallax != null) {
                    parallax.setTranslationY(mOffset - mScrollY);
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        n_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            // Fade range of 170 dp, over which the toolbar goes from clear to opaque white.
            private int headerHeight = ScreenUtils.dp2px(170);
            // White with its alpha byte cleared, so the fade can OR a new alpha into the top byte.
            private int color = ContextCompat.getColor(SobotApp.getApplicationContext(), R.color.white) & 0x00ffffff;

            @Override
            public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldX, int oldY) {


                // Compares the inline tab bar's top on screen with the toolbar's bottom edge.
                // While the bar is still below the toolbar, it stays shown and the pinned copy
                // slides out; once it passes under, it is hidden and the pinned copy slides in.
                int[] location = new int[2];
                tabLayout1.getLocationOnScreen(location);
                int top00 = location[1];
                int[] location10 = {0, 0};
                toolbar.getLocationOnScreen(location10);
                int top10 = location10[1];
                int height10 = location10[1] + toolbar.getHeight();

                if (top00 > height10) {
                    tabLayout1.setVisibility(View.VISIBLE);
                    if (tabLayout11.getVisibility() == View.VISIBLE) {
                        tabLayout11.startAnimation(mHiddenAction);
                        // GONE is applied 230 ms later, just after the 200 ms exit slide ends, so
                        // the slide is seen before the view disappears.
                        tabLayout11.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tabLayout11.setVisibility(View.GONE);
                            }
                        }, 230);
                    }
                } else {
                    tabLayout1.setVisibility(View.GONE);
                    if (tabLayout11.getVisibility() == View.GONE) {
                        tabLayout11.startAnimation(mShowAction);
                        tabLayout11.setVisibility(View.VISIBLE);
                    }
                    // Only the first scroll offset at which the inline bar went under the toolbar
                    // is kept. The pinned bar's listener scrolls back to it after a category
                    // switch.
                    if (tablayout1HidePosition == 0) {
                        tablayout1HidePosition = oldY;
                    }
                }
                // The back-to-top button shows only after more than 1000 px of scroll.
                if (y > 1000) {
                    iv_back_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_top.setVisibility(View.GONE);
                }

                //变色
                if (lastScrollY < headerHeight) {
                    // The fade is recomputed only while the previous position was inside the
                    // range. y is clamped here, so lastScrollY tops out at headerHeight and later
                    // events skip this block until the position drops back below the range.
                    y = Math.min(headerHeight, y);
                    mScrollY = (y > headerHeight ? headerHeight : y);

                    // The toolbar colour's top byte is 255*mScrollY/headerHeight. With a 510 px
                    // range and 255 px of scroll that gives 127, a half-transparent white.
                    toolbar.setBackgroundColor(((255 * mScrollY / headerHeight) << 24) | color);
                    parallax.setTranslationY(mOffset - mScrollY);

                    // Reads the status bar height from the platform dimen resource; it stays 0 if
                    // the lookup returns no id.
                    int resid = SobotApp.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

                    int result = 0;
                    if (resid > 0) {
                        result = SobotApp.getApplicationContext().getResources().getDimensionPixelSize(resid);
                    }

                    // A second alpha grows over 44 px plus the status bar height. With a 72 px
                    // bar, 58 px of scroll gives 58*255/116 = 127, and the value is capped at 255.
                    // It is set on the mutated toolbar background, so only this drawable instance
                    // changes.
                    int alpha = Math.abs(y) * 255 / (44 + result);
                    alpha = alpha > 255 ? 255 : alpha;
                    Drawable drawable = toolbar.getBackground();
                    if (drawable != null) {
                        drawable.mutate().setAlpha(alpha);
                    }
                    String hex = Integer.toHexString(alpha);
                    if (hex.length() < 2) {
                        hex += "0";
                    }
                    // Above alpha 150 the toolbar is mostly white, so the dark icon set, the dark
                    // search box and grey hint text are used. At 150 or below, the light set is
                    // used.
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

                lastScrollY = y;

                // True only at the exact bottom, where the scroll offset equals the content height
                // minus the viewport height.
                if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {


                    // 上拉加载
                    if (home_data != null && home_data.getSh_footer_product() != null && footerSelect >= 0 && home_data.getSh_footer_product().size() > footerSelect && shHotProductList.size() < 30) {
                        // A page is requested only when a response is loaded, the chosen category
                        // is inside the footer list and the grid holds fewer than 30 items. In
                        // every other case at the bottom, load-more is turned off.
                        String shId = home_data.getSh_footer_product().get(footerSelect).getSh_id();

                        // footerPage is bumped before the call, so two bottom hits in a row ask
                        // for successive pages of 20.
                        footerPage++;
                        // The page and category are captured so a response is forwarded only if
                        // paging was not reset below it and the same category is still chosen. A
                        // category switch resets footerPage to 0, so an in-flight page 1 for the
                        // old category is dropped.
                        final int requestPage = footerPage;
                        final int requestSelect = footerSelect;
                        firstPagerService.getFooterProducts(shId, footerPage + "", "20", new MessageCallBack<List<RecommendPagerBean.ShProduct>>() {
                            @Override
                            public void onSuccess(@NonNull List<RecommendPagerBean.ShProduct> datas) {
                                if (requestPage <= footerPage && requestSelect == footerSelect) {
                                    footerCallBack.onSuccess(datas);
                                }
                            }

                            @Override
                            public void onError(String msg) {
                                if (requestPage <= footerPage && requestSelect == footerSelect) {
                                    footerCallBack.onError(msg);
                                }
                            }

                            @Override
                            public void onFail() {
                                if (requestPage <= footerPage && requestSelect == footerSelect) {
                                    footerCallBack.onFail();
                                }
                            }
                        });
                    } else {
                        if (hotProductAdapter != null) {
                            hotProductAdapter.setEnableLoadMore(false);
                        }
                    }
                }
            }
        });

        // The toolbar starts fully transparent until the scroll listener paints it.
        toolbar.setBackgroundColor(0);
        int resid = SobotApp.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

        int statusBarHeight = 0;
        if (resid > 0) {
            statusBarHeight = SobotApp.getApplicationContext().getResources().getDimensionPixelSize(resid);
        }
        SharedPreferences share = mContext.getSharedPreferences("home_page", Context.MODE_PRIVATE);
        Boolean isFrist = share.getBoolean("isFirst", true);
        // When Config.guide is false, the layout is pulled up by the status bar height so its
        // content draws beneath the status bar.
        if (!Config.guide) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fitsSystemWindowslayout.getLayoutParams();
            linearParams.topMargin = 0 - statusBarHeight;
            fitsSystemWindowslayout.setLayoutParams(linearParams);
        }
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) head_view.getLayoutParams();
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The header block is 489 dp plus the status bar height, so its visible area stays 489 dp
        // under a translucent bar.
        linearParams.height = ScreenUtils.dp2px(489) + statusBarHeight;
        head_view.setLayoutParams(linearParams);

        // Slides the view in from one full own width to the right over 200 ms; mHiddenAction below
        // is the exact reverse.
        mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(200);
        mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(200);


        // The inner lists do not scroll on their own. The NestedScrollView does all the scrolling,
        // so its listener sees every movement for the fade, the pinned bar and the bottom check.
        timeRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setNestedScrollingEnabled(false);

        // Tuning for the product grid: fixed size avoids a relayout on item changes, and up to 20
        // off-screen item views are cached.
        hotRecyclerView.setHasFixedSize(true);
        hotRecyclerView.setItemViewCacheSize(20);
        hotRecyclerView.setDrawingCacheEnabled(true);
        hotRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        concentrationRecyclerView.setNestedScrollingEnabled(false);

        sh_adRecyclerView0.setNestedScrollingEnabled(false);
        sh_temporaryRecyclerView.setNestedScrollingEnabled(false);
        n_scroll_view.setNestedScrollingEnabled(false);


        // Stored region values replace the defaults only when non-empty; an empty stored value
        // keeps the current field.
        String cp = SPUtils.getInstance().getString("province");
        String cc = SPUtils.getInstance().getString("city");
        if (!TextUtils.isEmpty(cp)) {
            province = cp;
        }
        if (!TextUtils.isEmpty(cc)) {
            city = cc;
        }
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(getActivity());
        addListener();
        this.iconfont = Typeface.createFromAsset(this.mContext.getAssets(), "fonts/iconfont.ttf");
        // The head response posts its search keyword on this channel. The hint is shown in the
        // search box and also persisted.
        rxBus.OnEvent(rxBus.register("search_hint"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                tvSearch.setText(o.toString());
                SPUtils.getInstance().put("search_hint", o.toString());
            }
        });
        // First head load, with page 1. Later loads go through refreshHeadView.
        getApiHeadMessage(page);
        // A login event causes a full reload, which also re-enables load-more and resets paging.
        rxBus.OnEvent(rxBus.register("login_success"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                refreshHeadView();
            }
        });

        // The unread badge follows the global Config.UNREAD counter each time a "msg_unread" event
        // arrives; at 0 or below it is hidden but still takes its space.
        rxBus.OnEvent(rxBus.register("msg_unread"), new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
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
        // When the fragment is shown again, the status bar is restored: the stored colour if one
        // is set, otherwise a transparent bar.
        if (!hidden) {
            if (!TextUtils.isEmpty(statusBarColor)) {
                StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor(statusBarColor));
            } else {
                StatusBarUtil.transparencyBar(getActivity());
            }
        }
    }

    /**
     * Attaches listeners to the three tab bars and registers this fragment as click handler for
     * the fixed controls. It runs before the first head request, so listeners exist when tabs are
     * first added.
     */
    private void addListener() {

        tabLayout0.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching flash-sale session restyles the tabs, then builds a fresh adapter for
                // that session's products. A session whose lifetime is 0 is passed to the adapter
                // with status "2".
                int position = tab.getPosition();
                set_time_tab0(position);

                String status = home_data.getSh_flash_sales().get(position).getSh_status();
                if (Integer.valueOf(home_data.getSh_flash_sales().get(position).getSh_lifetime()) == 0) {
                    status = "2";
                }

                TimeLimitedProductAdapter timeLimitedProductAdapter = new TimeLimitedProductAdapter(getContext(), home_data.getSh_flash_sales().get(position).getSh_product_list(), status);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                timeRecyclerView.setLayoutManager(linearLayoutManager);
                timeRecyclerView.setAdapter(timeLimitedProductAdapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Inline category bar: restyles its tabs and mirrors the selection onto the pinned
                // bar. The grid is reloaded only when this bar is the visible one, so the mirrored
                // selection on a hidden bar does not reload the grid a second time.
                int position = tab.getPosition();
                set_cate_tab(position, tabLayout1);

                // select() on the mirror fires the mirror's own listener, which selects this bar's
                // tab again. That tab is already selected, so the call lands in onTabReselected,
                // which does nothing and ends the loop.
                TabLayout.Tab tab0 = tabLayout11.getTabAt(position);
                if (tab0 != null) {
                    tab0.select();
                }

                if (hotProductAdapter != null) {
                    if (tabLayout1.getVisibility() == View.VISIBLE) {
                        if (hotProductAdapter != null) {
                            hotProductAdapter.setEnableLoadMore(true);
                        }
                        // Switching category resets paging to 0 and refills the grid with up to 50
                        // of that category's embedded products before any further pages are
                        // requested.
                        footerPage = 0;
                        shHotProductList.clear();
                        if (home_data.getSh_footer_product() != null && home_data.getSh_footer_product().get(position).getSh_products() != null) {


                            for (int i = 0; i < home_data.getSh_footer_product().get(position).getSh_products().size(); i++) {
                                if (i < 50) {
                                    shHotProductList.add(home_data.getSh_footer_product().get(position).getSh_products().get(i));
                                }
                            }
                        }
                        hotProductAdapter.setNewData(shHotProductList);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout11.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();


                TabLayout.Tab tab0 = tabLayout1.getTabAt(position);
                if (tab0 != null) {
                    tab0.select();
                }

                if (hotProductAdapter != null) {
                    if (tabLayout11.getVisibility() == View.VISIBLE) {
                        hotProductAdapter.setEnableLoadMore(true);
                        footerPage = 0;
                        shHotProductList.clear();
                        if (home_data.getSh_footer_product() != null && home_data.getSh_footer_product().get(position).getSh_products() != null) {


                            for (int i = 0; i < home_data.getSh_footer_product().get(position).getSh_products().size(); i++) {
                                if (i < 50) {
                                    shHotProductList.add(home_data.getSh_footer_product().get(position).getSh_products().get(i));
                                }
                            }
                        }
                        hotProductAdapter.setNewData(shHotProductList);
                        // After a switch on the pinned bar, the view scrolls back 100 ms later to
                        // where the inline bar went under the toolbar, so the new list starts just
                        // below the pinned bar.
                        if (tablayout1HidePosition > 0) {
                            n_scroll_view.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    n_scroll_view.scrollTo(0, tablayout1HidePosition);
                                }
                            }, 100);

                        }
                    }
                }
                // Restyling comes after the reload and also writes footerSelect, which later
                // footer-page requests use.
                set_cate_tab(position, tabLayout11);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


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
     * 由颜色值和透明度获取新的颜色
     *
     * @param color
     * @param fraction
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        // Keeps the RGB channels and scales only alpha. A colour with alpha 255 at fraction 0.5
        // gives alpha 127, because the cast truncates.
        return Color.argb((int) (Color.alpha(color) * fraction), red, green, blue);
    }

    /**
     * Stores the chosen session in select and restyles every flash-sale tab: the chosen tab gets
     * 21 sp red text and the others 15 sp grey. It stops at the first tab that has no custom view
     * yet.
     */
    private void set_time_tab0(int position) {
        select = position;
        for (int i = 0; i < tabLayout0.getTabCount(); i++) {
            View customView = tabLayout0.getTabAt(i).getCustomView();
            if (customView == null) {
                return;
            }
            TextView startTime = customView.findViewById(R.id.startTime);
            TextView status = customView.findViewById(R.id.status);
            if ("售罄".equals("") && position != i) {
                startTime.setTextColor(Color.parseColor("#999999"));
                status.setTextColor(Color.parseColor("#999999"));
            } else {
                if (position == i) {


                    startTime.setTextColor(Color.parseColor("#F23051"));
                    status.setTextColor(Color.parseColor("#F23051"));
                    startTime.setTextSize(21);
                    status.setTextSize(12);

                    // For the chosen session, a zero lifetime hides the countdown and shows the
                    // ended message. Otherwise desc is cleared and the countdown rows are shown,
                    // and that session's timer fills desc on its next tick.
                    if (Long.valueOf(home_data.getSh_flash_sales().get(select).getSh_lifetime()) * 1000L == 0) {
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

    public static HomePageFragment1 newInstance() {

        return new HomePageFragment1();
    }

    /**
     * Sends province, city, the page and a page size of 10. With page 1, a success also resets
     * footer paging, posts the search hint and rebuilds the banner and feature strip; every other
     * section is rebuilt on any success.
     */
    private void getApiHeadMessage(int page) {
        firstPagerService.getFirstPagerHead(new MessageCallBack<RecommendPagerBean.DataBean>() {
            @Override
            public void onSuccess(@NonNull RecommendPagerBean.DataBean data) {
                // If the bound refresh layout is null, the response is ignored, since none of the
                // views below could be updated.
                if (swipeLayout == null) {
                    return;
                }
                swipeLayout.finishRefresh();
                // home_data is replaced before anything below reads it, so the tab listeners fired
                // during the rebuild see the new data.
                home_data = data;

                if (page == 1) {
                    footerPage = 0;
                    rxBus.post("search_hint", data.getSh_search_keyword());
                    List<RecommendPagerBean.DataBean.ShBannerBean> bannerList = null;
                    if (data.getSh_banner() != null) {
                        bannerList = data.getSh_banner().getSh_ad_list();
                        String backColor = data.getSh_banner().getSh_bg_color();
                        if (UtilCollection.isColor(backColor)) {
                            n_scroll_view.setBackgroundColor(Color.parseColor(backColor));
                        }
                    }

                    // imgUrls and imgBgs run parallel to bannerList, one entry per banner, so a
                    // page index picks both its image and its background colour.
                    final List<String> imgUrls = new ArrayList();
                    final List<String> imgBgs = new ArrayList();
                    if (bannerList != null) {
                        for (RecommendPagerBean.DataBean.ShBannerBean ad : bannerList) {
                            imgUrls.add(ad.getSh_image());
                            imgBgs.add(ad.getSh_bg_color());
                        }
                        banner_index = 0;

                        if (imgUrls.size() > 0) {
                            // The counter starts at "1/N"; onPageSelected keeps it current.
                            banner_position.setText("1/" + imgUrls.size());
                        }
                        int sizem = imgBgs.size();
                        advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        // Banner images are loaded at screen width by 210 dp, and the banner
                        // advances by itself every 5 s with a stacking transition.
                        advBanner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(210)));
                        advBanner.setImages(imgUrls);
                        advBanner.setBannerAnimation(Transformer.Stack);
                        advBanner.isAutoPlay(true);
                        advBanner.setDelayTime(5000);


                        advBanner.setIndicatorGravity(BannerConfig.CENTER);
                        advBanner.start();
                        List<RecommendPagerBean.DataBean.ShBannerBean> finalBanners = bannerList;
                        advBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                MobclickAgent.onEvent(mContext, "click_banner");
                                // A click maps the page position into the banner list captured for
                                // this load and hands the target fields to the shared navigation
                                // helper.
                                RecommendPagerBean.DataBean.ShBannerBean bb = finalBanners.get(position);
                                CommonUtil.goAnyWhere(mContext, rxBus, bb.getSh_target(), bb.getSh_target_id(), bb.getSh_share_image(), bb.getSh_name(), bb.getSh_share_desc());
                            }
                        });

                        // The header background follows the banner colours. Comparing
                        // positionOffsetPixels with the previous offset gives the swipe direction,
                        // and positionOffset is passed as the blend fraction
                        // between the two pages' colours.
                        advBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                // You can change the page background color
                                if (positionOffsetPixels == 0) {
                                    // At offset 0 the page is at rest, so the header takes the
                                    // selected page's colour outright. An invalid colour is
                                    // skipped, and an index error from an empty list is absorbed
                                    // by the catch.
                                    prePositionOffsetPixels = positionOffsetPixels;
                                    try {
                                        String sh_bg_color = imgBgs.get(banner_index);
                                        if (UtilCollection.isColor(sh_bg_color)) {
                                            head_view.setBackgroundColor(Color.parseColor(sh_bg_color));
                                        }
                                    } catch (Exception e) {

                                    }

                                } else {
                                    try {
                                        int startPosition = 0;
                                        int endPosition = 0;
                                        if (positionOffsetPixels > prePositionOffsetPixels) {
                                            startPosition = position;
                                            // The banner loops, so swiping forward from the last
                                            // page blends toward page 0. With 3 banners, a
                                            // swipe between index 2 and index 0 uses colours 2
                                            // and 0 in either direction.
                                            if (position == imgBgs.size() - 1) {
                                                endPosition = 0;
                                            } else {
                                                endPosition = position + 1;
                                            }
                                        } else if (positionOffsetPixels < prePositionOffsetPixels) {
                                            startPosition = position;
                                            if (position == imgBgs.size() - 1) {
                                                endPosition = 0;
                                            } else {
                                                endPosition = position + 1;
                                            }
                                        } else {
                                            return;
                                        }

                                        String bg1 = imgBgs.get(startPosition);
                                        String bg2 = imgBgs.get(endPosition);
                                        int color0 = UtilCollection.isColor(bg1) ? Color.parseColor(bg1) : Color.parseColor("#DAAD8E");
                                        int color1 = UtilCollection.isColor(bg2) ? Color.parseColor(bg2) : Color.parseColor("#DAAD8E");
                                        head_view.setBackgroundColor(LinearGradientUtil.getColor(color0, color1, 1.0f * positionOffset));

                                        prePositionOffsetPixels = positionOffsetPixels;
                                    } catch (Exception e) {

                                        e.printStackTrace();
                                    }


                                }


                            }

                            @Override
                            public void onPageSelected(int i) {
                                // The counter shows the page index 1-based, so page 0 of 3 reads
                                // "1/3".
                                int index = i + 1;
                                if (banner_position != null) {
                                    banner_position.setText(index + "/" + imgUrls.size());
                                }
                                banner_index = i;
                                prePositionOffsetPixels = 0;
                                try {
                                    String sh_bg_color = imgBgs.get(banner_index);
                                    // A valid colour is painted by onPageScrolled once the swipe
                                    // settles. Here only an invalid or missing colour falls back
                                    // to the default #DAAD8E.
                                    if (!UtilCollection.isColor(sh_bg_color)) {
                                        head_view.setBackgroundColor(Color.parseColor("#DAAD8E"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    head_view.setBackgroundColor(Color.parseColor("#DAAD8E"));
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });
                    }


                    // Only the first feature ad is used. Its background falls back to white when
                    // the colour is invalid, and the strip is hidden when there is no ad.
                    if (data.getSh_features() != null && data.getSh_features().getSh_ad_list() != null && data.getSh_features().getSh_ad_list().size() > 0) {
                        RecommendPagerBean.DataBean.ShFeaturesBean shFeaturesBean = data.getSh_features().getSh_ad_list().get(0);

                        if (UtilCollection.isColor(data.getSh_features().getSh_bg_color())) {
                            ivFeature.setBackgroundColor(Color.parseColor(data.getSh_features().getSh_bg_color()));
                        } else {
                            ivFeature.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }

                        GlideUtil.displayImage(mContext, shFeaturesBean.getSh_image(), ivFeature, R.mipmap.defaults, ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(40));
                        ivFeature.setOnClickListener(v -> CommonUtil.goAnyWhere(mContext, rxBus, shFeaturesBean.getSh_target(), shFeaturesBean.getSh_target_id(), shFeaturesBean.getSh_share_image(), shFeaturesBean.getSh_name(), shFeaturesBean.getSh_share_desc()));
                    } else {
                        ivFeature.setVisibility(View.GONE);
                    }
                }

                // The floating new-user image is shown at 80 dp only when an image URL is present;
                // a click navigates by that entry's target fields.
                if (data.getSh_new_user() != null && !TextUtils.isEmpty(data.getSh_new_user().getSh_image())) {
                    float_image.setVisibility(View.VISIBLE);
                    App.picasso.load(data.getSh_new_user().getSh_image()).resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80)).placeholder(R.mipmap.defaults_1).into(float_image);
                    float_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.goAnyWhere(mContext, rxBus, data.getSh_new_user().getSh_target(), data.getSh_new_user().getSh_target_id(), data.getSh_new_user().getSh_share_image(), data.getSh_new_user().getSh_name(), data.getSh_new_user().getSh_share_desc());
                        }
                    });
                } else {
                    float_image.setVisibility(View.GONE);
                }


                //设置广告位
                if (data.getSh_diamond_zone() != null) {
                    // The category grid is rebuilt from scratch on each load, so removeAllViews
                    // drops the previous cells.
                    llCategory.setVisibility(View.VISIBLE);
                    gridLayout.setVisibility(View.VISIBLE);
                    List<RecommendPagerBean.DataBean.ShCategoryBean> shDiamondZones = data.getSh_diamond_zone();
                    gridLayout.removeAllViews();

                    // Font and background colours come from the first entry only and apply to
                    // every cell. An invalid font colour falls back to #525866 and an invalid
                    // background to white.
                    String sh_font_color = "";
                    if (shDiamondZones.size() > 0) {
                        RecommendPagerBean.DataBean.ShCategoryBean shCategoryBean = shDiamondZones.get(0);
                        String sh_bg_color = shCategoryBean.getSh_bg_color();
                        sh_font_color = shCategoryBean.getSh_font_color();
                        if (UtilCollection.isColor(sh_bg_color)) {
                            llCategory.setBackgroundColor(Color.parseColor(sh_bg_color));
                        } else {
                            llCategory.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        }

                    }

                    // Cells are a fifth of the screen width. The first four cells get a 16 dp
                    // bottom margin, and only when there are more than five entries; with 8
                    // entries, cells 1 to 4 are spaced from the second row.
                    int no = 0;
                    for (RecommendPagerBean.DataBean.ShCategoryBean shCategoryBean : shDiamondZones) {
                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth() / 5, ViewGroup.LayoutParams.WRAP_CONTENT));
                        ++no;
                        if (no < 5 && shDiamondZones.size() > 5) {
                            layoutParams.bottomMargin = ScreenUtils.dp2px(16);
                        }
                        View view = View.inflate(mContext, R.layout.item_recom_brand, null);//初始化某个子view
                        TextView tv_brand = view.findViewById(R.id.tv_brand);
                        tv_brand.setText(shCategoryBean.getSh_name());

                        if (UtilCollection.isColor(sh_font_color)) {
                            tv_brand.setTextColor(Color.parseColor(sh_font_color));
                        } else {
                            tv_brand.setTextColor(Color.parseColor("#525866"));
                        }

                        ImageView ivLogo = view.findViewById(R.id.iv_logo);
                        App.picasso.load(shCategoryBean.getSh_image()).resize(ScreenUtils.dp2px(48), ScreenUtils.dp2px(48)).placeholder(R.mipmap.defaults).into(ivLogo);


                        gridLayout.addView(view);
                        // The layout params are set after addView, replacing the default ones that
                        // addView gave the child.
                        view.setLayoutParams(layoutParams);
                        view.setOnClickListener(v -> CommonUtil.goAnyWhere(mContext, rxBus, shCategoryBean.getSh_target(), shCategoryBean.getSh_target_id(), shCategoryBean.getSh_share_image(), shCategoryBean.getSh_name(), shCategoryBean.getSh_share_desc()));

                    }
                }

                //集合页广告
                if (data.getSh_ad_group() != null && data.getSh_ad_group().size() > 0) {
                    // Splits the ad groups. Groups with more than one ad go to the list adapter,
                    // and the first of these supplies the block background. A group with one ad or
                    // none becomes the single special banner, and the last such group wins.
                    List<List<RecommendPagerBean.AdGroup>> list = new ArrayList<>();
                    RecommendPagerBean.AdGroupDomain findBackgroundColor = null;
                    RecommendPagerBean.AdGroupDomain specialSale = null;
                    for (RecommendPagerBean.AdGroupDomain dd : data.getSh_ad_group()) {
                        List<RecommendPagerBean.AdGroup> bb = dd.getSh_ad_list();
                        if (bb != null) {
                            if (bb.size() > 1) {
                                list.add(bb);
                                if (findBackgroundColor == null) {
                                    findBackgroundColor = dd;
                                }
                            } else {

                                specialSale = dd;
                            }
                        }


                    }


                    Ad0Adapter ad0Adapter = new Ad0Adapter(getContext(), list, rxBus);
                    LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(getActivity());
                    sh_adRecyclerView0.setLayoutManager(linearLayoutManager0);
                    sh_adRecyclerView0.setAdapter(ad0Adapter);
                    ad_layout0.setVisibility(View.VISIBLE);
                    RecommendPagerBean.AdGroup temp;
                    // The list block is hidden when no group had more than one ad, while the
                    // surrounding ad layout stays visible for the special banner.
                    if (list.size() == 0) {
                        sh_adRecyclerView0_layout.setVisibility(View.GONE);
                    } else {
                        sh_adRecyclerView0_layout.setVisibility(View.VISIBLE);
                    }
                    // The special banner uses the first ad of that group and is hidden when there
                    // is none.
                    if (specialSale != null && specialSale.getSh_ad_list() != null && specialSale.getSh_ad_list().size() > 0 && specialSale.getSh_ad_list().get(0) != null) {
                        ad_group_imageview.setVisibility(View.VISIBLE);

                        temp = specialSale.getSh_ad_list().get(0);
                        // The bitmap is loaded at original size only to read its dimensions. It is
                        // then displayed at screen width with its aspect ratio kept: a 750x300
                        // image on a 1080 px screen gets 1080*300/750 = 432 px.
                        Glide.with(mContext).asBitmap().load(temp.getSh_image()).into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                int height = resource.getHeight();
                                int mScreenWidth = ScreenUtils.getScreenWidth();
                                int mScreenHeight = mScreenWidth * height / width;
                                GlideUtil.displayImage(mContext, temp.getSh_image(), ad_group_imageview, R.mipmap.defaults, mScreenWidth, mScreenHeight);
                            }
                        });
                        if (UtilCollection.isColor(specialSale.getSh_bg_color())) {
                            ad_group_imageview.setBackgroundColor(Color.parseColor(specialSale.getSh_bg_color()));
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


                    String background = "";
                    if (findBackgroundColor != null) {
                        background = findBackgroundColor.getSh_bg_color();
                    }
                    if (UtilCollection.isColor(background)) {
                        sh_adRecyclerView0_layout.setBackgroundColor(Color.parseColor(background));
                    } else {
                        sh_adRecyclerView0_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    }

                } else {
                    ad_layout0.setVisibility(View.GONE);
                }


                // Recommended collections: the pager is rebuilt with a new adapter when there is
                // at least one collection, and the section is hidden otherwise.
                RecommendPagerBean.ShRemCollection shRemCollection = data.getSh_rem_collection();
                if (shRemCollection != null && shRemCollection.getSh_collections() != null && shRemCollection.getSh_collections().size() > 0) {
                    // The "more" link to the full list appears only when there are more than five
                    // collections.
                    if (shRemCollection.getSh_collections().size() > 5) {
                        ll_recommend_brand_more.setVisibility(View.VISIBLE);
                        ll_recommend_brand_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), AllSpecialListActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ll_recommend_brand_more.setVisibility(View.GONE);
                    }
                    llRecommendBrand.setVisibility(View.VISIBLE);

                    RecommendBrandPagerAdapter recommendBrandPagerAdapter = new RecommendBrandPagerAdapter(mContext, rxBus, shRemCollection.getSh_collections(), brandViewPager);
                    brandViewPager.setAdapter(recommendBrandPagerAdapter);
                    // A negative page margin of 113 dp with padding left unclipped makes the
                    // neighbouring pages overlap and show at the edges; two pages on each side are
                    // kept alive.
                    brandViewPager.setClipToPadding(false);
                    brandViewPager.setPageMargin(ScreenUtils.dp2px(-113));
                    brandViewPager.setOffscreenPageLimit(2);
                } else {
                    llRecommendBrand.setVisibility(View.GONE);
                }

                //RecyclerView 限时抢购
                tabLayout0.removeAllTabs();
                // Flash-sale tabs are cleared before this check, so a response without sessions
                // also leaves the tab bar empty.
                if (data.getSh_flash_sales() != null) {


                    // Each session gets a custom tab showing its title, with "=>" replaced by ":",
                    // and its status title. A session whose default-click field is "1" becomes
                    // select; if several are flagged, the last one wins.
                    for (int i = 0; i < data.getSh_flash_sales().size(); i++) {
                        tabLayout0.addTab(tabLayout0.newTab());
                        TabLayout.Tab tab = tabLayout0.getTabAt(i);
                        RecommendPagerBean.ShTimeProductData timeProductData = data.getSh_flash_sales().get(i);
                        if (tab != null) {
                            tab.setCustomView(R.layout.home_time_tab_first_item);

                            View customView = tab.getCustomView();
                            TextView startTime = customView.findViewById(R.id.startTime);
                            TextView status = customView.findViewById(R.id.status);
                            startTime.setText(timeProductData.getSh_title().replaceAll("=>", ":"));
                            Utils.setDin(startTime, mContext);
                            status.setText(timeProductData.getSh_status_title());
                            if ("1".equals(timeProductData.getSh_default_click())) {
                                select = i;
                            }
                        }
                    }
                    // select keeps its value from an earlier load unless a tab was flagged; only
                    // -1 turns into 0.
                    if (select == -1) {
                        select = 0;
                    }


                    // More than four sessions makes the bar scrollable; four or fewer fill a fixed
                    // width.
                    if (data.getSh_flash_sales().size() > 4) {
                        tabLayout0.setTabMode(TabLayout.MODE_SCROLLABLE);
                        tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
                    } else {
                        tabLayout0.setTabMode(TabLayout.MODE_FIXED);//MODE_FIXED 模式下无法滑动 MODE_SCROLLABLE 模式下可以滑动
                        tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);//GRAVITY_CENTER 左右TAB会部分显示
                    }
                    if (tabLayout0.getTabAt(select) != null) {
                        tabLayout0.getTabAt(select).select();
                    }

                    // Styling is applied directly, because selecting a tab that is already
                    // selected does not call onTabSelected.
                    set_time_tab0(select);

                    // Restarts the timers against the new data. Old timers are cancelled first, so
                    // two timers never paint the same session.
                    initCountDownTimer();

                    // Scrolls the tab strip so the chosen session sits third, assuming each tab is
                    // a fifth of the display width. Choosing tab 6 on a 1080 px display gives
                    // 216*4 = 864 px. This runs only with more than five tabs and is posted so it
                    // happens after layout.
                    index = select > 2 ? select - 2 : 0;
                    if (tabLayout0.getTabCount() > 5) {
                        tabLayout0.post(() -> {
                            int scrollWidth = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 5 * index;
                            if (tabLayout0 != null) {
                                tabLayout0.smoothScrollTo(scrollWidth, 0);
                            }
                        });
                    }

                    List<RecommendPagerBean.ShProduct> shTimeLimitedProductLists = null;
                    String selectedStatus = "";
                    // A parse or index failure here leaves an empty product list and an empty
                    // status, instead of stopping the rest of the load.
                    try {
                        shTimeLimitedProductLists = data.getSh_flash_sales().get(select).getSh_product_list();
                        selectedStatus = data.getSh_flash_sales().get(select).getSh_status();
                        try {
                            if (Integer.valueOf(data.getSh_flash_sales().get(select).getSh_lifetime()) == 0) {
                                selectedStatus = "2";
                            }
                        } catch (Exception e) {

                        }
                    } catch (Exception e) {


                    }
                    if (shTimeLimitedProductLists == null) {
                        shTimeLimitedProductLists = new ArrayList<>();
                    }
                    TimeLimitedProductAdapter timeLimitedProductAdapter = new TimeLimitedProductAdapter(getContext(), shTimeLimitedProductLists, selectedStatus);
                    // A vertical manager that refuses to scroll, so the outer scroll view measures
                    // the full list and scrolls it.
                    LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(getActivity()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    timeRecyclerView.setLayoutManager(linearLayoutManagers);
                    timeRecyclerView.setAdapter(timeLimitedProductAdapter);

                }
                // The whole flash-sale block, including title, list, "more" row and tabs, shows
                // only when there is at least one session.
                if (data.getSh_flash_sales() != null && data.getSh_flash_sales().size() != 0) {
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


                List<RecommendPagerBean.FooterProduct> shFooterProducts = data.getSh_footer_product();
                if (shFooterProducts != null && shFooterProducts.size() > 0) {


                    // Both category bars get the same tabs. Each call ends with set_cate_tab(0),
                    // so footerSelect starts at 0 for paging.
                    init_cate_tablayout(tabLayout1);
                    init_cate_tablayout(tabLayout11);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };

                    hotRecyclerView.setLayoutManager(gridLayoutManager);


                    // Gutter for two columns: even positions in the left column get 4 dp on the
                    // right, odd positions get 4 dp on the left, leaving 8 dp between them and 9
                    // dp below each item.
                    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                        @Override
                        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                            super.onDraw(c, parent, state);
                        }

                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            outRect.bottom = ScreenUtils.dp2px(9);

                            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                                outRect.left = 0;
                                outRect.right = ScreenUtils.dp2px(4);
                            } else {
                                outRect.left = ScreenUtils.dp2px(4);

                                outRect.right = 0;
                            }
                        }
                    };


                    // Item decorations add up, so this flag keeps each refresh from adding another
                    // one and doubling the spacing.
                    if (!hasDecoration) {
                        hotRecyclerView.addItemDecoration(decoration);
                        hasDecoration = true;
                    }
                    shHotProductList.clear();

                    if (shFooterProducts.get(0).getSh_products() != null) {


                        for (int i = 0; i < shFooterProducts.get(0).getSh_products().size(); i++) {
                            if (i < 50) {
                                shHotProductList.add(shFooterProducts.get(0).getSh_products().get(i));
                            }
                        }
                    }
                    // A fresh adapter is built on each load, bound to the grid and fed
                    // shHotProductList. Its load-more listener does nothing, because the scroll
                    // listener drives paging.
                    hotProductAdapter = new FooterPruductAdapter();

                    hotRecyclerView.setAdapter(hotProductAdapter);

                    hotProductAdapter.bindToRecyclerView(hotRecyclerView);
                    hotProductAdapter.setNewData(shHotProductList);
                    hotProductAdapter.setOnLoadMoreListener(() -> {

                    }, hotRecyclerView);
                }

                // The selected-collection section is shown with its own adapter only when it has
                // at least one collection.
                if (data.getSh_selected_collection() != null && data.getSh_selected_collection().getSh_collections() != null && data.getSh_selected_collection().getSh_collections().size() > 0) {
                    selected_collection_layout.setVisibility(View.VISIBLE);


                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
                    concentrationRecyclerView.setLayoutManager(linearLayoutManager2);
                    ConcentrationProductAdapter dAdapter = new ConcentrationProductAdapter(getActivity(), data.getSh_selected_collection().getSh_collections(), rxBus);
                    concentrationRecyclerView.setAdapter(dAdapter);

                } else {
                    selected_collection_layout.setVisibility(View.GONE);


                }

                // The temporary section takes its background from its first entry when that colour
                // is valid, and it is hidden when the list is empty.
                if (data.getSh_temporary() != null && data.getSh_temporary().size() > 0) {
                    temporary_layout.setVisibility(View.VISIBLE);
                    RecommendPagerBean.ShTemporary temporary = data.getSh_temporary().get(0);
                    if (temporary != null) {
                        String sh_bg_color = temporary.getSh_bg_color();
                        if (UtilCollection.isColor(sh_bg_color)) {
                            temporary_layout.setBackgroundColor(Color.parseColor(sh_bg_color));
                        }
                    }

                    RemAdapter remAdapter = new RemAdapter(getContext(), data.getSh_temporary(), rxBus);
                    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
                    sh_temporaryRecyclerView.setLayoutManager(linearLayoutManager3);
                    sh_temporaryRecyclerView.setAdapter(remAdapter);
                } else {
                    temporary_layout.setVisibility(View.GONE);

                }

                // Null entries are removed in place from the response list before the grid is
                // built, so every cell below has data.
                List<RecommendPagerBean.ShTemporary> shPorcelain = data.getSh_porcelain();
                if (shPorcelain != null) {
                    if (shPorcelain != null && shPorcelain.size() > 0) {
                        for (Iterator<RecommendPagerBean.ShTemporary> iterator = shPorcelain.iterator(); iterator.hasNext(); ) {
                            RecommendPagerBean.ShTemporary shTemporary = iterator.next();
                            if (shTemporary == null) {
                                iterator.remove();
                            }
                        }
                    }
                }
                if (shPorcelain != null && shPorcelain.size() > 0) {

                    adGridLayoutLayout.setVisibility(View.VISIBLE);

                    adGridLayout.removeAllViews();

                    for (RecommendPagerBean.ShTemporary shTemporary :
                            shPorcelain) {
                        // Each cell is half of the screen width minus 30 dp, with 1 dp gaps on the
                        // right and bottom, giving two columns.
                        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(30)) / 2, ViewGroup.LayoutParams.WRAP_CONTENT));
                        layoutParams.rightMargin = ScreenUtils.dp2px(1);
                        layoutParams.bottomMargin = ScreenUtils.dp2px(1);
                        View child = View.inflate(mContext, R.layout.gridlayout_ad_item, null);//初始化某个子view
                        ImageView imageView = child.findViewById(R.id.image);

                        GlideUtil.displayImage(mContext, shTemporary.getSh_image(), imageView, R.mipmap.defaults);

                        adGridLayout.addView(child);
                        child.setLayoutParams(layoutParams);
                        child.setOnClickListener(v -> {
                            CommonUtil.goAnyWhere(mContext, rxBus, shTemporary.getSh_target(), shTemporary.getSh_target_id(), shTemporary.getSh_share_image(), shTemporary.getSh_name(), shTemporary.getSh_share_desc());
                        });


                    }


                } else {
                    adGridLayoutLayout.setVisibility(View.GONE);

                }
                List<RecommendPagerBean.HotWord> shHotWords = data.getSh_hot_words();

                // All four chips are reset to INVISIBLE first, so a shorter list hides leftover
                // chips from an earlier load while keeping the row layout.
                hot0.setVisibility(View.INVISIBLE);
                hot1.setVisibility(View.INVISIBLE);
                hot2.setVisibility(View.INVISIBLE);
                hot3.setVisibility(View.INVISIBLE);


                if (shHotWords != null) {

                    if (shHotWords.size() > 0) {
                        lable_layout.setVisibility(View.VISIBLE);

                    } else {
                        lable_layout.setVisibility(View.GONE);
                    }

                    // Shows the first min(n, 4) keywords in order; any words beyond the fourth are
                    // ignored.
                    if (shHotWords.size() == 1) {
                        hot0.setVisibility(View.VISIBLE);

                        hot0.setText(shHotWords.get(0).getSh_keyword());
                    } else if (shHotWords.size() == 2) {
                        hot0.setVisibility(View.VISIBLE);
                        hot1.setVisibility(View.VISIBLE);

                        hot0.setText(shHotWords.get(0).getSh_keyword());
                        hot1.setText(shHotWords.get(1).getSh_keyword());
                    } else if (shHotWords.size() == 3) {
                        hot0.setVisibility(View.VISIBLE);
                        hot1.setVisibility(View.VISIBLE);
                        hot2.setVisibility(View.VISIBLE);

                        hot0.setText(shHotWords.get(0).getSh_keyword());
                        hot1.setText(shHotWords.get(1).getSh_keyword());
                        hot2.setText(shHotWords.get(2).getSh_keyword());
                    } else if (shHotWords.size() > 3) {
                        hot0.setVisibility(View.VISIBLE);
                        hot1.setVisibility(View.VISIBLE);
                        hot2.setVisibility(View.VISIBLE);
                        hot3.setVisibility(View.VISIBLE);

                        hot0.setText(shHotWords.get(0).getSh_keyword());
                        hot1.setText(shHotWords.get(1).getSh_keyword());
                        hot2.setText(shHotWords.get(2).getSh_keyword());
                        hot3.setText(shHotWords.get(3).getSh_keyword());
                    }

                } else {
                    lable_layout.setVisibility(View.GONE);
                }
            }


            @Override
            public void onError(String msg) {
                // Stops the refresh spinner as failed and shows a network hint only while the page
                // is visible; onFail does the same without a hint.
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh(false);
                }
                if (isVisible()) {
                    showToast("请检查网络连接");
                }
            }

            @Override
            public void onFail() {
                if (swipeLayout != null) {
                    swipeLayout.finishRefresh(false);
                }
            }
        }, province, city, page + "", 10 + "");
    }

    /**
     * Builds image options with a 7 dp rounded-corner transform. resId 0, 1, 2 or 3 turns on only
     * the first, second, third or fourth corner flag; any other value leaves the transform's
     * defaults.
     */
    private RequestOptions getRequestOptions(int resId) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(7));

        if (resId == 0) {
            roundedCornersTransform.setNeedCorner(true, false, false, false);
        } else if (resId == 1) {
            roundedCornersTransform.setNeedCorner(false, true, false, false);
        } else if (resId == 2) {
            roundedCornersTransform.setNeedCorner(false, false, true, false);
        } else if (resId == 3) {
            roundedCornersTransform.setNeedCorner(false, false, false, true);
        }
        return new RequestOptions()
                .placeholder(R.mipmap.defaults_1)

                .transform(roundedCornersTransform);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id.
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_message:
                startActivitryWithBundle(MessageActivity.class, null);
                break;

            case R.id.iv_back_top:

                // Resetting lastScrollY makes the toolbar fade repaint on the way back up; the
                // scroll itself is posted 100 ms later.
                lastScrollY = 0;
                n_scroll_view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        n_scroll_view.scrollTo(0, 0);
                    }
                }, 100);
                break;
            case R.id.rl_scan_qr:

                // Scanning needs a stored customer id, otherwise the login screen opens. The
                // camera permission is requested on each tap, and only a grant starts the capture
                // screen; both denial branches do nothing.
                if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    rxPermissions.requestEach(Manifest.permission.CAMERA)
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    // 用户已经同意该权限
                                    Intent intent = new Intent(mContext, CaptureActivity.class);
                                    try {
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
                } else {
                    startActivitryWithBundle(LoginActivity.class, null);
                }
                break;
            case R.id.rl_search:
                MobclickAgent.onEvent(mContext, "click_search");
                Intent intent = new Intent(mContext, SearchHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.time_more_layout:
                startActivitryWithBundle(TimeLimitedBuyActivity.class, null);
                break;

            // Each chip maps to the same index in the hot-word list. A missing response, a missing
            // list or a list too short for that index means the click is ignored.
            case R.id.hot0:
                if (home_data != null && home_data.getSh_hot_words() != null) {
                    if (home_data.getSh_hot_words().size() < 1) {
                        return;
                    }
                    onClickHotWord(home_data.getSh_hot_words().get(0));
                } else {
                    return;
                }
                break;
            case R.id.hot1:
                if (home_data != null && home_data.getSh_hot_words() != null) {
                    if (home_data.getSh_hot_words().size() < 2) {
                        return;
                    }
                    onClickHotWord(home_data.getSh_hot_words().get(1));
                } else {
                    return;
                }
                break;
            case R.id.hot2:
                if (home_data != null && home_data.getSh_hot_words() != null) {
                    if (home_data.getSh_hot_words().size() < 3) {
                        return;
                    }
                    onClickHotWord(home_data.getSh_hot_words().get(2));
                } else {
                    return;
                }
                break;
            case R.id.hot3:
                if (home_data != null && home_data.getSh_hot_words() != null) {
                    if (home_data.getSh_hot_words().size() < 4) {
                        return;
                    }
                    onClickHotWord(home_data.getSh_hot_words().get(3));
                } else {
                    return;
                }
                break;
        }
    }

    /**
     * A hot word with an empty target opens keyword search. Otherwise it goes through the shared
     * navigation helper with empty share fields. Exceptions are printed and swallowed.
     */
    private void onClickHotWord(RecommendPagerBean.HotWord hotWord) {
        try {
            if (TextUtils.isEmpty(hotWord.getSh_target())) {
                Intent intent = new Intent(mContext, SearchResultActivity.class);
                intent.putExtra("keyword", hotWord.getSh_keyword());
                startActivity(intent);
            } else {
                CommonUtil.goAnyWhere(mContext, rxBus, hotWord.getSh_target(), hotWord.getSh_target_id(), "", "", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Scroll offset recorded when the inline category bar first went under the toolbar; 0 means
     * none has been recorded since the last refresh.
     */
    int tablayout1HidePosition;


    /**
     * Cancels old timers and starts one for each session with a non-zero lifetime. Each timer
     * keeps running, but only the one whose index equals select paints, so changing sessions
     * changes the painter without restarting anything.
     */
    public void initCountDownTimer() {
        destroy_timer();
        countDownTimers.clear();
        List<RecommendPagerBean.ShTimeProductData> shTimeProductDataList = home_data.getSh_flash_sales();
        for (int i = 0; i < shTimeProductDataList.size(); i++) {

            RecommendPagerBean.ShTimeProductData sh_time_product_data = shTimeProductDataList.get(i);
            // Converts the lifetime from seconds to milliseconds and adds 200 ms. The first tick
            // comes a few milliseconds after start, so it still rounds down to the full second
            // count.
            long minissecond = Long.valueOf(sh_time_product_data.getSh_lifetime()) * 1000L;
            if (minissecond != 0) {
                minissecond += 200;
            }

            String status = sh_time_product_data.getSh_status();
            if (minissecond != 0) {
                int finalI = i;
                CountDownTimer countDownTimer = new CountDownTimer(minissecond, countDownInterval) {

                    /**
                     * 定时过程
                     * @param millisUntilFinished 剩余的毫秒数
                     */

                    @Override
                    public void onTick(long millisUntilFinished) {

                        // Timers for sessions not on show, or ticking after the views are gone,
                        // return without touching anything.
                        if (finalI != select || desc == null || day_layout == null) {
                            return;
                        }

                        //整天
                        int day = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                        //小时
                        int hour = (int) ((millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000));
                        //分钟
                        int minute = (int) ((millisUntilFinished % (60 * 60 * 1000)) / (60 * 1000));
                        //秒
                        int second = (int) (millisUntilFinished % (60 * 1000)) / 1000;
                        //毫秒
                        int ms = (int) (millisUntilFinished % 1000);


                        // Splits the remaining time into days, hours, minutes and seconds. For
                        // example, 90,061,200 ms gives 1 day, 1 h, 1 min and 1 s. The day row is
                        // hidden when it is 0.
                        if (day == 0) {
                            day_layout.setVisibility(View.GONE);
                        } else {
                            day_layout.setVisibility(View.VISIBLE);
                        }

                        setTimeText(HomePageFragment1.this.day, day);
                        setTimeText(HomePageFragment1.this.hour, hour);
                        setTimeText(HomePageFragment1.this.minute, minute);
                        setTimeText(HomePageFragment1.this.seconds, second);

                        // Statuses "1" and "3" show the time-to-end text, and "4" and "5" the
                        // time-to-start text. Any other status leaves desc unchanged.
                        if ("3".equals(status) | "1".equals(status)) {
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


            } else {
                // A zero-lifetime session gets no timer. If it is the one on show, the countdown
                // is hidden and the ended message is shown at once.
                if (i == select) {

                    desc.setText("本场已结束,下次早点吧～");
                    day_layout.setVisibility(View.GONE);
                    time_layout.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * First visible tab index used when scrolling the flash-sale strip. It is set just before the
     * posted scroll reads it.
     */
    int index;

    /**
     * Cancels every stored timer but does not empty the list; initCountDownTimer clears it
     * afterwards.
     */
    private void destroy_timer() {
        for (CountDownTimer countDownTimer : countDownTimers) {
            if (countDownTimer != null) {

                countDownTimer.cancel();
            }
        }

    }

    /**
     * Pads a single digit to two characters: 5 becomes "05", and 12 stays "12".
     */
    private void setTimeText(TextView textView, int text) {
        if (("" + text).length() == 1) {
            textView.setText("0" + text);
        } else {
            textView.setText("" + text);
        }

    }

    /**
     * Fewer than five categories make the bar scrollable, and five or more make it fill a fixed
     * width, the opposite rule to the flash-sale bar. It needs home_data with a non-null footer
     * list.
     */
    private void init_cate_tablayout(TabLayout tabLayout) {
        if (home_data.getSh_footer_product().size() < 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//MODE_FIXED 模式下无法滑动 MODE_SCROLLABLE 模式下可以滑动
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);//GRAVITY_CENTER 左右TAB会部分显示
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < home_data.getSh_footer_product().size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.homepage_tab_cate_item);
                View customView = tab.getCustomView();
                TextView startTime = customView.findViewById(R.id.startTime);
                TextView status = customView.findViewById(R.id.status);

                startTime.setText(home_data.getSh_footer_product().get(i).getSh_name());
                status.setText((home_data.getSh_footer_product().get(i).getSh_title()));

            }
        }
        set_cate_tab(0, tabLayout);
    }


    /**
     * Sets footerSelect and restyles each tab. The chosen tab gets bold red text and a white
     * subtitle on the badge background; the others get normal dark text, a grey subtitle and no
     * background. It stops at the first tab that has no custom view.
     */
    private void set_cate_tab(int position, TabLayout tabLayout) {
        footerSelect = position;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View customView = tabLayout.getTabAt(i).getCustomView();
            if (customView == null) {
                return;
            }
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
}
