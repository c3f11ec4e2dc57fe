/*
 * Pairs the callbacks of a group-buy listing view with the presenter that loads it. The presenter
 * asks for one page for an id and answers through showGroupBuyList or showGroupBuyListFailed.
 */
package com.dralabex.shihanbainian.modules.groupbuy.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyBean;

public interface GroupBuyContract {
    interface View extends BaseView {
        void showGroupBuyList(GroupBuyBean.DataBean data);
        void showGroupBuyListFailed();
    }

    abstract class Presenter extends BasePresenter <GroupBuyContract.View> {
        @Override
        public void onStart() {

        }
        public abstract void groupBuy(String id, String page);
    }
}
