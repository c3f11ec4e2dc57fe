/*
 * Loads the user's address list, deletes an address and marks one as the default. Each action
 * subscribes, through mRxManager, to a request built by MineHttpService and passes the outcome to
 * mView. The list field decides how loading and failures look: while it is null or empty, the
 * full-page loader appears before the request and a failure switches the page to state 2. Once it
 * has entries, a failure only shows the error.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;

import java.util.List;

public class ManageAddressPresenter extends ManageAddressContract.Presenter {
    /**
     * Read here only to tell an empty screen from one already showing addresses; null and size 0
     * are treated the same.
     */
    public List<AddressBean> list;

    @Override
    public void getAddressList(String area_id) {
        // The page loader appears only for a first or empty load, so a refresh over existing
        // entries runs without it.
        if(list == null || list.size() == 0){
            mView.baseShowPageLoading(false);
        }
        // area_id is sent as the "type" query parameter of the list request. Adding the
        // subscription to mRxManager ties its lifetime to that manager.
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().getAddressList(area_id), new GZGBaseCallBack<CommonBaseResponse<List<AddressBean>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<List<AddressBean>> commonbaseResponse) {
                // The page state is reset to 0 before the data reaches the view, so a page left in
                // state 2 recovers on a later success.
                mView.baseRefreshPageState(0);
                mView.baseHiddenPageLoading();
                mView.getAddressSuccess(commonbaseResponse.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<List<AddressBean>> commonbaseResponse) {
                super.onServiceError(commonbaseResponse);
                mView.baseHiddenPageLoading();
                mView.baseShowError();
                // When entries are already shown, the page state is left alone and only the error
                // appears.
                if(list == null || list.size() == 0){
                    mView.baseRefreshPageState(2);
                }
            }

            @Override
            public void onNetWorkError(String error) {
                super.onNetWorkError(error);
                mView.baseHiddenPageLoading();
                mView.baseShowError();
                if(list == null || list.size() == 0){
                    mView.baseRefreshPageState(2);
                }
            }
        }));
    }

    @Override
    public void deleteAddress(String id) {
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().deleteAddress(id), new GZGBaseCallBack<CommonBaseResponse<IdentificationAddressBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<IdentificationAddressBean> baseResponse) {
                // The response body is not read; only success or failure reaches the view, which
                // has to update its own list.
                mView.showDeleteSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<IdentificationAddressBean> commonbaseResponse) {
                super.onServiceError(commonbaseResponse);
                mView.showDeleteFailed();
            }

            @Override
            public void onNetWorkError(String error) {
                super.onNetWorkError(error);
                mView.showDeleteFailed();
            }
        }));
    }

    @Override
    public void setAddressDefault(String address_id) {
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().setAddressDefault(address_id), new GZGBaseCallBack<CommonBaseResponse<IdentificationAddressBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<IdentificationAddressBean> baseResponse) {
                mView.changeDefaultSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<IdentificationAddressBean> commonbaseResponse) {
                super.onServiceError(commonbaseResponse);
                mView.changeDefaultfailed();
            }

            @Override
            public void onNetWorkError(String error) {
                super.onNetWorkError(error);
                mView.changeDefaultfailed();
            }
        }));
    }
}
