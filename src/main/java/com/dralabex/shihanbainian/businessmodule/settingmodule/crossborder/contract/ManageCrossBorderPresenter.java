/*
 * Implements the contract by turning each call into a request on the SettingHttpService singleton.
 * Each call subscribes through toSubscribe and adds the Disposable to mRxManager, so pending
 * requests are tracked with the presenter. Delete, set-default and manage build a JSONObject and
 * send it as an application/json body, while OCR sends a multipart form. Each success handler
 * checks a server code of zero and calls the matching View success or failure method. Error
 * handling differs per call: some rely on the default ThrowableConsumer, others report a message
 * to the view.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.api.SettingHttpService;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.CustomerOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.DefaultCrossBorderBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageCrossBorderPresenter extends ManageCrossBorderContract.Presenter  {

    @Override
    public void customer_cross_border_list(String customerId) {
        mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(SettingHttpService.getInstance().customer_cross_border_list(), new Consumer<CrossBorderListBean>() {
            @Override
            public void accept(@NonNull CrossBorderListBean bean) throws Exception {
                mView.baseHiddenPageLoading();
                // Page state 0 is set for any non-null response, even when data is null and the
                // failure callback runs. Only a null bean, or an error, moves the state to 2.
                mView.baseRefreshPageState(0);
                if (null != bean) {
                    if (null != bean.getData()) {
                        mView.customer_cross_border_list_success(bean);
                    } else {
                        mView.customer_cross_border_list_failed(bean.getMsg());
                    }
                } else {
                    mView.customer_cross_border_list_failed("获取列表失败");
                    mView.baseRefreshPageState(2);
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The base ThrowableConsumer handling runs first. The view then gets no
                // list-failed callback, only hidden loading and page state 2.
                super.accept(e);
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(2);
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void customer_cross_border_del(String customsClearanceId) {
        // If put throws, the exception is only printed and the request is still sent with whatever
        // was added. On Android, JSONObject.put with a null value removes the key, so a null id
        // yields an empty object.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customs_clearance_id", customsClearanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Disposable disposable = toSubscribe(SettingHttpService.getInstance().customer_cross_border_del(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                // The code is compared as the string "0". Any other code, including null, goes to
                // showDeleteFailed, and network errors reach only the default ThrowableConsumer
                // with no delete callback.
                if("0".equals(bean.getCode())){
                    mView.showDeleteSuccess();
                }else {
                    mView.showDeleteFailed();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void set_cross_border_default(String customsClearanceId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("customs_clearance_id", customsClearanceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody  body = RequestBody.create(JSON, jsonObject.toString());
        // Sends the same body shape as delete, but the response is read as DefaultCrossBorderBean;
        // failures map to changeDefaultfailed.
        Disposable disposable = toSubscribe(SettingHttpService.getInstance().setCrossBorderDefault(body), (Consumer<DefaultCrossBorderBean>) bean -> {
            if("0".equals(bean.getCode())){
                mView.changeDefaultSuccess();
            }else {
                mView.changeDefaultfailed();
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void customs_ocr(File file,String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The part filename is fixed whatever the file's real name is. OkHttp reads the file when
        // the body is written, not at this line.
        builder.addFormDataPart("image", "123.jpeg", RequestBody.create(MediaType.parse("image/jpeg"), file));
        builder.addFormDataPart("type",type);
        Disposable disposable = toSubscribe(SettingHttpService.getInstance().customs_ocr(builder.build().parts()), new Consumer<CommonBaseResponse<CustomerOcrBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<CustomerOcrBean> response) throws Exception {
                // The code is compared numerically here, unlike the string check used by the other
                // calls.
                if (response.getCode() == 0) {
                    mView.OnNewOcrResult(response.getData());
                } else {
                    mView.OnNewOcrResultFail(response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // The throwable's message is passed as is and may be null.
                mView.OnNewOcrResultFail(throwable.getMessage());
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void cross_border_manage(String customsClearanceId,
                                    String isDefault, String realName, String identityCardNumber,
                                    String frontInfo, String backInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each field is put as a string. A null argument drops that key from the JSON rather
            // than sending null.
            jsonObject.put("customs_clearance_id",customsClearanceId);
            jsonObject.put("is_default", isDefault);
            jsonObject.put("real_name", realName);
            jsonObject.put("identity_card_number",identityCardNumber);
            jsonObject.put("front_info", frontInfo);
            jsonObject.put("back_info", backInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonObject.toString());
        Disposable disposable1 = toSubscribe(SettingHttpService.getInstance().cross_border_manage(body), (Consumer<CommonBaseBean>) bean -> {
            if ("0".equals(bean.getCode())) {
                // The first argument is "1" when the code is "0" and "" otherwise, independent of
                // the isDefault that was sent, so the view can tell success from failure by it.
                mView.cross_border_manage_result("1", bean.getMsg());
            }  else {
                mView.cross_border_manage_result("", bean.getMsg());
            }
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            // Network errors produce a fixed message instead of the throwable's text.
            mView.cross_border_manage_result("", "网络异常，请重试");
        });
        mRxManager.add(disposable1);
    }
}
