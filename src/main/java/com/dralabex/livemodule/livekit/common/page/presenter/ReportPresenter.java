/*
 * Fetches report categories through LiveNetService and hands the outcome to the ReportContract
 * view.
 */
package com.dralabex.livemodule.livekit.common.page.presenter;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.ReportBean;
import com.dralabex.livemodule.liveapi.LiveNetService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ReportPresenter extends ReportContract.Presenter {
    @Override
    public void getReportCategory() {
        Disposable disposable = toSubscribe(LiveNetService.getInstance().getReportCategory(), (Consumer<ReportBean>) reportBean -> {
            // A code of "0" delivers data.items to the view. Any other code passes the server
            // message to showReportCategoryFailed, while thrown errors go to ThrowableConsumer
            // rather than to the view.
            if ("0".equals(reportBean.getCode())) {
                mView.showReportCategoryList(reportBean.data.items);
            } else {
                mView.showReportCategoryFailed(reportBean.getMsg());
            }
        }, new ThrowableConsumer());
        // The subscription is registered with mRxManager so it is tracked with this presenter's
        // other requests.
        mRxManager.add(disposable);
    }
}
