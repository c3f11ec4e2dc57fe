/*
 * Shows each message title, in gray once the message is read and in dark text otherwise.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.MsgBean;

public class MessageAdapter extends BaseQuickAdapter<MsgBean.DataBean.ShItemsBean, BaseViewHolder> {

	public MessageAdapter() {
		super(R.layout.item_msg);
	}

	@Override
	protected void convert(BaseViewHolder helper, MsgBean.DataBean.ShItemsBean item) {
		helper.setText(R.id.tv_msg, item.getSh_title());
		TextView tv = helper.getView(R.id.tv_msg);
		// A message counts as read only when the flag is exactly "1"; null or any other value
		// counts as unread.
		if ("1".equals(item.getSh_is_read()))
			tv.setTextColor(0xff999999);
		else tv.setTextColor(0xff222222);
	}
}
