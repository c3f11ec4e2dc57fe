/*
 * Fills rows with shopping spend entries. It reuses the income layout item_view_cash_get, so the
 * fields match, but the amount is shown as negative and passes through StringUtils.keep2num first.
 */
package com.dralabex.shihanbainian.modules.cash.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;

/**
 * 提现页 - 购物支出适配器
 */

public class BalanceOrderAdapter extends BaseQuickAdapter<BalanceOrderBean.DataBean.ShItemsBean, BaseViewHolder> {

    public BalanceOrderAdapter() {
        super(R.layout.item_view_cash_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceOrderBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_type, item.getSh_type_reason());
        // If the detail number is null or empty, tv_num is gone. Otherwise it is made visible
        // before its text is set, which undoes a GONE left on a recycled holder.
        if (!TextUtils.isEmpty(item.getSh_detail_no())){
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num, item.getSh_detail_no());
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        helper.setText(io.dcloud.H51C58F39.R.id.tv_time, item.getSh_create_at());
        // keep2num runs on the raw amount and the minus sign is added afterwards. The income list
        // shows its amount unchanged.
        helper.setText(R.id.tv_money, "-"+ StringUtils.keep2num(item.getSh_amount()));
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

}
