/*
 * Loads regions and sends address updates through RetrofitUtil, forwarding the results to the
 * edit-address view. Each request is subscribed with toSubscribe, errors go to a
 * ThrowableConsumer, and the Disposable is kept in mRxManager.
 */
package com.dralabex.shihanbainian.modules.address.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class EditAddressPresenter extends EditAddressContract.Presenter {
    @Override
    public void getRegionList(String id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRegionList(id), new Consumer<AddressListBean>() {
            @Override
            public void accept(@NonNull AddressListBean addressListBean) throws Exception {
                // Empty responses are ignored, which leaves the region picker unchanged.
                if (addressListBean != null && addressListBean.getData() != null) {
                    mView.getAddressList(addressListBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void updateAddress(String id, String a_id, String name, String isDefault, String receiver, String phone) {
        // The parameters are renamed for the server: name goes under "address" and receiver under
        // "full_name". Swapping those two arguments at a call site would swap the two fields.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("a_id", a_id);
        params.put("address", name);
        // isDefault is sent exactly as given; this method does not check its value.
        params.put("default", isDefault);
        params.put("full_name", receiver);
        params.put("mobile", phone);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().updateAddress(params), new Consumer<UpdateAddressBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull UpdateAddressBean addResultBean) throws Exception {
                // Code "0" delivers the updated data. Any other code sends the server's msg to
                // addAddressFailed.
                if ("0".equals(addResultBean.getCode())) {
                            mView.audateAddressSuccess(addResultBean.getData());
                        } else {
                            mView.addAddressFailed(addResultBean.getMsg());
                        }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);

    }
}
