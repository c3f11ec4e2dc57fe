/*
 * Loads the find page's top data through MakerHttpService and keeps the latest successful result
 * for the view to read via getMakerFindDataBean. The subscription is added to mRxManager. Whether
 * any data has been kept decides the page-level feedback: the loading and error pages appear only
 * before the first success. onTopDataSuccess or onTopDataError is reported on success, service
 * error and network error alike.
 */
package com.dralabex.makermodule.find.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.find.bean.MakerFindDataBean;

/**
 * 首页发现数据处理
 */
public class MakerFindPresenter extends GZGBasePresenter<IMakerFindView> {
    private MakerFindDataBean mMakerFindDataBean;

    public MakerFindDataBean getMakerFindDataBean() {
        return mMakerFindDataBean;
    }

    public void requestTopData() {
        if (mMakerFindDataBean == null) {
            // Refreshes made while data is already held skip the full-page loader, so the existing
            // content stays visible.
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getFindData(),
                new GZGBaseCallBack<CommonBaseResponse<MakerFindDataBean>>() {

                    @Override
                    public void onSuccess(CommonBaseResponse<MakerFindDataBean> response) {
                        // The result is stored before the view is notified, so a view reading
                        // getMakerFindDataBean in onTopDataSuccess gets the new data.
                        progressTopData(response.getData());
                        mView.onTopDataSuccess();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MakerFindDataBean> response) {
                        super.onServiceError(response);
                        if (mMakerFindDataBean == null) {
                            // The server message is shown when present, otherwise a fixed fallback
                            // text.
                            mView.baseRefreshPageState(2, response.msg != null ? response.msg : "服务异常");
                        }
                        mView.onTopDataError();
                    }

                    @Override
                    public void onNetWorkError(String message) {
                        super.onNetWorkError(message);
                        if (mMakerFindDataBean == null) {
                            mView.baseRefreshPageState(2, "网络异常，请重试");
                        }
                        mView.onTopDataError();
                    }
                }));
    }

    private void progressTopData(MakerFindDataBean makerFindDataBean) {
        mMakerFindDataBean = makerFindDataBean;
    }
}
