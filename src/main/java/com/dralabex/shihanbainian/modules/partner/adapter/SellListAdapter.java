/*
 * Lays sales out as a list grouped by month, where each row checks its neighbours in getData() to
 * decide whether it opens a group and whether it closes one. A row opens a group, showing the
 * table head and month title, when it is first or its month differs from the previous row. It
 * closes a group, showing the month subtotal, when it is last or the next row's month differs.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.SellListBean;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;

public class SellListAdapter extends BaseQuickAdapter<SellListBean.DataBean.ShOrderBean, BaseViewHolder> {

    public SellListAdapter() {
        super(R.layout.item_sell_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, SellListBean.DataBean.ShOrderBean item) {
        RelativeLayout rlTableHead = holder.getView(R.id.rl_table_head);
        TextView tvDate = holder.getView(R.id.tv_date);
        TextView tvName = holder.getView(R.id.tv_nick_name);
        TextView tvTime = holder.getView(io.dcloud.H51C58F39.R.id.tv_time);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvSum = holder.getView(R.id.tv_sum);
        tvName.setText(item.getSh_nick_name());
        tvTime.setText(item.getSh_create_at());
        tvMoney.setText(item.getSh_subtotal());
        // Both headers are reset to hidden first, because recycled views may still show them from
        // an earlier row.
        rlTableHead.setVisibility(View.GONE);
        tvDate.setVisibility(View.GONE);
        if (holder.getLayoutPosition() == 0) {//当前是第一个item，需要显示标题
            rlTableHead.setVisibility(View.VISIBLE);//显示标题头部
            tvDate.setVisibility(View.VISIBLE);//显示分组标题
            tvDate.setText(item.getSh_months());
        } else {//判断前后两个item分组字段值是否相同，相同不显示标题头部和分组标题
            if (!item.getSh_months().equals(getData().get(holder.getLayoutPosition() - 1).getSh_months())) {//与上一个item的分组字段值不相同，显示分组标题
                rlTableHead.setVisibility(View.VISIBLE);
                tvDate.setVisibility(View.VISIBLE);
                tvDate.setText(item.getSh_months());
            }
        }

        // Reset for the same reason before deciding whether this row ends its group.
        tvSum.setVisibility(View.GONE);
        if (holder.getLayoutPosition() == getData().size() - 1) {//当前是分组中最后一个item，需要显示分组小计
            tvSum.setVisibility(View.VISIBLE);
            // The subtotal adds every row in the data with this month, not only adjacent ones.
            // Example: months Jan, Jan, Feb with subtotals 10, 5.5 and 3 give 15.5 under the
            // second row and 3.0 under the last. A subtotal that does not parse throws.
            double sum = 0;
            for (SellListBean.DataBean.ShOrderBean bean : getData()) {//按月份分组求和
                if (item.getSh_months().equals(bean.getSh_months())) {
                    sum += Double.valueOf(bean.getSh_subtotal());
                }
            }
            tvSum.setText("合计¥" + StringUtils.keep2num(String.valueOf(sum)));
        } else {//判断前后两个item分组字段值是否相同，不相同显示分组小计
            if (!item.getSh_months().equals(getData().get(holder.getLayoutPosition() + 1).getSh_months())) {//与下一个item的分组字段值不相同，显示分组小计
                tvSum.setVisibility(View.VISIBLE);
                double sum = 0;
                for (SellListBean.DataBean.ShOrderBean bean : getData()) {
                    if (item.getSh_months().equals(bean.getSh_months())) {
                        sum += Double.valueOf(bean.getSh_subtotal());
                    }
                }
                tvSum.setText("合计¥" + StringUtils.keep2num(String.valueOf(sum)));
            }
        }
    }
}
