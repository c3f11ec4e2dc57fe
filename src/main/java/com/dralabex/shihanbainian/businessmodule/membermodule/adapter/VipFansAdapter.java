/*
 * Binds fan list items to rows showing name, invite time, relation icon, level icon and round
 * avatar.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.shihanbainian.R;

public class VipFansAdapter extends BaseQuickAdapter<VipFansListBean.ShListBean, BaseViewHolder> {

    public VipFansAdapter() {
        super(R.layout.item_vip_fans);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipFansListBean.ShListBean item) {
        // The relation icon is shown only for a non-empty relation id: "1" selects one icon and
        // any other value the other. The divider is made invisible, not removed, on the last row,
        // so row heights stay equal.
        helper.setText(R.id.tv_name, item.getSh_show_name())
                .setText(R.id.tv_time, item.getSh_invite_time())
                .setGone(R.id.iv_yao, !TextUtils.isEmpty(item.getSh_relation_id()))
                .setImageResource(R.id.iv_yao, "1".equals(item.getSh_relation_id()) ? R.mipmap.zhiyao : R.mipmap.jianyao)
                .setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        // Rows without a level icon URL hide the icon view entirely instead of leaving an empty
        // slot.
        if (TextUtils.isEmpty(item.getSh_level_icon())) {
            iv_vip.setVisibility(View.GONE);
        } else {
            iv_vip.setVisibility(View.VISIBLE);
            GlideUtil.displayImage(mContext, item.getSh_level_icon(), iv_vip);
        }
        // The avatar is always requested, falling back to the default head icon.
        GlideUtil.displayCircleImage(mContext, item.getSh_avatar(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.user_head_default_icon);
    }

}
