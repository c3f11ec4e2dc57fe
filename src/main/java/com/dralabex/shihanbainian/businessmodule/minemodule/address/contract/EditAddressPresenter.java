/*
 * Runs the requests behind the edit-address screen: an update through MineHttpService, a region
 * lookup through RetrofitUtil, and text recognition. Each subscription is added to the shared
 * mRxManager. Update failures reach the view through addAddressFailed, and recognition failures
 * arrive as false with null data.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class EditAddressPresenter extends EditAddressContract.Presenter {

    @Override
    public void getRegionList(String parent_id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRegionList(parent_id), new Consumer<AddressListBean>() {
            @Override
            public void accept(@NonNull AddressListBean addressBean) throws Exception {
                // A null response or null data is dropped without telling the view. Thrown errors
                // go to ThrowableConsumer.
                if(addressBean!=null&&addressBean.getData()!=null){
                    mView.getAddressList(addressBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void updateAddress(String id, String area_id, String address, String is_default, String full_name, String mobile, String type) {
        // The response body is typed as Object and never read; success alone triggers
        // audateAddressSuccess.
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().updateAddress(id, area_id, address, is_default, full_name, mobile, type), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> bean) {
                mView.audateAddressSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> baseResponse) {
                // This override does not call super, so only the view reacts, receiving the server
                // msg.
                mView.addAddressFailed(baseResponse.getMsg());
            }

            @Override
            public void onNetWorkError(String msg) {
                mView.addAddressFailed(msg);
            }
        }));
    }

    @Override
    public void identificationAddress(String address) {
        mRxManager.add(toNewSubscribe(MineHttpService.getInstance().addressInfoIdentification(address), new GZGBaseCallBack<CommonBaseResponse<IdentificationAddressBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<IdentificationAddressBean> bean) {
                // Reports true even when the returned data is null.
                mView.identificationResult(true, bean.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<IdentificationAddressBean> baseResponse) {
                // super runs first, so the base callback still handles the error before the view
                // is told that recognition failed.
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
