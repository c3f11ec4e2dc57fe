/*
 * Binds each IncomeCommisssionFilterBean to one item_after_sale_serve_pop row, putting its name
 * into the view with id time; no other field or listener is set.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;

public class AfterSaleServePopAdapter extends BaseQuickAdapter<IncomeCommisssionFilterBean, BaseViewHolder> {
    public AfterSaleServePopAdapter() {
        super(R.layout.item_after_sale_serve_pop);
    }
    @Override
    protected void convert(BaseViewHolder helper, IncomeCommisssionFilterBean item) {
        TextView tv_time = helper.getView(R.id.time);
        tv_time.setText(item.getName());
    }
}
