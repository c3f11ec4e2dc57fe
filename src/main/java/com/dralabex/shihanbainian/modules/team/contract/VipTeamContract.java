/*
 * Declares the main team screen's contract: a view that shows a team list page, team counts, the
 * tag list and the one-key degrade result, and a presenter that requests each of these. Unlike the
 * other team contracts, the view extends IGZGBaseView, which supplies the page loading and page
 * state calls that VipTeamPresenter uses.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamCountBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;

import java.util.List;

public interface VipTeamContract {

    /**
     * In the presenter, oneKeyDegradeResult's flag is true only when code is 0, and code is -1 on
     * a network error.
     */
    interface View extends IGZGBaseView {
        void loadFail();

        void showTeamData(VipTeamBean data);

        void showTeamCount(VipTeamCountBean data);

        /**
         * 一键降级回调
         * @param code 状态码，0代表正常，其他一律定义为异常
         * @param msg  异常提示，code=0时可忽略
         */
        void oneKeyDegradeResult(boolean flag, int code, String msg);

        /**
         * 团队标签
         */
        void showTeamTags(List<VipTeamTagsBean> tags);
    }

    abstract class Presenter extends GZGBasePresenter<View> {
        /**
         * In VipTeamPresenter, type 0 selects the team list and any other value selects the
         * degrade list.
         */
        public abstract void getTeamData(String keyword, int page, int type, String keywordType,
                                         String status);

        public abstract void getTeamCount(String beginDate, String endDate);

        public abstract void oneKeyDegradeTeam();

        public abstract void getTeamTags();
    }
}
