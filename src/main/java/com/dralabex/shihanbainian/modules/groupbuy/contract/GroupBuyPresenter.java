/*
 * Fetches one page of group-buy listings for a category. It builds a page URL, passes it through
 * NetEnvManager.envUrl, and then issues the request. Code "0" shows the data, and any other code
 * or a thrown error shows the failure state.
 */
package com.dralabex.shihanbainian.modules.groupbuy.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GroupBuyPresenter extends GroupBuyContract.Presenter {
    @Override
    public void groupBuy(String categoryId, String page) {
        // The path joins the category id and page with a hyphen, so categoryId "3" and page "2"
        // give a path ending in "3-2.html". A null argument would be joined as the text "null".
        Disposable d = toSubscribe(RetrofitUtil.getInstance().groupBuy(NetEnvManager.envUrl("https://api.example/1/group_buy/index/" + categoryId + "-" + page + ".html")),
                new Consumer <GroupBuyBean>() {
                    @Override
                    public void accept(@NonNull GroupBuyBean groupBuyBean) throws Exception {
                        if ("0".equals(groupBuyBean.getCode())) {
                            mView.showGroupBuyList(groupBuyBean.getData());
                        } else {
                            mView.showGroupBuyListFailed();
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        mView.showGroupBuyListFailed();
                    }
                });
        // The disposable is added to mRxManager so this request is managed with the presenter's
        // other subscriptions.
        mRxManager.add(d);
    }
}
