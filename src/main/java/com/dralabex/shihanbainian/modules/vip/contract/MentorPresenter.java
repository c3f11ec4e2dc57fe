/*
 * Runs the mentor presenter's three network calls, each subscribed through toSubscribe, with the
 * Disposable added to mRxManager. uploadImage sends a multipart form and reports success only.
 * data picks one of two endpoints by type and passes on the payload. editWx saves two values and
 * reports every outcome through saveSuccess. The upload and save responses count as successful on
 * a string code of "0", and the data response on an int code of 0.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import android.widget.Toast;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MentorPresenter extends MentorContract.Presenter {
    @Override
    public void uploadImage(File file, final String key) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The part is declared as image/png whatever the file's real format, and is sent under a
        // fixed filename rather than the file's own name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        builder.addFormDataPart("imgfile", "123.jpeg", requestBody);
        builder.addFormDataPart("type", key);
        // Only the parts are passed on; the form type set on the builder does not reach the upload
        // call.
        List<MultipartBody.Part> parts = builder.build().parts();
        Disposable d = toSubscribe(RetrofitUtil.getInstance().uploadImage(parts),
                new Consumer<UploadImgBean>() {
                    @Override
                    public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                        if ("0".equals(uploadImgBean.getCode())) {
                            mView.onUploadSuccess(uploadImgBean.getData());
                        } else {
                            Toast.makeText(Utils.getContext(), uploadImgBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(d);
    }

    @Override
    public void data(int type) {
        Observable<CommonBaseResponse<MentorBean>> n;
        // type 0 loads mentorInfo; any other value, such as 1 or -1, loads mentorMyWx.
        if(type==0){
            n=RetrofitUtil.getInstance().mentorInfo();
        }else {
            n=RetrofitUtil.getInstance().mentorMyWx();
        }
        Disposable d = toSubscribe(n, new Consumer<CommonBaseResponse<MentorBean>>() {
            @Override
            public void accept(CommonBaseResponse<MentorBean> mentorBean) throws Exception {
                if (mentorBean.getCode() == 0) {
                    mView.showData(mentorBean.getData());
                } else {
                    Toast.makeText(Utils.getContext(), mentorBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Errors are only printed; no view method is called, and neither a server error
                // nor a stream error reaches the view.
                throwable.printStackTrace();
            }
        });
        mRxManager.add(d);
    }

    @Override
    public void editWx(String sh_input_wx, String sh_img_url) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().mentorSaveWx(sh_input_wx, sh_img_url), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(CommonBaseBean baseBean) throws Exception {
                if ("0".equals(baseBean.getCode())) {
                    mView.saveSuccess(true, "");
                } else {
                    mView.saveSuccess(false, baseBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // getMessage can return null, in which case the view receives null as the message.
                mView.saveSuccess(false, throwable.getMessage());
            }
        });
        mRxManager.add(d);
    }
}
