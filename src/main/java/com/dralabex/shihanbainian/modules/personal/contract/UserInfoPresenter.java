/*
 * Implements the user-info requests, each as its own RetrofitUtil call whose Disposable is stored
 * in mRxManager. An image is uploaded as a multipart form and the reply's data goes to
 * onUploadSuccess, while a separate updateUserInfo call reports through onUpdateHeadImgSucccess;
 * customer info and region lists are fetched independently. The success rules differ: the two
 * write requests check for code "0", the two reads only for non-null data.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter extends UserInfoContract.Presenter {

    @Override
    public void uploadImage(File imgFile, String type) {
        Map<String, Object> params = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
        // The form holds two parts, the file under imgfile and the type text under type;
        // setType(FORM) makes it multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // The file part is sent with a fixed file name and an image/png content type whatever the
        // file actually holds.
        builder.addFormDataPart("imgfile","123.jpeg",RequestBody.create(MediaType.parse("image/png"),imgFile));
        builder.addFormDataPart("type",type);
        MultipartBody multipartBody = builder.build();
        // Only the built parts are passed, not the whole body, so the RetrofitUtil call receives a
        // list of parts.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().uploadImage(multipartBody.parts())
                , new Consumer<UploadImgBean>() {
                    @Override
                    public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                        if ("0".equals(uploadImgBean.getCode())) {//上传成功
                            mView.onUploadSuccess(uploadImgBean.getData());

                        }

                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    /**
     * 更新图像
     */
    @Override
    public void updateUserInfo(Map<String, String> param) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().updateUserInfo(param), new Consumer<BaseBean>() {
                    @Override
                    public void accept(@NonNull BaseBean baseBean) throws Exception {
                        // Code "0" alone triggers onUpdateHeadImgSucccess; other codes produce no
                        // callback.
                        if ("0".equals(baseBean.getCode())) {
                            mView.onUpdateHeadImgSucccess();
                        }

                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getCustomerInfo(String userId, String customerId) {
        // Seconds since the epoch, e.g. 1500 ms gives 1; sent as a string with the device token
        // and customerId, as in PersonalPresenter.
        long time = System.currentTimeMillis() / 1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCustomerInfo( Config.DEVICE_TOKEN,  customerId,String.valueOf(time))
                , new Consumer<CustomerBean>() {
                    @Override
                    public void accept(@NonNull CustomerBean customerBean) throws Exception {
                        // Unlike PersonalPresenter, this version checks for non-null data instead
                        // of code "0" and does not touch Config.IS_PARTNER.
                        if (null != customerBean && null != customerBean.getData()) {
                            mView.showCustomerInfo(customerBean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getRegionList(String parentId) {

        // parentId selects which regions are listed; the data is passed to the view's
        // getAddressList callback when present.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRegionList(parentId), new Consumer<AddressListBean>() {
            @Override
            public void accept(@NonNull AddressListBean addressListBean) throws Exception {
                if (null != addressListBean && null != addressListBean.getData()) {
                            mView.getAddressList(addressListBean.getData());
                        }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }


}
