/*
 * Contract for the purchase after-sale list. The presenter fetches one page by integer page
 * number, and the view receives either the page data or a failure message. onStart is empty, so
 * loading starts only when the page method is called.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseListData;

public interface AfterSalePurchaseListContract {

    interface View extends BaseView {

        void showData(AfterSalePurchaseListData data);

        void showFailure(String msg);

    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        /**
         * 获取售后列表
         */
        public abstract void getAfterSaleListBean(int page);

    }

}
