/*
 * Contract between the home presenter and the home screen view. The presenter binds itself and the
 * hosting fragment, then drives the screen through state callbacks and one refresh method per page
 * section. As HomeMainView implements it, bindPresenterAndInteraction comes before initMainView.
 * refreshHomeDataToResetListState empties the list and sets its footer stick position to 0 before
 * the section methods add to it again.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabData;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot.HotSearchWordBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.HomePageNewFragment;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.IHomePresenter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.helper.HomeMainViewHelper;
import com.dralabex.uikit.header.MyRefreshHead;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 首页主体 View 层
 */
public interface IHomeMainView {

    //控制器绑定
    IHomeMainView bindPresenterAndInteraction(IHomePresenter iHomePresenter,
                                              HomePageNewFragment homePageNewFragment);

    //主页面
    void initMainView(int screenHeight);

    /**
     * In HomeMainView this is null until initMainView creates it.
     */
    HomeMainViewHelper viewHelper();

    Toolbar mainToolBar();

    /**
     * HomeMainView returns the parent fragment's layout, which can be null, so its finish and
     * reset methods check for that first.
     */
    SmartRefreshLayout refreshLayout();

    RecyclerView recyclerView();

    MyRefreshHead myRefreshHead();

    View adLayout();

    TextView currentSearchTextView();

    ImageView backTopView();

    void finishRefresh(boolean b);

    void showErrorView();

    void finishLoadMore();

    void noMoreData();

    void resetNoMoreData();

    /**
     * onRefresh and onLoadMore run the other way from the refresh methods: they ask the presenter
     * for data rather than show it.
     */
    void onRefresh();

    void onLoadMore();

    /**
     * dy is the scroll distance; HomeMainView switches the search theme once it reaches 150.
     */
    void refreshTopStateByAlpha(float dy);

    void setFooterTabState(int selPos);

    void refreshHomeDataToResetListState();

    void refreshHomeDataToTopSearchView(String keyUrl, boolean newVersion);

    void refreshHomeDataToRedImageState(boolean b);

    void refreshHomeDataToBannerAndHot(List<HotSearchWordBean> beans, BannerNewBean banner);

    void refreshSignData(String data);

    void refreshHomeDataToFloatBottom(BannerNewBean banner);

    void refreshHomeDataToFeature(BannerNewBean data);

    void refreshHomeDataToDiamonds(BannerNewBean data);

    void refreshHomeDataToCapsules(List<BannerNewItemBean> data);

    void refreshHomeDataToPromotionsAndGradual(List<BannerNewBean> data);

    void refreshHomeDataToFirstPorcelains(List<BannerNewItemBean> data);

    void refreshHomeDataToSecondLive(List<BannerNewItemBean> data);

    void refreshHomeDataToThreePorcelains(List<BannerNewItemBean> data);

    void refreshHomeDataToFourthLive(List<BannerNewItemBean> data);

    void refreshHomeDataToRespecter(HomeRespecterBean data);

    void refreshHomeDataToFirstSale(List<FlashSaleTabBean> data);

    /**
     * Both sale-tab methods pass through to the adapter group's sale tab refresh and, in
     * HomeMainView, leave the footer stick position alone.
     */
    void refreshHomeDataToSelSale(List<FlashSaleTabBean> data, int pos, String handler);

    void refreshHomeDataToAllSelSale(List<FlashSaleTabBean> data);

    void refreshHomeDataToTemplateCms(HomeCmsIndexBean data);

    void refreshHomeDataToSpecialCms(HomeCmsIndexBean data);

    void refreshHomeDataToFooterTab(HomeFooterTabData data, String handler);

    void refreshHomeFirstLoadFooterShopList(List<HomeFooterTabBean> data);

    /**
     * pos is handed unchanged to the adapter group along with the loaded products.
     */
    void loadMoreHomeDataToFooterShopList(int pos, List<ProductHomeMessage> data);

    void refreshHomeDataToEnd();
}
