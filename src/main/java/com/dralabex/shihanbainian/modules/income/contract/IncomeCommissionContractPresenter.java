/*
 * Requests one page of commission income through RetrofitUtil and routes the outcome to the view.
 * A response whose code equals "0" has its data shown. Any other code, or a thrown error, becomes
 * a loadFail call. The returned Disposable is handed to mRxManager when one exists.
 */
package com.dralabex.shihanbainian.modules.income.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.income.model.IncomeCommissionBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IncomeCommissionContractPresenter extends IncomeCommissionContract.Presenter {

    @Override
    public void getIncomeCommissionData(String sh_page_no, String sh_page_size, String sh_time_flag, String sh_year, String sh_month, String sh_type) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getIncomeCommission(NetEnvManager.envUrl("https://api.example/api/distribution/new_my_profits_list"), sh_page_no,sh_page_size,sh_time_flag,sh_year,sh_month,sh_type),
                new Consumer<IncomeCommissionBean>() {
                    @Override
                    public void accept(@NonNull IncomeCommissionBean incomeCommissionBean) throws Exception {
                        // Written as "0".equals(...), so a null code falls into the failure
                        // branch. For example, a code of "1" sends getMsg() to loadFail.
                        if ("0".equals(incomeCommissionBean.getCode())){
                            mView.showData(incomeCommissionBean.getData());
                        }else{
                            mView.loadFail(incomeCommissionBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The shared ThrowableConsumer handling runs first. getMessage() can be
                        // null for exceptions built without a message.
                        super.accept(throwable);
                        mView.loadFail(throwable.getMessage());
                    }
                });
        // Without mRxManager the Disposable is not stored, and the view gets a fixed failure
        // message instead.
        if (null != mRxManager){
            mRxManager.add(disposable);
        }else{
            mView.loadFail("数据异常");
        }
    }
}
