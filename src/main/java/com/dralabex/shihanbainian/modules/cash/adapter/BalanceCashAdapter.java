/*
 * Fills item_view_cash_ti rows with withdrawal records, showing the cash number, account, time,
 * the amount with a leading minus sign, and the status. The status text picks the status colour
 * and whether the status is shown, and the last row hides its divider.
 */
package com.dralabex.shihanbainian.modules.cash.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.cash.bean.BalanceCashBean;

/**
 * 提现页 - 提现记录适配器
 */

public class BalanceCashAdapter extends BaseQuickAdapter<BalanceCashBean.DataBean.ShItemsBean, BaseViewHolder> {

    public BalanceCashAdapter() {
        super(R.layout.item_view_cash_ti);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceCashBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_ti_num, item.getSh_cash_no());
        helper.setText(R.id.tv_pay_num, item.getSh_acount());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_time, item.getSh_create_at());
        helper.setText(R.id.tv_money, "-"+item.getSh_amount());
        helper.setText(R.id.tv_status, item.getSh_status());
        TextView tvStatus = helper.getView(R.id.tv_status);

        // Matches exact strings: these two statuses get the first colour, and any other value,
        // null included, gets the second.
        if ("失败".equals(item.getSh_status()) || "已拒绝".equals(item.getSh_status())){
            tvStatus.setTextColor(0xffB1B1B1);
        } else {
            tvStatus.setTextColor(0xffDFAE73);
        }
        // A paid-out record hides its status with GONE, which also frees the space. Every other
        // case sets VISIBLE again, because a recycled holder may still carry GONE from an earlier
        // row.
        if ("已打款".equals(item.getSh_status())){
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setVisibility(View.VISIBLE);
        }
        // Only the row whose layout position equals the last data index hides its divider, and
        // INVISIBLE keeps the row height. For example, with 5 records only position 4 hides it.
        if (helper.getLayoutPosition() == getData().size()-1){
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.VISIBLE);
        }
    }

}
