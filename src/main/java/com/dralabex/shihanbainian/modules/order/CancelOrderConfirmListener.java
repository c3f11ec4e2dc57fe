/*
 * Handles the two buttons of a confirmation dialog for cancelling a single order. Confirming
 * passes the order's number to the adapter's button listener, and either choice then closes the
 * dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class CancelOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final OrderListAdapter adapter;

    final OrderListBean.DataBean.ShDataBean item;

    final ConfirmDialog confirmDialog;

    CancelOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.adapter = adapter;
        this.confirmDialog = dialog;
        this.item = bean;
    }

    public void cancel() {
        this.confirmDialog.dismiss();
    }

    public void confirm() {
        // The first argument is left as an empty string, and only the order number from sh_order
        // is supplied.
        this.adapter.onButtonClickListener.cancleOrder("", this.item.getSh_order().getSh_order_no());
        this.confirmDialog.dismiss();
    }
}
