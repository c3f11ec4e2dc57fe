/*
 * Fetches one page of stock changes and routes the outcome to the view. Code 0 sends the data to
 * showData, any other code passes the server message to showDataFailed, and a thrown error sends a
 * fixed network-error message.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.shop.beans.StockChangeBean;

import io.reactivex.functions.Consumer;

public class StockChangePresenter  extends StockChangeContract.Presenter {
    @Override
    public void getStockChange(String sku_id, String start_time, String end_time, String origin, String sku_name, String refund_status, String sort, String page) {
        // All filter arguments are passed through as given, with a fixed "20" added as the last
        // argument, so callers cannot change that value.
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil2.getInstance().getStockChange(sku_id,start_time, end_time, origin,sku_name,refund_status,sort,page,"20"),
                        (Consumer<CommonBaseResponse<StockChangeBean>>) commonBaseResponse->{
                            if(commonBaseResponse.getCode()==0){
                                mView.showData((StockChangeBean) commonBaseResponse.getData());
                            }else{
                                mView.showDataFailed(commonBaseResponse.getMsg());
                            }
                        },
                        new ThrowableConsumer(){

                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The view is told before the base error handler runs, so the
                                // message reaches it whatever that handler does.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(throwable);
                            }
                        }
                )
        );
    }
}
