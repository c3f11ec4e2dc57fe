/*
 * Loads one page of the dealer's stock list per requestListData call. A full-page loading state
 * and error page are used only until the first success. page is public and read when the request
 * is built, so callers set it before each call. hasData then limits later failures to failureData
 * alone.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

public class DealerProductStockPresenter extends GZGBasePresenter<DealerProductStockView> {

    /**
     * Starts at 1 and is never changed here, so paging is driven entirely by the caller.
     */
    public int page = 1;
    /**
     * Becomes true after the first success and never resets, so a later failure keeps the existing
     * content on screen.
     */
    private boolean hasData = false;

    public void requestListData() {
        if (!hasData) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(RetrofitUtil2.getInstance().getDealerProductStockList(String.valueOf(page), "15"), new GZGBaseCallBack<CommonBaseResponse<DealerProductManagerData>>() {
            @Override
            public void onSuccess(CommonBaseResponse<DealerProductManagerData> commonBaseResponse) {
                mView.baseHiddenPageLoading();
                hasData = true;
                mView.showData(commonBaseResponse.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<DealerProductManagerData> responseContainer) {
                super.onServiceError(responseContainer);
                // failureData runs on every failure; the page error state with its fallback text
                // appears only while nothing has loaded yet.
                mView.failureData();
                if (!hasData) {
                    mView.baseHiddenPageLoading();
                    mView.baseRefreshPageState(2, responseContainer.msg != null ? responseContainer.msg : "服务异常", true);
                }
            }

            @Override
            public void onNetWorkError(String data) {
                super.onNetWorkError(data);
                mView.failureData();
                if (!hasData) {
                    mView.baseHiddenPageLoading();
                    mView.baseRefreshPageState(2, "网络异常，请重试", true);
                }
            }
        }));
    }
}
