/*
 * Loads the payment-success result, the popups to show and the share content through two Retrofit
 * helpers, and keeps each subscription in mRxManager. Data that passes each check goes to the
 * view. A server refusal ends up in getPaySuccessFailed, in a toast, or nowhere, depending on the
 * call.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.PaySuccessBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaySuccessPresenter extends PaySuccessContract.Presenter {
    @Override
    public void getShareData(String orderId) {
        // Share data counts only when both the response and its inner data are non-null, and the
        // whole response, not just the inner data, is handed to the view.
        Disposable subscribe = toSubscribe(RetrofitUtil2.getInstance().getPresentationShare(orderId), (Consumer<PresentationShareBean>) data -> {
            if (data != null && data.getData() != null) {
                mView.getShareDataSuccess(data);
            } else
                ToastUtil.showToast("分享失败");
        }, new ThrowableConsumer() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // The base handler runs before the network toast is shown.
                super.accept(throwable);
                ToastUtil.showToast("请检查网络");
            }
        });

        mRxManager.add(subscribe);
    }

    @Override
    public void paySuccess(String orderId,String tradeId) {
        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance().paySuccess(orderId,tradeId), new Consumer<PaySuccessBean>() {
            @Override
            public void accept(@NonNull PaySuccessBean paySuccessBean) throws Exception {
                // PaySuccessBean carries its code as a string, so success means the text "0"; any
                // other code sends its message to getPaySuccessFailed.
                if("0".equals(paySuccessBean.getCode())){
                    mView.getPaySuccess(paySuccessBean.getData());
                }else {
                    mView.getPaySuccessFailed(paySuccessBean.getMsg());
                }

            }
        }, new ThrowableConsumer());

        mRxManager.add(subscribe);
    }

    @Override
    public void getPopUpData(String scene, String location, String tradeNo) {
        // Builds a body shaped {"scene": scene, "scene_value": {"location": location, "trade_no":
        // tradeNo}} and posts it as UTF-8 JSON.
        JSONObject sceneVal = new JSONObject();
        sceneVal.put("location", location);
        sceneVal.put("trade_no", tradeNo);
        JSONObject param = new JSONObject();

        try {
            param.put("scene", scene);
            param.put("scene_value", sceneVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());

        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().commonDialogData(body), new Consumer<CommonBaseResponse<List<CommonPopUpBean>>>() {
            @Override
            public void accept(CommonBaseResponse<List<CommonPopUpBean>> commonPopUpBeanCommonBaseResponse) throws Exception {
                // Only code 0 reaches the view. Any other code is dropped without a message, and
                // errors get only the plain ThrowableConsumer handling.
                if (commonPopUpBeanCommonBaseResponse.getCode() == 0) {
                    mView.getDialogSuccess(commonPopUpBeanCommonBaseResponse.getData());
                }
            }
        }, new ThrowableConsumer()));
    }
}
