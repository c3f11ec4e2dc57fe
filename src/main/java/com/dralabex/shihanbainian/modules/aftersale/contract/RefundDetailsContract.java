/*
 * Declares the refund detail screen. The presenter loads details by after-sale number, order and
 * product, and can submit an operation on the refund. Results come back through
 * showRefundDetailsInfo, refundDealSuccess or showFail.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.NewRefundDetailsBean;

public interface RefundDetailsContract {
    interface View extends BaseView{
        void showFail(String message);

        void showRefundDetailsInfo(NewRefundDetailsBean bean);

        void refundDealSuccess(String message);
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        /**
         * operateData must be the text of a JSON object, because the presenter parses it and nests
         * it in the request.
         */
        public abstract void refundDeal(String afterSaleNo, String operate, String operateData);

        public abstract void getRefundDetailsInfo(String afterSaleNo, String orderNo, String productId);
    }
}
