/*
 * Declares the view and presenter pair for the submit order screen. The presenter takes every
 * choice as a String, and each of its four requests has two callbacks on the view: a success
 * callback with the decoded data and a failed callback with only a message. Arguments shared by
 * several calls, such as buy_product, buy_type, sale_type, relation_order_id, is_custody and
 * package_id, are passed again on each call, so the screen must keep them.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.CreateOrderData;
import com.dralabex.baselibrary.bean.order.RefreshOrderData;
import com.dralabex.baselibrary.bean.order.TradeStatusData;

/**
 * Contract of the submit order screen (SubmitOrderActivity): load the order to confirm, refresh
 * its prices after a choice changes, create it, and look up the trade after paying.
 */
public interface SubmitOrderContract {

    /**
     * Callbacks come in pairs named after the presenter method they answer, and the failed side of
     * each pair gets nothing but a message string.
     */
    interface View extends BaseView {
        void confirm_order_success(ConfirmOrderData data);

        void confirm_order_failed(String msg);

        void refresh_order_success(RefreshOrderData data);

        void refresh_order_failed(String msg);

        void create_order_success(CreateOrderData data);

        void create_order_failed(String msg);

        void get_trade_status_success(TradeStatusData data);

        void get_trade_status_failed(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * Empty and with no super call, so starting the presenter does no work of its own here.
         */
        @Override
        public void onStart() {
        }

        public abstract void confirm_order(String buy_product, String buy_type, String charge_account, String sale_type,
                                           String relation_order_id, String is_custody, String package_id);

        /**
         * Takes confirm_order's buy_product, buy_type, sale_type, relation_order_id, is_custody
         * and package_id, plus the changeable choices: coupon, address, customs clearance, the
         * bupiao, balance and gold amounts, and the freight type.
         */
        public abstract void refresh_order(String buy_product, String buy_type, String coupon_id, String address_id,
                                           String customs_clearance_id, String bupiao, String balance, String gold,
                                           String sale_type, String freight_type, String relation_order_id,
                                           String is_custody, String package_id);

        /**
         * Repeats every refresh_order argument and adds live_room_id, payment_id,
         * customs_clearance_agreement, remark, invoice, charge_account and dealer_agreement_agree;
         * all are Strings, so only the argument order keeps two of them from being swapped.
         */
        public abstract void create_order(String live_room_id, String buy_product, String buy_type, String coupon_id,
                                          String payment_id, String bupiao, String balance, String gold,
                                          String address_id, String customs_clearance_id,
                                          String customs_clearance_agreement, String remark, String invoice,
                                          String charge_account, String sale_type, String freight_type,
                                          String relation_order_id, String is_custody,
                                          String dealer_agreement_agree, String package_id);

        /**
         * Takes only the trade number; its answer arrives through get_trade_status_success or
         * get_trade_status_failed.
         */
        public abstract void get_trade_status(String trade_no);
    }
}
