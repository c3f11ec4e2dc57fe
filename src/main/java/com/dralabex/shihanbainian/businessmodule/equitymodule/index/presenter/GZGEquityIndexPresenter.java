/*
 * Loads a paged product list from the equity shop service and gathers the pages into one list that
 * the view reads through getItemBeanList. Calling requestShopList(true) resets the page to 1. Each
 * non-empty response appends its items and advances the page, so a later call without refresh
 * fetches the next page. A first-page response clears the list first, and an empty first page also
 * signals onListEmpty. A failure shows a full-page error state only while shopBean is still null;
 * otherwise only onListError is signalled.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.businessmodule.equitymodule.api.EquityHttpService;
import com.dralabex.shihanbainian.businessmodule.equitymodule.index.bean.EquityShopBean;

import java.util.ArrayList;
import java.util.List;

public class GZGEquityIndexPresenter extends GZGBasePresenter<IEquityIndexView> {
    private EquityShopBean shopBean;
    /**
     * Next page to request, counted from 1. It moves forward only after a non-empty page arrives,
     * so an empty or failed fetch asks for the same number again.
     */
    private int page = 1;
    /**
     * Holds the items of every page loaded so far, in arrival order. The getter hands out this
     * same list object, so the view sees each clear and add directly.
     */
    private List<ProductMessage> itemBeanList = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public EquityShopBean getShopBean() {
        return shopBean;
    }

    public List<ProductMessage> getItemBeanList() {
        return itemBeanList;
    }

    public void requestShopList(boolean isRefresh) {
        if (isRefresh) page = 1;
        // shopBean is assigned on every success, so the loading page shows only until the first
        // successful response.
        if (shopBean == null)
            mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(EquityHttpService.getInstance().equityShopList(page), new GZGBaseCallBack<CommonBaseResponse<EquityShopBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<EquityShopBean> shopBeanCommonBaseResponse) {
                // Stored even when the item list is empty, so that later errors stop replacing the
                // screen with the full-page error state.
                shopBean = shopBeanCommonBaseResponse.getData();
                List<ProductMessage> items = shopBeanCommonBaseResponse.getData().getItems();
                boolean isRefreshData = false;
                boolean isListEmpty = false;
                if (items != null && shopBeanCommonBaseResponse.getData().getItems().size() > 0) {
                    // Page 1 means a refresh or the first load, so older pages are dropped before
                    // the new items are added.
                    if (page == 1) {
                        itemBeanList.clear();
                        isRefreshData = true;
                    }
                    for (int i = 0; i < shopBeanCommonBaseResponse.getData().getItems().size(); i++) {
                        ProductMessage itemBean = shopBeanCommonBaseResponse.getData().getItems().get(i);
                        itemBeanList.add(itemBean);
                    }
                    // For example, after page 1 returns items, page becomes 2 and the next
                    // load-more asks for page 2.
                    page++;
                } else {
                    // An empty page after the first leaves both the list and page unchanged; only
                    // an empty first page is treated as an empty list.
                    if (page == 1) {
                        itemBeanList.clear();
                        isRefreshData = true;
                        isListEmpty = true;
                    }
                }
                if (isRefreshData)
                    mView.onRefreshFirstPageData();
                mView.onRefreshMoreListData();
                //只有在下拉刷新之后判断是否展示为空页面
                if (isListEmpty)
                    mView.onListEmpty();
            }

            @Override
            public void onServiceError(CommonBaseResponse<EquityShopBean> shopBeanCommonBaseResponse) {
                super.onServiceError(shopBeanCommonBaseResponse);
                // With no earlier successful data there is nothing to keep on screen, so the whole
                // page switches to an error state pushed down by 180 dp converted to pixels.
                if (shopBean == null) {
                    mView.baseRefreshPageState(2, shopBeanCommonBaseResponse.msg != null ? shopBeanCommonBaseResponse.msg : "服务异常", true);
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(180));
                }
                mView.onListError();
            }

            @Override
            public void onNetWorkError(String id) {
                super.onNetWorkError(id);
                if (shopBean == null) {
                    mView.baseRefreshPageState(2, "网络异常，请重试", true);
                    mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(180));
                }
                mView.onListError();
            }
        }));
    }
}
