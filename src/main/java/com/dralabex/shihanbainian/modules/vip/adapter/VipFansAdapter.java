/*
 * Binds each fan entry to an item_vip_fans row: name, invite time, a relation badge, an optional
 * level icon, and a circular avatar loaded with a default placeholder image.
 */
package com.dralabex.shihanbainian.modules.vip.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.baselibrary.utils.GlideUtil;

public class VipFansAdapter extends BaseQuickAdapter<VipFansListBean.ShListBean, BaseViewHolder> {

    public VipFansAdapter() {
        super(R.layout.item_vip_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipFansListBean.ShListBean item) {
        // The badge iv_yao shows only when a relation id is present, using zhiyao for "1" and
        // jianyao for any other value; the divider uses setVisible, so on the last row it becomes
        // invisible but keeps its space.
        helper.setText(R.id.tv_name, item.getSh_show_name())
                .setText(R.id.tv_time, item.getSh_invite_time())
                .setGone(R.id.iv_yao, !TextUtils.isEmpty(item.getSh_relation_id()))
                .setImageResource(R.id.iv_yao, "1".equals(item.getSh_relation_id()) ? R.mipmap.zhiyao : R.mipmap.jianyao)
                .setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);

        ImageView ivVip = helper.getView(R.id.iv_vip);
        // Hides the level icon when no URL is given, so a recycled row does not keep showing the
        // previous fan's icon.
        if (TextUtils.isEmpty(item.getSh_level_icon())) {
            ivVip.setVisibility(View.GONE);
        } else {
            ivVip.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, item.getSh_level_icon(), ivVip);
        }

        GlideUtil.displayCircleImage(mContext, item.getSh_avatar(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.user_head_default_icon);
    }
}
