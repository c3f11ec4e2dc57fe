package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class CancelTradeConfirmListener implements ConfirmDialog.OnChooseListerner {
    final /* synthetic */ OrderListAdapter this$0;

    final /* synthetic */ OrderListBean.DataBean.ShDataBean val$item;

    final /* synthetic */ ConfirmDialog val$confirmDialog;

    CancelTradeConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.this$0 = adapter;
        this.val$confirmDialog = dialog;
        this.val$item = bean;
    }

    public void cancel() {
        this.val$confirmDialog.dismiss();
    }

    /**
     * Cancels at trade level with the sh_trade number, using the same empty first argument as the
     * single-order cancel.
     */
    public void confirm() {
        this.this$0.onButtonClickListener.cancleOrder("", this.val$item.getSh_trade().getSh_trade_no());
        this.val$confirmDialog.dismiss();
    }
}
