/*
 * Handles the two buttons of a confirmation dialog for cancelling a whole trade. Confirming passes
 * the trade's number to the adapter's button listener, and either choice then closes the dialog.
 */
package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class CancelTradeConfirmListener implements ConfirmDialog.OnChooseListerner {
    final OrderListAdapter adapter;

    final OrderListBean.DataBean.ShDataBean item;

    final ConfirmDialog confirmDialog;

    CancelTradeConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.adapter = adapter;
        this.confirmDialog = dialog;
        this.item = bean;
    }

    public void cancel() {
        this.confirmDialog.dismiss();
    }

    public void confirm() {
        // This goes through the same cancel callback as a single order, but with the trade number
        // from sh_trade and an empty first argument.
        this.adapter.onButtonClickListener.cancleOrder("", this.item.getSh_trade().getSh_trade_no());
        this.confirmDialog.dismiss();
    }
}
