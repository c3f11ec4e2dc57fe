/*
 * Requests the material list for an id and keyword and registers the subscription with mRxManager.
 * The data is shown only when the response code is the string "0"; any other code, or a thrown
 * error after the shared ThrowableConsumer handling, calls showLoadFailed.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.vip.MaterialBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MaterialPresenter extends MaterialContract.Presenter {
    @Override
    public void getMaterialList(String id,String keyword) {
       Disposable disposable =  toSubscribe(RetrofitUtil.getInstance().getMaterialList(id,keyword), new Consumer<MaterialBean>() {
            @Override
            public void accept(@NonNull MaterialBean materialBean) throws Exception {
                // The literal "0" is on the left of equals, so a null code falls into the failure
                // branch instead of throwing.
                if ("0".equals(materialBean.getCode())){
                    mView.showList(materialBean.getData());
                }else {
                    mView.showLoadFailed();
                }
            }
        },new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.showLoadFailed();
            }
        });
        mRxManager.add(disposable);
    }
}
