/*
 * Fetches one page of growth details and reports back to the view. The loading flag separates a
 * full-page load from load-more: only with it does the page loader appear and a failure switch the
 * screen to its error state.
 */
package com.dralabex.respectermodule.growth_detailed.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.respectermodule.api.RespecterHttpService;
import com.dralabex.respectermodule.growth_detailed.bean.GrowthDetailedData;

public class GrowthDetailPresenter extends GrowthDetailContract.Presenter {

    @Override
    public void getData(boolean loading, int page) {
        if (loading) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(RespecterHttpService.getInstance().getGrowthDetailed(page), new GZGBaseCallBack<CommonBaseResponse<GrowthDetailedData>>() {
            @Override
            public void onSuccess(CommonBaseResponse<GrowthDetailedData> growthDetailedDataCommonBaseResponse) {
                // Data goes to the view before the loader is hidden and the page state is set to
                // loaded.
                mView.showData(growthDetailedDataCommonBaseResponse.getData());
                mView.baseHiddenPageLoading();
                // 0: page loaded
                mView.baseRefreshPageState(0);
            }

            @Override
            public void onServiceError(CommonBaseResponse<GrowthDetailedData> response) {
                super.onServiceError(response);
                // Both error paths call showFailure(true) and hide the loader. The error page is
                // shown only when loading was requested, so a load-more failure leaves the list
                // visible and relies on the adapter's loadMoreFail.
                mView.showFailure(true);
                mView.baseHiddenPageLoading();
                // 2: page error
                if (loading)
                    mView.baseRefreshPageState(2);
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                mView.showFailure(true);
                mView.baseHiddenPageLoading();
                if (loading)
                    mView.baseRefreshPageState(2);
            }
        }));
    }

}
