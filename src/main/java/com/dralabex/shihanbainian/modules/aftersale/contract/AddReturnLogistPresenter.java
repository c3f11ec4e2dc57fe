/*
 * Sends shipment data through two HTTP clients and routes the replies to the view.
 * getShipmentItems and setAfterSalesShipment use RetrofitUtil, whose string code "0" means
 * success. setAfterSalesPurchaseShipment and orderShipment post JSON bodies through RetrofitUtil2,
 * whose integer code 0 means success. Every subscription is registered with mRxManager. The
 * meaning of the string passed to showSuccess differs between methods, so the view must know which
 * call it made.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddReturnLogistPresenter extends AddReturnLogistContract.Presenter {
    @Override
    public void getShipmentItems() {
        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance().getShipmentItems(), new Consumer<ShipmentsBean>() {
            @Override
            public void accept(ShipmentsBean shipmentsBean) throws Exception {
                // On any other code, the server message is toasted with the application context,
                // and the view receives no callback.
                if ("0".equals(shipmentsBean.getCode())) {
                    mView.showShipmnets(shipmentsBean.getData().getSh_shipment_companys());
                } else {
                    Toast.makeText(Utils.getContext(), shipmentsBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer());
        // The subscription is registered with mRxManager instead of being kept in a field.
        mRxManager.add(subscribe);
    }

    @Override
    public void setAfterSalesShipment(String return_no, String company, String code, String trackNo) {
        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance().setAfterSaleShipment(return_no, company, code, trackNo), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(CommonBaseBean commonBaseBean) throws Exception {
                if ("0".equals(commonBaseBean.getCode())) {
                    mView.showSuccess("快递信息已提交");
                } else {
                    // On failure the view still receives showSuccess, with the string "0", and
                    // then the server message is toasted.
                    mView.showSuccess("0");
                    Toast.makeText(Utils.getContext(), commonBaseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(subscribe);
    }

    @Override
    public void setAfterSalesPurchaseShipment(String return_no, String company, String code, String trackNo) {
        // refund_id is filled from return_no. With org.json, a null value removes its key, so a
        // null argument leaves that key out of the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refund_id", return_no);
            jsonObject.put("company", company);
            jsonObject.put("code", code);
            jsonObject.put("track_no", trackNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as a UTF-8 application/json body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().afterSalePurchaseShipment(body), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse response) throws Exception {
                // Success passes "0" to showSuccess, and failure passes the server message
                // instead.
                if (response.getCode() == 0) {
                    mView.showSuccess("0");
                } else {
                    mView.showSuccess(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            // This overrides accept without calling super, so the default error handling is
            // replaced by a fixed retry message to the view.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.showSuccess("网络异常，请重试");
            }
        }));
    }

    @Override
    public void orderShipment(String id, String trackNo, String code) {
        // id is sent as order_express_id and code as carrier_code, alongside track_no.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_express_id", id);
            jsonObject.put("track_no", trackNo);
            jsonObject.put("carrier_code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerUpdateLogistics(body), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse response) throws Exception {
                // Unlike the other submit methods, this one reports through showResult with an
                // explicit flag. Success always carries the fixed confirmation text.
                if (response.getCode() == 0) {
                    mView.showResult(true, "快递信息已提交");
                } else {
                    mView.showResult(false, response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // A network error reports failure with a fixed retry text and skips the default
                // handling.
                mView.showResult(false, "网络异常，请重试");
            }
        }));
    }
}
