/*
 * Binds each income record of a BalanceGainBean list to the item_view_cash_get row and shows the
 * amount behind a plus sign. convert fills the type, time and amount, shows the detail number only
 * when there is one, and hides the divider under the final row.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;

/**
 * 明细列表adapter
 */

public class BalanceGainAdapter extends BaseQuickAdapter<BalanceGainBean.DataBean.ShItemsBean, BaseViewHolder> {

    public BalanceGainAdapter() {
        super(R.layout.item_view_cash_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceGainBean.DataBean.ShItemsBean item) {

        helper.setText(R.id.tv_type, item.getSh_type_reason());
        // A null or empty detail number removes the view with GONE so the row closes up. The text
        // is set only when a number exists.
        if (!TextUtils.isEmpty(item.getSh_detail_no())) {
            helper.setText(R.id.tv_num, item.getSh_detail_no());
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, item.getSh_create_at());
        helper.setText(R.id.tv_money, "+" + item.getSh_amount());
        Utils.setDin(((TextView) helper.getView(R.id.tv_money)), mContext);

        // Uses the same last-row divider rule as the withdrawal list, with the else branch setting
        // the divider back on reused rows.
        if (helper.getLayoutPosition() == getData().size() - 1) {//判断如果是最后一条数据，将分割线隐藏
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }

    }
}
