/*
 * Declares the pair for the agent screen: the presenter fetches the customer profile and the agent
 * info, and the view gets each result through its own callback, so the two can arrive in either
 * order.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.agent.bean.AgentInfoBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;

public interface AgentContract {
    interface View extends BaseView {
        void showCustomerInfo(CustomerBean.DataBean data);
        void showAgentInfo(AgentInfoBean data);
    }
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getCustomerInfo(String devideToken, String token);
        public abstract void getAgentInfo();
    }
}
