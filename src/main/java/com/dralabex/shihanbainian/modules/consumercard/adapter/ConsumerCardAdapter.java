/*
 * Binds one consumer-card list entry to the item_consumer_card layout, copying the item's logo
 * URL, channel name, status label, amount and code number into the row. The rl_con container is
 * registered as a child-click target so taps on it reach the adapter's item-child click listener,
 * and its background is picked from sh_status.
 */
package com.dralabex.shihanbainian.modules.consumercard.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardListBean;

public class ConsumerCardAdapter extends BaseQuickAdapter<CardListBean.DataBean.ShItemsBean,BaseViewHolder> {

    public ConsumerCardAdapter() {
        super(R.layout.item_consumer_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardListBean.DataBean.ShItemsBean item) {
        TextView tv_shop_name = helper.getView(R.id.tv_shop_name);
        TextView tv_shop_name1 = helper.getView(R.id.tv_address);
        TextView tv_use_state = helper.getView(R.id.tv_use_state);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_comsumer_id = helper.getView(R.id.tv_comsumer_id);
        ImageView iv_logo_shop = helper.getView(R.id.iv_logo_shop);
        // The logo is drawn as a circle, 60dp by 60dp converted to pixels, with R.mipmap.defaults
        // as the placeholder image.
        GlideUtil.displayCircleImage(mContext,item.getSh_seller_logo(),iv_logo_shop,R.mipmap.defaults, ScreenUtils.dp2px(60),ScreenUtils.dp2px(60));
        helper.setText(R.id.tv_shop_name,item.getSh_channel_name());
        helper.setText(R.id.tv_address,item.getSh_channel_name());
        helper.setText(R.id.tv_use_state,item.getSh_status_label());
        // The amount is a string and gets a ¥ prefix, so "12.50" shows as "¥12.50"; by Java string
        // concatenation a null amount shows as "¥null".
        helper.setText(R.id.tv_money,"¥"+item.getSh_amount());
        helper.setText(R.id.tv_comsumer_id,"消费码："+item.getSh_code_num());
        helper.addOnClickListener(R.id.rl_con);
        // "0" selects top_round, while "1" and "2" both select top_round_2; any other value,
        // including null, leaves whatever background the recycled row view already had.
        if ("0".equals(item.getSh_status())) {
            helper.getView(R.id.rl_con).setBackgroundResource(R.drawable.top_round);
        } else if ("1".equals(item.getSh_status())) {
            helper.getView(R.id.rl_con).setBackgroundResource(R.drawable.top_round_2);
        } else if ("2".equals(item.getSh_status())) {
            helper.getView(R.id.rl_con).setBackgroundResource(R.drawable.top_round_2);
        }
    }
}
