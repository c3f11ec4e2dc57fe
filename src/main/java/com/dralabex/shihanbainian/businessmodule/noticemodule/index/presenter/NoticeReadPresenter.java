/*
 * Loads the read-status pages for one notice and keeps both the latest page and one summary block
 * for the view. requestList sends a_id, type and the current page, stores the page in data, and
 * adopts a team or invite summary only if none is held yet. showData or showDataFailure follows,
 * and the page state switches only when the first page fails to load.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.shihanbainian.businessmodule.noticemodule.api.NoticeHttpService;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeReadBean;

public class NoticeReadPresenter extends GZGBasePresenter<INoticeReadView> {
    public NoticeReadBean data;
    /**
     * At most one of team_data and invite_data is ever non-null; once one is set, nothing here
     * clears it, so later pages cannot replace it.
     */
    public NoticeReadBean.TeamData team_data;
    public NoticeReadBean.InviteData invite_data;
    /**
     * Page number kept by the caller and sent as a string; only a failure with page 1 and no data
     * loaded yet switches the whole page state.
     */
    public int page = 1;

    /**
     * The type value goes straight to the service along with a_id and the page; the caller sets
     * page before calling.
     */
    public void requestList(String a_id, String type) {
        mRxManager.add(toNewSubscribe(NoticeHttpService.getInstance().noticeReadList(a_id, type, String.valueOf(page)),
                new GZGBaseCallBack<CommonBaseResponse<NoticeReadBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<NoticeReadBean> responses) {
                        data = responses.getData();
                        // keep only one summary: team data or invite data, whichever arrives first
                        if (team_data == null && invite_data == null && data.getTeam_data() != null && data.getTeam_data().getRead() != null) {
                            team_data = data.getTeam_data();
                            invite_data = null;
                        }
                        if (invite_data == null && team_data == null && data.getInvite_data() != null && data.getInvite_data().getRead() != null) {
                            invite_data = data.getInvite_data();
                            team_data = null;
                        }
                        mView.showData();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<NoticeReadBean> responses) {
                        super.onServiceError(responses);
                        mView.showDataFailure();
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
}
