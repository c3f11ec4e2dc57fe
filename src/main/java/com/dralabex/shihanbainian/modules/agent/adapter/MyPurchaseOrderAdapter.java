/*
 * Binds each purchase order row: a header showing either the order number or the agent name, the
 * brand logo and totals, a nested list of the order's products, and up to three action buttons.
 * Each button's visibility comes from a "1" flag on the item's button bean. Tapping a product
 * opens the order detail screen with the trade number. The cancel and mark-paid buttons ask for
 * confirmation in an AlertDialog before calling the OrderCallBack, while pay calls it straight
 * away. Every callback receives the row's trade number as its id.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.PurchaseOrderDetailActivity;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class MyPurchaseOrderAdapter extends BaseQuickAdapter<TradeListBean.ShItemsBean,BaseViewHolder> {
    /**
     * When true, rows show the agent name block and hide the order-number block; the one-argument
     * constructor leaves it false.
     */
    private boolean isShowAgent = false;
    private OrderCallBack callBack;
    public MyPurchaseOrderAdapter(OrderCallBack callBack) {
        super(R.layout.item_my_purchase_order);
        this.callBack = callBack;
    }

    public MyPurchaseOrderAdapter(OrderCallBack callBack, boolean isShowAgent) {
        super(R.layout.item_my_purchase_order);
        this.callBack = callBack;
        this.isShowAgent = isShowAgent;
    }

    /**
     * Actions the hosting screen performs for a row; this adapter passes each method the row's
     * trade number as the id argument.
     */
    public interface OrderCallBack{
        //取消订单
        void cancleCall(String id);

        //去付款
        void payCall(String id);

        //确认已收款
        void setPaid(String id);

    }

    @Override
    protected void convert(BaseViewHolder helper, final TradeListBean.ShItemsBean item) {
        // Each row shows exactly one of the two header layouts, order_id_ll or agent_name_ll. Both
        // are set on every bind because a recycled view keeps the previous row's visibility.
        if (isShowAgent){
            helper.setText(R.id.agent_name_tv,"代理商："+item.getSh_agengt_name());
            helper.setVisible(R.id.order_id_ll,false);
            helper.setVisible(R.id.agent_name_ll,true);
        }else {
            helper.setVisible(R.id.order_id_ll,true);
            helper.setVisible(R.id.agent_name_ll,false);
        }

        // Order number and status are written into both header variants, so whichever one is
        // visible shows current data.
        helper.setText(R.id.order_no_tv,"订单号："+item.getSh_trade_no());
        helper.setText(R.id.status_tv,item.getSh_status_desc());
        helper.setText(R.id.order_no2_tv,"订单号："+item.getSh_trade_no());
        helper.setText(R.id.status2_tv,item.getSh_status_desc());

        ImageView brandUrlImg = helper.getView(R.id.brand_iv);
        // The logo is resized to a 180dp square before display, and the default mipmap shows while
        // loading and on failure.
        App.picasso.load(item.getSh_brand_logo()).resize(ScreenUtils.dp2px(180),ScreenUtils.dp2px(180))
                .placeholder(R.mipmap.defaults).error(R.mipmap.defaults).into(brandUrlImg);

        helper.setText(R.id.brand_tv,item.getSh_brand_name());
        // The total label ends with the currency sign so that amount_tv beside it supplies the
        // figure; 3 groups with subtotal 120.00 reads 共3组商品  合计：￥120.00.
        helper.setText(R.id.total_tv,"共"+item.getSh_num_total()+"组商品  合计：￥");
        helper.setText(R.id.amount_tv,item.getSh_subtotal());

        // Flags are compared as strings, so only exactly "1" shows a button and any other value
        // hides it.
        if (item.getSh_button_btn().getSh_cancel_btn().equals("1")) {
            helper.setVisible(R.id.cancle_bt,true);
        } else {
            helper.setVisible(R.id.cancle_bt,false);
        }

        if (item.getSh_button_btn().getSh_pay_btn().equals("1")) {
            helper.setVisible(R.id.pay_bt,true);
        }else {
            helper.setVisible(R.id.pay_bt,false);
        }

        if (item.getSh_button_btn().getSh_paid_btn().equals("1")) {
            helper.setVisible(R.id.set_paid_bt,true);
        }else {
            helper.setVisible(R.id.set_paid_bt,false);
        }

       // The button bar is shown when at least one of the three flags is "1" and hidden when none
       // is.
       if (item.getSh_button_btn().getSh_cancel_btn().equals("1") ||
               item.getSh_button_btn().getSh_pay_btn().equals("1") ||
               item.getSh_button_btn().getSh_paid_btn().equals("1")){
            helper.setVisible(R.id.button_ll,true);
       }else {
           helper.setVisible(R.id.button_ll,false);
       }

        // A new layout manager and child adapter are built on each bind, so the nested list shows
        // this item's products rather than those of the recycled row.
        RecyclerView recyclerView = helper.getView(io.dcloud.H51C58F39.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        MyPurchaseOrderChildAdapter mAdapter = new MyPurchaseOrderChildAdapter();
        mAdapter.setNewData(item.getSh_products());
        recyclerView.setAdapter(mAdapter);
        // A tap on any product in the nested list opens the order detail, passing the trade number
        // under extra key "0".
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PurchaseOrderDetailActivity.class);
                intent.putExtra("0",item.getSh_trade_no());
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.cancle_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel asks first; only the positive button reaches cancleCall, and the negative
                // button just closes the dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle("确定要关闭该笔订单吗？")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定",(dialog, which) -> {
                            callBack.cancleCall(item.getSh_trade_no());
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
        });

        helper.getView(R.id.pay_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay has no confirmation step and calls back immediately.
                callBack.payCall(item.getSh_trade_no());
            }
        });

        helper.getView(R.id.set_paid_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark-paid also needs confirmation before setPaid is called with the trade
                // number.
                new AlertDialog.Builder(mContext)
                        .setTitle("请确认您已收到货款。")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定",(dialog, which) -> {
                            callBack.setPaid(item.getSh_trade_no());
                            dialog.dismiss();
                        })
                        .create()
                        .show();
            }
        });
    }

}
