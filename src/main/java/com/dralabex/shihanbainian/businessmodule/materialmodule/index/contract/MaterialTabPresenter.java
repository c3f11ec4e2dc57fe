/*
 * Fetches the material tab data and drives the view's base page state around the request. The
 * loading indicator is shown only when the caller asks for it. Every outcome hides the loader and
 * sets the page state before handing over the result: state 0 then the tab data on success, and
 * state 2 then the message on either kind of failure.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.makermodule.find.bean.MaterialTabDataBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

public class MaterialTabPresenter extends MaterialTabContract.Presenter {

    @Override
    public void materialTab(boolean showLoading) {
        if (showLoading) mView.baseShowPageLoading(false);
        mRxManager.add(this.<CommonBaseResponse<MaterialTabDataBean>>toNewSubscribe(MaterialHttpService.getInstance().materialTabInfo(),
                new GZGBaseCallBack<CommonBaseResponse<MaterialTabDataBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MaterialTabDataBean> response) {
                        // This is called even when showLoading was false, so hiding must work when
                        // no loader is visible.
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(0);
                        // response.data is read directly, so a null payload is passed unchanged to
                        // materialTabData.
                        mView.materialTabData(response.data);
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MaterialTabDataBean> response) {
                        mView.baseHiddenPageLoading();
                        // Server and network failures set the same page state and differ only in
                        // where the message comes from.
                        mView.baseRefreshPageState(2);
                        mView.showFailed(response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(2);
                        mView.showFailed(msg);
                    }
                })
        );
    }

}
