/*
 * Defines the team page link: team and fans both take search words and a page, the view gets team
 * or fans data with no failure callback, and onStart loads nothing.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.FansBean;
import com.dralabex.shihanbainian.modules.partner.bean.TeamBean;

public interface MyTeamContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void team(String searchWords, String page);

        public abstract void fans(String searchWords, String page);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void showTeams(TeamBean.DataBean data);

        void showFans(FansBean.DataBean data);
    }
}
