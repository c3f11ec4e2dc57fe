/*
 * Handles a confirmation dialog for receiving a trade. Confirming reports an order id from the
 * trade to the adapter's button listener, and both buttons close the dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class ReceiveTradeOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final OrderListAdapter adapter;

    final OrderListBean.DataBean.ShDataBean item;

    final ConfirmDialog confirmDialog;

    ReceiveTradeOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.adapter = adapter;
        this.confirmDialog = dialog;
        this.item = bean;
    }

    public void cancel() {
        this.confirmDialog.dismiss();
    }

    public void confirm() {
        // Only the first order in the trade is used. An empty order list throws
        // IndexOutOfBoundsException here, and then the dialog is not dismissed.
        this.adapter.onButtonClickListener.recieverOrder(this.item
                .getSh_trade()
                .getSh_orders()
                .get(0).getSh_id());
        this.confirmDialog.dismiss();
    }
}
