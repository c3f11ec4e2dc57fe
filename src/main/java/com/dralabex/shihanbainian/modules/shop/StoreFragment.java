/*
 * Shows one store's home page as a single vertically scrolling list with a search bar laid over
 * it. The list is a vlayout DelegateAdapter whose sections are kept in the ordered list
 * `adapters`: store info, coupons, flash sale, hot recommendations, an optional divider, a sticky
 * sort bar and the product grid. Each pull-to-refresh, sort change or load-more asks the presenter
 * for a page. `getSellerResult` then adds, updates or removes sections on page 1, or appends
 * products on later pages. Scrolling fades the search bar from transparent to white and shows a
 * back-to-top button once it is opaque.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.shop.adapter.DividingLineLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.ProductsLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.StoreCouponLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.StoreInfoLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.StoreRecommendHorizontalLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.StoreRecommendLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.StoreSequenceLayoutAdapter;
import com.dralabex.shihanbainian.modules.shop.beans.StoreBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreRecommendGroupBean;
import com.dralabex.shihanbainian.modules.shop.contract.StoreContract;
import com.dralabex.shihanbainian.modules.shop.contract.StorePresenter;
import com.dralabex.shihanbainian.modules.shop.interfacess.SellerBottomCallback;
import com.dralabex.shihanbainian.modules.shop.interfacess.SellerInfoCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Registers this fragment with ARouter under the path shown, so other modules can build it by path
 * instead of by class.
 */
@Route(path = "/store/StoreFragment")
public class StoreFragment extends BaseFragment<StorePresenter> implements StoreContract.View {

    /**
     * 商铺ID
     */
    private String storeId, isDealer, isAgent;
    /**
     * 是否显示推广
     */
    private boolean isShowCommission = false;

    /**
     * Host callback that receives favorite state, sale title and the seller or dealer profile. It
     * must be set before the first page-1 result arrives, because getSellerResult calls it without
     * a null check.
     */
    private SellerInfoCallback sellerInfoCallback;
    /**
     * Set by the host before the first load completes, because both callbacks are dereferenced on
     * every page-1 result.
     */
    public void setSellerInfoCallback(SellerInfoCallback sellerInfoCallback) {
        this.sellerInfoCallback = sellerInfoCallback;
    }
    /**
     * Host callback told whether the response had no navigation entries. Like sellerInfoCallback,
     * it is used unguarded on page 1.
     */
    private SellerBottomCallback sellerBottomCallback;
    public void setSellerBottomCallback(SellerBottomCallback sellerBottomCallback) {
        this.sellerBottomCallback = sellerBottomCallback;
    }
    /**
     * Packs the three identifiers into the arguments bundle. initOnlyOnce reads them back with the
     * same keys, so the keys must be changed in both places together.
     */
    public static StoreFragment getInstance(String storeId, String isDealer, String isAgent) {
        StoreFragment storeFragment = new StoreFragment();
        Bundle args = new Bundle();
        args.putString("store_id", storeId);
        args.putString("is_dealer", isDealer);
        args.putString("is_agent", isAgent);
        storeFragment.setArguments(args);
        return storeFragment;
    }

    /**
     * Pull-to-refresh container. Its header triggers a reload of page 1 and its footer triggers
     * load-more.
     */
    @BindView(R.id.store_classify_refresh)
    SmartRefreshLayout storeSwipeLayout;
    @BindView(R.id.store_classify_recycler)
    RecyclerView storeRecycler;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;

    /**
     * The layout manager, adapter and adapter list are created once in initOnlyOnce and reused for
     * every refresh. The list order is the on-screen order of the sections.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    private List<DelegateAdapter.Adapter> adapters;

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_hint)
    TextView searchHint;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    @BindView(R.id.search_framelayout)
    FrameLayout searchFramelayout;

    private StoreInfoLayoutAdapter storeInfoAdapter;
    private StoreCouponLayoutAdapter storeCouponLayoutAdapter;
    private StoreRecommendHorizontalLayoutAdapter storeSaleLayoutAdapter;
    private StoreRecommendLayoutAdapter storeRecommendLayoutAdapter;
    private DividingLineLayoutAdapter dividingLineLayoutAdapter;
    private StoreSequenceLayoutAdapter storeSequenceLayoutAdapter;
    private ProductsLayoutAdapter productsLayoutAdapter;
    /**
     * Both product layout helpers are handed to ProductsLayoutAdapter together, and setItemType
     * chooses which one is used.
     */
    private LinearLayoutHelper linearLayoutProducts;
    private StaggeredGridLayoutHelper staggeredLayoutProducts;
    private StickyLayoutHelper storeSequenceLayoutHelper;

    /**
     * Page of products last requested. It starts at 1, rises on load-more and is put back if that
     * load fails.
     */
    private int page;
    /**
     * Number of sections currently in `adapters`, changed by one whenever a section is added or
     * removed. Scrolling to index - 2 aims at the sort bar, because the sort bar and the products
     * are always the last two sections and each earlier section is built with a count of 1.
     */
    private int index;
    /**
     * Sort key sent with each request. It is reset to "hot" on pull-to-refresh and replaced when
     * the sort bar is tapped.
     */
    private String sequenceName;
    private boolean isStaggered = true;
    /**
     * False once a response reports no more data or returns an empty product list. It decides how
     * the load-more footer finishes.
     */
    private boolean hasmore = true;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // The view is inflated with no parent, so its root layout params are not resolved against
        // a container.
        return inflater.inflate(R.layout.fragment_store, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        // Dark status-bar icons over content drawn under the status bar. The search bar then gets
        // top padding equal to the status bar height, so its contents sit below the system icons.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).fitsSystemWindows(false).init();
        searchFramelayout.setPadding(0, ImmersionBar.getStatusBarHeight(this),0,0);
        searchFramelayout.setBackgroundResource(R.color.transparent);

        // Arguments are required here: getArguments() would be null if the fragment were created
        // without getInstance, and the first call would throw.
        storeId = getArguments().getString("store_id");
        isDealer = getArguments().getString("is_dealer");
        isAgent = getArguments().getString("is_agent");
        sequenceName = "hot";
        page = 1;
        index = 0;
        adapters = new LinkedList<>();
        layoutManager = new VirtualLayoutManager(mContext);
        storeRecycler.setLayoutManager(layoutManager);
        // Keeps 16 off-screen views and shares a pool that holds up to 10 recycled views for each
        // of view types 0 to 9. Types above 9 keep the pool's default limit.
        storeRecycler.setItemViewCacheSize(16);
        // No item animator, so replacing sections does not animate rows.
        storeRecycler.setItemAnimator(null);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        for (int i = 0; i < 10; i++) {
            viewPool.setMaxRecycledViews(i, 10);
        }
        storeRecycler.setRecycledViewPool(viewPool);
        // Passing false keeps each sub-adapter's view types separate, so rows from different
        // sections are not recycled into each other.
        delegateAdapter = new DelegateAdapter(layoutManager, false);
        storeRecycler.setAdapter(delegateAdapter);
        storeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // i becomes the scroll distance in pixels: how far the first child's top has moved
                // above the list top, plus the heights recorded for earlier positions. The alpha
                // below uses it only while position 0 is still the first visible item.
                float i = 0;
                SparseIntArray sparseIntArray = new SparseIntArray();
                int firstVisibility = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                View firstView = recyclerView.getLayoutManager().getChildAt(0);
                if (firstView != null) {
                    i = -firstView.getTop();
                    sparseIntArray.put(firstVisibility, firstView.getHeight());
                    for (int j = 0; j < firstVisibility; j++) {
                        i += sparseIntArray.get(j);
                    }
                }
                // Worked example with dp2px(100) = 300 px. At i = 5 the alpha is 0. At i = 150 it
                // is 0.5. Once position 0 scrolls out of view, or i reaches 300, alpha stays 1 and
                // the back-to-top button appears.
                float alphaValue = 1f;
                //透明度变化
                if (i < ScreenUtils.dp2px(100) && firstVisibility == 0){
                    if (i <= 7){
                        alphaValue = 0;
                    } else {
                        alphaValue = (i * 1.0f) / ScreenUtils.dp2px(100);
                    }
                }
                searchBg(alphaValue);
                ivBackTop.setVisibility(alphaValue >= 1 ? View.VISIBLE : View.GONE);
            }
        });

        // Material spinner as the refresh header. The footer is a classic text footer that stays
        // in place when content moves and follows the list end once there is no more data.
        storeSwipeLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        footer.setTextSizeTitle(12);
        footer.setPadding(0, ScreenUtils.dp2px(5), 0, ScreenUtils.dp2px(5));
        storeSwipeLayout.setRefreshFooter(footer);
        storeSwipeLayout.setEnableFooterTranslationContent(false);
        storeSwipeLayout.setEnableFooterFollowWhenNoMoreData(true);
        storeSwipeLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                hasmore = true;
                refreshLayout.resetNoMoreData();
                refreshLayout.setEnableLoadMore(true);
                sequenceName = "hot";
                if (storeSequenceLayoutAdapter != null) {
                    storeSequenceLayoutAdapter.refresh();
                }
                mPresenter.getSeller(storeId, page, sequenceName, isDealer, isAgent);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request. getSellerFailed undoes the increment, so a
                // failed page is asked for again on the next load-more.
                super.onLoadMore(refreshLayout);
                page++;
                mPresenter.getSeller(storeId, page, sequenceName, isDealer, isAgent);
            }
        });
        // First load, sent once the views and listeners are ready.
        mPresenter.getSeller(storeId, page, sequenceName, isDealer, isAgent);
    }

    /**
     * Above 0.3 alpha the bar switches to the dark back and search icons, gray hint text and a
     * gray field, to suit a whiteish background. Below that, the light variants are used over the
     * store banner. The white background's alpha is 255 * alphaValue, so 0.5 gives 127.
     */
    private void searchBg(float alphaValue){
        //透明度小于0.3时为初始状态
        searchHint.setTextColor(alphaValue > 0.3 ? 0xFF999FAA : 0xFFEDEFF2);

        searchBack.setImageResource(alphaValue > 0.3 ? R.mipmap.back_black : R.mipmap.back_white);
        searchIcon.setImageResource(alphaValue > 0.3 ? R.mipmap.icon_sousuo0 : R.mipmap.icon_sousuo);
        searchLl.setBackgroundResource(alphaValue > 0.3 ? R.drawable.shape_store_search_bg_gray : R.drawable.shape_store_search_bg_white);

        searchFramelayout.setBackgroundColor(Color.argb((int) (255 * alphaValue), 255, 255, 255));
    }

    @OnClick({R.id.search_back, R.id.iv_back_top, R.id.search_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_top:
                // Resets the search bar at once instead of waiting for a scroll event, closes any
                // open header or footer, then jumps to the top.
                searchBg(0);
                storeSwipeLayout.closeHeaderOrFooter();
                storeRecycler.scrollToPosition(0);
                ivBackTop.setVisibility(View.GONE);
                break;
            case R.id.search_ll:
                // Opens store search scoped to this store's id.
                ARouter.getInstance().build("/store/StoreSearchActivity")
                        .withBoolean("isSearch", true)
                        .withString("store_id", storeId)
                        .navigation();
                break;
            case R.id.search_back:
                // Back in the search bar closes the whole host activity.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the flash-sale adapter's timer so it does not keep running after the fragment is
        // gone.
        if (storeSaleLayoutAdapter != null){
            storeSaleLayoutAdapter.removeTimer();
        }
    }

    /**
     * Static description of onHiddenChanged's execution, built once when the class loads.
     * onHiddenChanged passes it to the page-view aspect.
     */
    private static JoinPoint.StaticPart onHiddenChangedPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("StoreFragment.java", StoreFragment.class);
        onHiddenChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onHiddenChanged", "com.dralabex.shihanbainian.modules.shop.StoreFragment", "boolean", "hidden", "", "void"), 536);
    }
    /**
     * Handles one page of store data. On page 1 each section is added, updated or removed
     * depending on whether its data is present, and the whole list is applied once at the end.
     * Later pages only add products. The refresh and load-more indicators are finished afterwards.
     */
    @Override
    public void getSellerResult(StoreBean dataBean) {
        // More pages are expected only if the server says so and this page actually had products.
        hasmore = dataBean.isHas_more() && dataBean.getProducts() != null && dataBean.getProducts().size() > 0;
        // Each response replaces the dealer flag sent with later requests and used to choose
        // between dealer and seller profiles.
        isDealer = dataBean.getIs_dealer();
        if (page == 1) {
            // The promotion setting is read only from page 1. Later pages reuse it when
            // commissions are zeroed.
            isShowCommission = "1".equals(dataBean.getShow_commission());
            // Passes true when navs is null or empty.
            sellerBottomCallback.onState(!(dataBean.getNavs() != null && dataBean.getNavs().size() >= 1));
            // Marks the chosen profile as dealer or seller before it goes to the host callback and
            // the info section.
            if ("1".equals(isDealer)){
                dataBean.getDealer_info().setIs_dealer(true);
            } else {
                dataBean.getSeller().setIs_dealer(false);
            }
            sellerInfoCallback.onSellerInfo(dataBean.getIs_favorite(), dataBean.getOn_sale_title(), "1".equals(isDealer) ? dataBean.getDealer_info() : dataBean.getSeller());

            // The info section appears only when the chosen profile (dealer when isDealer is "1",
            // otherwise seller) exists and has a non-empty name. Otherwise any existing info
            // section is dropped.
            if ( ("1".equals(isDealer) ? (dataBean.getDealer_info() != null && !TextUtils.isEmpty(dataBean.getDealer_info().getName())) : (dataBean.getSeller() != null && !TextUtils.isEmpty(dataBean.getSeller().getName())) )) {
                if (storeInfoAdapter == null) {
                    storeInfoAdapter = new StoreInfoLayoutAdapter(getActivity(), new SingleLayoutHelper(), 1, null, "1".equals(isDealer) ? dataBean.getDealer_info() : dataBean.getSeller(), dataBean.getIs_favorite(), dataBean.getOn_sale_title(), new StoreInfoLayoutAdapter.OnInforCallback() {
                        @Override
                        public void favoriteClick(boolean favorite) {
                            //frozen 2冻结
                            if ("2".equals(Config.FROZEN)){
                                FrozenDialog.showFrozen(mContext);

                            } else {
                                if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))){
                                    startActivitryWithBundle(LoginActivity.class, null);
                                } else {
                                    if (favorite) {
                                        ((StoreActivity)getActivity()).favoriteShopClickEvent(storeId, dataBean.getSeller().getName(), "2".equals(((StoreActivity) getActivity()).sellerBean.getShop_type()) ? "海外" : "中国");
                                        mPresenter.collectShop(storeId);
                                    } else {
                                        mPresenter.removeCollect(storeId);
                                    }}
                            }
                        }
                    });
                    // The info section always goes first.
                    adapters.add(0, storeInfoAdapter);
                    index++;
                } else {
                    storeInfoAdapter.refreshData("1".equals(isDealer) ? dataBean.getDealer_info() : dataBean.getSeller(), dataBean.getIs_favorite(), dataBean.getOn_sale_title());
                }
            } else {
                if (adapters.contains(storeInfoAdapter)) {
                    adapters.remove(storeInfoAdapter);
                    storeInfoAdapter = null;
                    index--;
                }
            }

            if (dataBean.getAvailable_coupon_group() != null && dataBean.getAvailable_coupon_group().size() >= 1) {
                if (storeCouponLayoutAdapter == null) {
                    storeCouponLayoutAdapter = new StoreCouponLayoutAdapter(getActivity(), new SingleLayoutHelper(), 1, null, dataBean.getAvailable_coupon_group(), new StoreCouponLayoutAdapter.ReceiveConponCallback() {
                        @Override
                        public void onReceiveConponCallback(String salesruleId) {
                            // Coupon pickup needs a signed-in customer, so guests are sent to
                            // login instead.
                            if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))){
                                startActivitryWithBundle(LoginActivity.class, null);
                            } else {
                                mPresenter.pickUpSalesrule(salesruleId, "");
                            }
                        }
                    });
                    // Placed right after the info section. If there is no info section, indexOf
                    // returns -1, so the coupons land at position 0.
                    adapters.add(adapters.indexOf(storeInfoAdapter) + 1, storeCouponLayoutAdapter);
                    index++;
                } else {
                    storeCouponLayoutAdapter.setData(dataBean.getAvailable_coupon_group());
                }
            } else {
                if (adapters.contains(storeCouponLayoutAdapter)) {
                    adapters.remove(storeCouponLayoutAdapter);
                    storeCouponLayoutAdapter = null;
                    index--;
                }
            }

            if (dataBean.getFast_buy_goods() != null && dataBean.getFast_buy_goods().getProducts() != null && dataBean.getFast_buy_goods().getProducts().size() >= 1) {
                if (storeSaleLayoutAdapter == null) {
                    // Commissions are zeroed before the data is given to the adapter when
                    // promotion is hidden.
                    storeSaleLayoutAdapter = new StoreRecommendHorizontalLayoutAdapter(getActivity(), new SingleLayoutHelper(), 1, null, againRecommendData(dataBean.getFast_buy_goods()));
                    // Inserted after the nearest section above it that exists, coupons then info.
                    // If neither exists, -1 + 1 puts it first.
                    adapters.add(adapters.indexOf(storeCouponLayoutAdapter != null ? storeCouponLayoutAdapter : storeInfoAdapter) + 1, storeSaleLayoutAdapter);
                    index++;
                } else {
                    storeSaleLayoutAdapter.setData(againRecommendData(dataBean.getFast_buy_goods()));
                }
            } else {
                if (adapters.contains(storeSaleLayoutAdapter)) {
                    adapters.remove(storeSaleLayoutAdapter);
                    // Its timer is stopped before the section is dropped.
                    storeSaleLayoutAdapter.removeTimer();
                    storeSaleLayoutAdapter = null;
                    index--;
                }
            }
            if (dataBean.getHot_recommend_group() != null && dataBean.getHot_recommend_group().getProducts() != null && dataBean.getHot_recommend_group().getProducts().size() >= 1) {
                if (storeRecommendLayoutAdapter == null) {
                    storeRecommendLayoutAdapter = new StoreRecommendLayoutAdapter(getActivity(), new SingleLayoutHelper(), 1, null, againRecommendData(dataBean.getHot_recommend_group()));
                    // Follows the flash sale, else the coupons, else the info section, so the
                    // sections above the sort bar stay in a fixed order.
                    adapters.add(adapters.indexOf(storeSaleLayoutAdapter != null ? storeSaleLayoutAdapter : storeCouponLayoutAdapter != null ? storeCouponLayoutAdapter : storeInfoAdapter) + 1, storeRecommendLayoutAdapter);
                    index++;
                } else {
                    storeRecommendLayoutAdapter.setData(againRecommendData(dataBean.getHot_recommend_group()));
                }
            } else {
                if (adapters.contains(storeRecommendLayoutAdapter)) {
                    adapters.remove(storeRecommendLayoutAdapter);
                    storeRecommendLayoutAdapter = null;
                    index--;
                }
            }
            // A 12dp divider is used only when there are no hot recommendations but coupons or a
            // flash sale are present. In every other case an existing divider is removed.
            if (storeRecommendLayoutAdapter != null || (storeCouponLayoutAdapter == null && storeRecommendLayoutAdapter == null && storeSaleLayoutAdapter == null)) {
                if (adapters.contains(dividingLineLayoutAdapter)) {
                    adapters.remove(dividingLineLayoutAdapter);
                    dividingLineLayoutAdapter = null;
                    index--;
                }
            } else {
                if (dividingLineLayoutAdapter == null) {
                    dividingLineLayoutAdapter = new DividingLineLayoutAdapter(getActivity(), new SingleLayoutHelper(), null, 1, ScreenUtils.dp2px(12));
                    // The divider goes just before the sort bar when there is one, otherwise at
                    // the end of the list.
                    adapters.add(storeSequenceLayoutAdapter != null ? adapters.indexOf(storeSequenceLayoutAdapter) : adapters.size(), dividingLineLayoutAdapter);
                    index++;
                }
            }

            // The sort bar exists only while page 1 has products.
            if (dataBean.getProducts() != null && dataBean.getProducts().size() >= 1) {
                if (storeSequenceLayoutAdapter == null) {
                    storeSequenceLayoutHelper = new StickyLayoutHelper();
                    // The search bar is measured unconstrained. Its height becomes the sticky
                    // offset, so the pinned sort bar stops below the overlaid search bar instead
                    // of under it.
                    searchFramelayout.measure(0,0);
                    storeSequenceLayoutHelper.setOffset(searchFramelayout.getMeasuredHeight());
                    storeSequenceLayoutAdapter = new StoreSequenceLayoutAdapter(getActivity(), storeSequenceLayoutHelper, 1, isShowCommission, null, new StoreSequenceLayoutAdapter.SequenceClickListener() {
                        @Override
                        public void onSequenceClick(String sequenceName) {
                            // A new sort restarts at page 1 and clears the no-more-data state. The
                            // list then scrolls so the sort bar is at the top.
                            StoreFragment.this.sequenceName = sequenceName;
                            page = 1;
                            hasmore = true;
                            storeSwipeLayout.resetNoMoreData();
                            mPresenter.getSeller(storeId, page, sequenceName, isDealer, isAgent);
                            storeSwipeLayout.closeHeaderOrFooter();
                            storeRecycler.scrollToPosition(index - 2);
                        }

                        @Override
                        public void onSwitchList(boolean staggered) {
                            // Flips between the two-column staggered grid and the single-column
                            // list. setAdapters is called again so the delegate picks up the
                            // adapter's changed layout.
                            isStaggered = !isStaggered;
                            productsLayoutAdapter.setItemType(isStaggered);
                            delegateAdapter.setAdapters(adapters);
                            storeSwipeLayout.closeHeaderOrFooter();
                            storeRecycler.scrollToPosition(index - 2);
                        }
                    });
                    adapters.add(storeSequenceLayoutAdapter);
                    index++;
                }
            } else {
                if (adapters.contains(storeSequenceLayoutAdapter)) {
                    adapters.remove(storeSequenceLayoutAdapter);
                    storeSequenceLayoutAdapter = null;
                    index--;
                }
            }

            if (dataBean.getProducts() != null && dataBean.getProducts().size() >= 1) {
                if (productsLayoutAdapter == null) {
                    linearLayoutProducts = new LinearLayoutHelper();
                    linearLayoutProducts.setMargin(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(32));
                    linearLayoutProducts.setDividerHeight(ScreenUtils.dp2px(12));
                    // Two-column staggered grid with 9dp gaps. Both helpers use 12dp side margins
                    // and a 32dp bottom margin.
                    staggeredLayoutProducts = new StaggeredGridLayoutHelper(2);
                    staggeredLayoutProducts.setHGap(ScreenUtils.dp2px(9));
                    staggeredLayoutProducts.setVGap(ScreenUtils.dp2px(9));
                    staggeredLayoutProducts.setMargin(ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(12), ScreenUtils.dp2px(32));
                    List<LayoutHelper> layoutHelperList = new ArrayList<>();
                    layoutHelperList.add(staggeredLayoutProducts);
                    layoutHelperList.add(linearLayoutProducts);
                    productsLayoutAdapter = new ProductsLayoutAdapter(getActivity(), layoutHelperList, null, againProductsData(dataBean.getProducts()));
                    productsLayoutAdapter.setStrings("店铺");
                    adapters.add(productsLayoutAdapter);
                    index++;
                } else {
                    // Later page-1 results send the new products with true, while pages after the
                    // first send false.
                    productsLayoutAdapter.addData(againProductsData(dataBean.getProducts()), true);
                }
            } else {
                if (adapters.contains(productsLayoutAdapter)) {
                    adapters.remove(productsLayoutAdapter);
                    productsLayoutAdapter = null;
                    index--;
                }
            }

            // Sections are applied to the RecyclerView only after all page-1 changes are made. A
            // section that returns is put back in its place, so the sort bar and products stay last.
            delegateAdapter.setAdapters(adapters);
        } else {
            // Pages after the first depend on productsLayoutAdapter having been created by a
            // page-1 result that had products.
            productsLayoutAdapter.addData(againProductsData(dataBean.getProducts()), false);
        }
        // The refresh header finishes every time. The footer either finishes normally, shows the
        // no-more-data state when products are on screen, or turns load-more off entirely when
        // there is no product section.
        storeSwipeLayout.finishRefresh();
        if (hasmore && dataBean.getProducts() != null && dataBean.getProducts().size() >= 1) {
            storeSwipeLayout.finishLoadMore();
        } else {
            if (productsLayoutAdapter != null){
                storeSwipeLayout.finishLoadMoreWithNoMoreData();
            } else {
                storeSwipeLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void getSellerFailed(String msg) {
        showToast(msg);
        // A failed load-more rolls page back, so page 3 failing leaves page at 2 and the next
        // attempt asks for 3 again. A failed first page only stops the refresh spinner.
        if (page > 1) {
            page--;
            storeSwipeLayout.finishLoadMore(false);
        } else {
            storeSwipeLayout.finishRefresh(false);
        }
    }

    @Override
    public void collectSuccess(boolean favorite) {
        // The favorite state is stored as "1" or "0" in the info section and sent to the host. The
        // null title and profile are passed in the other two arguments.
        storeInfoAdapter.setIsFavorite(favorite ? "1" : "0");
        sellerInfoCallback.onSellerInfo(favorite ? "1" : "0", null, null);
        showToast(favorite ? "关注成功" : "已取消关注");
    }

    @Override
    public void pickUpSalesruleSuccess(String salesruleId, String msg) {
        // Lets the coupon section update after a successful pickup.
        storeCouponLayoutAdapter.refreshDataChanged();
        showToast(msg);
    }

    @Override
    public void pickUpSalesruleFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The page-view aspect is told first, with this fragment and the boxed flag, before the
        // normal hidden-change handling runs.
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnHiddenChanged(Factory.makeJP(onHiddenChangedPoint, this, this, Conversions.booleanObject(hidden)));
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the favorite state is copied from the host
        // activity, since it may have changed while hidden.
        if (!hidden && isVisible()){
            if (storeInfoAdapter != null) storeInfoAdapter.setIsFavorite(((StoreActivity)getActivity()).isFavorite);
        }
    }

    /**
     * Changes the items in place and returns the same list. With promotion hidden, every
     * commission becomes "0", and an empty list passes through unchanged.
     */
    private List<ProductMessage> againProductsData(List<ProductMessage> products) {
        if (!isShowCommission) {
            for (ProductMessage item : products) {
                item.setCommission("0");
            }
        }
        return products;
    }

    /**
     * Does the same for a recommendation group's products and returns the same group object.
     */
    private StoreRecommendGroupBean againRecommendData(StoreRecommendGroupBean fastBuyGoods) {
        if (!isShowCommission) {
            for (StoreRecommendBean item : fastBuyGoods.getProducts()) {
                item.setCommission("0");
            }
        }
        return fastBuyGoods;
    }
}
