/*
 * MVP contract for confirming a pick-goods order. The presenter gets the order parameters, and the
 * view receives either a ConfirmOrderData or a failure message.
 */
package com.dralabex.shihanbainian.modules.pickgoods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;

public interface PickGoodsContract {
    public abstract class Presenter extends BasePresenter<View>{
        /**
         * buy_product is JSON object text, and buy_type must be integer text. PickGoodsPresenter
         * parses both before it sends them.
         */
        public abstract void confirm_order(String buy_product,String buy_type,String charge_account,String sale_type,String relation_order_id,String is_custody);

        /**
         * Empty, so attaching this presenter starts no request by itself.
         */
        @Override
        public void onStart() {
        }
    }

    public interface View extends BaseView{
        void confirm_order_success(ConfirmOrderData data);
        void confirm_order_failed(String msg);
    }
}
