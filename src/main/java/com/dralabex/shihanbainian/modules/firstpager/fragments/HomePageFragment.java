/*
 * Builds and runs the shopping home screen. initOnlyOnce sets up pull-to-refresh, status-bar
 * insets, scroll-driven toolbar fading and event-bus subscriptions, then requests the home payload
 * through FirstPagerService. The success callback stores the payload in home_data and rebuilds
 * each section in turn: banner carousel, floating new-user image, category grid, brand pager,
 * flash-sale tabs and list, hot grid, selected collections, temporary list and the five-slot ad
 * block. Sections with no data are hidden. Pull-to-refresh, the login_success event and
 * Config.RECOMMENT_NEED_REFRESH in onResume all reload through refreshHeadView. statusBarColor is
 * shared between the app-bar offset listener and onHiddenChanged, so the status bar looks the same
 * when the fragment is shown again.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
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
import android.view.animation.AlphaAnimation;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CaptureActivity;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.RecommendBrandPagerAdapter;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.service.FirstPagerService;
import com.dralabex.shihanbainian.modules.homepage.ConcentrationProductAdapter;
import com.dralabex.shihanbainian.modules.homepage.HotProductAdapter;
import com.dralabex.shihanbainian.modules.homepage.RemAdapter;
import com.dralabex.shihanbainian.modules.homepage.TimeLimitedProductAdapter;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.personal.MessageActivity;
import com.dralabex.shihanbainian.modules.search.SearchHistoryActivity;
import com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.PicassoImageLoader;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sobot.chat.api.apiUtils.SobotApp;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The fragment is its own click listener for the header buttons, the back-to-top button, the five
 * ad images and the flash-sale "more" row. onClick dispatches on the clicked view's id.
 */
public class HomePageFragment extends BaseFragment implements View.OnClickListener {



    /**
     * Loaded once from assets/fonts/iconfont.ttf in initOnlyOnce.
     */
    private Typeface iconfont;

    /**
     * tvKefu, tvQr, iv_search and the rl_search background switch between two resource sets when
     * the toolbar alpha crosses 150 in the offset listener.
     */
    @BindView(R.id.tv_kefu)
    ImageView tvKefu;
    @BindView(R.id.rl_search)
    View rl_search;
    @BindView(R.id.tv_qr)
    ImageView tvQr;


    /**
     * A tap either opens login or asks for camera permission and opens the scanner; see onClick.
     */
    @BindView(R.id.rl_scan_qr)
    View rl_scan_qr;
    /**
     * Two offset listeners are attached in addListener. One turns pull-to-refresh on and off; the
     * other drives the toolbar and status-bar fade.
     */
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    /**
     * Its text comes from the search_hint bus event, and its colour follows the toolbar alpha.
     */
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * It gets a new adapter on every successful load whose brand collection list is not empty.
     */
    @BindView(R.id.brandViewPager)
    ViewPager brandViewPager;


    @BindView(R.id.ll_recommend_brand)
    LinearLayout llRecommendBrand;

    /**
     * Every network callback checks it for null first and drops the whole result if it is null,
     * because that means the bound views are gone.
     */
    @BindView(R.id.swipeLayout)
    SmartRefreshLayout swipeLayout;


    @BindView(R.id.tv_recommed_brand)
    TextView tvRecommedBrand;



    /**
     * Its adapter is replaced on each load and again on every flash-sale tab selection.
     */
    @BindView(R.id.timeRecyclerView)
    RecyclerView timeRecyclerView;

    @BindView(R.id.hotRecyclerView)
    RecyclerView hotRecyclerView;
    @BindView(R.id.concentrationRecyclerView)
    RecyclerView concentrationRecyclerView;

    @BindView(R.id.mCoorDinator)
    CoordinatorLayout mCoorDinator;
    /**
     * Its scroll listener hides or shows tabLayout0 based on where time_more_layout sits on
     * screen.
     */
    @BindView(R.id.n_scroll_view)
    NestedScrollView n_scroll_view;
    @BindView(R.id.selected_collection_layout)
    View selected_collection_layout;

    @BindView(R.id.time_limited_title)
    View time_limited_title;

    @BindView(R.id.time_limited_listview_layout)
    View time_limited_listview_layout;
    /**
     * Shown only when the payload has a new-user entry with a non-empty image.
     */
    @BindView(R.id.float_image)
    ImageView float_image;

    /**
     * Its height is set in initOnlyOnce to 153dp plus the system status-bar height.
     */
    @BindView(R.id.head_view)
    View head_view;


    /**
     * Filled with one inflated cell per diamond-zone entry; each cell is one fifth of the screen
     * width.
     */
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;

    @BindView(R.id.iv_feature)
    ImageView ivFeature;

    @BindView(R.id.ll_category)
    LinearLayout llCategory;

    /**
     * Visible only while the app bar offset is below -1000 px.
     */
    @BindView(R.id.iv_back_top)
    View iv_back_top;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    /**
     * Configured and restarted only when page is 1.
     */
    @BindView(R.id.advBanner)
    Banner advBanner;

    /**
     * Holds one tab per flash-sale entry, each using the custom view home_time_tab_first_item.
     * set_time_tab0 restyles these tabs.
     */
    @BindView(R.id.tabLayout0)
    TabLayout tabLayout0;

    /**
     * Slots 0 to 2 are grouped under ad_top_layout, and slots 3 and 4 under ad_below_layout. An
     * empty slot is set INVISIBLE so it keeps its space; a row with nothing to show is set GONE.
     */
    @BindView(R.id.ad_top_layout)
    View ad_top_layout;
    @BindView(R.id.ad_top_layout0)
    View ad_top_layout0;
    @BindView(R.id.ad_top_layout1)
    View ad_top_layout1;
    @BindView(R.id.ad_top_layout2)
    View ad_top_layout2;
    @BindView(R.id.ad_below_layout)
    View ad_below_layout;
    @BindView(R.id.ad_below_layout3)
    View ad_below_layout3;
    @BindView(R.id.ad_below_layout4)
    View ad_below_layout4;

    /**
     * ad_imgN is tied to element N of home_data.getSh_porcelain() in onClick.
     */
    @BindView(R.id.ad_img0)
    ImageView ad_img0;
    @BindView(R.id.ad_img1)
    ImageView ad_img1;
    @BindView(R.id.ad_img2)
    ImageView ad_img2;
    @BindView(R.id.ad_img3)
    ImageView ad_img3;
    @BindView(R.id.ad_img4)
    ImageView ad_img4;
    @BindView(R.id.sh_temporaryRecyclerView)
    RecyclerView sh_temporaryRecyclerView;
    @BindView(R.id.ll_recommend_brand_more)
    View ll_recommend_brand_more;

    @BindView(R.id.time_more_layout)
    View time_more_layout;

    @BindView(R.id.selected_collection_txt)
    TextView selected_collection_txt;

    @BindView(R.id.hot_txt)
    TextView hot_txt;

    /**
     * Shows "current/total" for the banner, for example "2/5".
     */
    @BindView(R.id.banner_position)
    TextView banner_position;

    /**
     * The payload from the last successful load. It is null until the first success, yet the tab
     * listener and the ad clicks read it.
     */
    RecommendPagerBean.DataBean home_data;

    /**
     * Created in getRootView, so it exists before initOnlyOnce sends the first request.
     */
    private FirstPagerService firstPagerService;

    RxBus rxBus;

    /**
     * Bound to the host activity in initOnlyOnce and used only for the camera permission.
     */
    RxPermissions rxPermissions;

    /**
     * Set back to 1 on every refresh and sent as a string in the request. Only the value 1
     * rebuilds the banner and posts the search hint.
     */
    int page = 1;
    /**
     * Holds "#AARRGGBB" while the toolbar is partly or fully opaque, and the empty string while it
     * is transparent. onHiddenChanged reads it.
     */
    String statusBarColor = "";
    int verticalOff = 0;
    /**
     * Makes sure the hot-grid spacing decoration is added only once. Decorations stack, so adding
     * one on every reload would widen the gaps each time.
     */
    boolean hasDecoration = false;
    boolean hasTimeDecoration = false;
    boolean hasconcentrationDecoration = false;
    /**
     * Default location sent with each request. initOnlyOnce replaces each part with a non-empty
     * value stored in SPUtils.
     */
    private String province = "浙江省",city = "杭州市";
    /**
     * Passed to the host activity's startActivityForResult, so the scan result comes back to that
     * activity's onActivityResult, not to this fragment.
     */
    public static final int REQUEST_CODE = 111;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // Created here, before the layout is inflated, so the service is ready before initOnlyOnce
        // sends its first request.
        firstPagerService = new FirstPagerService();
        // Inflated with a null root, so the layout's top-level params are not resolved against a
        // parent here.
        return inflater.inflate(R.layout.fragment_home_page, null);
    }

    @Override
    public void onResume() {
        // Logs the page view on every resume. A full reload happens only when another screen has
        // set the global flag.
        MobclickAgent.onEvent(mContext,"page_index");
        if (Config.RECOMMENT_NEED_REFRESH) {
            refreshHeadView();
            // The flag is cleared as soon as the asynchronous request is sent, so a failed load
            // does not retry on the next resume.
            Config.RECOMMENT_NEED_REFRESH = false;
        }
        super.onResume();
    }

    private void refreshHeadView() {
        page = 1;
        getApiHeadMessage(page);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        swipeLayout.setRefreshHeader(new MaterialHeader(getActivity())); //刷新头部

        //处理透明状态栏后界面基局问题
        int sys_status_height = 0;
        // Looks up the platform status_bar_height dimension. If the id is not found, the height
        // stays 0.
        int statusBarHeightId = SobotApp.getApplicationContext().getResources().
                getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarHeightId > 0) {
            sys_status_height = SobotApp.getApplicationContext().getResources().getDimensionPixelSize(statusBarHeightId);
        }
        CollapsingToolbarLayout.LayoutParams toolParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();
        // Pushes the toolbar below the status bar, which is drawn transparent over the content.
        toolParams.topMargin = sys_status_height;
        toolbar.setLayoutParams(toolParams);

        LinearLayout.LayoutParams headParams = (LinearLayout.LayoutParams) head_view.getLayoutParams();
        headParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Example: a 3x screen with a 72 px status bar gives 459 + 72 = 531 px.
        headParams.height = ScreenUtils.dp2px(153) + sys_status_height;
        head_view.setLayoutParams(headParams);

        //下面的渐变效果动画
        mShowAction = new AlphaAnimation(0.0F, 1.0F);
        // Both 200 ms fades are reused by the scroll listener each time tabLayout0 is hidden or
        // shown.
        mShowAction.setDuration(200L);

        mHiddenAction = new AlphaAnimation(1.0F, 0.0F);
        mHiddenAction.setDuration(200L);
        // With nested scrolling off, the three lists do not take drags for themselves; the outer
        // NestedScrollView scrolls all content as one.
        timeRecyclerView.setNestedScrollingEnabled(false);
        hotRecyclerView.setNestedScrollingEnabled(false);
        concentrationRecyclerView.setNestedScrollingEnabled(false);
        String p = SPUtils.getInstance().getString("province");
        String c = SPUtils.getInstance().getString("city");
        // A stored value replaces the default only when it is non-empty; an empty or missing value
        // keeps the default.
        if(!TextUtils.isEmpty(p)){
            province = p;
        }
        if(!TextUtils.isEmpty(c)){
            city = c;
        }
        rxBus = RxBus.$();
        rxPermissions = new RxPermissions(getActivity());
        addListener();
        //加载本地字体库
        iconfont = Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf");
        // Called when getApiHeadMessage posts the keyword on page 1. It shows the hint and saves
        // it under "search_hint" in SPUtils.
        rxBus.OnEvent(rxBus.register("search_hint"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                tvSearch.setText(o.toString());
                SPUtils.getInstance().put("search_hint",o.toString());
            }
        });

        //初始化界面
        getApiHeadMessage(page);

        // A successful login reloads the whole page from page 1.
        rxBus.OnEvent(rxBus.register("login_success"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                refreshHeadView();
            }
        });
        // Shows the unread dot from the global Config.UNREAD count. INVISIBLE keeps the dot's
        // space when it is hidden.
        rxBus.OnEvent(rxBus.register("msg_unread"),new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if(Config.UNREAD>0){
                    ivUnread.setVisibility(View.VISIBLE);
                }else{
                    ivUnread.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    //显示与隐藏
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, restores the status bar the offset listener last set:
        // the stored translucent white, or transparent when statusBarColor is empty.
        if (!hidden) {
            if(!TextUtils.isEmpty(statusBarColor)){
                StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor(statusBarColor));
            }else{
                StatusBarUtil.transparencyBar(getActivity());
            }
        }
    }

    /**
     * Fade-in and fade-out animations, created in initOnlyOnce.
     */
    AlphaAnimation mShowAction;
    AlphaAnimation mHiddenAction;
    /**
     * Its background alpha is changed by the offset listener.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_unread)
    ImageView ivUnread;
    @BindView(R.id.rl_message)
    View rl_message;
    /**
     * Must run after the views are bound and before home_data exists. The tab and ad handlers read
     * home_data, and the scroll listener checks it for null.
     */
    private void addListener() {
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshHeadView();
            }
        });
        // Pull-to-refresh is allowed only when the app bar is fully expanded (offset 0). Otherwise
        // a downward drag would start a refresh instead of expanding the bar.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i >= 0) {
                    swipeLayout.setEnabled(true);
                } else {
                    swipeLayout.setEnabled(false);
                }
            }
        });
        // Also fires from the select() call in onSuccess, so home_data must already hold the new
        // payload by then. It restyles the tabs and rebuilds the flash-sale list for the chosen
        // entry.
        tabLayout0.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                set_time_tab0(position);
                String sh_status = home_data.getSh_flash_sales().get(position).getSh_status();
                String not_order = sh_status;
                try {
                    // Example: sh_status "1" with sh_lifetime "0" passes "2" to the adapter. A
                    // null or non-numeric lifetime throws NumberFormatException, which is
                    // swallowed, so the raw status is passed.
                    if (Integer.valueOf(home_data.getSh_flash_sales().get(position).getSh_lifetime()) == 0) {
                        not_order = "2";
                    }
                } catch (NumberFormatException e) {
                }
                TimeLimitedProductAdapter adapter = new TimeLimitedProductAdapter(HomePageFragment.this.getContext(), home_data.getSh_flash_sales().get(position).getSh_product_list(),not_order);
                // This plain layout manager keeps default vertical scrolling, unlike the
                // non-scrolling one set in onSuccess.
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                timeRecyclerView.setLayoutManager(layoutManager);
                timeRecyclerView.setAdapter(adapter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        rl_scan_qr.setOnClickListener(this);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha grows linearly over the first 400 px of collapse and is clamped at 255.
                // Example: offset -200 gives 200/400 = 0.5, alpha 127, hex "7f", status colour
                // "#7fFFFFFF".
                int mOffset = Math.abs(verticalOffset);

                float percent = (float) mOffset / 400;
                int alpha = (int) (percent * 255);
                if(alpha>255){
                    alpha = 255;
                }
                Drawable background = toolbar.getBackground();
                if (background != null) {
                    // mutate() stops the alpha change from spreading to other views that share the
                    // same drawable resource.
                    background.mutate().setAlpha(alpha);
                }
                String alphaHex = Integer.toHexString(alpha);
                // Pads to two hex digits. Example: offset -20 gives alpha 12, hex "c", padded to
                // "0c".
                if (alphaHex.length() < 2) {
                    alphaHex = "0" + alphaHex;
                }
                // At alpha 0 (bar fully expanded) the status bar goes transparent, and the empty
                // statusBarColor tells onHiddenChanged to do the same.
                if (alpha > 0) {
                    statusBarColor = "#" + alphaHex + "FFFFFF";
                    StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor(statusBarColor));
                } else {
                    statusBarColor = "";
                    StatusBarUtil.transparencyBar(getActivity());
                }
                // The dark icon set takes over once alpha passes 150. That starts at 237 px of
                // collapse, since 237/400 × 255 = 151.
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

                // The back-to-top button appears once the bar has moved more than 1000 px.
                if (verticalOffset < -1000) {
                    iv_back_top.setVisibility(View.VISIBLE);
                } else {
                    iv_back_top.setVisibility(View.GONE);
                }
            }
        });
        iv_back_top.setOnClickListener(this);

        ad_img0.setOnClickListener(this);
        ad_img1.setOnClickListener(this);
        ad_img2.setOnClickListener(this);
        ad_img3.setOnClickListener(this);
        ad_img4.setOnClickListener(this);

        rl_search.setOnClickListener(this);

        rl_message.setOnClickListener(this);


        time_more_layout.setOnClickListener(this);

        n_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Uses the row's on-screen Y, not the scroll amount. Below 40 px the tab strip is
                // hidden; above 140 px it is shown again. Between 40 and 140 nothing changes, so
                // the strip does not flicker near one threshold.
                int[] locationNow = {0,0};
                time_more_layout.getLocationOnScreen(locationNow);
                if(locationNow[1] < 40){
                    // The visibility check keeps the fade from restarting on every scroll event.
                    if(tabLayout0.getVisibility() != View.GONE){
                        tabLayout0.startAnimation(mHiddenAction);
                        tabLayout0.setVisibility(View.GONE);
                    }
                }else if(locationNow[1] > 140){
                    // The strip is re-shown only when flash-sale entries exist, so an empty
                    // section does not bring it back.
                    if(home_data != null && home_data.getSh_flash_sales()!=null && home_data.getSh_flash_sales().size()>0) {
                        if (tabLayout0.getVisibility() != View.VISIBLE) {
                            tabLayout0.startAnimation(mShowAction);
                            tabLayout0.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Keeps the RGB channels and scales only the alpha. Example: 0xFF336699 with fraction 0.5
     * gives alpha 127 and the same RGB.
     */
    private int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Styles every tab against the selected position. It stops at the first tab without a custom
     * view, so tabs after it keep their old style.
     */
    private void set_time_tab0(int position){
        for (int i = 0; i < tabLayout0.getTabCount(); i++) {
            View view = tabLayout0.getTabAt(i).getCustomView();
            if (view == null) {
                return;
            }

            TextView textView = view.findViewById(R.id.startTime);
            TextView status = view.findViewById(R.id.status);
            if("售罄".equals("") && position != i){ //售罄的字体变灰
                textView.setTextColor(Color.parseColor("#999999"));
                status.setTextColor(Color.parseColor("#999999"));
            }else if (position == i) {
                textView.setTextColor(Color.parseColor("#F23051"));
                status.setTextColor(Color.parseColor("#FF2A5E"));
                textView.setTextSize(21);
                status.setTextSize(12);
            } else {
                textView.setTextColor(Color.parseColor("#AAAAAA"));
                status.setTextColor(Color.parseColor("#AAAAAA"));

                textView.setTextSize(17);
                status.setTextSize(12);
            }

        }
    }

    /**
     * Factory with no arguments; the fragment holds no arguments bundle.
     */
    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    /**
     * 首页数据
     *
     * @param page
     */
    private void getApiHeadMessage(int page) {
        // The request carries province, city and the page number as a string. Exactly one of
        // onSuccess, onError or onFail ends any running refresh.
        firstPagerService.getFirstPagerHead(new MessageCallBack<RecommendPagerBean.DataBean>() {
            @Override
            public void onSuccess(@NonNull RecommendPagerBean.DataBean result) {
                // A null swipeLayout means the views are no longer bound, so the whole payload is
                // dropped without being stored.
                if (swipeLayout == null)
                    return;
                swipeLayout.finishRefresh();
                // Stored before the tabs are rebuilt, because selecting a tab reads home_data.
                home_data  = result;
                // Only page 1 posts the search hint and rebuilds the banner. On this path the
                // payload's banner object must be non-null, since getSh_banner() is dereferenced
                // directly.
                if (page == 1) {
                    rxBus.post("search_hint",result.getSh_search_keyword());
                    List<RecommendPagerBean.DataBean.ShBannerBean> banners = result.getSh_banner().getSh_ad_list();
                    List<String> imgUrls = new ArrayList<>();
                    if(banners!=null) {
                        for (RecommendPagerBean.DataBean.ShBannerBean banner : banners) {
                            imgUrls.add(banner.getSh_image());
                        }
                        if (imgUrls.size() > 0) {
                            // Starts the counter at "1/N" before the first page change.
                            banner_position.setText("1/" + imgUrls.size());
                        }
                        advBanner.setImages(imgUrls);
                        advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                        // Banner images are loaded at full screen width by 210dp.
                        advBanner.setImageLoader(new PicassoImageLoader(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(210)));
                        advBanner.setImages(imgUrls);
                        advBanner.setBannerAnimation(Transformer.Stack);
                        advBanner.isAutoPlay(true);
                        advBanner.setDelayTime(5000);
                        advBanner.setIndicatorGravity(BannerConfig.CENTER);
                        advBanner.start();
                        advBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                MobclickAgent.onEvent(mContext,"click_banner");
                                // The click position indexes the banner list captured in this
                                // callback, so a click opens the target of the load that built the
                                // banner.
                                RecommendPagerBean.DataBean.ShBannerBean banner = banners.get(position);
                                CommonUtil.goAnyWhere(mContext, banner.getSh_target(), banner.getSh_target_id(), banner.getSh_share_image(), banner.getSh_name(), banner.getSh_share_desc());

                            }
                        });
                        advBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {
                            }

                            @Override
                            public void onPageSelected(int i) {
                                // Maps the pager index onto 1..N. Example with 3 images: i=1 gives
                                // "1/3", i=3 gives 3 % 3 = 0, shown as "3/3", and i=4 gives
                                // "1/4"... that is, 4 % 3 = 1, shown as "1/3".
                                int p = i % imgUrls.size();
                                banner_position.setText((p == 0 ? imgUrls.size() : p) + "/" + imgUrls.size());
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {
                            }
                        });
                    }
                }

                if (result.getSh_new_user() != null && !TextUtils.isEmpty(result.getSh_new_user().getSh_image())) {
                    float_image.setVisibility(View.VISIBLE);
                    // Resized to 80dp square, with a placeholder shown while it loads.
                    App.picasso.load(result.getSh_new_user().getSh_image()).resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80)).placeholder(R.mipmap.defaults_1).into(float_image);
                    float_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CommonUtil.goAnyWhere(mContext, result.getSh_new_user().getSh_target(), result.getSh_new_user().getSh_target_id(), result.getSh_new_user().getSh_share_image(), result.getSh_new_user().getSh_name(), result.getSh_new_user().getSh_share_desc());
                        }
                    });
                } else {
                    float_image.setVisibility(View.GONE);
                }

                //钻石专区
                if (result.getSh_diamond_zone() != null ) {
                    // When the diamond-zone list is null, this block is skipped, so the row and
                    // grid keep the visibility they had before.
                    llCategory.setVisibility(View.VISIBLE);
                    gridLayout.setVisibility(View.VISIBLE);
                    List<RecommendPagerBean.DataBean.ShCategoryBean> shDiamondZones = result.getSh_diamond_zone();
                    // Cleared before adding cells, so a reload does not duplicate them.
                    gridLayout.removeAllViews();
                    for (RecommendPagerBean.DataBean.ShCategoryBean bean : shDiamondZones) {
                        // Example: on a 1080 px wide screen each cell is 216 px wide, so five fit
                        // in a row.
                        GridLayout.LayoutParams params = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth()/5, ViewGroup.LayoutParams.WRAP_CONTENT));

                        View view  = View.inflate(mContext,R.layout.item_recom_brand,null);
                        TextView textView = view.findViewById(R.id.tv_brand);
                        textView.setText(bean.getSh_name());
                        ImageView imageView = view.findViewById(R.id.iv_logo);
                        App.picasso.load(bean.getSh_image()).
                                resize(ScreenUtils.dp2px(44), ScreenUtils.dp2px(44))
                                .placeholder(R.mipmap.defaults)
                                .into(imageView);
                        gridLayout.addView(view);
                        // These params replace the defaults that addView gave the cell.
                        view.setLayoutParams(params);
                        // Each cell opens its own entry's target through CommonUtil.goAnyWhere.
                        view.setOnClickListener((v)->{
                            CommonUtil.goAnyWhere(mContext,bean.getSh_target(),bean.getSh_target_id(),bean.getSh_share_image(),bean.getSh_name(),bean.getSh_share_desc());
                        });
                    }
                }



                //品牌镇店
                RecommendPagerBean.ShRemCollection sh_rem_collection = result.getSh_rem_collection();
                // The brand section is shown only with at least one collection. The "more" link
                // appears only when there are more than five.
                if (sh_rem_collection != null && sh_rem_collection.getSh_collections() != null && sh_rem_collection.getSh_collections().size() > 0) {

                    if (sh_rem_collection.getSh_collections().size() > 5) {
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
                    RecommendBrandPagerAdapter pagerAdapter = new RecommendBrandPagerAdapter(mContext, rxBus, sh_rem_collection.getSh_collections(), brandViewPager);
                    brandViewPager.setAdapter(pagerAdapter);
                    brandViewPager.setClipToPadding(false);
                    // The -113dp page margin makes neighbouring pages overlap the current one, so
                    // their edges peek in. Keeping two offscreen pages on each side keeps those
                    // neighbours built.
                    brandViewPager.setPageMargin(ScreenUtils.dp2px(-113));
                    brandViewPager.setOffscreenPageLimit(2);
                } else {
                    llRecommendBrand.setVisibility(View.GONE);
                }
                //时间切换
                tabLayout0.removeAllTabs();
                // Tabs were cleared just above, so each load rebuilds them from the new list.
                if(result.getSh_flash_sales()!=null) {
                    int click = -1;
                    for (int i = 0; i < result.getSh_flash_sales().size(); i++) {
                        tabLayout0.addTab(tabLayout0.newTab());
                        TabLayout.Tab tabLayout = tabLayout0.getTabAt(i);
                        RecommendPagerBean.ShTimeProductData timeProductData = result.getSh_flash_sales().get(i);
                        if (tabLayout != null) {
                            tabLayout.setCustomView(R.layout.home_time_tab_first_item);
                            View view = tabLayout.getCustomView();
                            TextView startTime = view.findViewById(R.id.startTime);
                            TextView status = view.findViewById(R.id.status);
                            // The "=>" in the title is shown as ":".
                            startTime.setText(timeProductData.getSh_title().replaceAll("=>", ":"));
                            Utils.setDin(startTime, mContext);
                            status.setText(timeProductData.getSh_status_title());
                            // If several entries are flagged "1", the last one wins because the
                            // loop keeps overwriting click. If none is flagged, it falls back to
                            // tab 0.
                            if ("1".equals(timeProductData.getSh_default_click())) {
                                click = i;
                            }
                        }
                    }

                    click = click==-1 ? 0 : click;


                    // More than four tabs scroll sideways; four or fewer share one fixed row.
                    if (result.getSh_flash_sales().size() > 4) {
                        tabLayout0.setTabMode(TabLayout.MODE_SCROLLABLE);//超过4个切换框会滚动
                        tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
                    } else {
                        tabLayout0.setTabMode(TabLayout.MODE_FIXED);//不超过4个切换框一排
                        tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
                    }
                    // select() runs the tab listener, which also builds the list; the lines below
                    // then set the adapter again for the same tab.
                    if(tabLayout0.getTabAt(click)!=null) {
                        tabLayout0.getTabAt(click).select();
                    }
                    set_time_tab0(click);



                    // Defaults for when indexing fails. Example: an empty flash-sale list leaves
                    // click at 0, get(0) throws, the exception is caught, and the adapter gets an
                    // empty list and an empty status.
                    String not_order = "";
                    List<RecommendPagerBean.ShProduct> shProducts = null;
                    try {
                        shProducts = result.getSh_flash_sales().get(click).getSh_product_list();
                        not_order = result.getSh_flash_sales().get(click).getSh_status();
                        try {
                            if(Integer.valueOf(result.getSh_flash_sales().get(click).getSh_lifetime()) == 0){
                                not_order = "2";
                            }
                        }catch (Exception e){
                        }
                    }catch (Exception e){
                    }
                    if(shProducts == null)
                        shProducts = new ArrayList<>();
                    TimeLimitedProductAdapter adapter = new TimeLimitedProductAdapter(HomePageFragment.this.getContext(), shProducts,not_order);
                    // canScrollVertically false means the list never takes vertical drags itself.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
                        //解决ScrollView里存在多个RecyclerView时滑动卡顿的问题
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    timeRecyclerView.setLayoutManager(layoutManager);
                    timeRecyclerView.setAdapter(adapter);
                }

                // The whole flash-sale section, including the tab strip, is hidden when the list
                // is null or empty and shown otherwise.
                if(result.getSh_flash_sales() == null || result.getSh_flash_sales().size() == 0){
                    time_more_layout.setVisibility(View.GONE);
                    tabLayout0.setVisibility(View.GONE);
                    time_limited_title.setVisibility(View.GONE);
                    time_limited_listview_layout.setVisibility(View.GONE);
                } else {
                    time_more_layout.setVisibility(View.VISIBLE);
                    tabLayout0.setVisibility(View.VISIBLE);
                    time_limited_title.setVisibility(View.VISIBLE);
                    time_limited_listview_layout.setVisibility(View.VISIBLE);
                }




                //热推专区
                RecommendPagerBean.ShTimeProductData sh_hot_product = result.getSh_hot_product();
                if (sh_hot_product != null) {
                    // Two columns with vertical scrolling off, so the outer scroll view moves the
                    // grid.
                    GridLayoutManager manager = new GridLayoutManager(getContext(),2){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    hotRecyclerView.setLayoutManager(manager);
                    // Adds 26 px on the left and bottom of each item, but no left gap on even
                    // positions (the first column). Example: positions 0, 2 and 4 get left 0;
                    // positions 1 and 3 get left 26.
                    RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
                        @Override
                        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                            super.onDraw(c, parent, state);
                        }

                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            outRect.left = 26;
                            outRect.bottom = 26;
                            if (parent.getChildLayoutPosition(view) % 2 == 0)
                                //表示是第一列（从左边开始数0 1 2）
                                //设置不要左间隔
                                outRect.left = 0;
                        }
                    };
                    if (!hasDecoration) {
                        hotRecyclerView.addItemDecoration(decoration);
                        hasDecoration = true;
                    }
                    HotProductAdapter adapter = new HotProductAdapter(getActivity(), sh_hot_product.getSh_product_list());
                    hotRecyclerView.setAdapter(adapter);
                }

                // Shown only when the collection list exists and is non-empty; a new adapter is
                // built on every load.
                if (result.getSh_selected_collection() != null && result.getSh_selected_collection().getSh_collections() != null && result.getSh_selected_collection().getSh_collections().size() > 0) {
                    selected_collection_layout.setVisibility(View.VISIBLE);
                    LinearLayoutManager check_manager = new LinearLayoutManager(getActivity());
                    concentrationRecyclerView.setLayoutManager(check_manager);
                    ConcentrationProductAdapter adapter = new ConcentrationProductAdapter(getActivity(), result.getSh_selected_collection().getSh_collections(), rxBus);
                    concentrationRecyclerView.setAdapter(adapter);
                } else {
                    selected_collection_layout.setVisibility(View.GONE);
                }

                //爆款推荐
                if (result.getSh_temporary() != null && result.getSh_temporary().size() > 0) {
                    // The list is hidden when the payload has no entries and rebuilt on every load
                    // otherwise.
                    sh_temporaryRecyclerView.setVisibility(View.VISIBLE);
                    final RemAdapter remAdapter = new RemAdapter(HomePageFragment.this.getContext(),result.getSh_temporary(),rxBus);
                    LinearLayoutManager rem_layout_manager = new LinearLayoutManager(getActivity());
                    sh_temporaryRecyclerView.setLayoutManager(rem_layout_manager);
                    sh_temporaryRecyclerView.setAdapter(remAdapter);
                } else {
                    sh_temporaryRecyclerView.setVisibility(View.GONE);
                }


                //添加到尾部的广告栏(5个一组)
                List<RecommendPagerBean.ShTemporary> sh_porcelain = result.getSh_porcelain();
                // Strips null entries in place. home_data refers to the same payload, so index N
                // here and in onClick both mean the Nth non-null ad.
                if (sh_porcelain != null && sh_porcelain != null && sh_porcelain.size() > 0) {
                    Iterator<RecommendPagerBean.ShTemporary> iterator = sh_porcelain.iterator();
                    while (iterator.hasNext()) {
                        RecommendPagerBean.ShTemporary temporary = iterator.next();
                        if (temporary == null) {
                            iterator.remove();
                        }
                    }
                }
                if (sh_porcelain != null && sh_porcelain.size() > 0) {
                    // Exactly five ads are laid out slot by slot from image emptiness. Example:
                    // images only at 0 and 2 give a visible top row with slot 1 INVISIBLE. If
                    // slots 3 and 4 are both empty, the bottom row is GONE.
                    if (sh_porcelain.size() == 5) {
                        boolean img0_empty = TextUtils.isEmpty(sh_porcelain.get(0).getSh_image());
                        boolean img1_empty = TextUtils.isEmpty(sh_porcelain.get(1).getSh_image());
                        boolean img2_empty = TextUtils.isEmpty(sh_porcelain.get(2).getSh_image());
                        boolean img3_empty = TextUtils.isEmpty(sh_porcelain.get(3).getSh_image());
                        boolean img4_empty = TextUtils.isEmpty(sh_porcelain.get(4).getSh_image());
                        if (img0_empty && img1_empty && img2_empty) {
                            ad_top_layout.setVisibility(View.GONE);
                        } else {
                            ad_top_layout.setVisibility(View.VISIBLE);
                            if(img0_empty){
                                ad_top_layout0.setVisibility(View.INVISIBLE);
                            }else{
                                ad_top_layout0.setVisibility(View.VISIBLE);
                            }
                            if (!img1_empty && img2_empty) {//img1有图，img2无图
                                ad_top_layout1.setVisibility(View.VISIBLE);
                                ad_top_layout2.setVisibility(View.INVISIBLE);
                            } else if (img1_empty && !img2_empty) {//img1无图，img2有图
                                ad_top_layout1.setVisibility(View.INVISIBLE);
                                ad_top_layout2.setVisibility(View.VISIBLE);
                            } else if (!img1_empty && !img2_empty) {//img1有图，img2有图
                                ad_top_layout1.setVisibility(View.VISIBLE);
                                ad_top_layout2.setVisibility(View.VISIBLE);
                            } else {
                                ad_top_layout1.setVisibility(View.INVISIBLE);
                                ad_top_layout2.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The bottom row gets the same treatment for slots 3 and 4. Here, both
                        // empty hides the row instead of reaching a final else.
                        if (img3_empty && img4_empty) {
                            ad_below_layout.setVisibility(View.GONE);
                        } else {
                            ad_below_layout.setVisibility(View.VISIBLE);
                            if (!img3_empty && img4_empty) {//img3有图，img4无图
                                ad_below_layout3.setVisibility(View.VISIBLE);
                                ad_below_layout4.setVisibility(View.INVISIBLE);
                            } else if (img3_empty && !img4_empty) {//img3无图，img4有图
                                ad_below_layout3.setVisibility(View.INVISIBLE);
                                ad_below_layout4.setVisibility(View.VISIBLE);
                            } else if (!img3_empty && !img4_empty) {//img3有图，img4有图
                                ad_below_layout3.setVisibility(View.VISIBLE);
                                ad_below_layout4.setVisibility(View.VISIBLE);
                            }
                        }

                        //赋值
                        Glide.with((Context) mContext).asBitmap().load(sh_porcelain.get(0).getSh_image()).apply(getRequestOptions(0)).into(ad_img0);
                        // ad_img0, ad_img1, ad_img3 and ad_img4 each get a transform that rounds a
                        // different single corner: the first through fourth flags of
                        // setNeedCorner. ad_img2 loads through Picasso with no corner transform.
                        Glide.with((Context) mContext).asBitmap().load(sh_porcelain.get(1).getSh_image()).apply(getRequestOptions(1)).into(ad_img1);
                        App.picasso.load(sh_porcelain.get(2).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img2);
                        Glide.with((Context) mContext).asBitmap().load(sh_porcelain.get(3).getSh_image()).apply(getRequestOptions(2)).into(ad_img3);
                        Glide.with((Context) mContext).asBitmap().load(sh_porcelain.get(4).getSh_image()).apply(getRequestOptions(3)).into(ad_img4);
                    } else {
                        // With one to four ads, slots fill in order and the rest are hidden.
                        // Example: four ads show both rows with slot 4 INVISIBLE. A size above
                        // five matches no case, so visibility stays as it was.
                        switch (sh_porcelain.size()) {
                            case 1:
                                ad_top_layout.setVisibility(View.VISIBLE);
                                ad_below_layout.setVisibility(View.GONE);
                                ad_top_layout0.setVisibility(View.VISIBLE);
                                ad_top_layout1.setVisibility(View.INVISIBLE);
                                ad_top_layout2.setVisibility(View.INVISIBLE);
                                App.picasso.load(sh_porcelain.get(0).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img0);
                                break;
                            case 2:
                                ad_top_layout.setVisibility(View.VISIBLE);
                                ad_below_layout.setVisibility(View.GONE);
                                ad_top_layout0.setVisibility(View.VISIBLE);
                                ad_top_layout1.setVisibility(View.VISIBLE);
                                ad_top_layout2.setVisibility(View.INVISIBLE);
                                App.picasso.load(sh_porcelain.get(0).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img0);
                                App.picasso.load(sh_porcelain.get(1).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img1);
                                break;
                            case 3:
                                ad_top_layout.setVisibility(View.VISIBLE);
                                ad_below_layout.setVisibility(View.GONE);
                                ad_top_layout0.setVisibility(View.VISIBLE);
                                ad_top_layout1.setVisibility(View.VISIBLE);
                                ad_top_layout2.setVisibility(View.VISIBLE);
                                App.picasso.load(sh_porcelain.get(0).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img0);
                                App.picasso.load(sh_porcelain.get(1).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img1);
                                App.picasso.load(sh_porcelain.get(2).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img2);
                                break;
                            case 4:
                                ad_top_layout.setVisibility(View.VISIBLE);
                                ad_below_layout.setVisibility(View.VISIBLE);
                                ad_top_layout0.setVisibility(View.VISIBLE);
                                ad_top_layout1.setVisibility(View.VISIBLE);
                                ad_top_layout2.setVisibility(View.VISIBLE);
                                ad_below_layout3.setVisibility(View.VISIBLE);
                                ad_below_layout4.setVisibility(View.INVISIBLE);
                                App.picasso.load(sh_porcelain.get(0).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img0);
                                App.picasso.load(sh_porcelain.get(1).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img1);
                                App.picasso.load(sh_porcelain.get(2).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img2);
                                App.picasso.load(sh_porcelain.get(3).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img3);

                                break;
                            case 5:
                                ad_top_layout.setVisibility(View.VISIBLE);
                                ad_below_layout.setVisibility(View.VISIBLE);
                                ad_top_layout0.setVisibility(View.VISIBLE);
                                ad_top_layout1.setVisibility(View.VISIBLE);
                                ad_top_layout2.setVisibility(View.VISIBLE);
                                ad_below_layout3.setVisibility(View.VISIBLE);
                                ad_below_layout4.setVisibility(View.VISIBLE);
                                App.picasso.load(sh_porcelain.get(0).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img0);
                                App.picasso.load(sh_porcelain.get(1).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img1);
                                App.picasso.load(sh_porcelain.get(2).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img2);
                                App.picasso.load(sh_porcelain.get(3).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img3);
                                App.picasso.load(sh_porcelain.get(4).getSh_image()).placeholder(R.mipmap.defaults_1).into(ad_img4);
                                break;
                        }
                    }
                } else {
                    // With no ads left after the null strip, both rows are hidden.
                    ad_top_layout.setVisibility(View.GONE);
                    ad_below_layout.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String err) {
                if (swipeLayout == null)
                    return;
                // finishRefresh(false) ends the refresh as failed. The toast appears only while
                // the fragment is visible.
                swipeLayout.finishRefresh(false);
                if (isVisible())
                    showToast("请检查网络连接");
            }

            @Override
            public void onFail() {
                if (swipeLayout == null)
                    return;
                // Ends the refresh as failed, with no message.
                swipeLayout.finishRefresh(false);

            }
        }, province,city,page + "", "10");
    }

    /**
     * Builds a 7dp rounded-corner transform for one chosen corner (0 to 3). Any other value calls
     * no setNeedCorner at all.
     */
    private RequestOptions getRequestOptions(int numeral) {
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(7));
        if (numeral == 0) {
            transform.setNeedCorner(true, false, false, false);
        } else if (numeral == 1) {
            transform.setNeedCorner(false, true, false, false);
        } else if (numeral == 2) {
            transform.setNeedCorner(false, false, true, false);
        } else if (numeral == 3) {
            transform.setNeedCorner(false, false, false, true);
        }

        return new RequestOptions().placeholder(R.mipmap.defaults_1).transform(transform);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message:
                startActivitryWithBundle(MessageActivity.class,(String[][]) null);
                break;
            case R.id.iv_back_top:
                // Scrolling the inner view to the top does not move the app bar, because its
                // offset lives in its behavior. Setting that offset to 0 also expands the bar.
                n_scroll_view.fullScroll(View.FOCUS_UP);
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                if (behavior instanceof AppBarLayout.Behavior) {
                    AppBarLayout.Behavior behavior1 = (AppBarLayout.Behavior) behavior;
                    int topAndBottomOffset = behavior1.getTopAndBottomOffset();
                    if (topAndBottomOffset != 0) {
                        behavior1.setTopAndBottomOffset(0);
                    }
                }
                break;
            case R.id.rl_scan_qr:
                // An empty customer id sends the user to login first. Otherwise the camera
                // permission is requested, and the scanner opens only if it is granted; a denial
                // does nothing.
                if(TextUtils.isEmpty(Config.CUSTOMER_ID)){
                    startActivitryWithBundle(LoginActivity.class,(String[][]) null);
                }else {
                    rxPermissions.requestEach("android.permission.CAMERA")
                            .subscribe(permission -> {
                        if (permission.granted) {
                            Intent intent = new Intent(mContext,CaptureActivity.class);
                            getActivity().startActivityForResult(intent,REQUEST_CODE);
                        }
                    });
                }
                break;
            case R.id.rl_search:
                MobclickAgent.onEvent(mContext,"click_search");
                startActivity(new Intent(mContext, SearchHistoryActivity.class));
                break;
            case R.id.ad_img0://点击首页图标
                // Needs home_data loaded and a list long enough for the index. The get() runs
                // outside onClickAdImage's try block, so a bad index is not caught there.
                onClickAdImage((RecommendPagerBean.ShTemporary) home_data.getSh_porcelain().get(0));
                break;
            case R.id.ad_img1://点击首页图标
                onClickAdImage((RecommendPagerBean.ShTemporary) home_data.getSh_porcelain().get(1));
                break;
            case R.id.ad_img2://点击首页图标
                onClickAdImage((RecommendPagerBean.ShTemporary) home_data.getSh_porcelain().get(2));
                break;
            case R.id.ad_img3://点击首页图标
                onClickAdImage((RecommendPagerBean.ShTemporary) home_data.getSh_porcelain().get(3));
                break;
            case R.id.ad_img4://点击首页图标
                onClickAdImage((RecommendPagerBean.ShTemporary) home_data.getSh_porcelain().get(4));
                break;
            // Opens the full flash-sale screen with no extra arguments.
            case R.id.time_more_layout://查看时购更多
                startActivitryWithBundle(TimeLimitedBuyActivity.class, (String[][]) null);
                break;

        }
    }

    /**
     * Exceptions thrown while navigating to the ad's target are caught and printed, so a bad
     * target does not crash the screen.
     */
    private void onClickAdImage(RecommendPagerBean.ShTemporary shTemporary) {
        try {
            CommonUtil.goAnyWhere(mContext, shTemporary.getSh_target(), shTemporary.getSh_target_id(), shTemporary.getSh_share_image(), shTemporary.getSh_name(), shTemporary.getSh_share_desc());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
