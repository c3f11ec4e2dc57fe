/*
 * Hosts the home page screen. It inflates the home layout, wires its RecyclerView to an adapter
 * group under a VirtualLayoutManager, and turns presenter callbacks into section updates.
 * bindPresenterAndInteraction must run before initMainView, because initMainView reads the parent
 * fragment and the event listener that binding stores. The view calls the presenter through
 * onRefresh, onLoadMore and the error-view click, and the presenter answers through the
 * refreshHomeData* methods. Most of those ask the adapter group for a section and, on a true
 * result, advance the helper's footer stick position by one. Refresh state lives on the parent
 * fragment's SmartRefreshLayout, and the closed float ad's id is kept in the shared
 * Config.HOME_FLOAT_BOTTOM_ID.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.managerlibrary.version.VersionManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabData;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot.HotSearchWordBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.HomePageFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.HomePageNewFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.IHomePresenter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.HomeRecycleAdapterGroup;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.search.HomeTopSearch;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.helper.HomeMainViewHelper;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.listenerimpl.HomeViewEventListenerImpl;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * initUI fills every view field. The presenter, fragments, helper and adapter group stay null
 * until bindPresenterAndInteraction and initMainView run, which is why many callbacks check them
 * for null first.
 */
public class HomeMainView extends FrameLayout implements IHomeMainView {
    //广告布局
    private View adLayout;
    //广告关闭
    private View adClose;
    //广告图
    private ImageView adImg;
    //底部浮窗数据
    private BannerNewItemBean floatBottomBean;
    //适配器组
    private HomeRecycleAdapterGroup mAdapterGroup;
    //是否已执行过加载更多
    private boolean isFirstLoadMore = false;
    private MyRefreshHead myRefreshHead;
    /**
     * Set only by bindPresenterAndInteraction; until then, refresh, load-more and error-retry
     * requests do nothing.
     */
    private IHomePresenter iHomePresenter;
    //父 Fragment
    private HomePageFragment homePageFragment;
    //Fragment 控制层
    private HomePageNewFragment homePageNewFragment;
    //Common 组件View
    private LinearLayout mErrorView;
    private ImageView mBackTopView;
    private RecyclerView mRecyclerView;
    private Toolbar mToolBar;
    private HomeTopSearch mHomeTopSearch;
    /**
     * Created in initMainView with the screen height. It holds the scroll distance and the footer
     * stick position that the section callbacks advance.
     */
    private HomeMainViewHelper mViewHelper;
    /**
     * Built in bindPresenterAndInteraction and handed to both the top component and the adapter
     * group in initMainView, so binding has to come first.
     */
    private HomeViewEventListenerImpl mHomeViewEventListenerImpl;

    /**
     * Inflates layout_home_main into this FrameLayout before initUI, since findViewById only finds
     * children once they are attached.
     */
    public HomeMainView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_home_main, this);
        initUI();
    }

    /**
     * Uses the same inflate-then-find order as the one-argument constructor; this constructor is
     * the one used when the view is declared in XML.
     */
    public HomeMainView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_home_main, this);
        initUI();
    }

    /**
     * Builds the event listener bound to both the presenter and this view, then stores the
     * presenter and fragment, and returns this so the call can be chained. The parent fragment is
     * cast to HomePageFragment, so homePageNewFragment must be nested inside one or the cast
     * throws ClassCastException.
     */
    @Override
    public IHomeMainView bindPresenterAndInteraction(IHomePresenter iHomePresenter,
                                                     HomePageNewFragment homePageNewFragment) {
        this.mHomeViewEventListenerImpl = new HomeViewEventListenerImpl()
                .bindPresenterAndInteraction(iHomePresenter, this);
        this.iHomePresenter = iHomePresenter;
        this.homePageNewFragment = homePageNewFragment;
        this.homePageFragment = (HomePageFragment) homePageNewFragment.getParentFragment();
        return this;
    }

    /**
     * Only looks up child views; initMainView sets the listeners and the adapter.
     */
    private void initUI() {
        adLayout = findViewById(R.id.home_layout_ad);
        adClose = findViewById(R.id.home_close_ad);
        adImg = findViewById(R.id.home_img_ad);
        mErrorView = findViewById(R.id.home_error_view);
        mBackTopView = findViewById(R.id.home_iv_back_top);
        mRecyclerView = findViewById(R.id.home_recycler);
        mToolBar = findViewById(R.id.home_toolbar);
        mHomeTopSearch = findViewById(R.id.home_top_search);
    }

    /**
     * Clears the tracked scroll distance and destroys the adapter group's timer before requesting
     * home data with a first argument of true. getContext() is cast to Activity for the version
     * check, so this view must be inflated with an Activity context.
     */
    @Override
    public void onRefresh() {
        if (mViewHelper != null) {
            mViewHelper.setDistanceY(0);
        }
        if (mAdapterGroup != null) {
            mAdapterGroup.destroyTimer();
        }
        //检查是否更新
        VersionManager.getInstance().setActivity((Activity) getContext()).checkVersionUpdate(true);
        if (iHomePresenter != null) {
            iHomePresenter.serviceApiHomeData(true, -1);
        }
    }

    /**
     * Passes isFirstLoadMore before setting it, so the first call sends false and every later call
     * sends true. The flag stays true for the life of this view.
     */
    @Override
    public void onLoadMore() {
        if (iHomePresenter != null) {
            iHomePresenter.serviceFooterNewShopDataLoadMore(-1, isFirstLoadMore);
            isFirstLoadMore = true;
        }
    }

    /**
     * Dereferences homePageFragment and passes mHomeViewEventListenerImpl on, so it needs
     * bindPresenterAndInteraction first. It creates the helper, layout manager and adapter group;
     * until it runs, the refreshHomeData* methods leave the list untouched.
     */
    @Override
    public void initMainView(int screenHeight) {
        homePageFragment.getHomeTopComponent().setHomeTopComponentListener(mHomeViewEventListenerImpl);
        mViewHelper = new HomeMainViewHelper(screenHeight, this);
        mViewHelper.setRecycleListener();
        mBackTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted to the RecyclerView's message queue, so the distance reset and the jump
                // to position 0 run after the click handler returns.
                mRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mViewHelper.setDistanceY(0);
                        mRecyclerView.scrollToPosition(0);
                    }
                });
            }
        });
        adClose.setOnClickListener(v -> {
            // Storing the closed ad's id in the shared Config keeps the ad hidden on later
            // refreshHomeDataToFloatBottom calls with that same id. This lasts until an empty
            // banner resets the id.
            Config.HOME_FLOAT_BOTTOM_ID = floatBottomBean.getS_ad_id();
            adLayout.setVisibility(GONE);
        });
        // Opens the target of the bean stored by the most recent refreshHomeDataToFloatBottom.
        adImg.setOnClickListener(v -> CommonUtil.goNewAnyWhere(getContext(), floatBottomBean.getTarget_platform(),
                floatBottomBean.getTarget_message(), floatBottomBean.getTarget(), floatBottomBean.getTarget_id(),
                "", "", floatBottomBean.getS_ad_id()));
        // VirtualLayoutManager lets the adapter group stack sections with different layouts in one
        // list. A prefetch of 10 and a view cache of 16 keep recently scrolled items ready for
        // reuse.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        layoutManager.setInitialPrefetchItemCount(10);//缓存
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemViewCacheSize(16);
        mAdapterGroup = new HomeRecycleAdapterGroup(layoutManager, false);
        mAdapterGroup.setHomeRecycleAdapterGroupListener(mHomeViewEventListenerImpl);
        mRecyclerView.setAdapter(mAdapterGroup);
        //错误点击刷新
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorView.setVisibility(View.GONE);
                //重新刷新
                if (iHomePresenter != null) {
                    iHomePresenter.serviceApiHomeData(false,-1);
                }
            }
        });
    }

    @Override
    public HomeMainViewHelper viewHelper() {
        return mViewHelper;
    }

    @Override
    public Toolbar mainToolBar() {
        return mToolBar;
    }

    /**
     * Belongs to the parent fragment, not to this view. finishRefresh, finishLoadMore, noMoreData
     * and resetNoMoreData all go through it and skip when it is null.
     */
    @Override
    public SmartRefreshLayout refreshLayout() {
        return homePageFragment.getmRefreshLayout();
    }

    @Override
    public RecyclerView recyclerView() {
        return mRecyclerView;
    }

    @Override
    public MyRefreshHead myRefreshHead() {
        return myRefreshHead;
    }

    @Override
    public View adLayout() {
        return adLayout;
    }

    @Override
    public TextView currentSearchTextView() {
        if (mHomeTopSearch != null)
            return mHomeTopSearch.searchTextView();
        return null;
    }

    @Override
    public ImageView backTopView() {
        return mBackTopView;
    }

    @Override
    public void finishRefresh(boolean bool) {
        if (refreshLayout() != null)
            refreshLayout().finishRefresh(bool);
    }

    @Override
    public void showErrorView() {
        mErrorView.setVisibility(VISIBLE);
    }

    @Override
    public void finishLoadMore() {
        if (refreshLayout() != null)
            refreshLayout().finishLoadMore();
    }

    @Override
    public void noMoreData() {
        if (refreshLayout() != null)
            refreshLayout().finishLoadMoreWithNoMoreData();
    }

    @Override
    public void resetNoMoreData() {
        if (refreshLayout() != null)
            refreshLayout().resetNoMoreData();
    }

    /**
     * Forwards the distance to the top component and switches the search bar theme at a threshold
     * of 150. A distanceY of 120 passes true; 150 or more passes false.
     */
    @Override
    public void refreshTopStateByAlpha(float distanceY) {
        if (homePageFragment.getHomeTopComponent() != null)
            homePageFragment.getHomeTopComponent().refreshTopStateByAlpha(distanceY);

        if (mHomeTopSearch != null)
            mHomeTopSearch.refreshTheme(distanceY < 150);
    }

    @Override
    public void setFooterTabState(int state) {
        if (mAdapterGroup != null)
            mAdapterGroup.setFooterTabState(state);
    }

    /**
     * Puts the footer stick position back to 0, empties the adapter group, then sets the same
     * group on the RecyclerView again so the list rebinds from empty. Section callbacks that
     * follow count up from 0. It has no null check on mAdapterGroup, so initMainView must have
     * run.
     */
    @Override
    public void refreshHomeDataToResetListState() {
        if (mViewHelper != null) {
            mViewHelper.setFooterStickPosition(0);
        }
        mAdapterGroup.clearAdapters();
        mRecyclerView.setAdapter(mAdapterGroup);
    }

    @Override
    public void refreshHomeDataToTopSearchView(String hint, boolean versionBoolean) {
        if (mHomeTopSearch != null)
            mHomeTopSearch.refreshTopSearchView(hint, versionBoolean);
    }

    @Override
    public void refreshHomeDataToRedImageState(boolean show) {
        if (homePageFragment.getHomeTopComponent() != null)
            homePageFragment.getHomeTopComponent().refreshRedImageState(show);
    }

    /**
     * Each section callback of this shape adds one to the footer stick position only when the
     * adapter group returns true. For example, after a reset, true for banner and feature but
     * false for diamonds leaves the position at 2.
     */
    @Override
    public void refreshHomeDataToBannerAndHot(List<HotSearchWordBean> beans, BannerNewBean banner) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToAddBannerAdapter(getContext(), beans, banner)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshSignData(String data) {
        if (homePageFragment.getHomeTopComponent() != null)
            homePageFragment.getHomeTopComponent().refreshSignData(data);
    }

    /**
     * Only the first list item is used. If its id differs from Config.HOME_FLOAT_BOTTOM_ID, the
     * image loads with center crop and the layout is shown, with the close button INVISIBLE
     * (keeping its space) when enable_closed is "0". If the id matches, visibility is left as it
     * was. A null or empty list clears the saved id and hides the layout.
     */
    @Override
    public void refreshHomeDataToFloatBottom(BannerNewBean banner) {
        if (banner != null && banner.getList() != null && banner.getList().size() > 0) {
            floatBottomBean = banner.getList().get(0);
            if (!Config.HOME_FLOAT_BOTTOM_ID
                    .equals(floatBottomBean.getS_ad_id())) {
                ViewTransformUtil.glideImageView(getContext(), floatBottomBean.getImage(), adImg,
                        new CenterCrop(), com.dralabex.shihanbainian.businessmodule.homemodule.R.color.transparent);
                adClose.setVisibility("0".equals(
                        floatBottomBean.getEnable_closed()) ? INVISIBLE : VISIBLE);
                adLayout().setVisibility(VISIBLE);
            }
        } else {
            Config.HOME_FLOAT_BOTTOM_ID = "";
            adLayout().setVisibility(GONE);
        }
    }

    @Override
    public void refreshHomeDataToFeature(BannerNewBean banner) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToAddFeatureAdapter(getContext(), banner)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToDiamonds(BannerNewBean banner) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToAddDiamondsAdapter(getContext(), banner)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToCapsules(List<BannerNewItemBean> beans) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToAddCapsulesAdapter(getContext(), beans)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    /**
     * The same list goes through two independent checks, so the footer stick position can rise by
     * 0, 1 or 2 here.
     */
    @Override
    public void refreshHomeDataToPromotionsAndGradual(List<BannerNewBean> beanList) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToAddPromotionsAdapter(getContext(), beanList)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
            if (mAdapterGroup.homeDataToGradualZoneAdapter(getContext(), beanList)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToFirstPorcelains(List<BannerNewItemBean> beans) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToFirstPorcelainsAdapter(getContext(), beans)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToSecondLive(List<BannerNewItemBean> beans) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToSecondLiveOneAdAdapter(getContext(), beans)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToThreePorcelains(List<BannerNewItemBean> beans) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToThreePorcelainAdapter(getContext(), beans)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToFourthLive(List<BannerNewItemBean> beans) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToFourthLiveTwoAdAdapter(getContext(), beans)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToRespecter(HomeRespecterBean bean) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToRespecterAdapter(getContext(), bean)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToFirstSale(List<FlashSaleTabBean> bean) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToSaleTabAdapter(getContext(), bean)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    /**
     * Passes the tabs, pos and handler through to the adapter group without touching the footer
     * stick position, unlike the section callbacks.
     */
    @Override
    public void refreshHomeDataToSelSale(List<FlashSaleTabBean> beans, int pos, String handler) {
        if (mAdapterGroup != null) {
            mAdapterGroup.homeDataToRefreshSaleTabAdapter(beans, pos, handler);
        }
    }

    @Override
    public void refreshHomeDataToAllSelSale(List<FlashSaleTabBean> beans) {
        if (mAdapterGroup != null) {
            mAdapterGroup.homeDataToRefreshSaleTabAdapter(beans);
        }
    }

    @Override
    public void refreshHomeDataToTemplateCms(HomeCmsIndexBean bean) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToTemplateCmsAdapter(getContext(), bean)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToSpecialCms(HomeCmsIndexBean bean) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToSpecialCmsAdapter(getContext(), bean)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    @Override
    public void refreshHomeDataToFooterTab(HomeFooterTabData bean, String handler) {
        if (mAdapterGroup != null) {
            if (mAdapterGroup.homeDataToFooterClassAdapter(getContext(), bean, handler)) {
                if (mViewHelper != null) {
                    mViewHelper.setFooterStickPosition(mViewHelper.getFooterStickPosition() + 1);
                }
            }
        }
    }

    /**
     * Fills the footer shop list without changing the stick position; later pages arrive through
     * loadMoreHomeDataToFooterShopList with a position index.
     */
    @Override
    public void refreshHomeFirstLoadFooterShopList(List<HomeFooterTabBean> data) {
        if (mAdapterGroup != null) {
            mAdapterGroup.homeDataToFooterShopList(getContext(), data);
        }
    }

    @Override
    public void loadMoreHomeDataToFooterShopList(int position, List<ProductHomeMessage> data) {
        if (mAdapterGroup != null) {
            mAdapterGroup.homeDataToLoadMoreShopList(position, data);
        }
    }

    /**
     * Forwards to the adapter group's homeDataToRefreshEnd, changing no state held by this view.
     */
    @Override
    public void refreshHomeDataToEnd() {
        if (mAdapterGroup != null) {
            mAdapterGroup.homeDataToRefreshEnd();
        }
    }
}
