/*
 * Binds each bill record into a row with its title, time and a signed, colored amount. The sign
 * test is keyed on a different bizType value than in UnfreezeAdapter.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.BillBean;

public class WithDrawAdapter extends BaseQuickAdapter<BillBean.BillItemBean, BaseViewHolder> {

    public WithDrawAdapter() {
        super(R.layout.item_withdraw);
    }


    @Override
    protected void convert(BaseViewHolder helper, BillBean.BillItemBean item) {


        helper.getView(R.id.view_item);
        TextView title = helper.getView(R.id.tv_title);
        TextView tvAccount = helper.getView(R.id.tv_account);
        TextView tvTime = helper.getView(R.id.tv_time);
        // Only bizType "2" is shown as a deduction, with a minus sign and the dark color. Every
        // other value, null included, shows "+amount" in the other color. Example: bizType "1"
        // with amount "30" shows "+30".
        if ("2".equals(item.bizType)) {
            tvAccount.setText(String.format("-%s", item.amount));
            tvAccount.setTextColor(Color.parseColor("#141922"));
        } else {
            tvAccount.setText(String.format("+%s", item.amount));
            tvAccount.setTextColor(Color.parseColor("#FC2A52"));
        }
        // Utils.setDin is applied after the text and color are set, on every bind.
        Utils.setDin(tvAccount, mContext);

        title.setText(item.billTitle);
        tvTime.setText(item.createAt);
    }
}
