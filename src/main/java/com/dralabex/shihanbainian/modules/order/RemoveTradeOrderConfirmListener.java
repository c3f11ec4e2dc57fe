/*
 * Handles a confirmation dialog for removing a trade. Confirming passes an order number from the
 * trade to the adapter's button listener, and both buttons close the dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class RemoveTradeOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final OrderListAdapter adapter;

    final OrderListBean.DataBean.ShDataBean item;

    final ConfirmDialog confirmDialog;

    RemoveTradeOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.adapter = adapter;
        this.confirmDialog = dialog;
        this.item = bean;
    }

    public void cancel() {
        this.confirmDialog.dismiss();
    }

    public void confirm() {
        // Only the first order's number in the trade is passed. An empty order list throws
        // IndexOutOfBoundsException before the dialog is dismissed.
        this.adapter.onButtonClickListener.removeOrder(this.item
                .getSh_trade()
                .getSh_orders()
                .get(0).getSh_order_no());
        this.confirmDialog.dismiss();
    }
}
