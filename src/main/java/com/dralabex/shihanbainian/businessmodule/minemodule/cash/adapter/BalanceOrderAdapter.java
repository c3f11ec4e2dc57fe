/*
 * Binds each spending record of a BalanceOrderBean list to the item_view_cash_get row that the
 * income list also uses, and shows the amount behind a minus sign. Apart from the sign, it differs
 * from the income adapter only in passing the amount through StringsUtils.keep2num before display.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.cash.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;

/**
 * 支出列表adapter
 */

public class BalanceOrderAdapter extends BaseQuickAdapter<BalanceOrderBean.DataBean.ShItemsBean, BaseViewHolder> {

    public BalanceOrderAdapter() {
        super(R.layout.item_view_cash_get);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceOrderBean.DataBean.ShItemsBean item) {

        helper.setText(R.id.tv_type, item.getSh_type_reason());
        if (!TextUtils.isEmpty(item.getSh_detail_no())) {
            helper.setText(R.id.tv_num, item.getSh_detail_no());
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_time, item.getSh_create_at());

        // The sign is added after keep2num runs, so the helper gets only the raw amount string and
        // never the minus.
        helper.setText(R.id.tv_money, "-" + StringsUtils.keep2num(item.getSh_amount()));
        Utils.setDin(((TextView) helper.getView(R.id.tv_money)), mContext);

        // A divider is drawn under every row but the last. The else branch turns it back on when
        // the holder of a former last row is reused higher up the list.
        if (helper.getLayoutPosition() == getData().size() - 1) {//判断如果是最后一条数据，将分割线隐藏
            helper.getView(R.id.v_line).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        }

    }
}
