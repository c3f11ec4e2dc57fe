/*
 * Pairs a sales-detail view with its presenter contract: the view receives one response's data
 * through showList, while concrete presenters implement sellList and leave onStart empty.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.SellListBean;

/**
 * Description: 销售明细
 */

public interface SellListContract {
    interface View extends BaseView {
        void showList(SellListBean.DataBean data);
    }
    abstract class Presenter extends BasePresenter<SellListContract.View> {
        public abstract void sellList(String agent, String type);//销售明细
        @Override
        public void onStart() {

        }
    }
}
