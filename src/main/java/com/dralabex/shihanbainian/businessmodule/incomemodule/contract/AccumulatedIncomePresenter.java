/*
 * Fetches the income center info and routes the outcome to the view. Code 0 passes the data to
 * showData, and any other code passes the server message to showDataFailed. A thrown error passes
 * a fixed network-error text to showDataFailed. The subscription is added to mRxManager with the
 * presenter's other subscriptions.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.AccumulatedIncomeBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

public class AccumulatedIncomePresenter extends AccumulatedIncomeContract.Presenter {
    @Override
    public void getDealerData() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getIncomeCenterInfo(), new Consumer<CommonBaseResponse<AccumulatedIncomeBean>>() {
            @Override
            public void accept(CommonBaseResponse<AccumulatedIncomeBean> BeanCommonBaseResponse) throws Exception {
                if(BeanCommonBaseResponse.getCode()==0){//请求成功
                    mView.showData(BeanCommonBaseResponse.getData());
                }else {//请求失败
                    mView.showDataFailed(BeanCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer(){
            @Override
            public void accept(Throwable e) throws Exception {
                // The view is told first, then the base ThrowableConsumer handles the error.
                mView.showDataFailed("网络异常，请重试");
                super.accept(e);
            }
        }));
    }



}
