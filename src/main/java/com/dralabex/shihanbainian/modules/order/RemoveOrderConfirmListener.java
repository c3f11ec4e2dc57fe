package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class RemoveOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final /* synthetic */ OrderListAdapter this$0;

    final /* synthetic */ OrderListBean.DataBean.ShDataBean val$item;

    final /* synthetic */ ConfirmDialog val$confirmDialog;

    RemoveOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.this$0 = adapter;
        this.val$confirmDialog = dialog;
        this.val$item = bean;
    }

    public void cancel() {
        this.val$confirmDialog.dismiss();
    }

    /**
     * Removes by the sh_order number of this item. If the listener throws, dismiss is never
     * reached and the dialog stays open.
     */
    public void confirm() {
        this.this$0.onButtonClickListener.removeOrder(this.val$item.getSh_order().getSh_order_no());
        this.val$confirmDialog.dismiss();
    }
}
