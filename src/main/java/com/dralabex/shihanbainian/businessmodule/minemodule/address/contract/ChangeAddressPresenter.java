/*
 * Loads a user's addresses and sets the default address, driving the base view's loading, error
 * and page-state hooks. The public list field decides whether a load counts as a first load. When
 * list is null or empty, the page loader is shown, and a failure sets the page state to 2. This
 * class only reads list, so whatever the caller stores there controls this behaviour.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;

import java.util.List;

public class ChangeAddressPresenter extends ChangeAddressContract.Presenter {

    /**
     * Read to tell a first load from a reload; null is treated like an empty list.
     */
    public List<AddressBean> list;

    @Override
    public void getAddressList(String user_id) {
        if (list == null || list.size() == 0) {
            // Only a first load shows the page loader; when rows are already present the request
            // runs without it.
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().getAddressList(user_id), new GZGBaseCallBack<CommonBaseResponse<List<AddressBean>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<List<AddressBean>> bean) {
                // On success the page state is set to 0 and the loader is hidden before the list
                // is handed over, even if that list is empty or null.
                mView.baseRefreshPageState(0);
                mView.baseHiddenPageLoading();
                mView.getAddressSuccess(bean.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<List<AddressBean>> baseResponse) {
                super.onServiceError(baseResponse);
                mView.baseHiddenPageLoading();
                mView.baseShowError();
                // The page state changes to 2 only when nothing is shown yet. With rows present
                // the error is still reported through baseShowError.
                if (null == list || list.size() == 0) {
                    mView.baseRefreshPageState(2);
                }
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                mView.baseHiddenPageLoading();
                mView.baseShowError();
                if (null == list || list.size() == 0) {
                    mView.baseRefreshPageState(2);
                }
            }
        }));
    }

    @Override
    public void setAddressDefault(String address_id) {
        // The response data is never read; only which callback fires matters to the view.
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().setAddressDefault(address_id), new GZGBaseCallBack<CommonBaseResponse<IdentificationAddressBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<IdentificationAddressBean> bean) {
                mView.changeDefaultSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<IdentificationAddressBean> baseResponse) {
                super.onServiceError(baseResponse);
                mView.changeDefaultfailed();
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                mView.changeDefaultfailed();
            }
        }));
    }
}
