package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class RemoveTradeOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final /* synthetic */ OrderListAdapter this$0;

    final /* synthetic */ OrderListBean.DataBean.ShDataBean val$item;

    final /* synthetic */ ConfirmDialog val$confirmDialog;

    RemoveTradeOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.this$0 = adapter;
        this.val$confirmDialog = dialog;
        this.val$item = bean;
    }

    public void cancel() {
        this.val$confirmDialog.dismiss();
    }

    /**
     * Only the first order in the trade is used. An empty sh_orders list throws
     * IndexOutOfBoundsException before the dialog is dismissed.
     */
    public void confirm() {
        this.this$0.onButtonClickListener.removeOrder(((OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean) this.val$item
                .getSh_trade()
                .getSh_orders()
                .get(0)).getSh_order_no());
        this.val$confirmDialog.dismiss();
    }
}
