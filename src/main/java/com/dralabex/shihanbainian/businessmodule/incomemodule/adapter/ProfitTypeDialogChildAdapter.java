/*
 * Shows each string of a list as one text row. ProfitTypeDialogAdapter uses it as the inner
 * adapter, with one instance per bound outer row.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class ProfitTypeDialogChildAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ProfitTypeDialogChildAdapter(List<String> data) {
        super(R.layout.item_profit_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_profit_text,item);
    }
}
