/*
 * Fetches dealer data once per getDealerData call and routes the single response to the view. Code
 * 0 sends the payload to showData, while any other code or a thrown error goes to showDataFailed.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.shop.beans.DealerBean;

import io.reactivex.functions.Consumer;

public class DealerPresenter extends DealerContract.Presenter {


    @Override
    public void getDealerData() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().getDealerData(), (Consumer<CommonBaseResponse>) commonBaseResponse -> {
            // Code 0 is the only success case; the untyped response is cast to DealerBean, so the
            // payload must be of that type.
            if (commonBaseResponse.getCode() == 0) {
                mView.showData((DealerBean) commonBaseResponse.getData());
            } else {
                mView.showDataFailed(commonBaseResponse.getMsg());
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable t) throws Exception {
                // The view gets a fixed network-error text before the base consumer handles the
                // throwable.
                mView.showDataFailed("网络异常，请重试");
                super.accept(t);
            }
        }));
    }
}
