/*
 * Binds each invite mission to a row showing the friend's nickname, the bind time and, when a
 * reason is present, the reason with its prefix; an empty or null reason leaves the text blank.
 * The state view and the reason view show only when sh_pass equals "0" and are gone for any other
 * value, null included, because setGone's boolean means visible.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;

public class RewardInviteAdapter extends BaseQuickAdapter<RedPackedDetailsBean.ShMissionBean, BaseViewHolder> {

    public RewardInviteAdapter() {
        super(R.layout.item_reward_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackedDetailsBean.ShMissionBean item) {
        helper.setText(R.id.item_invite_firendname,"你的好友："+item.getSh_nick_name())
                .setText(R.id.item_invite_bindtime,"绑定时间："+item.getSh_invite_time())
                .setText(R.id.item_invite_statereason,TextUtils.isEmpty(item.getSh_reason())?"":"未达成原因："+item.getSh_reason())
                .setGone(R.id.item_invite_firendstate,"0".equals(item.getSh_pass()))
                .setGone(R.id.item_invite_statereason,"0".equals(item.getSh_pass()));
    }
}
