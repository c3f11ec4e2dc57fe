/*
 * Acts as both the home list adapter's listener and the top bar's listener, and forwards each
 * event to the matching presenter call. The presenter comes from bindPresenterAndInteraction.
 * Until that is called, every event is silently dropped by its null check. No event here is
 * handled locally; the presenter decides what loading or navigation follows.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.listenerimpl;

import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.IHomePresenter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.IHomeMainView;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.HomeRecycleAdapterGroupListener;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top.HomeTopComponentListener;

public class HomeViewEventListenerImpl implements HomeRecycleAdapterGroupListener, HomeTopComponentListener {

    private IHomePresenter iHomePresenter;
    private IHomeMainView iHomeMainView;

    public HomeViewEventListenerImpl() {
    }

    /**
     * Returns this so construction and binding can be chained where the listener is passed to the
     * adapter and top component.
     */
    public HomeViewEventListenerImpl bindPresenterAndInteraction(IHomePresenter iHomePresenter, IHomeMainView iHomeMainView) {
        this.iHomePresenter = iHomePresenter;
        this.iHomeMainView = iHomeMainView;
        return this;
    }

    @Override
    public void homeAdapterToSaleTabEvents(String shopId, String tabId, String goodId, int itemPosition, String saleTag) {
        if (iHomePresenter != null) {
            // Forwards every argument unchanged, including the list position, so the presenter can
            // tell which item the sale action came from.
            iHomePresenter.interactionSale(shopId, tabId, goodId, itemPosition, saleTag);
        }
    }

    @Override
    public void homeAdapterToClickSaleTab(String tabId, int tabPosition, String tabName) {
        if (iHomePresenter != null) {
            // Loads sale data for the tapped tab by id and position; the tab name goes no further.
            iHomePresenter.serviceSaleDatas(tabId, tabPosition);
        }
    }

    @Override
    public void homeAdapterToClickFooterTab(int sons) {
        if (iHomePresenter != null) {
            // The footer tab value is passed through with false as the second argument.
            iHomePresenter.serviceFooterNewShopDataLoadMore(sons, false);
        }
    }

    @Override
    public void homeAdapterToRefreshSale() {
        if (iHomePresenter != null) {
            // Re-requests only the sale part of the home data rather than the whole page.
            iHomePresenter.serviceApiHomeDataOnlyToSale();
        }
    }

    @Override
    public void homeTopToQrClick() {
        if (iHomePresenter != null) {
            iHomePresenter.interactionToOpenQrPage();
        }
    }


    /**
     * 主页顶部搜索点击
     */
    @Override
    public void homeTopToSearchClick() {
        if (iHomePresenter != null) {
            iHomePresenter.interactionSearchPage();
        }
    }


    /**
     * 主页顶部消息点击
     */
    @Override
    public void homeTopToMessageClick() {
        if (iHomePresenter != null) {
            iHomePresenter.interactionToOpenMessagePage();
        }
    }

    @Override
    public void homeTopToSignClick() {
        if (iHomePresenter != null) {
            // A sign tap goes to the presenter's sign API call, not to a page.
            iHomePresenter.serviceApiSign();
        }
    }
}
