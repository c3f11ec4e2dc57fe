/*
 * Drives the order review flow over RetrofitUtil. getCommentProduct loads the products to review,
 * uploadImage posts one picture as a multipart form and echoes the caller's position, and
 * addOrderReview sends text, images and ratings in one form body. Each call subscribes with
 * toSubscribe and registers its Disposable with mRxManager. Codes are strings, and only "0" counts
 * as success; for loading and uploads, any other code calls nothing on the view.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import android.net.Uri;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.CommentProductBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class CommentPresenter extends CommentContract.Presenter{
    @Override
    public void getCommentProduct(String orderId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCommentProduct(orderId), new Consumer<CommentProductBean>() {
            @Override
            public void accept(@NonNull CommentProductBean commentProductBean) throws Exception {
                // Comparing from the literal side means a null code counts as not successful
                // instead of throwing.
                if ("0".equals(commentProductBean.getCode())) {
                    mView.getCommentProducts(commentProductBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void uploadImage(File file, String shai, int position) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(mediaType, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file goes under the field imgfile with a fixed file name, and shai is sent as the
        // type field.
        builder.addFormDataPart("imgfile", "123.jpeg", RequestBody.create(MediaType.parse("image/png"), file));
        builder.addFormDataPart("type", shai);
        // Only the parts of the built multipart body are passed on, because the upload endpoint
        // takes a list of parts.
        List<MultipartBody.Part> parts = builder.build().parts();

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().uploadImage(parts), new Consumer<UploadImgBean>() {
            @Override
            public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                if ("0".equals(uploadImgBean.getCode())) {
                    // position is captured from the call, so the callback reports which slot this
                    // upload was for.
                    mView.onUploadSuccess(uploadImgBean.getData(), position);
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void addOrderReview(Map<String, String> content, Map<String, List<String>> image, String orderNo, Map<String, String> ratingLevel) {
        // Gson writes each map as JSON text; for example, a rating map {"5":"4"} becomes
        // {"5":"4"}, and a null map becomes the text null.
        Gson gson = new Gson();
        String jsonString = gson.toJson(content);
        String imageString = gson.toJson(image);
        String ratingString = gson.toJson(ratingLevel);

        // The form body has four fields in the order content, image, order_no, rating_level, with
        // each map as JSON text, the typed content URL-encoded, e.g. content=%7B%22a%22...&image=...
        RequestBody body = RequestBody.create( MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "content="+Uri.encode(jsonString)+"&image="+imageString+"&order_no="+orderNo+"&rating_level="+ratingString);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addOrderReview(body), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean commonBaseBean) throws Exception {
                if ("0".equals(commonBaseBean.getCode())) {
                    mView.success();
                } else {
                    // A non-zero code shows a fixed failure message. A thrown error gets only
                    // ThrowableConsumer's default handling, and the view is not told.
                    mView.failed("提交评价失败");
                }
            }

        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
