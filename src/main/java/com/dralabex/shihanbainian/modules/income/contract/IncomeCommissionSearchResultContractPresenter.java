/*
 * Runs the order-number search against its own request and reports results the same way as the
 * commission list presenter. Success requires code "0", and then getData() goes to showData. Other
 * codes and thrown errors go to loadFail. The Disposable is handed to mRxManager if present.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.income.model.IncomeCommissionBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IncomeCommissionSearchResultContractPresenter extends IncomeCommissionSearchResultContract.Presenter {

    @Override
    public void getIncomeCommissionData(String sh_page_no, String sh_order_no) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getIncomeCommissionSearchResult(NetEnvManager.envUrl("https://api.example/api/distribution/new_my_profits_search_list"), sh_page_no,sh_order_no),
                new Consumer<IncomeCommissionBean>() {
                    @Override
                    public void accept(@NonNull IncomeCommissionBean incomeCommissionBean) throws Exception {
                        // A null code also fails this check, so the view gets getMsg() through
                        // loadFail.
                        if ("0".equals(incomeCommissionBean.getCode())){
                            mView.showData(incomeCommissionBean.getData());
                        }else{
                            mView.loadFail(incomeCommissionBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // After the shared error handling, the throwable's message, which may be
                        // null, goes to the view.
                        super.accept(throwable);
                        mView.loadFail(throwable.getMessage());
                    }
                });
        // If mRxManager is null, the subscription is not stored and a fixed failure message is
        // sent to the view.
        if (null != mRxManager){
            mRxManager.add(disposable);
        }else{
            mView.loadFail("数据异常");
        }
    }
}
