/*
 * Loads the user's addresses and sets the default address through RetrofitUtil, reporting each
 * outcome to the view. Both methods subscribe via toSubscribe with a ThrowableConsumer for errors
 * and register the Disposable with mRxManager.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.baselibrary.bean.address.DefaultAddressBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ChangeAddressPresenter extends ChangeAddressContract.Presenter {


    @Override
    public void getAddressList() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getAddressList(), new Consumer<AddressBean>() {
            @Override
            public void accept(@NonNull AddressBean addressBean) throws Exception {
                // A null body or null data produces no callback, so the view is never told that
                // loading ended.
                if (addressBean != null && addressBean.getData() != null) {
                    mView.getAddressSuccess(addressBean.getData());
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
                // Only code "0" is success. The failure callback carries no server message, so the
                // view cannot show the reason.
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
