/*
 * Runs the three requests of the respecter index screen, each through toNewSubscribe with a
 * GZGBaseCallBack whose subscription is added to mRxManager. getData drives the page loading and
 * page-state calls, getProducts reports only its data or showFailure(false), and getPopup routes
 * both success and errors to the popup methods.
 */
package com.dralabex.respectermodule.index.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.respectermodule.api.RespecterHttpService;
import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.bean.RespecterProductsData;

import java.util.List;

public class RespecterIndexPresenter extends RespecterIndexContract.Presenter {

    @Override
    public void getData(boolean showPageLoadState) {
        // The loading indicator is shown only on request, but it is hidden on every outcome below,
        // so a silent refresh also ends with baseHiddenPageLoading.
        if (showPageLoadState) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(RespecterHttpService.getInstance().getRespecterCenter(), new GZGBaseCallBack<CommonBaseResponse<RespecterData>>() {
            @Override
            public void onSuccess(CommonBaseResponse<RespecterData> response) {
                mView.showData(response.getData());
                mView.baseHiddenPageLoading();
                // Success always sets page state 0, even when the call started without the loading
                // state.
                mView.baseRefreshPageState(0);
            }

            @Override
            public void onServiceError(CommonBaseResponse<RespecterData> response) {
                super.onServiceError(response);
                mView.showFailure(true);
                mView.baseHiddenPageLoading();
                // Page state 2 is set only when the load began with the loading state, so a silent
                // refresh that fails still calls showFailure(true) but leaves the page state
                // alone.
                if (showPageLoadState) {
                    mView.baseRefreshPageState(2);
                }
            }

            @Override
            public void onNetWorkError(String message) {
                super.onNetWorkError(message);
                mView.showFailure(true);
                mView.baseHiddenPageLoading();
                if (showPageLoadState) {
                    mView.baseRefreshPageState(2);
                }
            }
        }));
    }

    @Override
    public void getProducts(int page) {
        // The page number is passed straight to the service, and no loading or page-state calls
        // are made for products.
        mRxManager.add(toNewSubscribe(RespecterHttpService.getInstance().getRespecterProducts(page), new GZGBaseCallBack<CommonBaseResponse<RespecterProductsData>>() {
            @Override
            public void onSuccess(CommonBaseResponse<RespecterProductsData> response) {
                mView.showProducts(response.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<RespecterProductsData> response) {
                super.onServiceError(response);
                mView.showFailure(false);
            }

            @Override
            public void onNetWorkError(String message) {
                super.onNetWorkError(message);
                mView.showFailure(false);
            }
        }));
    }

    @Override
    public void getPopup(String triggerModule, String triggerCode) {
        mRxManager.add(toNewSubscribe(RespecterHttpService.getInstance().getPopup(triggerModule, triggerCode), new GZGBaseCallBack<CommonBaseResponse<List<CommonPopUpBean>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<List<CommonPopUpBean>> response) {
                mView.showPopup(response.getData());
            }

            // Unlike the other two requests, these overrides do not call the superclass handler,
            // so only showPopupFailure sees the error, with the server's getMsg text or the
            // network message.
            @Override
            public void onServiceError(CommonBaseResponse<List<CommonPopUpBean>> response) {
                mView.showPopupFailure(response.getMsg());
            }

            @Override
            public void onNetWorkError(String message) {
                mView.showPopupFailure(message);
            }
        }));
    }
}
