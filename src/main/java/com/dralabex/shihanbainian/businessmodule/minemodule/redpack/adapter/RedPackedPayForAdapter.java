/*
 * Renders each spending entry of a red-packet list as one row: time, reason text and the amount
 * with a minus sign in the DIN font. The divider under the final row is hidden. It follows the
 * same steps as RedPackedFromAdapter with its own layout and the opposite sign.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;

public class RedPackedPayForAdapter extends BaseQuickAdapter<RedPackedListBean.DataBean.ShItemsBean, BaseViewHolder> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_time)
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
        helper.setText(R.id.tv_time,item.getSh_create_at());
        helper.setText(R.id.tv_title,item.getSh_type_reason());
        // The minus is added as text and the amount is never parsed, so 3.50 is shown as -3.50.
        helper.setText(R.id.tv_price_num,"-"+item.getSh_amount());
        Utils.setDin(((TextView)helper.getView(R.id.tv_price_num)) , mContext);//设置din字体样式
        // INVISIBLE rather than GONE keeps the divider's height on the last row. With 4 items only
        // position 3 hides it. The else branch restores visibility on recycled holders.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
