/*
 * Fetches one red-packet entry's detail and drives the view's loading and page state from the
 * result. The request is turned into a subscription through toSubscribe. Its response or error is
 * reported back to mView, and the Disposable is kept in mRxManager with this presenter's other
 * subscriptions.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class RedPackedDetailPresenter extends RedPackedDetailContract.Presenter {

    @Override
    public void getRedPackedOrderDetail(String id,int type) {
        // The page loading indicator is shown before the request and hidden first thing in both
        // the success and the error consumer.
        mView.baseShowPageLoading(false);
        // Type 0 is sent as an empty string and any other type as its decimal text, so 3 becomes
        // "3"; the third argument is passed as given.
        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance().getRedPackedDetails(id, type == 0 ? "" : type + "", "15"), new Consumer<CommonBaseResponse<RedPackedDetailsBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<RedPackedDetailsBean> incomeDetailsBeanCommonBaseResponse) throws Exception {
                mView.baseHiddenPageLoading();
                // Any parsed response first resets the page state to 0; a non-zero code then
                // overrides it with state 2 and the server message.
                mView.baseRefreshPageState(0);
                // Only code 0 counts as success here, compared as an int, whereas the list
                // presenter compares its code to the string "0".
                if (incomeDetailsBeanCommonBaseResponse.getCode() == 0) {
                    mView.getDetailSuccess(incomeDetailsBeanCommonBaseResponse.getData());
                } else {
                    mView.baseRefreshPageState(2, incomeDetailsBeanCommonBaseResponse.getMsg());
                    mView.getDetailFailed();
                    Toast.makeText(Utils.getContext(), incomeDetailsBeanCommonBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.baseHiddenPageLoading();
                // A thrown error gets state 2 without a message and no toast, unlike a non-zero
                // response code, which also toasts the server message.
                mView.baseRefreshPageState(2);
                mView.getDetailFailed();
                throwable.printStackTrace();
            }
        });
        // Registering the Disposable keeps it with the presenter's other subscriptions in
        // mRxManager rather than dropping the handle.
        mRxManager.add(subscribe);
    }
}
