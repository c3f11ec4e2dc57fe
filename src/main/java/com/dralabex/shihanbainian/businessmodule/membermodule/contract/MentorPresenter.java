/*
 * Sends three independent requests through RetrofitUtil and adds each subscription to mRxManager:
 * a multipart image upload, a mentor data load whose endpoint depends on a type flag, and a save
 * of wx and poster values. Results go to the view's callbacks; the upload and save responses
 * compare a string code with "0", while the data response uses a numeric code of 0.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import android.widget.Toast;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MentorPresenter extends MentorContract.Presenter {
    @Override
    public void uploadImage(File file, String type) {
        // The form is built as multipart/form-data with the file under "imgfile" and the type as a
        // plain text field; only the built body's parts list is passed to uploadImage.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imgfile", "123.jpeg", RequestBody.create(MediaType.parse("image/png"), file));
        builder.addFormDataPart("type", type);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().uploadImage(builder.build().parts()), new Consumer<UploadImgBean>() {
            @Override
            public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                if ("0".equals(uploadImgBean.getCode())) {
                    mView.onUploadSuccess(uploadImgBean.getData());
                } else {
                    Toast.makeText(Utils.getContext(), uploadImgBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void data(int type) {
        mView.baseShowPageLoading(false);
        // Type 0 loads mentorInfo; any other value, for example 1 or -1, loads mentorMyWx, and
        // both give the same response type.
        mRxManager.add(toSubscribe(type == 0 ? RetrofitUtil.getInstance().mentorInfo() : RetrofitUtil.getInstance().mentorMyWx(), new Consumer<CommonBaseResponse<MentorBean>>() {
            @Override
            public void accept(CommonBaseResponse<MentorBean> response) throws Exception {
                // 0: normal page state
                mView.baseRefreshPageState(0);
                mView.baseHiddenPageLoading();
                if (response.getCode() == 0) {
                    mView.showData(response.getData());
                } else {
                    Toast.makeText(Utils.getContext(), response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable e) throws Exception {
                e.printStackTrace();
                // Unlike a non-zero code, a thrown error hides the loader without resetting the
                // page state and calls onError.
                mView.baseHiddenPageLoading();
                mView.onError();
            }
        }));
    }

    @Override
    public void editWx(String wx, String poster) {
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().mentorSaveWx(wx, poster), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(CommonBaseBean response) throws Exception {
                if ("0".equals(response.getCode())) {
                    mView.saveSuccess(true, "");
                } else {
                    mView.saveSuccess(false, response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable e) throws Exception {
                // A thrown error is logged and reported to the view as a failed save.
                e.printStackTrace();
                mView.saveSuccess(false, e.getMessage() != null ? e.getMessage() : "");
            }
        }));
    }
}
