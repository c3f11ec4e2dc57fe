/*
 * Binds each VipFansListBean.ShTabBean to one row inflated from R.layout.income_time_tab_item,
 * showing only its sh_name.
 */
package com.dralabex.shihanbainian.modules.income.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.vip.bean.VipFansListBean;

public class TimeTabAdapter extends BaseQuickAdapter<VipFansListBean.ShTabBean, BaseViewHolder> {
    public TimeTabAdapter() {
        super(R.layout.income_time_tab_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipFansListBean.ShTabBean item) {
        // The text is set on every bind, so a recycled row never keeps an earlier tab's name.
        TextView time = helper.getView(R.id.time);
        time.setText(item.getSh_name());
    }
}
