/*
 * Binds one row of the monthly reward list, showing the month, the amount already sold and the
 * reward, each as the raw string from the bean with no formatting.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.RewardListBean;

public class CumulativeAdapter extends BaseQuickAdapter<RewardListBean.DataBean.ShItemsBean, BaseViewHolder> {

    public CumulativeAdapter() {
        super(R.layout.item_reward_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardListBean.DataBean.ShItemsBean item) {
        helper.setText(io.dcloud.H51C58F39.R.id.tv_time, item.getSh_month());
        helper.setText(R.id.tv_sell, item.getSh_already_price());
        helper.setText(R.id.tv_reward, item.getSh_reward_price());
    }
}
