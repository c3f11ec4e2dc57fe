/*
 * Fetches the refund order list one page at a time and cancels requests through RetrofitUtil. For
 * the list, code "0" sends the data to the view, and any other code sends the server message to
 * the failure callback. Cancel calls the same close endpoint as the detail screen. A failed cancel
 * is only toasted.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleListBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class AfterSaleListPresenter extends AfterSaleListContract.Presenter {
    @Override
    public void getAfterSaleListBean(String pageNum, String pageSize) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().refundOrderList(pageNum, pageSize), new Consumer<AfterSaleListBean>() {
            @Override
            public void accept(@NonNull AfterSaleListBean afterSaleListBean) throws Exception {
                if ("0".equals(afterSaleListBean.getCode())) {
                    mView.getAfterListSuccess(afterSaleListBean.getData());
                } else {
                    mView.getAfterListFailed(afterSaleListBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The default error handling runs first, and then the view is told of the failure
                // with a fixed text, so it gets a result on the error path too.
                super.accept(throwable);
                mView.getAfterListFailed("网络异常");
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void cancelAfterSale(String refundId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().closeAfterSale(refundId), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean commonBaseBean) throws Exception {
                if ("0".equals(commonBaseBean.getCode())) {
                    mView.closeAfterSaleSuccess();
                } else {
                    // On failure the view receives no callback, only a toast of the server
                    // message.
                    Toast.makeText(Utils.getContext(), commonBaseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
