/*
 * Loads the points home summary through MineHttpService and drives both the base page states and
 * the view's own callbacks. It shows a page spinner first, and every outcome hides it. Each
 * outcome then either shows the data or marks the page with state 2 and an error text that also
 * goes to loadFail.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.businessmodule.minemodule.api.MineHttpService;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainBean;

import io.reactivex.functions.Consumer;

/**
 * @ClassName PointMainPresenter
 */
public class PointMainPresenter extends PointMainContract.Presenter {

    @Override
    public void getPointMain() {
        // The spinner is shown before subscribing because both callbacks hide it.
        mView.baseShowPageLoading(false);
        mRxManager.add(toSubscribe(MineHttpService.getInstance().pointMain(), new Consumer<CommonBaseResponse<PointMainBean>>() {
            @Override
            public void accept(CommonBaseResponse<PointMainBean> pointMainBeanCommonBaseResponse) throws Exception {
                mView.baseHiddenPageLoading();
                // Page state 0 is set before the code check. A non-zero code therefore first
                // resets the page and then overrides it with state 2.
                mView.baseRefreshPageState(0);
                if (pointMainBeanCommonBaseResponse.getCode() == 0) {
                    mView.showData(pointMainBeanCommonBaseResponse.getData());
                } else {
                    // The fixed retry message is used when the server message is null or empty.
                    String err = "网络异常，请重试";
                    if (pointMainBeanCommonBaseResponse.getMsg() != null && pointMainBeanCommonBaseResponse.getMsg().length() > 0) {
                        err = pointMainBeanCommonBaseResponse.getMsg();
                    }
                    mView.baseRefreshPageState(2, err);
                    mView.loadFail(err);
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.baseHiddenPageLoading();
                mView.baseRefreshPageState(2, "网络异常，请重试");
                mView.loadFail("网络异常，请重试");
            }
        }));
    }
}
