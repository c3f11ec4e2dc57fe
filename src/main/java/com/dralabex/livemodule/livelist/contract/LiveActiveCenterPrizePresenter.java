/*
 * Loads the prize list 20 items per request and accumulates the results in itemBeanList, which the
 * prize fragment's adapter is built on. A refresh sets the page back to 1 before requesting, and
 * load-more requests the current page. Successful replies update hasMore and the list, and every
 * other outcome goes to the view's failure method.
 */
package com.dralabex.livemodule.livelist.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.livemodule.liveapi.LiveNetService;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterPrizeItemBean;
import com.dralabex.livemodule.livebean.activecenter.LiveActiveCenterPrizeListBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiveActiveCenterPrizePresenter extends LiveActiveCenterPrizeContract.Presenter {

    /**
     * Page number of the next request; it moves forward only on a successful reply.
     */
    private int page = 1;
    public boolean hasMore ;

    public List<LiveActiveCenterPrizeItemBean> itemBeanList = new ArrayList<>();

    @Override
    public void activeCenterForLivePrizeRefresh() {
        page = 1;
        activeCenterForLivePrize();
    }

    @Override
    public void activeCenterForLivePrizeLoadMore() {
        activeCenterForLivePrize();
    }
    private void activeCenterForLivePrize(){
        final int requestPage = page;
        Disposable subscribe = toSubscribe(LiveNetService.getInstance().applyForLiveActiveCenterPrize(String.valueOf(requestPage), "20"),
                (Consumer<LiveActiveCenterPrizeListBean>) bean -> {
            // Replies for a page other than the current one are stale and are dropped without
            // touching the list or the view. For example, a page-2 reply that arrives after a
            // refresh has reset page to 1.
            if (requestPage != page){
                return;
            }
            if (bean != null && "0".equals(bean.getCode())){
                hasMore = bean.data.has_more;
                if (requestPage == 1){
                    itemBeanList.clear();
                }
                itemBeanList.addAll(bean.data.list);
                // Same as page + 1 here, because the stale check has just ensured requestPage
                // equals page.
                page = requestPage + 1;
                mView.showLiveActiveCenterPrizeData(bean);
            }else{
                mView.showLiveActiveCenterPrizeFail(bean.getMsg() != null ? bean.getMsg() : "服务异常");
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.showLiveActiveCenterPrizeFail("网络异常，请重试");
            }
        });
        if (mRxManager != null){
            mRxManager.add(subscribe);
        }

    }
}
