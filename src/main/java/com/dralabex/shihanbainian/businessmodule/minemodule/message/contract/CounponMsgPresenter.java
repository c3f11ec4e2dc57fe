/*
 * Fetches coupon messages from a URL built from lastPage and pageIndex, e.g.
 * ".../get_salesrule_message/3-1.html" for lastPage 3 and pageIndex 1. A response with code "0"
 * passes its data to the view. Any other code, or a network error, sets page state 2 and calls
 * showFailed.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.message.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.personal.CouponMsgBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CounponMsgPresenter extends CounponMsgContract.Presenter {

    /**
     * Public list checked before each request; this class never fills it, so while it stays empty
     * the page loading is shown for every request with needLoading false.
     */
    public List<CouponMsgBean.DataBean.ShItemsBean> list = new ArrayList<>();

    @Override
    public void getSalesruleMessage(String lastPage, String pageIndex, boolean needLoading) {

        if (list.size() == 0 && !needLoading)
            mView.baseShowPageLoading(false);
        Disposable disposable = toSubscribe(
                RetrofitUtil.getInstance().getSalesruleMessage(NetEnvManager.BASE_SURL + "1/customer/get_salesrule_message/" + lastPage + "-" + pageIndex + ".html")
                , new Consumer<CouponMsgBean>() {
                    @Override
                    public void accept(@NonNull CouponMsgBean response) throws Exception {
                        mView.baseHiddenPageLoading();
                        // Reset to state 0 first; the non-"0" branch then overrides it with state
                        // 2.
                        mView.baseRefreshPageState(0);
                        if ("0".equals(response.getCode())) {
                            // lastPage is what the view receives as its isMore argument.
                            mView.showData(response.getData(), lastPage);
                        } else {
                            mView.baseRefreshPageState(2);
                            mView.showFailed();
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The base consumer handles the throwable before the view is updated.
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        mView.baseRefreshPageState(2);
                        mView.showFailed();
                    }
                });

        mRxManager.add(disposable);
    }


}
