/*
 * Defines the after-sale detail screen. The presenter loads the record, closes the request and
 * fetches which refund actions are available, and the view has a success callback and a failure
 * callback for the close and action calls. onStart is empty, so work begins only when a presenter
 * method is called.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleBean;
import com.dralabex.baselibrary.bean.aftersale.RefundBtnBean;

public interface AfterSaleDetailContract {
    interface View extends BaseView {
        void showAfterSaleInfo(AfterSaleBean.DataBean data);

        void failed(String errMsg);

        void closeAfterSaleSuccess();
        void showRefundBtn(RefundBtnBean refundBtnBean);

        void getRefundBtnFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getAfterSaleDetail(String orderId, String orderProductId);

        /**
         * The implementation sends this value as the refund id.
         */
        public abstract void closeAfterSale(String detailId);
        public abstract void getRefundBtn(String detailId);

    }
}
