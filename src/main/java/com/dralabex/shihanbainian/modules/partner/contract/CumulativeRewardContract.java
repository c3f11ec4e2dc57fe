/*
 * Defines the reward list link: rewardList takes a year and a second URL part, and the view only
 * ever receives data, having no failure method.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.RewardListBean;

public interface CumulativeRewardContract {
    abstract class Presenter extends BasePresenter<View> {
        public abstract void rewardList(String year, String url);

        @Override
        public void onStart() {

        }
    }

    interface View extends BaseView {
        void showList(RewardListBean.DataBean data);
    }
}
