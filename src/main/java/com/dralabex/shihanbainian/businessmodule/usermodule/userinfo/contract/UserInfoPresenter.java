/*
 * Implements the profile presenter with four independent network calls. Each is subscribed through
 * toSubscribe and registered with mRxManager, so all four share the presenter's subscription set.
 * When their checks fail, uploadImage and getRegionList do nothing, and updateUserInfo shows the
 * server message as a toast. mobile_change_state always calls back, falling back to default values
 * when needed. Transport errors in all four go to a plain ThrowableConsumer.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.personal.MobileChangeStateBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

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
    public void uploadImage(File imgfile, String type) {
        HashMap<String, String> maps = new HashMap<>();
        RequestBody.create(MediaType.parse("multipart/form-data"), imgfile);
        // The file and the type are sent as multipart form parts. The built body's parts list, not
        // the body itself, is handed to uploadImage.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imgfile", "123.jpeg", RequestBody.create(MediaType.parse("image/png"), imgfile));
        builder.addFormDataPart("type", type);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().uploadImage(builder.build().parts()), new Consumer<UploadImgBean>() {
            @Override
            public void accept(@NonNull UploadImgBean bean) throws Exception {
                // Only code "0" reaches the view; other codes end the call with no callback.
                if ("0".equals(bean.getCode())) {
                    mView.onUploadSuccess(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void updateUserInfo(Map<String, String> maps) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().updateUserInfo(maps), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(@NonNull CommonBaseBean bean) throws Exception {
                if ("0".equals(bean.getCode())) {
                    // On code "0" the view gets this callback whatever fields were in the map.
                    // Other codes are shown as a toast instead of being passed to the view.
                    mView.onUpdateHeadImgSucccess();
                } else {
                    ToastUtil.showToast(bean.msg);
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getRegionList(String region_id) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getRegionList(region_id), new Consumer<AddressListBean>() {
            @Override
            public void accept(@NonNull AddressListBean bean) throws Exception {
                // Only the bean and its data are checked here, not the code, so any response
                // carrying data is forwarded.
                if (bean != null && bean.getData() != null) {
                    mView.getAddressList(bean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void mobile_change_state(String mobile) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().mobile_change_state(mobile), new Consumer<MobileChangeStateBean>() {
            @Override
            public void accept(@NonNull MobileChangeStateBean bean) throws Exception {
                // These defaults are what the view receives when the bean or its data is null.
                String sh_change_state = "404";
                String message = "数据异常";
                if (bean != null && bean.getData() != null) {
                    // With data present, code "0" forwards the server's change state and message.
                    // Any other code is passed as the state itself: for example, code "1001" gives
                    // state "1001" with the top-level msg.
                    if ("0".equals(bean.getCode())) {
                        message = bean.getData().getSh_change_state_message();
                        sh_change_state = bean.getData().getSh_change_state();
                    } else {
                        sh_change_state = bean.getCode();
                        message = bean.getMsg();
                    }
                }
                // Runs on every success path, so the view always receives a state, even for a
                // malformed response.
                mView.mobile_change_state_result(sh_change_state, message);
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
