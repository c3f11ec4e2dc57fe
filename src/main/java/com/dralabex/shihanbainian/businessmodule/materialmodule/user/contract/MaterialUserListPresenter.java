/*
 * Runs the two requests of the followed/fans screen through MaterialHttpService and reports each
 * outcome to the view. getUserList fetches one page and answers with showData or showLoadFailed.
 * attentionUser posts a JSON body and answers with attentionResult. Both subscriptions are added
 * to mRxManager, and every callback calls mView, so both methods rely on the view being attached.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.material.MaterialUserDataBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialUserListPresenter extends MaterialUserListContract.Presenter {

    @Override
    public void getUserList(String pageName, String page, String userId, String userType, boolean isLoading) {
        // The page loader is shown only when asked for, but all three callbacks hide it, so a call
        // with isLoading false still hides a loader left by an earlier call.
        if (isLoading) {
            mView.baseShowPageLoading(false);
        }
        // The page size is fixed at "20"; page, userId and userType are passed through as given.
        mRxManager.add(this.<CommonBaseResponse<MaterialUserDataBean>>toNewSubscribe(
                MaterialHttpService.getInstance().materialUserList(pageName, page, "20", userId, userType),
                new GZGBaseCallBack<CommonBaseResponse<MaterialUserDataBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MaterialUserDataBean> response) {
                        mView.baseHiddenPageLoading();
                        mView.showData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MaterialUserDataBean> response) {
                        mView.baseHiddenPageLoading();
                        mView.showLoadFailed(response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.baseHiddenPageLoading();
                        mView.showLoadFailed(msg);
                    }
                }));
    }

    @Override
    public void attentionUser(String uid, String followType, String userType) {
        JSONObject params = new JSONObject();
        // JSONObject.put throws only for a null key or a non-finite number, so with these string
        // keys and values the catch is not expected to run.
        try {
            params.put("uid", uid);
            params.put("follow_type", followType);
            params.put("user_type", userType);
            params.put("source", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        mRxManager.add(this.<CommonBaseResponse<Object>>toNewSubscribe(
                MaterialHttpService.getInstance().materialAttention(body), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> response) {
                        // followType is compared with "1", so any other value, "2" included, is
                        // reported as an unfollow, and the success message is picked the same way.
                        mView.attentionResult("1".equals(followType), true, "1".equals(followType) ? "关注成功" : "取消关注成功");
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<Object> response) {
                        mView.attentionResult("1".equals(followType), false, response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.attentionResult("1".equals(followType), false, msg);
                    }
                }));
    }
}
