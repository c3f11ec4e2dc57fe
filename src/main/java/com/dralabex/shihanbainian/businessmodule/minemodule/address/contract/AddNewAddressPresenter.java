/*
 * Runs the three network requests behind the add-address screen and forwards each result to the
 * attached view. Each subscription is added to mRxManager from the base presenter. Adding and text
 * recognition go through MineHttpService, with a callback that splits success, service error and
 * network error. Region loading goes through RetrofitUtil, with a plain consumer and a separate
 * throwable handler.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AddNewAddressPresenter extends AddNewAddressContract.Presenter {

    @Override
    public void addNewAddress(String full_name, String mobile, String province, String city, String area, String address, String is_default) {
        // Both failure paths end in addAddressFailed: a service error passes the server's msg and
        // a network error passes the raw text. Unlike identificationAddress, these overrides do
        // not call super.
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().addAddress(full_name, mobile, province, city, area, address, is_default), new GZGBaseCallBack<CommonBaseResponse<UpdateAddressBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<UpdateAddressBean> bean) {
                mView.addAddressSuccess(bean.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<UpdateAddressBean> baseResponse) {
                mView.addAddressFailed(baseResponse.getMsg());
            }

            @Override
            public void onNetWorkError(String msg) {
                mView.addAddressFailed(msg);
            }
        }));
    }

    @Override
    public void getRegionList(String parent_id) {
        // The result is forwarded only when both the response and its data are non-null; otherwise
        // the view gets no call. Errors go to ThrowableConsumer, not to the view.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRegionList(parent_id), new Consumer<AddressListBean>() {
            @Override
            public void accept(@NonNull AddressListBean addressBean) throws Exception {
                if(addressBean!=null&&addressBean.getData()!=null){
                    mView.getAddressList(addressBean.getData());
                }
            }
        }, new ThrowableConsumer());
        // The plain toSubscribe returns the disposable, so it is added to mRxManager here like the
        // other requests.
        mRxManager.add(disposable);
    }

    @Override
    public void identificationAddress(String address) {
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().addressInfoIdentification(address), new GZGBaseCallBack<CommonBaseResponse<IdentificationAddressBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<IdentificationAddressBean> bean) {
                // The data is passed through as it is, so a success whose data is null still
                // reports true.
                mView.identificationResult(true, bean.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<IdentificationAddressBean> baseResponse) {
                // super runs first, so the base callback still handles the error before the view
                // gets false with null data.
                super.onServiceError(baseResponse);
                mView.identificationResult(false, null);
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                mView.identificationResult(false, null);
            }
        }));
    }
}
