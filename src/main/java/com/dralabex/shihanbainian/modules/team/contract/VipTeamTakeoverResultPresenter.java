/*
 * Presenter that loads one page of takeover results at a time. It builds the request from its
 * public page counter, posts the data to the screen on success and, on a server error or network
 * failure, shows a toast and calls failureData.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTakeoverResultData;

import io.reactivex.functions.Consumer;

/**
 * Pages through the takeover results (20 a page) of a downgrade id and take number. The screen
 * moves page itself.
 */
public class VipTeamTakeoverResultPresenter extends GZGBasePresenter<VipTeamTakeoverResultView> {

    /**
     * Read only when requestListData builds the request, so the screen must set it before each
     * call.
     */
    public int page = 1;

    public void requestListData(String degradeId, String takeNum) {
        // The page size is fixed at "20", and page is turned into text at call time, e.g. page 3
        // sends "3".
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamDegradeReceiptResult("20", String.valueOf(page), degradeId, takeNum), new Consumer<CommonBaseResponse<VipTeamTakeoverResultData>>() {
            @Override
            public void accept(CommonBaseResponse<VipTeamTakeoverResultData> base) throws Exception {
                // Both a zero code and non-null data are required. A zero code with empty data is
                // handled as a failure.
                if (base.getCode() == 0 && base.getData() != null) {
                    mView.showData(base.getData());
                } else {
                    // Shows the server's own message before telling the screen the load failed.
                    ToastUtil.showToast(base.getMsg());
                    mView.failureData();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Runs the shared ThrowableConsumer handling first, then the screen-facing steps.
                super.accept(throwable);
                ToastUtil.showToast("网络异常，请重试");
                // Both failure paths end in failureData, so the screen can rely on exactly one
                // callback per request.
                mView.failureData();
            }
        }));
    }
}
