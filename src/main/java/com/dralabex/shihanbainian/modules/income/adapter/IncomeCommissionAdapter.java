/*
 * Binds each profit record to a commission list row. The row shows a type flag image, the avatar,
 * name, time, total amount, order status and an optional logistics link, plus a nested vertical
 * list of the record's items built with IncomeCommissionChildAdapter. Tapping a nested item opens
 * IncomeDetailsActivity with the record's order number and profit type, and tapping the logistics
 * link opens LogistInfoActivity with the order id. A zero total turns the amount into a tappable
 * description icon, reported through the adapter's child-click mechanism.
 */
package com.dralabex.shihanbainian.modules.income.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.income.IncomeDetailsActivity;
import com.dralabex.shihanbainian.modules.income.model.Profit;
import com.dralabex.baselibrary.utils.GlideUtil;

public class IncomeCommissionAdapter extends BaseQuickAdapter<Profit, BaseViewHolder> {
    public IncomeCommissionAdapter() {
        super(R.layout.income_commission_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Profit item) {
        final RecyclerView listview = helper.getView(R.id.listview);

        // A new child adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous record's items or click handler.
        final IncomeCommissionChildAdapter adapter1 = new IncomeCommissionChildAdapter();

        listview.setLayoutManager(new LinearLayoutManager(mContext));
        listview.setAdapter(adapter1);
        adapter1.setNewData(item.getSh_items());
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(mContext, IncomeDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_no", item.getSh_order_no());
                bundle.putString("type", item.getSh_profit_type());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // The nested list is made non-focusable so binding a row does not let it take focus from
        // the outer list.
        listview.setFocusable(false);
        listview.setFocusableInTouchMode(false);
        ImageView type = helper.getView(R.id.flag);
        // Profit types "1" and "2" each have their own flag image; any other value, including
        // null, falls back to the third image.
        if ("1".equals(item.getSh_profit_type())) {
            type.setImageResource(R.mipmap.mai);
        } else if ("2".equals(item.getSh_profit_type())) {
            type.setImageResource(R.mipmap.tuiguang);
        } else {
            type.setImageResource(R.mipmap.sheng);
        }
        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayCircleImage(mContext, item.getSh_avatar(), image, R.mipmap.user_head_default_icon);
        helper.setText(R.id.nick, item.getSh_show_name());
        helper.setText(R.id.time, item.getSh_profit_time());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_price, item.getSh_all_money());
        TextView tvPrice = helper.getView(io.dcloud.H51C58F39.R.id.tv_price);
        // Float.valueOf parses the amount text, so "0" and "0.00" both count as zero and show the
        // description icon, while "12.50" clears it.
        if (Float.valueOf(item.getSh_all_money()) == 0) {
            // 描述
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null
                    , mContext.getResources().getDrawable(R.mipmap.income_commission_desc_icon), null);
            // Registers the price view with the adapter's child-click listener, so the owner of
            // this adapter handles the tap.
            helper.addOnClickListener(io.dcloud.H51C58F39.R.id.tv_price);
        } else {
            // Rows are recycled, so the non-zero branch must undo the icon, listener and
            // clickability that a zero-amount record may have left on this view.
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvPrice.setOnClickListener(null);
            tvPrice.setClickable(false);
        }
        helper.setText(R.id.status, item.getSh_order_status_describe());
        // setGone shows the separator and logistics link only when the logistics status is "1" and
        // hides them otherwise.
        helper.setGone(R.id.view_line, "1".equals(item.getSh_logistics_status()));
        helper.setGone(R.id.tv_logistics, "1".equals(item.getSh_logistics_status()));
        // The listener is set even while the link is hidden, which replaces the one left by the
        // row's previous record.
        helper.getView(R.id.tv_logistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LogistInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", item.getSh_order_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
