/*
 * Backs the shipping screen with two HTTP helpers: the company list comes from RetrofitUtil, while
 * delivery details and shipment submission come from RetrofitUtil2. Every subscription is handed
 * to mRxManager. Failures reach the user differently in each method. The company list shows a
 * Toast directly, delivery details use ToastUtil for server errors but showResult for thrown
 * errors, and submission always answers through showResult.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselibrary.bean.purchase.DeliveryDetailBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseShippingPresenter extends PurchaseShippingContract.Presenter {
    @Override
    public void getShippingList() {
        // ShipmentsBean reports its code as a string, and on "0" only the nested
        // sh_shipment_companys list is passed on. Thrown errors get only the plain
        // ThrowableConsumer, so the view receives neither a list nor a result.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().getShipmentItems(),
                new Consumer<ShipmentsBean>() {
                    @Override
                    public void accept(ShipmentsBean bean) throws Exception {
                        if ("0".equals(bean.getCode())) {
                            mView.showShippingList(bean.getData().getSh_shipment_companys());
                        } else {
                            // Server errors bypass the view and show a short Toast using the
                            // application context from Utils.
                            Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ThrowableConsumer()));
    }

    @Override
    public void confirmShipping(final int type, final String orderId, String trackNo, String carrierCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", orderId);
            jsonObject.put("track_no", trackNo);
            jsonObject.put("carrier_code", carrierCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // type picks the endpoint: 1 posts to dealerAddShipping, and any other value, such as 0 or
        // 2, posts to dealerShipping, with the same body either way.
        mRxManager.add(toSubscribe(type == 1 ? RetrofitUtil2.getInstance().dealerAddShipping(requestBody) :
                        RetrofitUtil2.getInstance().dealerShipping(requestBody),
                new Consumer<CommonBaseResponse>() {
                    @Override
                    public void accept(CommonBaseResponse baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            // The success message is also built from type, so it names the same
                            // action as the endpoint chosen above.
                            mView.showResult(true, (type == 1 ? "添加包裹" : "发货") + "已提交");
                        } else {
                            mView.showResult(false, baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // This handler prints the stack trace itself instead of calling the base
                        // accept, then reports failure through showResult.
                        throwable.printStackTrace();
                        mView.showResult(false, "网络异常，请重试");
                    }
                }));
    }

    @Override
    public void getShippingData(String order_id, String item_ids) {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().deliveryDetail(order_id, item_ids),
                new Consumer<CommonBaseResponse<DeliveryDetailBean>>() {
                    @Override
                    public void accept(CommonBaseResponse<DeliveryDetailBean> baseResponse) throws Exception {
                        if (baseResponse.getCode() == 0) {
                            mView.showData(baseResponse.getData());
                        } else {
                            // A non-zero code shows the server message through ToastUtil without
                            // any view callback, so showData is not called for it.
                            ToastUtil.showToast(baseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showResult(false, "网络异常，请重试");
                    }
                }));
    }
}
