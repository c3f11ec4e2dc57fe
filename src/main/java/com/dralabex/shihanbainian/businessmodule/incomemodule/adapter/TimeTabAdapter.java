/*
 * Shows each commission filter option's name in one tab item. The adapter keeps no selection state
 * and binds nothing but the name.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;

public class TimeTabAdapter extends BaseQuickAdapter<IncomeCommisssionFilterBean,BaseViewHolder> {


    /**
     * Created with no data; items are supplied later through the adapter's data methods.
     */
    public TimeTabAdapter() {
        super(R.layout.income_time_tab_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, IncomeCommisssionFilterBean item) {
        TextView time = helper.getView(R.id.time);

        time.setText(item.getName());
    }


}
