/*
 * Handles the three store-profile requests. Loading goes through RetrofitUtil2 and shows the
 * profile or toasts an error. Saving posts a JSON body of logo, name and use_default and reports a
 * flag. Image upload builds a multipart form and goes through RetrofitUtil instead; that response
 * type carries a string code.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.shop.DealerStoreInfoBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DealerStoreInfoPresenter extends DealerStoreInfoContract.Presenter {


    @Override
    public void getStoreInfo() {

        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().dealerStoreInfo(),
                new Consumer<CommonBaseResponse<DealerStoreInfoBean>>() {
                    @Override
                    public void accept(@NonNull CommonBaseResponse<DealerStoreInfoBean> dealerStoreInfoBeanCommonBaseResponse) throws Exception {
                        // On any failure the view is not called, so it keeps whatever it showed
                        // before.
                        if (dealerStoreInfoBeanCommonBaseResponse.getCode() == 0) {
                            mView.showStoreInfo(dealerStoreInfoBeanCommonBaseResponse.getData());
                        } else {
                            ToastUtil.showToast( dealerStoreInfoBeanCommonBaseResponse.getMsg());
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        super.accept(t);
                        ToastUtil.showToast("网络异常，请重试");
                    }
                }));
    }

    @Override
    public void updateInfo(String logo, String name, String isDefault) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("logo", logo);
            jsonObject.put("name", name);
            // isDefault is sent as the string it is given, not converted to a boolean.
            jsonObject.put("use_default", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());


        // On failure the view gets false and the reason is toasted, since updateResult carries no
        // text.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().updateDealerInfo(body), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(@NonNull CommonBaseResponse commonBaseResponse) throws Exception {
                if (commonBaseResponse.getCode() == 0) {
                    mView.updateResult(true);
                } else {
                    mView.updateResult(false);
                    ToastUtil.showToast( commonBaseResponse.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable t) throws Exception {
                super.accept(t);
                mView.updateResult(false);
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }

    @Override
    public void uploadImage(File file) {
        // FORM type makes this a multipart/form-data request with one file part and one text part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part is named imgfile with a fixed file name; OkHttp reads the file's bytes
        // when the request body is written.
        builder.addFormDataPart("imgfile", "123.jpeg", RequestBody.create(MediaType.parse("image/png"), file));
        builder.addFormDataPart("type", "customer");
        // Only the list of parts is passed to the upload call, and this request uses RetrofitUtil,
        // not RetrofitUtil2.
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().uploadImage(builder.build().parts()), new Consumer<UploadImgBean>() {
            @Override
            public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                // This code is a string, so success is the text "0" compared with equals; a null
                // code counts as failure.
                if ("0".equals(uploadImgBean.getCode())) {
                    mView.uploadImgResult(true, uploadImgBean.getData());
                } else {
                    ToastUtil.showToast(uploadImgBean.getMsg());
                    mView.uploadImgResult(false, null);
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable t) throws Exception {
                // The toast comes before the view callback here, the reverse of updateInfo's
                // failure path.
                super.accept(t);
                ToastUtil.showToast("网络异常，请重试");
                mView.uploadImgResult(false, null);
            }
        }));
    }


}
