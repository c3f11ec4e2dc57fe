/*
 * Binds each withdrawal record of a BalanceCashBean list to the item_view_cash_ti row and shows
 * the amount behind a minus sign. BaseQuickAdapter calls convert for each bound row, which fills
 * the texts, hides an empty account line, and sets the status colour and visibility from the
 * status text.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;

/**
 * 明细列表adapter
 */

public class BalanceCashAdapter extends BaseQuickAdapter<BalanceCashBean.DataBean.ShItemsBean, BaseViewHolder> {


    public BalanceCashAdapter() {
        super(R.layout.item_view_cash_ti);
    }


    @Override
    protected void convert(BaseViewHolder helper, BalanceCashBean.DataBean.ShItemsBean item) {

        helper.setText(R.id.tv_ti_num, item.getSh_cash_no());
        helper.setText(R.id.tv_pay_num, item.getSh_acount());
        // setGone shows the account only when it is non-empty, so a null or empty account takes no
        // space in the row.
        helper.setGone(R.id.tv_pay_num, !TextUtils.isEmpty(item.getSh_acount()));
        helper.setText(R.id.tv_time, item.getSh_create_at());
        helper.setText(R.id.tv_money, "-" + item.getSh_amount());
        helper.setText(R.id.tv_status, item.getSh_status());
        Utils.setDin(((TextView) helper.getView(R.id.tv_money)), mContext);

        TextView tv_status = helper.getView(R.id.tv_status);
        // Only these two status strings get the grey colour. Any other value takes 0xffdfae73, and
        // that includes null because equals is called on the literal.
        if ("失败".equals(item.getSh_status()) ||
                "已拒绝".equals(item.getSh_status())) {
            tv_status.setTextColor(0xffb1b1b1);
        } else {
            tv_status.setTextColor(0xffdfae73);
        }

        // Only the "已打款" status hides its label. The else branch must set VISIBLE again because
        // row views are reused for other records.
        if ("已打款".equals(item.getSh_status())) {
            tv_status.setVisibility(View.GONE);
        } else {
            tv_status.setVisibility(View.VISIBLE);
        }


        // INVISIBLE removes the divider under the final row but keeps that row's height.
        if (helper.getLayoutPosition() == getData().size() - 1) {//判断如果是最后一条数据，将分割线隐藏
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }
    }
}
