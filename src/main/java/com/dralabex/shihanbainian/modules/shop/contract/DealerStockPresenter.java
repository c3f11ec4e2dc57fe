/*
 * Loads the stock entries for one product and hands the list to the view on code 0. Failures never
 * reach the view. A non-zero code toasts the server message, and a thrown error toasts a fixed
 * network-error text.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerStockItemBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

import java.util.List;

public class DealerStockPresenter extends DealerStockContract.Presenter {


    @Override
    public void stockListData(String productId) {

        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerStockList(productId), new Consumer<CommonBaseResponse<List<DealerStockItemBean>>>() {
            @Override
            public void accept(CommonBaseResponse<List<DealerStockItemBean>> listCommonBaseResponse) throws Exception {
                if (listCommonBaseResponse.getCode() == 0) {
                    // The list is passed on as received, so an empty list still counts as success.
                    mView.showStockData(listCommonBaseResponse.getData());
                } else {
                    ToastUtil.showToast( listCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable t) throws Exception {
                super.accept(t);
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }
}
