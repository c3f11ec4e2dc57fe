/*
 * Loads one notice's detail for an INoticeDetailView. requestDetail shows a loading page and adds
 * the HTTP subscription to the base presenter's manager. On success it stores the payload in data,
 * then calls showData. On a service or network failure it hides the loader and defers to the base
 * callback. It switches to the error page only while data is still null, so an earlier successful
 * load stays visible.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.detail.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.shihanbainian.businessmodule.noticemodule.api.NoticeHttpService;
import com.dralabex.shihanbainian.businessmodule.noticemodule.detail.bean.NoticeDetailBean;

public class NoticeDetailPresenter extends GZGBasePresenter<INoticeDetailView> {

    /**
     * Public so the view can read it inside showData; once non-null, later failures leave the
     * shown content in place instead of replacing it with the error page.
     */
    public NoticeDetailBean data;

    public void requestDetail(String a_id) {
        mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(NoticeHttpService.getInstance().noticeDetail(a_id), new GZGBaseCallBack<CommonBaseResponse<NoticeDetailBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<NoticeDetailBean> responseData) {
                mView.baseHiddenPageLoading();
                data = responseData.getData();
                mView.showData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<NoticeDetailBean> response) {
                mView.baseHiddenPageLoading();
                super.onServiceError(response);
                if(data==null) {
                    // 2 = error page state
                    mView.baseRefreshPageState(2, response.msg!=null?response.msg:"服务异常", true);
                }
            }

            @Override
            public void onNetWorkError(String errorMsg) {
                mView.baseHiddenPageLoading();
                super.onNetWorkError(errorMsg);
                if(data==null) {
                    mView.baseRefreshPageState(2, "网络异常，请重试", true);
                }
            }
        }));
    }
}
