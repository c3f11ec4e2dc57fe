/*
 * Contract for the paged after-sale list: the presenter fetches a page by number and size and can
 * cancel a request. The view has callbacks for list success, list failure and a successful close.
 * Both paging values are passed as strings.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleListBean;

public interface AfterSaleListContract {
    interface View extends BaseView {

        void getAfterListSuccess(AfterSaleListBean.DataBean afterSaleListBean);

        void getAfterListFailed(String errMsg);

        void closeAfterSaleSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        /**
         * @param pageNum  页码
         * @param pageSize 条数
         */
        public abstract void getAfterSaleListBean(String pageNum, String pageSize);

        /**
         * A successful cancel is reported through closeAfterSaleSuccess.
         */
        public abstract void cancelAfterSale(String refundId);
    }
}
