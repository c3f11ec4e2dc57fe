/*
 * Implements the preview presenter on top of MaterialHttpService. Each request is wrapped by
 * toNewSubscribe and registered with mRxManager, and its callback forwards the result to mView.
 * Share data goes to showData or showLoadFailed, while the material update posts a JSON body and
 * reduces every outcome to updateResult true or false.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialPreviewPresenter extends MaterialPreviewContract.Presenter {

    @Override
    public void getProductShare(String productId) {
        // Only response.getData() reaches the view. Service and network errors go through the base
        // callback first and are then shown as a load failure.
        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance().productShare(productId), new GZGBaseCallBack<CommonBaseResponse<ShareProductDataBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<ShareProductDataBean> response) {
                mView.showData(response.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<ShareProductDataBean> response) {
                super.onServiceError(response);
                mView.showLoadFailed();
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                mView.showLoadFailed();
            }
        }));
    }

    @Override
    public void updateMaterial(String material_id, String type) {
        // The request body is a single JSON field, for example {"material_id":"12"}, sent with an
        // application/json UTF-8 media type.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("material_id", material_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType parse = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(parse, jsonObject.toString());
        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance().materialDownloadNum(body), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> response) {
                mView.updateResult(true);
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> response) {
                // Both service and network failures report false here without calling the base
                // handlers, so the view alone decides what to show.
                mView.updateResult(false);
            }


            @Override
            public void onNetWorkError(String msg) {
                mView.updateResult(false);
            }
        }));
    }
}
