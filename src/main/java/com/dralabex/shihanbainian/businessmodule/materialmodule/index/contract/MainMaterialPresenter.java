/*
 * Loads paged material lists from MaterialHttpService and reports follow and unfollow requests
 * back to the bound view. Each request is wrapped by toNewSubscribe and added to mRxManager, and
 * its callbacks call mView, so a view must be attached before any method is called. The three list
 * loaders share one result path: success passes the response data to showData, and both server and
 * network errors go to showLoadFailed. Every list request asks for a page size of "10".
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MainMaterialPresenter extends MainMaterialContract.Presenter {

    @Override
    public void getMaterialData(String page, String category_id, String sort_type, String filter, String homepage_id, String homepage_type) {
        // A non-empty homepage_id selects the homepage endpoint and ignores category_id, sort_type
        // and filter. For example, homepage_id "" or null falls back to the category listing with
        // sort and filter.
        mRxManager.add(this.<CommonBaseResponse<MaterialMainDataBean>>toNewSubscribe(
                !TextUtils.isEmpty(homepage_id)
                        ? MaterialHttpService.getInstance().materialHomepage(page, "10", homepage_id, homepage_type)
                        : MaterialHttpService.getInstance().materialData(page, "10", category_id, sort_type, filter),
                new GZGBaseCallBack<CommonBaseResponse<MaterialMainDataBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MaterialMainDataBean> response) {
                        mView.showData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MaterialMainDataBean> response) {
                        // The server's own message is shown, so the view cannot tell this case
                        // apart from a network failure.
                        mView.showLoadFailed(response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.showLoadFailed(msg);
                    }
                }));
    }

    @Override
    public void getCollectMaterial(String page) {
        mRxManager.add(this.<CommonBaseResponse<MaterialMainDataBean>>toNewSubscribe(
                MaterialHttpService.getInstance().materialCollect(page, "10"), new GZGBaseCallBack<CommonBaseResponse<MaterialMainDataBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MaterialMainDataBean> response) {
                        mView.showData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MaterialMainDataBean> response) {
                        mView.showLoadFailed(response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.showLoadFailed(msg);
                    }
                }));
    }

    @Override
    public void getProductDetailsMaterial(String page, String marketNo) {
        // Unlike the contract's parameter order, marketNo is sent first, then the page size, then
        // page.
        mRxManager.add(this.<CommonBaseResponse<MaterialMainDataBean>>toNewSubscribe(
                MaterialHttpService.getInstance().materialProductDetails(marketNo, "10", page), new GZGBaseCallBack<CommonBaseResponse<MaterialMainDataBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MaterialMainDataBean> response) {
                        mView.showData(response.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MaterialMainDataBean> response) {
                        mView.showLoadFailed(response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.showLoadFailed(msg);
                    }
                }));
    }

    @Override
    public void materialAttention(String uid, String follow_type, String user_type) {
        // The fields go in a JSON request body, and source is always "1".
        JSONObject params = new JSONObject();
        try {
            params.put("uid", uid);
            params.put("follow_type", follow_type);
            params.put("user_type", user_type);
            params.put("source", "1");
        } catch (JSONException e) {
            // If a put fails, the exception is only printed, and the request is still sent with
            // whatever fields were added.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        mRxManager.add(this.<CommonBaseResponse<Object>>toNewSubscribe(
                MaterialHttpService.getInstance().materialAttention(body), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> response) {
                        // follow_type "1" means a follow request. For example, "1" on success
                        // gives showAttentionResult(true, true, follow-success text), and any
                        // other value is reported as an unfollow with the unfollow-success text.
                        mView.showAttentionResult("1".equals(follow_type), true, "1".equals(follow_type) ? "关注成功" : "取消关注成功");
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<Object> response) {
                        // The requested direction is still reported on failure, together with
                        // isSuccess false and the server's message.
                        mView.showAttentionResult("1".equals(follow_type), false, response.getMsg());
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        mView.showAttentionResult("1".equals(follow_type), false, msg);
                    }
                }));
    }

}
