/*
 * Declares a team-message screen: one paged request, and a view that receives the data together
 * with the page size that was requested.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.personal.TeamMessageBean;

public interface TeamMsgContract {

    interface View extends IGZGBaseView {
        void showData(TeamMessageBean.DataBean tab, String pageSize);

        void showFailed();

    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void getTeamMessage(String pageSize);
    }
}
