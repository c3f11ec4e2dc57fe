/*
 * Implements the material item presenter by building JSON request bodies and routing each reply to
 * the bound view. Like, unlike, favorite, unfavorite, download count, share count and delete share
 * one body keyed by material_id and are chosen by an integer action code. Follow and unfollow post
 * uid, follow type, user type and a fixed source. Share data is fetched by product id. Each
 * subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.shihanbainian.businessmodule.materialmodule.api.MaterialHttpService;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MaterialItemPresenter extends MaterialItemContract.Presenter {
    @Override
    public void materialItemFeatures(final int type, String materialId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("material_id", materialId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as UTF-8 JSON, e.g. {"material_id":"42"} for materialId "42".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Observable<CommonBaseResponse> observable = null;
        // Codes 1 to 7 map in order to like, cancel like, favorite, cancel favorite, download
        // count, share count and delete.
        switch (type){
            case 1:
                observable = MaterialHttpService.getInstance().materialLike(requestBody);
                break;
            case 2:
                observable = MaterialHttpService.getInstance().materialLikeCancel(requestBody);
                break;
            case 3:
                observable = MaterialHttpService.getInstance().materialFavorite(requestBody);
                break;
            case 4:
                observable = MaterialHttpService.getInstance().materialFavoriteCancel(requestBody);
                break;
            case 5:
                observable = MaterialHttpService.getInstance().materialDownloadNum(requestBody);
                break;
            case 6:
                observable = MaterialHttpService.getInstance().materialShareNum(requestBody);
                break;
            case 7:
                observable = MaterialHttpService.getInstance().materialDelete(requestBody);
                break;
        }
        mRxManager.add(toNewSubscribe(observable,new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> response) {
                // Only favorite (3), cancel favorite (4) and delete (7) carry a success message;
                // every other code reports success with an empty string.
                mView.showResult(type,true,type==3?"收藏成功":type==4?"取消收藏成功":type==7?"删除成功":"");
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> response) {
                // A server-side failure forwards the server's own message, while a network failure
                // forwards the fixed text from toNewSubscribe. Both report false with the same
                // type.
                mView.showResult(type,false,response.getMsg());
            }

            @Override
            public void onNetWorkError(String msg) {
                mView.showResult(type,false,msg);
            }
        }));


    }

    @Override
    public void materialAttention(String uid, final String follow_type, String userType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            jsonObject.put("follow_type", follow_type);
            jsonObject.put("user_type", userType);
            // source is fixed at "1"; the other three fields come straight from the caller.
            jsonObject.put("source", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance().materialAttention(requestBody), new GZGBaseCallBack<CommonBaseResponse<Object>>() {
            @Override
            public void onSuccess(CommonBaseResponse<Object> response) {
                // follow_type "1" counts as follow and any other value as unfollow, both for the
                // flag and the message. For example, "0" yields false and 取消关注成功.
                mView.showAttentionResult("1".equals(follow_type),true,"1".equals(follow_type)?"关注成功":"取消关注成功");
            }

            @Override
            public void onServiceError(CommonBaseResponse<Object> response) {
                mView.showAttentionResult("1".equals(follow_type),false,response.getMsg());
            }

            @Override
            public void onNetWorkError(String msg) {
                mView.showAttentionResult("1".equals(follow_type),false,msg);
            }
        }));
    }

    @Override
    public void getProductShare(String productId) {
        // The product id is passed to the service call directly, with no JSON body.
        mRxManager.add(toNewSubscribe(MaterialHttpService.getInstance().productShare(productId), new GZGBaseCallBack<CommonBaseResponse<ShareProductDataBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<ShareProductDataBean> response) {
                mView.showShareData(response.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<ShareProductDataBean> response) {
                // Both failure paths deliver null, so the view must read null as failure; no error
                // message reaches it.
                mView.showShareData(null);
            }

            @Override
            public void onNetWorkError(String msg) {
                mView.showShareData(null);
            }
        }));
    }
}
