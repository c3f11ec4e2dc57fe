/*
 * Sends the three shop requests for a live room (load, explain and delete), each as a JSON body
 * built from its arguments and posted through LiveNetService. Every reply is read as a
 * LiveShopListBean. A code of "0" passes data.productArr to showLiveShopList, so explain and
 * delete also refresh the displayed list. Any other code, or a thrown error, goes to
 * showLiveShopListFailed. Each subscription is added to mRxManager.
 */
package com.dralabex.livemodule.livekit.common.popview.shop.presenter;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.LiveShopListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveShopListPresenter extends LiveShopListContract.Presenter {

    /**
     * 获取商品列表
     */
    @Override
    public void getLiveShopList(String liveId, String bizType, String isMaster) {
        // A null argument is simply left out of the body, since org.json's put removes the key for
        // a null value. The keys are fixed literals, and the catch only prints the stack trace.
        JSONObject param = new JSONObject();
        try {
            param.put("room_id", liveId);
            param.put("biz_type", bizType);
            param.put("is_anchor", isMaster);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the JSON text sent with an application/json UTF-8 media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        Disposable disposable = toSubscribe(LiveNetService.getInstance().getShopList(requestBody),
                (Consumer<LiveShopListBean>) liveShopListBean -> {
                    // Only code "0" counts as success. A reply with, say, code "1001" passes the
                    // server's message and that same code to the view.
                    if ("0".equals(liveShopListBean.getCode())) {
                        mView.showLiveShopList(liveShopListBean.data.productArr);
                    } else {
                        mView.showLiveShopListFailed(liveShopListBean.getMsg(), liveShopListBean.getCode());
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // super.accept runs ThrowableConsumer's own handling first; after that the
                        // view gets a fixed network-error message and an empty code.
                        super.accept(e);
                        mView.showLiveShopListFailed("网络异常！请检查网络再试", "");
                    }
                }
        );
        // Kept in mRxManager along with the presenter's other subscriptions.
        mRxManager.add(disposable);
    }

    /**
     * 商品讲解
     * room_id	    string	房间号
     * product_id   string 	商品id
     */
    @Override
    public void explainProduct(String roomId, String type, String productId, String bizType) {
        JSONObject param = new JSONObject();
        try {
            param.put("room_id", roomId);
            // type is sent unchanged under the "type" key. On success the reply's product list
            // replaces the whole displayed list.
            param.put("type", type);
            param.put("product_id", productId);
            param.put("biz_type", bizType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        Disposable disposable = toSubscribe(LiveNetService.getInstance().explainProduct(requestBody),
                (Consumer<LiveShopListBean>) liveShopListBean -> {
                    if ("0".equals(liveShopListBean.getCode())) {
                        mView.showLiveShopList(liveShopListBean.data.productArr);
                    } else {
                        // Unlike getLiveShopList, a failure here passes an empty code instead of
                        // the server's code.
                        mView.showLiveShopListFailed(liveShopListBean.getMsg(), "");
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        mView.showLiveShopListFailed("网络异常！请检查网络再试", "");
                    }
                }
        );
        mRxManager.add(disposable);
    }

    /**
     * 删除商品
     * room_id	    string	房间号
     * product_id   string 	商品id
     */
    @Override
    public void deleteProduct(String roomId, String productId, String bizType) {
        JSONObject param = new JSONObject();
        try {
            param.put("room_id", roomId);
            param.put("product_id", productId);
            param.put("biz_type", bizType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
        Disposable disposable = toSubscribe(LiveNetService.getInstance().deleteProduct(requestBody),
                (Consumer<LiveShopListBean>) liveShopListBean -> {
                    // A successful delete answers with the updated product list, which reaches the
                    // view the same way a fresh load does.
                    if ("0".equals(liveShopListBean.getCode())) {
                        mView.showLiveShopList(liveShopListBean.data.productArr);
                    } else {
                        mView.showLiveShopListFailed(liveShopListBean.getMsg(), "");
                    }
                },
                new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        mView.showLiveShopListFailed("网络异常！请检查网络再试", "");
                    }
                }
        );
        mRxManager.add(disposable);
    }

    @Override
    public void onStart() {}

}
