/*
 * Each request becomes a MaterialHttpService call registered with mRxManager. Each call's success,
 * service-error and network-error outcomes are routed to a view callback. Saving builds a JSON
 * body from the form fields and picks the add or edit action by whether a material id is present.
 * Image upload packs every picked file into one multipart request. The signature call pulls a
 * single entry out of a map. The class keeps no fields of its own.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.material.MaterialEditBaseBean;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.bean.material.UploadImageBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialEditPresenter extends MaterialEditContract.Presenter {



    @Override
    public void materialEditBaseInfo(String materialId, String locationId) {
        // Both failure paths go to showDataFailed. By that callback alone, the view cannot tell a
        // server rejection from a network failure.
        mRxManager.add(toNewSubscribe(
                MaterialHttpService.getInstance().materialEditBaseInfo(materialId, locationId),
                new GZGBaseCallBack<CommonBaseResponse<MaterialEditBaseBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MaterialEditBaseBean> bean) {
                        mView.showData(bean.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MaterialEditBaseBean> bean) {
                        mView.showDataFailed(bean.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String errorMessage) {
                        mView.showDataFailed(errorMessage);
                    }
                }));
    }

    @Override
    public void saveMaterial(String materialId, String categoryId, String description, String materialType, List<String> productIds, List<ResourceBean> resourceBeans,String material_status) {
        //material_status为"1"时表示保存草稿
        JSONObject jsonObject = new JSONObject();
        // Lists are serialized with Gson and stored as string values, not nested arrays. For
        // example, productIds ["7","9"] becomes the string "[\"7\",\"9\"]" in the body.
        try {
            jsonObject.put("material_id", materialId);
            jsonObject.put("category_id", categoryId);
            jsonObject.put("description", description);
            jsonObject.put("material_type", materialType);
            jsonObject.put("product_id", new Gson().toJson(productIds));
            jsonObject.put("resource", new Gson().toJson(resourceBeans));

            jsonObject.put("material_status", material_status);
        } catch (JSONException e) {
            // A JSONException is only logged. The request is still sent with whatever fields were
            // put before it.
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // A null or empty materialId selects the "add" action; any other value selects "edit". The
        // body is built the same way in both cases.
        mRxManager.add(toNewSubscribe(
                MaterialHttpService.getInstance().materialSave(TextUtils.isEmpty(materialId) ? "add" : "edit", requestBody),
                new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> bean) {
                        // material_status "1" gets the draft-saved message. Any other value,
                        // including null, gets the published-and-awaiting-review message.
                        mView.saveResult(true,"1".equals(material_status) ? "草稿保存成功，可至个人主页查看草稿" : "发布成功，等待运营人员审核");
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<Object> bean) {
                        mView.saveResult(false, bean.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String errorMessage) {
                        mView.saveResult(false, errorMessage);
                    }
                }));
    }

    @Override
    public void uploadImage(List<LocalMedia> localMedias) {

        MultipartBody.Builder multiPartBuild = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Each picked item becomes one form part named "file[]", with the file name and MIME type
        // taken from its real path. Two photos, for example, produce two parts under the same
        // name.
        for (LocalMedia localMedia : localMedias) {
            RequestBody fileBody = RequestBody.create(MediaType.parse(localMedia.getMimeType()), new File(localMedia.getRealPath()));
            multiPartBuild.addFormDataPart("file[]", new File(localMedia.getRealPath()).getName(), fileBody);
        }

        // Only the parts list is passed on, not the built body. MultipartBody.Builder.build()
        // throws IllegalStateException when no part was added. An empty localMedias list therefore
        // fails here, before any request starts.
        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance().materialUploadImage(multiPartBuild.build().parts()),
                new GZGBaseCallBack<CommonBaseResponse<UploadImageBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<UploadImageBean> bean) {
                        mView.uploadImage(true, bean.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<UploadImageBean> bean) {
                        // The base callback's handling runs first. The view is then told through
                        // saveResult, using the server message.
                        super.onServiceError(bean);
                        mView.saveResult(false, bean.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String errorMessage) {
                        // After the base handling, the view gets uploadImage(false, null), so it
                        // must accept null data on failure.
                        super.onNetWorkError(errorMessage);
                        mView.uploadImage(false, null);
                    }
                }));
    }

    @Override
    public void uploadSignature() {

        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance().uploadVideoSignature(),
                new GZGBaseCallBack<CommonBaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Map<String, String>> bean) {
                        // The same String parameter carries the signature on success and the error
                        // message on the failure paths below. A missing "signature" key passes
                        // null.
                        mView.getUploadSignature(true, bean.getData().get("signature"));
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<Map<String, String>> bean) {
                        mView.getUploadSignature(false, bean.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String errorMessage) {
                        mView.getUploadSignature(false, errorMessage);
                    }
                }));
    }
}
