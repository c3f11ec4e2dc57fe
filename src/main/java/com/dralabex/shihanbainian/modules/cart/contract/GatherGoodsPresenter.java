/*
 * Fetches a promotion's goods through RetrofitUtil2 and routes the outcome to the view: a response
 * whose code is "0" is shown, a response with any other code reports the server's msg, and a
 * thrown error reports a fixed network-retry message.
 */
package com.dralabex.shihanbainian.modules.cart.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.cart.beans.GatherBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GatherGoodsPresenter extends GatherGoodsContract.Presenter {

    /**
     * 加载集合商品详情
     * prov_id 省
     * city_id 市
     * area_id 区
     * activity_id 满减活动id
     */
    @Override
    public void getGatherGoodsList(String provId,
                                   String cityId,
                                   String areaId,
                                   String activityId) {

        Disposable disposable = toSubscribe(RetrofitUtil2.getInstance().getGatherGoodsList(provId,
                cityId, areaId, activityId), new Consumer<GatherBean>() {
            @Override
            public void accept(GatherBean gatherBean) throws Exception {
                // The code is compared with "0".equals, so a null code counts as failure rather
                // than throwing; code "0" shows the list, while code "1" takes the failure path
                // with the server's msg.
                if (null != gatherBean && "0".equals(gatherBean.getCode())){
                    mView.showGatherGoodsList(gatherBean);
                }else {
                    mView.showGatherGoodsListFailed(gatherBean.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.showGatherGoodsListFailed("网络异常，请重试");
            }
        });

        mRxManager.add(disposable);
    }
}
