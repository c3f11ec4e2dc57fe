/*
 * Fetches followed shops through RetrofitUtil and reports each result to the view. It keeps the
 * row list that the activity reads and mutates directly.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.store.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.bean.CollectShopBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.search.SearchShopMessage;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ShopListPresenter extends ShopListContract.Presenter {

    /**
     * Shared with StoreFavoriteActivity, which replaces, clears or extends it in showShopList.
     */
    public List<SearchShopMessage> lists = new ArrayList<>();

    @Override
    public void getCollectShopList(String page_num, String page_size, boolean forRefresh) {
        // The full-page loading state appears only when nothing is listed yet and the request is
        // not a pull-to-refresh.
        if (lists.size() == 0 && !forRefresh) {
            mView.baseShowPageLoading(false);
        }
        Disposable subscription = toNewSubscribe(RetrofitUtil.getInstance().getCollectShopList(page_num, page_size), new GZGBaseCallBack<CommonBaseResponse<CollectShopBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<CollectShopBean> collectShopBeanCommonBaseResponse) {
                // Passes the response data through, even when it is null; showShopList treats null
                // as an empty result.
                mView.showShopList(collectShopBeanCommonBaseResponse.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<CollectShopBean> body) {
                super.onServiceError(body);
                mView.baseShowError();
                // The error page state is set only with an empty list, so rows already shown stay
                // visible after a failure.
                if (lists.size() == 0) {
                    mView.baseRefreshPageState(2);
                }
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                mView.baseShowError();
                if (lists.size() == 0) {
                    mView.baseRefreshPageState(2);
                }
            }
        });

        // Tracked in mRxManager together with the presenter's other subscriptions.
        mRxManager.add(subscription);
    }
}
