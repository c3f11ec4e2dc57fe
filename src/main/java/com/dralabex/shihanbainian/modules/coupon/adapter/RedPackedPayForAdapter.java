/*
 * Binds one red-packet spending record into item_red_packed_payfor: time, reason, an amount with a
 * minus sign, an optional transaction number, and a divider that is hidden on the last row. Every
 * view is reached by id through the holder.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedListBean;

import java.text.DecimalFormat;

public class RedPackedPayForAdapter  extends BaseQuickAdapter<RedPackedListBean.DataBean.ShItemsBean, BaseViewHolder> {
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(io.dcloud.H51C58F39.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;

    public RedPackedPayForAdapter() {
        super(R.layout.item_red_packed_payfor);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedListBean.DataBean.ShItemsBean item) {
        helper.setText(io.dcloud.H51C58F39.R.id.tv_time,item.getSh_create_at());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title,item.getSh_type_reason());
        // Uses the same two-decimal format as the income list but with a minus prefix, so "12.5"
        // shows "-12.50". The amount must be numeric text.
        helper.setText(R.id.tv_price_num,"-"+new DecimalFormat("#0.00").format(Float.valueOf(item.getSh_amount())));
        // With no detail number, the order line is INVISIBLE and keeps its space. Otherwise it
        // reads 交易编号： followed by the number.
        if (TextUtils.isEmpty(item.getSh_detail_no())) {
            helper.getView(io.dcloud.H51C58F39.R.id.tv_order_no).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(io.dcloud.H51C58F39.R.id.tv_order_no).setVisibility(View.VISIBLE);
            helper.setText(io.dcloud.H51C58F39.R.id.tv_order_no,"交易编号："+item.getSh_detail_no());
        }
        // With N items, only position N - 1 hides its divider.
        if (helper.getLayoutPosition() == getData().size() - 1){
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
