/*
 * Callbacks from NoticePresenter: showData after a category or list load succeeds, showDataFailure
 * on errors, and isTeamResult after the team check.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;

public interface INoticeView extends IGZGBaseView {
    void showData();
    void showDataFailure();
    void isTeamResult();
}
