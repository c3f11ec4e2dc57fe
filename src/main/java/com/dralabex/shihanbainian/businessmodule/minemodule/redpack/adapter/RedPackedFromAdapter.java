/*
 * Renders each credit entry of a red-packet list as one row. The row shows the creation time, the
 * reason text and the amount, with a plus sign and the DIN font. The divider under the final row
 * is hidden.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;

public class RedPackedFromAdapter extends BaseQuickAdapter<RedPackedListBean.DataBean.ShItemsBean, BaseViewHolder> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;

    public RedPackedFromAdapter() {
        super(R.layout.item_red_packed_from);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedListBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_time,item.getSh_create_at());
        helper.setText(R.id.tv_title,item.getSh_type_reason());
        // The sign is added as plain text and the value is never parsed, so an amount of 5.00
        // appears as +5.00.
        helper.setText(R.id.tv_price_num,"+"+item.getSh_amount());
        Utils.setDin(((TextView)helper.getView(R.id.tv_price_num)) , mContext);//设置din字体样式

        // The layout position is compared with the last data index. With 3 items, position 2 gets
        // an INVISIBLE divider that keeps its space, while positions 0 and 1 stay VISIBLE. Both
        // branches set the state because holders are recycled.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
