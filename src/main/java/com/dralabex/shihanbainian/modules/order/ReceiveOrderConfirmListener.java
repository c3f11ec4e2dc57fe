/*
 * Handles a confirmation dialog for receiving a single order. Confirming reports the order's sh_id
 * to the adapter's button listener, and both buttons close the dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class ReceiveOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final OrderListAdapter adapter;

    final OrderListBean.DataBean.ShDataBean item;

    final ConfirmDialog confirmDialog;

    ReceiveOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.adapter = adapter;
        this.confirmDialog = dialog;
        this.item = bean;
    }

    public void cancel() {
        this.confirmDialog.dismiss();
    }

    public void confirm() {
        // recieverOrder is given the sh_id here, not the order number.
        this.adapter.onButtonClickListener.recieverOrder(this.item.getSh_order().getSh_id());
        this.confirmDialog.dismiss();
    }
}
