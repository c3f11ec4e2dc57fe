/*
 * Fetches the income summary through RetrofitUtil and passes the outcome to the view. Code "0"
 * shows getData(), and any other code or a thrown error calls loadFail with a message.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.income.model.IncomeBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IncomeContractPresenter extends IncomeContract.Presenter {

    @Override
    public void getIncomeData() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getIncome(NetEnvManager.envUrl("https://api.example/api/distribution/new_my_profits")),
                new Consumer<IncomeBean>() {
                    @Override
                    public void accept(@NonNull IncomeBean incomeBean) throws Exception {
                        // A null code fails the equals check and is treated like any non-zero
                        // code.
                        if ("0".equals(incomeBean.getCode())){
                            mView.showData(incomeBean.getData());
                        }else{
                            mView.loadFail(incomeBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.loadFail(throwable.getMessage());
                    }
                });
        // Unlike the commission presenters, this one uses mRxManager with no null check, so it
        // must be set before getIncomeData is called.
        mRxManager.add(disposable);
    }
}
