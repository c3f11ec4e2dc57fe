/*
 * Pairs a group-buy detail view with its presenter. getGroupBuyDetail(id) is the single request,
 * and its outcome comes back through showGroupBuyDetail or showLoadFailed.
 */
package com.dralabex.shihanbainian.modules.groupbuy.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;

public interface GroupBuyDetailContract {
    interface View extends BaseView {
        void showGroupBuyDetail(GroupBuyDetailBean.DataBean data);
        void showLoadFailed();
    }
    abstract class Presenter extends BasePresenter <GroupBuyDetailContract.View> {
        @Override
        public void onStart() {

        }
        public abstract void getGroupBuyDetail(String id);
    }
}
