/*
 * Renders each consignee section of a purchase order detail: receiver details, totals, that
 * consignee's products through MyPurchaseOrderChildAdapter, and four optional action buttons
 * driven by "1" flags on the item's button bean. The buttons open other screens rather than
 * calling back. They cover viewing logistics, adding logistics, and scan-code receipt or delivery;
 * the last two share SendAndReceiveActivity and differ only in a mode extra. Each screen receives
 * the order's sh_id rather than the trade number. A copy button, shown only when the adapter was
 * built with 1, puts the receiver address on the clipboard.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.agent.AddAgentLogistActivity;
import com.dralabex.shihanbainian.modules.agent.SendAndReceiveActivity;
import com.dralabex.shihanbainian.modules.agent.bean.OrderDetailBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

public class PurchaseOrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.ShOrdersBean,BaseViewHolder> {
    /**
     * Only the value 1 shows the copy button; the no-argument constructor leaves it at 0, which
     * hides it.
     */
    private int isShowAgent;
    public PurchaseOrderDetailAdapter() {
        super(R.layout.item_purchase_order_detail);
    }

    public PurchaseOrderDetailAdapter(int isShowAgent) {
        super(R.layout.item_purchase_order_detail);
        this.isShowAgent = isShowAgent;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailBean.ShOrdersBean item) {
        // Section labels are numbered from 1 by adapter position, so the first section reads 收货人1.
        helper.setText(R.id.id_tv,"收货人"+(helper.getAdapterPosition()+1));
        helper.setText(R.id.status_tv,item.getSh_status_desc());
        helper.setText(R.id.name_tv,item.getSh_receiver_name());
        helper.setText(R.id.mobile_tv,item.getSh_receiver_phone());
        helper.setText(R.id.address_tv,item.getSh_receiver_address());
        // As in the order list, the label ends in ￥ and amount_tv carries the subtotal.
        helper.setText(R.id.total_tv,"共"+item.getSh_product_num()+"组商品  合计：￥");
        helper.setText(R.id.amount_tv,item.getSh_subtotal());

        // The bar is shown when at least one of the four flags is "1", and hidden otherwise.
        if (item.getSh_button_btn().getSh_view_logistic_btn().equals("1") ||
                item.getSh_button_btn().getSh_add_logistic_btn().equals("1") ||
                item.getSh_button_btn().getSh_send_btn().equals("1")||
                item.getSh_button_btn().getSh_confirm_btn().equals("1")){
            helper.setVisible(R.id.button_ll,true);
        }else {
            helper.setVisible(R.id.button_ll,false);
        }

        // Each button follows its own flag independently and is reset on every bind, so recycled
        // sections keep no stale visibility.
        if (item.getSh_button_btn().getSh_view_logistic_btn().equals("1")){
            helper.setVisible(R.id.view_logistics_bt,true);
        }else {
            helper.setVisible(R.id.view_logistics_bt,false);
        }
        if (item.getSh_button_btn().getSh_confirm_btn().equals("1")){
            helper.setVisible(R.id.scan_code_receipt_bt,true);
        }else {
            helper.setVisible(R.id.scan_code_receipt_bt,false);
        }
        if (item.getSh_button_btn().getSh_add_logistic_btn().equals("1")){
            helper.setVisible(R.id.add_logistics_bt,true);
        }else {
            helper.setVisible(R.id.add_logistics_bt,false);
        }
        if (item.getSh_button_btn().getSh_send_btn().equals("1")){
            helper.setVisible(R.id.scan_code_delivery_bt,true);
        }else {
            helper.setVisible(R.id.scan_code_delivery_bt,false);
        }

        // The nested list is rebuilt on every bind with this item's products; unlike the order
        // list, no item click listener is attached here.
        RecyclerView recyclerView = helper.getView(io.dcloud.H51C58F39.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        MyPurchaseOrderChildAdapter mAdapter = new MyPurchaseOrderChildAdapter();
        mAdapter.setNewData(item.getSh_products());
        recyclerView.setAdapter(mAdapter);

        // The logistics info screen receives order_id and from=agent in a Bundle.
        helper.getView(R.id.view_logistics_bt).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, LogistInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", item.getSh_id());
            bundle.putString("from", "agent");
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        // The add-logistics screen receives only order_id in its Bundle.
        helper.getView(R.id.add_logistics_bt).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, AddAgentLogistActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("order_id", item.getSh_id());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });

        // Extra "0" carries the order id and extra "1" selects the mode: "1" for receipt here and
        // "2" for delivery below.
        helper.getView(R.id.scan_code_receipt_bt).setOnClickListener(v -> {
            Intent intent = new Intent(mContext,SendAndReceiveActivity.class);
            intent.putExtra("0",item.getSh_id());
            intent.putExtra("1","1");
            mContext.startActivity(intent);
        });

        helper.getView(R.id.scan_code_delivery_bt).setOnClickListener(v -> {
            Intent intent = new Intent(mContext,SendAndReceiveActivity.class);
            intent.putExtra("0",item.getSh_id());
            intent.putExtra("1","2");
            mContext.startActivity(intent);
        });

        // Visibility is set on every bind so a recycled section cannot keep the wrong state.
        if (isShowAgent == 1){//判断是否显示复制按钮
            helper.setVisible(R.id.copy_bt,true);
        }else {
            helper.setVisible(R.id.copy_bt,false);
        }

        // The listener is attached even while copy_bt is hidden; it copies the receiver address as
        // plain text and confirms with a toast.
        helper.getView(R.id.copy_bt).setOnClickListener(v -> {
            ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            mClipboardManager.setText(item.getSh_receiver_address());
            ToastUtil.showToast("复制成功");
        });
    }
}
