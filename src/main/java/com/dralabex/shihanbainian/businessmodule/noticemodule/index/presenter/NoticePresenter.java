/*
 * Drives the notice screen by issuing four requests through NoticeHttpService and storing their
 * results in public fields that the view reads after each callback. Every subscription goes into
 * mRxManager. When a category or list load succeeds, it sets categoryList or data and then calls
 * showData. When one fails, it calls showDataFailure, and it switches the page state with a
 * message only when page is 1 and nothing has loaded yet. The read request ignores all outcomes,
 * and the team check sets is_team before calling isTeamResult. The caller owns page and must set
 * it before calling requestList.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.shihanbainian.businessmodule.noticemodule.api.NoticeHttpService;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeCategoryBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeCategoryItemBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeListBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeTeamBean;

import java.util.List;

public class NoticePresenter extends GZGBasePresenter<INoticeView> {
    /**
     * Null until the first successful category load; errors leave it unchanged, which is how the
     * error callbacks tell a first-load failure from a later one.
     */
    public List<NoticeCategoryItemBean> categoryList;
    /**
     * Replaced as a whole by each successful list load, so it holds only the latest page.
     */
    public NoticeListBean data;
    /**
     * Stays false until requestIsTeam succeeds; failures keep the previous value.
     */
    public boolean is_team = false;
    /**
     * Page number sent as a string by requestList; it also decides whether a failure switches the
     * whole page state.
     */
    public int page = 1;

    public void requestCategory() {
        mRxManager.add(toNewSubscribe(NoticeHttpService.getInstance().noticeCategory(),
                new GZGBaseCallBack<CommonBaseResponse<NoticeCategoryBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<NoticeCategoryBean> responses) {
                        categoryList = responses.getData().getCategory_list();
                        mView.showData();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<NoticeCategoryBean> responses) {
                        super.onServiceError(responses);
                        mView.showDataFailure();
                        // Example: with page 1 and no categories loaded yet, the page state
                        // switches with the server message or the fallback text; with page 2, or
                        // after any earlier success, only showDataFailure runs.
                        if (page == 1 && categoryList == null) {
                            mView.baseRefreshPageState(2, responses.msg != null ? responses.msg : "服务异常", true);
                        }
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        super.onNetWorkError(msg);
                        mView.showDataFailure();
                        if (page == 1 && categoryList == null) {
                            mView.baseRefreshPageState(2, "网络异常，请重试", true);
                        }
                    }
                }));
    }

    /**
     * The id is passed with the current page; the caller changes page before calling, since this
     * method never changes it.
     */
    public void requestList(String id) {
        mRxManager.add(toNewSubscribe(NoticeHttpService.getInstance().noticeList(id, String.valueOf(page)),
                new GZGBaseCallBack<CommonBaseResponse<NoticeListBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<NoticeListBean> responses) {
                        // Stored as returned, even if null; in that case a later failure still
                        // treats the screen as never loaded.
                        data = responses.getData();
                        mView.showData();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<NoticeListBean> responses) {
                        super.onServiceError(responses);
                        mView.showDataFailure();
                        // The same rule as in requestCategory, but it checks data, so a loaded
                        // category list does not stop this error page.
                        if (page == 1 && data == null) {
                            mView.baseRefreshPageState(2, responses.msg != null ? responses.msg : "服务异常", true);
                        }
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                        super.onNetWorkError(msg);
                        mView.showDataFailure();
                        if (page == 1 && data == null) {
                            mView.baseRefreshPageState(2, "网络异常，请重试", true);
                        }
                    }
                }));
    }

    /**
     * Fire-and-forget: all three callbacks are empty and none calls super, so no field, view
     * method or base-class handling runs on any outcome.
     */
    public void requestRead(String id) {
        mRxManager.add(toNewSubscribe(NoticeHttpService.getInstance().noticeRead(id),
                new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> responses) {
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse responses) {
                    }

                    @Override
                    public void onNetWorkError(String msg) {
                    }
                }));
    }

    /**
     * Only onSuccess is overridden, so errors go to the base-class defaults; nothing here updates
     * is_team or calls isTeamResult on failure.
     */
    public void requestIsTeam() {
        mRxManager.add(toNewSubscribe(NoticeHttpService.getInstance().noticeTeam(),
                new GZGBaseCallBack<CommonBaseResponse<NoticeTeamBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<NoticeTeamBean> responses) {
                        is_team = responses.getData().isIs_team();
                        mView.isTeamResult();
                    }
                }));
    }
}
