/*
 * Binds each giving message item to one row of item_giving_msg.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.vip.GivingListBean;
import com.dralabex.shihanbainian.R;

public class GivingMsgAdapter extends BaseQuickAdapter<GivingListBean.GivingItemBean, BaseViewHolder> {

    public GivingMsgAdapter() {
        super(R.layout.item_giving_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, GivingListBean.GivingItemBean item) {
        // Puts the creation time, title and subtitle into their three text views without any
        // formatting.
        helper.setText(R.id.item_giving_msg_time, item.getCreate_at())
                .setText(R.id.item_giving_msg_title,item.getTitle())
                .setText(R.id.item_giving_msg_desc,item.getSub_title());
    }
}
