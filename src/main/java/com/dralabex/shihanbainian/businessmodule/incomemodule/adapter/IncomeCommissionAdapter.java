/*
 * Renders each Profit as a card with a nested list of its items, badge icons for profit and invite
 * type, avatar, name, time, amount and order status. Tapping any nested item opens
 * IncomeDetailsActivity with the order number and profit type, and tapping the logistics text
 * opens LogistInfoActivity with the order id. A zero amount adds an icon to the price and makes it
 * a child click, which goes to whatever child-click listener the host sets on this adapter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.IncomeDetailsActivity;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.Profit;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;

public class IncomeCommissionAdapter extends BaseQuickAdapter<Profit, BaseViewHolder> {

    public IncomeCommissionAdapter() {
        super(R.layout.income_commission_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Profit item) {

        // The nested adapter and its layout manager are rebuilt on every bind.
        RecyclerView listView = helper.getView(R.id.listview);
        IncomeCommissionChildAdapter incomeCommissionChildAdapter = new IncomeCommissionChildAdapter();
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        listView.setAdapter(incomeCommissionChildAdapter);
        incomeCommissionChildAdapter.setNewData(item.getSh_items());
        // The tapped position is not used: every item in one card opens the same order details.
        incomeCommissionChildAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent(mContext, IncomeDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_no", item.getSh_order_no());
                bundle.putString("type", item.getSh_profit_type());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        // The nested list is kept from taking focus.
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        ImageView flag = helper.getView(R.id.flag);
        // Profit type "1" gives the mai badge, "2" the tuiguang badge, and any other value, null
        // included, the sheng badge.
        flag.setImageResource("1".equals(item.getSh_profit_type()) ? R.mipmap.mai :
                "2".equals(item.getSh_profit_type()) ? R.mipmap.tuiguang : R.mipmap.sheng);
        ImageView flagInvite = helper.getView(R.id.flag_invite);
        // Invite type "0" hides the invite badge; "1" shows zhiyao and any other value shows
        // jianyao.
        flagInvite.setVisibility("0".equals(item.getSh_invite_type()) ? View.GONE : View.VISIBLE);
        flagInvite.setImageResource("1".equals(item.getSh_invite_type()) ? R.mipmap.zhiyao : R.mipmap.jianyao);
        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayCircleImage(mContext, item.getSh_avatar(), image, R.mipmap.user_head_default_icon);
        helper.setText(R.id.nick, item.getSh_show_name());
        helper.setText(R.id.time, item.getSh_profit_time());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_price, item.getSh_all_money());
        // All type "1" uses the coin title and any other value the plain title.
        helper.setText(R.id.tv_price_title,"1".equals(item.getSh_all_type())?"为你贡献公主币：":"为你贡献：");
        // The unit label is visible only when all type is "0".
        helper.setGone(R.id.tv_unit,"0".equals(item.getSh_all_type()));
        TextView tvPrice = helper.getView(io.dcloud.H51C58F39.R.id.tv_price);
        Utils.setDin(tvPrice, mContext);
        Utils.setDin(helper.getView(R.id.tv_unit), mContext);
        // The amount must parse as a float, e.g. "0.00" counts as zero and "12.5" does not.
        if (Float.valueOf(item.getSh_all_money()) == 0f) {
            Drawable right = mContext.getResources().getDrawable(R.mipmap.income_commission_desc_icon);
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            // Registers the price as a child view, so its clicks go to the adapter's child-click
            // listener.
            helper.addOnClickListener(io.dcloud.H51C58F39.R.id.tv_price);
        } else {
            // A non-zero amount clears any icon and price click left on a recycled row.
            tvPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvPrice.setOnClickListener(null);
            tvPrice.setClickable(false);
        }
        helper.setText(R.id.status, item.getSh_order_status_describe());
        // The divider and logistics text are shown only when logistics status is "1".
        helper.setGone(R.id.view_line, "1".equals(item.getSh_logistics_status()));
        helper.setGone(R.id.tv_logistics, "1".equals(item.getSh_logistics_status()));
        // The listener is set on every bind, hidden or not, so it always uses the current item's
        // order id.
        helper.getView(R.id.tv_logistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LogistInfoActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("order_id", item.getSh_order_id());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
