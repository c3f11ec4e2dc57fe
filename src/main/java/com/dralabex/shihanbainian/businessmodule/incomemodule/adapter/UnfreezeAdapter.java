/*
 * Binds each frozen-funds record into a row that shows its number, title and time. The amount gets
 * a sign and color that depend on the record's bizType.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnFreezeBean;

public class UnfreezeAdapter extends BaseQuickAdapter<UnFreezeBean.UnFreezeItemBean, BaseViewHolder> {

    public UnfreezeAdapter() {
        super(R.layout.item_unfreeze);
    }


    @Override
    protected void convert(BaseViewHolder helper, UnFreezeBean.UnFreezeItemBean item) {

        TextView tvNo = helper.getView(R.id.tv_no);
        TextView tvAccount = helper.getView(R.id.tv_account);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Only bizType "4" shows a plus sign and the first color. Any other value, null included,
        // gets a minus sign and the second color. Example: amount "12.50" with bizType "4" shows
        // "+12.50". WithDrawAdapter uses the same color pair.
        if("4".equals(item.bizType)){
            tvAccount.setText(String.format("+%s",item.amount));
            tvAccount.setTextColor(Color.parseColor("#FC2A52"));
        }else{
            tvAccount.setText(String.format("-%s",item.amount));
            tvAccount.setTextColor(Color.parseColor("#141922"));
        }
        // Applies Utils.setDin to the amount view on every bind, as WithDrawAdapter does.
        Utils.setDin(tvAccount,mContext);

        tvNo.setText(item.frozenNo);
        tvStatus.setText(item.frozenTitle);
        tvTime.setText(item.createAt);
    }
}
