/*
 * Sends add-address and region-list requests through the shared RetrofitUtil instance and turns
 * each response into a View callback. Each method subscribes with toSubscribe, giving a success
 * consumer and a ThrowableConsumer for errors, and then adds the returned Disposable to
 * mRxManager.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.address.AddResultBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddNewAddressPresenter extends AddNewAddressContract.Presenter {
    @Override
    public void addNewAddress(String name, String phone, String address, String isDefault, String regionId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addAddress(name, phone, address, isDefault, regionId)
                , new Consumer<AddResultBean>() {
                    @Override
                    public void accept(@NonNull AddResultBean addResultBean) throws Exception {
                        // Only code "0" counts as success. Any other code, including a null one,
                        // sends the server's msg to addAddressFailed.
                        if ("0".equals(addResultBean.getCode())) {
                            mView.addAddressSuccess(addResultBean.getData());
                        } else {
                            mView.addAddressFailed(addResultBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getRegionList(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRegionList(id)
                , new Consumer<AddressListBean>() {
                    @Override
                    public void accept(@NonNull AddressListBean addressListBean) throws Exception {
                        // A null body or null data is dropped silently. The view then gets no
                        // callback and keeps whatever region list it already shows.
                        if (addressListBean != null && addressListBean.getData() != null) {
                            mView.getAddressList(addressListBean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
