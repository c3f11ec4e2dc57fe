/*
 * Binds one red-packet income record into item_red_packed_from: time, reason and a signed amount,
 * with a divider under every row except the last.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.coupon.beans.RedPackedListBean;

import java.text.DecimalFormat;

public class RedPackedFromAdapter extends BaseQuickAdapter<RedPackedListBean.DataBean.ShItemsBean, BaseViewHolder> {
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;
    public RedPackedFromAdapter() {
        super(R.layout.item_red_packed_from);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedListBean.DataBean.ShItemsBean item) {
        helper.setText(io.dcloud.H51C58F39.R.id.tv_time,item.getSh_create_at());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title,item.getSh_type_reason());
        // The amount string is parsed as a float and printed with two decimals and a plus sign, so
        // "5" gives "+5.00" and "0.5" gives "+0.50". Non-numeric text throws
        // NumberFormatException.
        helper.setText(R.id.tv_price_num,"+"+new DecimalFormat("#0.00").format(Float.valueOf(item.getSh_amount())));
        // The last row's divider is INVISIBLE rather than GONE, so the row keeps its height.
        if (helper.getLayoutPosition() == getData().size() - 1){
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(io.dcloud.H51C58F39.R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
