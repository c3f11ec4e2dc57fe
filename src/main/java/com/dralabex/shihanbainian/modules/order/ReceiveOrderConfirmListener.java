package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class ReceiveOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final /* synthetic */ OrderListAdapter this$0;

    final /* synthetic */ OrderListBean.DataBean.ShDataBean val$item;

    final /* synthetic */ ConfirmDialog val$confirmDialog;

    ReceiveOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.this$0 = adapter;
        this.val$confirmDialog = dialog;
        this.val$item = bean;
    }

    public void cancel() {
        this.val$confirmDialog.dismiss();
    }

    /**
     * Confirms receipt using sh_id, not the order number. Cancel only dismisses, so that path
     * never calls the listener.
     */
    public void confirm() {
        this.this$0.onButtonClickListener.recieverOrder(this.val$item.getSh_order().getSh_id());
        this.val$confirmDialog.dismiss();
    }
}
