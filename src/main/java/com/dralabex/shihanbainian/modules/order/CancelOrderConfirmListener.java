package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class CancelOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final /* synthetic */ OrderListAdapter this$0;

    final /* synthetic */ OrderListBean.DataBean.ShDataBean val$item;

    final /* synthetic */ ConfirmDialog val$confirmDialog;

    CancelOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.this$0 = adapter;
        this.val$confirmDialog = dialog;
        this.val$item = bean;
    }

    public void cancel() {
        this.val$confirmDialog.dismiss();
    }

    /**
     * Passes an empty string first and the sh_order number second. The dialog closes only after
     * the listener call returns.
     */
    public void confirm() {
        this.this$0.onButtonClickListener.cancleOrder("", this.val$item.getSh_order().getSh_order_no());
        this.val$confirmDialog.dismiss();
    }
}
