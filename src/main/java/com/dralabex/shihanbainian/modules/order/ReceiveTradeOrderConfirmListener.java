package com.dralabex.shihanbainian.modules.order;

import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.shihanbainian.base.ConfirmDialog;

class ReceiveTradeOrderConfirmListener implements ConfirmDialog.OnChooseListerner {
    final /* synthetic */ OrderListAdapter this$0;

    final /* synthetic */ OrderListBean.DataBean.ShDataBean val$item;

    final /* synthetic */ ConfirmDialog val$confirmDialog;

    ReceiveTradeOrderConfirmListener(OrderListAdapter adapter, ConfirmDialog dialog, OrderListBean.DataBean.ShDataBean bean) {
        this.this$0 = adapter;
        this.val$confirmDialog = dialog;
        this.val$item = bean;
    }

    public void cancel() {
        this.val$confirmDialog.dismiss();
    }

    /**
     * Passes the sh_id of the first order in the trade only. An empty sh_orders list throws before
     * dismiss runs.
     */
    public void confirm() {
        this.this$0.onButtonClickListener.recieverOrder(((OrderListBean.DataBean.ShDataBean.ShTradeBean.ShOrdersBean) this.val$item
                .getSh_trade()
                .getSh_orders()
                .get(0)).getSh_id());
        this.val$confirmDialog.dismiss();
    }
}
