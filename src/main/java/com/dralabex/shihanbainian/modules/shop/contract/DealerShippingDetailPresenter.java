/*
 * Loads one delivery record by posting its id as a JSON body and forwards the single response to
 * the view. The view gets the data on code 0, the server message on any other code, and a fixed
 * network-error text on a thrown error.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.shop.DealerShippingDetailBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DealerShippingDetailPresenter extends DealerShippingDetailContract.Presenter {


    @Override
    public void getShippingDetail(String id) {

        // Builds {"delivery_id": id}; if put throws, the exception is printed and the request is
        // still sent with whatever the object holds.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("delivery_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is sent as UTF-8 JSON text, not as form fields.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerShippingDetail(body), new Consumer<CommonBaseResponse<DealerShippingDetailBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<DealerShippingDetailBean> stringCommonBaseResponse) throws Exception {
                if (stringCommonBaseResponse.getCode() == 0) {
                    mView.showData(stringCommonBaseResponse.getData());
                } else {
                    mView.showFailure(stringCommonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The base consumer handles the throwable before the view shows the fixed text.
                super.accept(throwable);
                mView.showFailure("网络异常，请重试");
            }
        }));
    }
}
