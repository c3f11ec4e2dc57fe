/*
 * Loads the live-event list page by page and keeps the accumulated items in itemBeanList, which
 * the view's adapter reads directly. Refresh resets the page counter to 1 and load-more reuses it.
 * Each successful reply appends its items, advances the counter and updates hasMore before
 * notifying the view, while errors and non-zero codes go to the view's failure method.
 */
package com.dralabex.livemodule.livelist.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterItemBean;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiveActiveCenterPresenter extends LiveActiveCenterContract.Presenter {

    /**
     * Next page to request. It advances only after a successful reply, so a failed load-more
     * retries the same page.
     */
    private int page = 1;
    public boolean hasMore ;

    public List<LiveActiveCenterItemBean> itemBeanList = new ArrayList<>();

    @Override
    public void activeCenterForLiveRefresh() {
        page = 1;
        activeCenterForLive();
    }

    @Override
    public void activeCenterForLiveLoadMore() {
        activeCenterForLive();
    }

    public void activeCenterForLive(){
        // Captured so the reply can be matched against the page that is current when it arrives.
        // For example, a refresh at page 3 resets page to 1, and the page-3 reply is then ignored.
        final int requestPage = page;
        Disposable subscribe = toSubscribe(LiveNetService.getInstance().applyForLiveActiveCenter(String.valueOf(requestPage), "20"), (Consumer<LiveActiveCenterListBean>) bean -> {
            // A reply for a page other than the current one is stale (a refresh reset the page
            // meanwhile) and is dropped.
            if (requestPage != page){
                return;
            }
            if (bean != null && "0".equals(bean.getCode())){
                hasMore = bean.data.has_more;
                if (page == 1){
                    itemBeanList.clear();
                }
                itemBeanList.addAll(bean.data.live_event_list);
                page += 1;
                mView.showLiveActiveCenterData(bean);
            }else{
                mView.showLiveActiveCenterFail(bean.getMsg() != null ? bean.getMsg() : "服务异常");
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.showLiveActiveCenterFail("网络异常，请重试");
            }
        });
        if (mRxManager != null){
            mRxManager.add(subscribe);
        }

    }
}
