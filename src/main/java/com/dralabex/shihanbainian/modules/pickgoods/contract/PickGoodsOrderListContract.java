/*
 * MVP contract for the pick-goods order list. It supports two independent requests: a paged list
 * fetch and a per-order check. Each request has its own success and failure callbacks on the view.
 */
package com.dralabex.shihanbainian.modules.pickgoods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.pickgoods.beans.CheckOrderBean;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsOrderBean;

public interface PickGoodsOrderListContract {
    public abstract class Presenter extends BasePresenter<View>{
        /**
         * status and page are passed through as strings without checks.
         */
        public abstract void getPickGoodsOrderListInfo(String status,String page);
        /**
         * The result arrives in onCheckSuccess as a CheckOrderBean, or in onCheckFail as the
         * server message.
         */
        public abstract void orderCheck(String orderId);

        @Override
        public void onStart() {
        }
    }

    /**
     * List callbacks and check callbacks are separate, so a failed check does not go through
     * showFail.
     */
    public interface View extends BaseView{
        void showPickGoodsOrderListInfo(PickGoodsOrderBean pickGoodsInfo);
        void showFail(String info);
        void onCheckSuccess(CheckOrderBean checkOrderBean);
        void onCheckFail(String info);


    }
}
