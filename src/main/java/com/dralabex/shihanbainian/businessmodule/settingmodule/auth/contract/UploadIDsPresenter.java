/*
 * Sends ID data to SettingHttpService through two calls and reports each outcome to the view.
 * new_ocr shows a loading dialog, then posts the image file and a type as multipart form parts,
 * and hides the dialog on success and on error alike. ocr_info_send posts a JSON body holding the
 * real name and treats code "0" as success. Both subscriptions are added to mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.api.SettingHttpService;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.OcrBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadIDsPresenter extends UploadIDsContract.Presenter {

    @Override
    public void new_ocr(File file, String imageType) {
        // The dialog is shown before the request, so both callbacks below must hide it or it stays
        // on screen.
        mView.baseShowCommitLoading("正在上传...");
        HashMap<String, String> param = new HashMap<>();
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The file goes under form field "image" with a fixed file name and an image/jpeg type,
        // whatever the file is really called.
        builder.addFormDataPart("image", "123.jpeg", RequestBody.create(MediaType.parse("image/jpeg"), file));
        builder.addFormDataPart("type", imageType);
        // The parts come out in the order added: the image first, then the type.
        List<MultipartBody.Part> parts = builder.build().parts();

        Disposable disposable = toSubscribe(SettingHttpService.getInstance().new_ocr(parts), new Consumer<CommonBaseResponse<OcrBean>>() {
            @Override
            public void accept(@NonNull CommonBaseResponse<OcrBean> response) throws Exception {
                // Hidden before branching so that both outcomes close the dialog.
                mView.baseHiddenCommitLoading();
                // The code is compared as a number here, while ocr_info_send compares its code
                // with the string "0".
                if (response.getCode() == 0) {
                    OcrBean data = response.getData();
                    mView.OnNewOcrResult(data);
                } else {
                    mView.OnNewOcrResultFail(response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mView.baseHiddenCommitLoading();
                mView.OnNewOcrResultFail(throwable.getMessage());
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void ocr_info_send(String realName) {
        // If put throws, the exception is only printed and an empty object "{}" is still sent.
        JSONObject json = new JSONObject();
        try {
            json.put("real_name", realName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        mRxManager.add(toSubscribe(SettingHttpService.getInstance().ocr_info_send(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(CommonBaseBean commonBaseBean) throws Exception {
                if ("0".equals(commonBaseBean.getCode())) {
                    mView.onIDOcrSuccess();
                } else {
                    // The server's code goes to the view along with its message, so the view can
                    // tell failure causes apart.
                    mView.OnIDOcrFail(commonBaseBean.getCode(), commonBaseBean.getMsg());
                }
            }
        }, (Consumer<Throwable>) throwable -> {
            throwable.printStackTrace();
            // Any thrown error is reported with code "4" and a fixed retry message rather than the
            // throwable's own text.
            mView.OnIDOcrFail("4", "网络异常，请重试");
        }));
    }
}
