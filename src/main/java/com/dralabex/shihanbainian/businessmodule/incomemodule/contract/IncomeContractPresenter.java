package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeMainBean;

/**
 * Loads the income main page (v1/vip/profit/detail/get). Code 0 passes the data to showData, another
 * code its message to loadFail, a network failure its message to loadError.
 */
public class IncomeContractPresenter extends IncomeContract.Presenter {

    @Override
    public void getIncomeData() {
        mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(RetrofitUtil2.getInstance().getIncomeMain(), new GZGBaseCallBack<CommonBaseResponse<IncomeMainBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<IncomeMainBean> response) {
                mView.showData(response.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<IncomeMainBean> response) {
                mView.loadFail(response.getMsg());
            }

            @Override
            public void onNetWorkError(String msg) {
                mView.loadError(msg);
            }
        }));
    }
}
