/*
 * Handles a confirmation dialog for removing a single order. Confirming passes the order number to
 * the adapter's button listener, and both buttons close the dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class RemoveOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final OrderListAdapter adapter;

    final OrderListBean.DataBean.ShDataBean item;

    final ConfirmDialog confirmDialog;

    RemoveOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.adapter = adapter;
        this.confirmDialog = dialog;
        this.item = bean;
    }

    public void cancel() {
        this.confirmDialog.dismiss();
    }

    public void confirm() {
        // The callback runs before dismiss, so if it throws, the dialog stays open.
        this.adapter.onButtonClickListener.removeOrder(this.item.getSh_order().getSh_order_no());
        this.confirmDialog.dismiss();
    }
}
