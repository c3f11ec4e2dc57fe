/*
 * Implements three independent requests for the stock details screen, each registered with
 * mRxManager and each mapped to its own pair of view callbacks. Loading the list and loading the
 * explanation both treat code 0 as success and pass any other server message to the matching
 * failure callback. Updating the quantity builds a JSON body from four string fields and reports
 * only success or failure. A thrown error in any request ends in a fixed network-error message.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.shop.beans.StockDetailsBean;
import com.dralabex.shihanbainian.modules.shop.beans.StockExplainBean;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class StockDetailsPresenter extends StockDetailsContract.Presenter {

    @Override
    public void getStockList(String sku_id) {
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil2.getInstance().getStockList(sku_id),
                        (Consumer<CommonBaseResponse<StockDetailsBean>>) commonBaseResponse->{
                            if(commonBaseResponse.getCode()==0){
                                mView.showData((StockDetailsBean) commonBaseResponse.getData());
                            }else{
                                mView.showDataFailed(commonBaseResponse.getMsg());
                            }

                        },
                        new ThrowableConsumer(){
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The view is notified before the base handler runs.
                                mView.showDataFailed("网络异常，请重试");
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void getExplain() {
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil2.getInstance().getExplain(),
                        (Consumer<CommonBaseResponse<StockExplainBean>>) commonBaseResponse->{
                            if(commonBaseResponse.getCode()==0){
                                mView.showExplainData((StockExplainBean) commonBaseResponse.getData());
                            }else{
                                mView.showExplainFailed(commonBaseResponse.getMsg());
                            }

                        },
                        new ThrowableConsumer(){
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Uses the same ordering as getStockList: the explanation failure
                                // callback runs before the base handler.
                                mView.showExplainFailed("网络异常，请重试");
                                super.accept(throwable);
                            }
                        }
                )
        );
    }

    @Override
    public void updateStockNum(String sku_id, String quantity, String remark, String origin_quantity) {
        // Each value goes in as the string it was received as, so a quantity of "5" is sent as
        // "5", not 5. A null argument removes its key from the object, so that field is left out
        // of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sku_id", sku_id);
            jsonObject.put("quantity", quantity);
            jsonObject.put("remark", remark);
            jsonObject.put("origin_quantity", origin_quantity);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The charset in the media type makes OkHttp encode the body as UTF-8.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, jsonObject.toString());
        // The raw CommonBaseResponse type is used here because only the code and message of the
        // reply are read.
        mRxManager.add(
                toSubscribe(
                        RetrofitUtil2.getInstance().updateStockNum(requestBody),
                        (Consumer<CommonBaseResponse>) commonBaseResponse->{
                            if(commonBaseResponse.getCode()==0){
                                mView.updateSuccess();
                            }else{
                                mView.updateFailed(commonBaseResponse.getMsg());
                            }
                        },
                        new ThrowableConsumer(){
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Here the base handler runs first and updateFailed comes after
                                // it, so the view is told only once super.accept returns normally.
                                super.accept(throwable);
                                mView.updateFailed("网络异常，请重试");
                            }
                        }
                )
        );

    }

}
