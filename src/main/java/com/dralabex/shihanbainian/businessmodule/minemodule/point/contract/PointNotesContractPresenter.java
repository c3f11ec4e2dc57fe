/*
 * Fetches one page of point records from the integral_list endpoint and passes only the data part
 * of the reply to the view. Code "0" means success. Any other code forwards the server message to
 * loadFail, and a failed request shows a fixed retry message.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointNotesBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * @ClassName PointNotesContractPresenter
 */
public class PointNotesContractPresenter extends PointNotesContract.Presenter {

    @Override
    public void getPointNotesData(String userToken, String pageIndex, String shType) {
        String surl = NetEnvManager.BASE_SURL + "api/customer/integral_list?version=1";
        // The arguments go in as page index, type, token, an order that differs from this method's
        // own parameters.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getPointNotes(surl,pageIndex,shType,userToken), new Consumer<PointNotesBean>() {
            @Override
            public void accept(@NonNull PointNotesBean pointNotesBean) throws Exception {
                // The code is checked as a string, literal first, so a null code reaches loadFail
                // with whatever message came back.
                if("0".equals(pointNotesBean.getCode())){
                    mView.showData(pointNotesBean.getData());
                }else {
                    mView.loadFail(pointNotesBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFail("网络异常，请重试");
            }
        });
        // The disposable is kept in mRxManager so it is disposed along with the presenter's other
        // requests.
        mRxManager.add(disposable);
    }


}
