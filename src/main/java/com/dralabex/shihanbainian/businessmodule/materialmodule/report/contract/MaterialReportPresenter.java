/*
 * Loads report categories and submits a report through MaterialHttpService. Each request's
 * subscription is added to mRxManager. Its GZGBaseCallBack maps the outcome onto the view. Success
 * calls showData or submitSuccess. A service error passes the server's message to showLoadFailed.
 * A network error passes its text to showLoadFailed. Both methods share that one failure callback,
 * so the view cannot tell which request failed.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.report.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialReportPresenter extends MaterialReportContract.Presenter {
    @Override
    public void getReportList() {
        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance()
                .materialReportList(), new GZGBaseCallBack<CommonBaseResponse<List<ValueTitleBean>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<List<ValueTitleBean>> entitiesListCommonBaseResponse) {
                // Passes the server's data list through as is, whatever getData returns.
                mView.showData(entitiesListCommonBaseResponse.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<List<ValueTitleBean>> entitiesListCommonBaseResponse) {
                // Service errors surface the server's msg text rather than a fixed message.
                mView.showLoadFailed(entitiesListCommonBaseResponse.getMsg());
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                mView.showLoadFailed(errorMsg);
            }
        }));
    }

    @Override
    public void submitReport(String material_id, String report_id) {
        // The body has two keys; the chosen category value travels under "category_id", not a
        // "report" key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("material_id",material_id);
            jsonObject.put("category_id",report_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON string with a UTF-8 JSON content type.
        RequestBody requestBody=
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                   jsonObject.toString());

        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance()
                .materialReportSubmit(requestBody), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> entitiesListCommonBaseResponse) {
                // The response payload is ignored; only success or failure matters here.
                mView.submitSuccess();
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> entitiesListCommonBaseResponse) {
                mView.showLoadFailed(entitiesListCommonBaseResponse.getMsg());
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                mView.showLoadFailed(errorMsg);
            }
        }));
    }
}
