/*
 * Fills item_view_cash_get rows with income details: the reason, an optional detail number, the
 * time, and the amount with a leading plus sign. The last row hides its divider.
 */
package com.dralabex.shihanbainian.modules.cash.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceGainBean;

/**
 * 提现页 - 获取明细适配器
 */

public class BalanceGainAdapter extends BaseQuickAdapter<BalanceGainBean.DataBean.ShItemsBean, BaseViewHolder> {

    public BalanceGainAdapter() {
        super(R.layout.item_view_cash_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceGainBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_type, item.getSh_type_reason());
        // A null or empty detail number hides tv_num with GONE. The other branch sets the text and
        // VISIBLE, so a recycled holder that was hidden earlier shows again.
        if (!TextUtils.isEmpty(item.getSh_detail_no())){
            helper.setText(R.id.tv_num, item.getSh_detail_no());
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        helper.setText(io.dcloud.H51C58F39.R.id.tv_time, item.getSh_create_at());
        helper.setText(R.id.tv_money, "+"+item.getSh_amount());
        // Uses the same last-row rule as the other lists: with 3 items, only position 2 gets an
        // invisible divider.
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

}
