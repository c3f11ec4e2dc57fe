/*
 * Posts JSON bodies through RetrofitUtil2, where integer code 0 means success, and registers every
 * subscription with mRxManager. Detail and cancel results are reported with showResult, type 0 for
 * detail and 1 for cancel. Failures toast either the server message or a fixed retry text.
 * getRefundBtn shows the progress dialog before the request and dismisses it only on failure. On
 * success the dialog is still open when showRefundBtn is called.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleDetailData;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseBtnData;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSalePurchaseDetailPresenter extends AfterSalePurchaseDetailContract.Presenter {

    @Override
    public void afterSaleDetail(String orderId, String orderProductId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries order_id and order_product_id. With org.json, a null value removes
            // its key.
            jsonObject.put("order_id", orderId);
            jsonObject.put("order_product_id", orderProductId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().afterSalePurchaseDetail(body), new Consumer<CommonBaseResponse<AfterSaleDetailData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<AfterSaleDetailData> response) throws Exception {
                if (response.getCode() == 0) {
                    // The view receives the success flag before the detail data.
                    mView.showResult(0, true);
                    mView.showAfterSaleInfo(response.getData());
                } else {
                    mView.showResult(0, false);
                    ToastUtil.showToast(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // This overrides accept without calling super, so only this handler runs: it
                // reports type 0 as failed and toasts a retry text.
                throwable.printStackTrace();
                mView.showResult(0, false);
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }

    @Override
    public void closeAfterSale(String refundId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The cancel body carries only refund_id.
            jsonObject.put("refund_id", refundId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().afterSalePurchaseCancel(body), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(@NonNull CommonBaseResponse response) throws Exception {
                if (response.getCode() == 0) {
                    // A successful cancel reports type 1 and toasts a fixed confirmation.
                    mView.showResult(1, true);
                    ToastUtil.showToast("撤销申请成功");
                } else {
                    mView.showResult(1, false);
                    ToastUtil.showToast(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // A network error reports type 1 as failed, in the same way as a server error.
                mView.showResult(1, false);
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }

    @Override
    public void getRefundBtn(int type, String refundId, ProgressLoginDialog progressLoginDialog) {
        // The dialog is shown and labelled before the request is built, and every failure path
        // below dismisses it.
        progressLoginDialog.show();
        progressLoginDialog.setDesc("正在加载...");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("refund_id", refundId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().afterSalePurchaseBtn(body), new Consumer<CommonBaseResponse<AfterSalePurchaseBtnData>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<AfterSalePurchaseBtnData> response) throws Exception {
                if (response.getCode() == 0) {
                    // The caller's type is passed through unchanged, and the dialog is not
                    // dismissed here.
                    mView.showRefundBtn(type, response.getData());
                } else {
                    // The dialog is dismissed before the server message is toasted.
                    progressLoginDialog.dismiss();
                    ToastUtil.showToast(response.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                progressLoginDialog.dismiss();
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }

}
