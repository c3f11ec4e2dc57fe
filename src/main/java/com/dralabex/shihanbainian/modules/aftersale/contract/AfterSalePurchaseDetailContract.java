/*
 * Contract for the purchase after-sale detail screen: the presenter loads the detail, cancels the
 * request and fetches action buttons. showResult reports each outcome by type, and the presenter
 * passes 0 for the detail load and 1 for cancel. showRefundBtn echoes back the type the caller
 * gave. getRefundBtn receives the progress dialog so the presenter can show it and dismiss it.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleDetailData;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseBtnData;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;

public interface AfterSalePurchaseDetailContract {

    interface View extends BaseView {

        void showAfterSaleInfo(AfterSaleDetailData data);

        void showResult(int type, boolean isSuccess);

        void showRefundBtn(int type, AfterSalePurchaseBtnData data);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        /**
         * 获取售后详情
         */
        public abstract void afterSaleDetail(String orderId, String orderProductId);

        /**
         * 取消申请
         */
        public abstract void closeAfterSale(String refundId);

        /**
         * 获取售后操作按钮
         */
        public abstract void getRefundBtn(int type, String refundId, ProgressLoginDialog progressLoginDialog);

    }

}
