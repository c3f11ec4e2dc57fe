/*
 * Contract for a member detail screen: the presenter loads details by fansId, and the view either
 * shows the resulting bean or handles loadFail.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamDetailsBean;

public interface VipTeamDetailsContract {

    interface View extends BaseView {
        void showDetailsData(VipTeamDetailsBean data);

        void loadFail();
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void getTeamDetails(String fansId);
    }
}
