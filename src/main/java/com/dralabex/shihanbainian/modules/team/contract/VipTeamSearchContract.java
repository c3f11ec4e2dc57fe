/*
 * Contract for searching team members: searchResult takes a keyword and a numeric user type, and
 * the view either receives a VipTeamBean through showData or is told showFailed.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;

public interface VipTeamSearchContract {

    interface View extends BaseView{
        void showData(VipTeamBean data);
        void showFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void searchResult(String keyword,int userType);
    }
}
