/*
 * The single method takes the view's filters, adds a fixed page size, and sends the request. It
 * hands each of GZGBaseCallBack's three outcomes to the view, so success, a server error code and
 * a network failure each reach the view by their own path.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionNewBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

/**
 * Loads one page (PAGE_SIZE orders) of v1/vip/profits/list. Code 0 goes to showData, another code
 * to loadFail with the server message, a network failure to loadFail with the retry message.
 */
public class IncomeCommissionContractPresenter extends IncomeCommissionContract.Presenter {

    /**
     * Sent as text with every request, so a page holds at most 20 orders; to page, the caller
     * raises page from "1".
     */
    private static final String PAGE_SIZE = "20";

    @Override
    public void getIncomeCommissionData(String page, String profit_status, String product_type, String money_type,
                                        String time_type, String profit_type, String keyword, String is_contributor) {
        // The argument order differs from this method's own: page size and page come first, then
        // time_type and profit_type before profit_status, product_type and money_type. Keep it in
        // step with getIncomeCommission.
        mRxManager.add(toNewSubscribe(RetrofitUtil2.getInstance().getIncomeCommission(PAGE_SIZE, page, time_type, profit_type,
                profit_status, product_type, money_type, keyword, is_contributor),
                new GZGBaseCallBack<CommonBaseResponse<IncomeCommissionNewBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<IncomeCommissionNewBean> response) {
                        // Passes the data as received; no check for null or an empty page happens
                        // here.
                        mView.showData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<IncomeCommissionNewBean> response) {
                        mView.loadFail(response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String errorMsg) {
                        // errorMsg comes from the callback base, not from the server answer.
                        mView.loadFail(errorMsg);
                    }
                }));
    }
}
