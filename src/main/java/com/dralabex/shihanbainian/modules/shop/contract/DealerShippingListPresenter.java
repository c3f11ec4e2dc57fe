/*
 * Runs the three delivery-option requests and maps each response onto the view. The list is
 * fetched by passing the product id straight to the call. Setting a default and selecting an
 * option post JSON bodies built the same way. Every handler treats code 0 as success. For the two
 * writes the view receives only a boolean, so the server message or a fixed network-error text is
 * toasted.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerShippingListBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DealerShippingListPresenter extends DealerShippingListContract.Presenter {


    @Override
    public void getShippingList(String productId) {

        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerShippingList(productId),
                new Consumer<CommonBaseResponse<DealerShippingListBean>>() {
                    @Override
                    public void accept(CommonBaseResponse<DealerShippingListBean> dealerShipping) throws Exception {
                        if (dealerShipping.getCode() == 0) {
                            // Only the inner list of the payload is passed on, not the wrapper
                            // bean.
                            mView.showData(dealerShipping.getData().getList());
                        } else {
                            mView.showFailure(dealerShipping.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                        mView.showFailure("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void setDefault(String id) {

        // Body is {"delivery_id": id}; a JSONException is printed and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("delivery_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Success, a non-zero code and a thrown error each call defaultResult exactly once.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerShippingDefault(body),
                new Consumer<CommonBaseResponse>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse commonBaseResponse) throws Exception {
                        if (commonBaseResponse.getCode() == 0) {
                            mView.defaultResult(true);
                        } else {
                            mView.defaultResult(false);
                            // The flag carries no text, so the failure reason is toasted here.
                            ToastUtil.showToast( commonBaseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                        mView.defaultResult(false);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void selectShipping(String productId, String id) {

        // Both keys go in one body; for example, product "12" and delivery "5" give a body with
        // product_id "12" and delivery_id "5".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_id", productId);
            jsonObject.put("delivery_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Mirrors setDefault, but reports through showSelectResult.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerShippingSelected(body),
                new Consumer<CommonBaseResponse>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse commonBaseResponse) throws Exception {
                        if (commonBaseResponse.getCode() == 0) {
                            mView.showSelectResult(true);
                        } else {
                            mView.showSelectResult(false);
                            ToastUtil.showToast( commonBaseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // As in the other handlers, the base consumer runs before the view is told
                        // of the failure.
                        super.accept(t);
                        mView.showSelectResult(false);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }
}
