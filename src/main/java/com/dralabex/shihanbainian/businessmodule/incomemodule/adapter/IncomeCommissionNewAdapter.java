/*
 * Outer list adapter for IncomeCommissionOrderListBean rows. Each row shows an avatar, name, time,
 * total, status and invite icon, plus a nested RecyclerView of the order's IncomeProductBean items
 * shown by IncomeCommissionNewChildAdapter. A tap on any nested item is passed on to this
 * adapter's item click listener with the outer row's position, so the whole order reacts as one
 * item. Taps on nick and image go through the child-click listener instead.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionOrderListBean;
import com.dralabex.shihanbainian.utils.TransformationFixedImage;

/**
 * 账户资金
 */

public class IncomeCommissionNewAdapter extends BaseQuickAdapter<IncomeCommissionOrderListBean, BaseViewHolder> {
    public IncomeCommissionNewAdapter() {
        super(R.layout.item_income_commission);
    }
    @Override
    protected void convert(BaseViewHolder helper, IncomeCommissionOrderListBean item) {
        RecyclerView recyclerView = helper.getView(R.id.listview);
        // Each bind builds a fresh child adapter and layout manager, so a recycled row never shows
        // the previous order's items.
        IncomeCommissionNewChildAdapter adapter = new IncomeCommissionNewChildAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(item.getItems());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reports the outer row's position instead of the nested position, so the listener
                // sees which order was tapped.
                getOnItemClickListener().onItemClick(adapter,view,helper.getAdapterPosition());
            }
        });
        // Keeps the nested list from taking focus away from the outer list.
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        ImageView iv_flag = helper.getView(R.id.iv_flag);
        Glide.with(mContext).asBitmap().load(item.getInvite_info().getIcon()).apply(new RequestOptions()).into(new TransformationFixedImage(iv_flag));
        ImageView image = helper.getView(R.id.image);
        GlideUtil.displayCircleImage(mContext, item.getAvatar(), image, R.mipmap.user_head_default_icon);
        helper.setText(R.id.nick,item.getShow_name());
        helper.setText(R.id.time,item.getProfit_time());

        TextView tv_price = helper.getView(R.id.tv_price);
        Utils.setFloatSize(tv_price,item.getAll_money(),0.88f);
        Utils.setDin(tv_price, mContext);
        // view_line is visible only when the logistics status is "1"; nick and image clicks are
        // routed to the child-click listener.
        helper.setText(R.id.status,item.getOrder_status_describe()).setGone(R.id.view_line,"1".equals(item.getLogistics_status()))
                .addOnClickListener(R.id.nick).addOnClickListener(R.id.image);
    }
}
