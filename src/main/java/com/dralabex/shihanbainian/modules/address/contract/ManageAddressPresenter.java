/*
 * Backs the address-management screen with three independent requests through RetrofitUtil:
 * listing, deleting and setting the default. Each one subscribes through toSubscribe with a
 * ThrowableConsumer for errors and registers its Disposable with mRxManager. Nothing here reloads
 * the list after a delete or a default change.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.baselibrary.bean.address.DefaultAddressBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ManageAddressPresenter extends ManageAddressContract.Presenter {

    @Override
    public void getAddressList() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAddressList(), new Consumer<AddressBean>() {
            @Override
            public void accept(@NonNull AddressBean addressBean) throws Exception {
                // No callback is made when the body or its data is null.
                if (addressBean != null && addressBean.getData() != null) {
                    mView.getAddressSuccess(addressBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }


    @Override
    public void deleteAddress(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().deleteAddress(id), new Consumer<BaseBean>() {
            @Override
            public void accept(@NonNull BaseBean result) throws Exception {
                // Delete succeeds on code "0". Any other code calls showDeleteFailed without the
                // server's message.
                if ("0".equals(result.getCode())) {
                    mView.showDeleteSuccess();
                } else {
                    mView.showDeleteFailed();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void setAddressDefault(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().setAddressDefault(id), new Consumer<DefaultAddressBean>() {
            @Override
            public void accept(@NonNull DefaultAddressBean result) throws Exception {
                // Uses the same "0" rule as delete, reporting to changeDefaultSuccess or
                // changeDefaultfailed.
                if ("0".equals(result.getCode())) {
                    mView.changeDefaultSuccess();
                } else {
                    mView.changeDefaultfailed();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
