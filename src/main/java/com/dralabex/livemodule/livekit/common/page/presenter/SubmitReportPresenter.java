/*
 * Uploads report images and submits the report, each as one LiveNetService request whose reply is
 * mapped onto the SubmintReportContract view. A reply code of "0" counts as success. Other codes
 * pass the server message to the matching failure callback, and thrown errors go to
 * ThrowableConsumer.
 */
package com.dralabex.livemodule.livekit.common.page.presenter;

import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.livemodule.liveapi.LiveNetService;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitReportPresenter extends SubmintReportContract.Presenter {

    @Override
    public void uploadImage(File img, String type, String fileName) {
        Map<String, RequestBody> upImg = new HashMap<>();
        RequestBody challenge_images = RequestBody.create(MediaType.parse("multipart/form-data"), img);

        // The request carries the file in the "imgfile" form field, labelled image/png and named
        // by fileName, plus a plain "type" field. Only the built parts list is handed to the
        // service.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imgfile", fileName, RequestBody.create(MediaType.parse("image/png"), img));
        builder.addFormDataPart("type", type);
        Disposable disposable = toSubscribe(LiveNetService.getInstance().uploadImage(builder.build().parts()), new Consumer<UploadImgBean>() {
            @Override
            public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                if ("0".equals(uploadImgBean.getCode())) {
                    mView.onUploadSuccess(uploadImgBean.getData());
                } else {
                    mView.onUploadFail(uploadImgBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void submitReport(String roomId, String reportId, String content, String imgs) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("room_id", roomId);
            jsonObject.put("category_id", reportId);
            jsonObject.put("content", content);
            // imgs must be the text of a JSON object, not an array. When it is null or empty, the
            // "images" key is left out entirely.
            if(!TextUtils.isEmpty(imgs)){
                jsonObject.put("images", new JSONObject(imgs));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The object is sent as a UTF-8 JSON body rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = toSubscribe(LiveNetService.getInstance().submitReport(requestBody), (Consumer<CommonBaseBean>) commonBaseBean -> {
            if ("0".equals(commonBaseBean.getCode())) {
                mView.submitReportSuccess();
            } else {
                mView.submitReportFail(commonBaseBean.getMsg());
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
