/*
 * Shows each transfer record as three plain texts: content, time and status description. There is
 * no click handling.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.TransferRecordBean;

/**
 * 申请转移记录 adapter
 */
public class AgentTransferAdapter extends BaseQuickAdapter<TransferRecordBean.ShItemsBean, BaseViewHolder> {

    public AgentTransferAdapter() {
        super(R.layout.item_agent_transfer);
    }

    @Override
    protected void convert(BaseViewHolder helper, TransferRecordBean.ShItemsBean item) {
        // Values are set as received, so any formatting of the time comes from the data.
        helper.setText(R.id.name_tv, item.getSh_content());
        helper.setText(R.id.time_tv, item.getSh_time());
        helper.setText(R.id.status_tv, item.getSh_status_desc());
    }
}
