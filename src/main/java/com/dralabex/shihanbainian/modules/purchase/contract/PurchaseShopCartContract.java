/*
 * Pairs a view with a presenter for the purchase cart: it lists cart lines, changes their
 * quantity, deletes them and confirms an order from them.
 */
package com.dralabex.shihanbainian.modules.purchase.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartData;

public interface PurchaseShopCartContract {

    interface View extends BaseView {
        void showData(PurchaseCartData data);

        void showFailure(String message);

        /**
         * operation is 0 for a quantity update and 1 for a delete. On a successful update, message
         * carries the new quantity; on a successful delete, it is empty.
         */
        void operationalResult(boolean isSuccess, int operation, String message);

        void confirmOrderSuccess(ConfirmOrderData data, String is_custody);
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void getData(String cart_ids);

        public abstract void updateData(String cart_ids, String num);

        public abstract void deleteData(String cart_ids);

        public abstract void confirmOrder(String buyProduct, String buyType, String is_custody);

        @Override
        public void onStart() {}
    }

}
