/*
 * Lists the user's agents with nickname, mobile number and each agent's own avatar. The avatar is
 * resized to 80dp, cropped to a circle, and replaced by a default image on error. The row divider
 * is hidden only on the last item.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.MyAgentsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

/**
 * 我的代理商列表
 */
public class MyAgentsAdapter extends BaseQuickAdapter<MyAgentsBean.ShDataBean, BaseViewHolder> {

    public MyAgentsAdapter() {
        super(R.layout.item_my_agents);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAgentsBean.ShDataBean item) {
        helper.setText(R.id.nick_tv, item.getSh_name());
        helper.setText(R.id.mobile_tv, item.getSh_mobile());
        ImageView photo_iv = helper.getView(R.id.photo_iv);
        App.picasso
                .load(item.getSh_headimgurl())
                .resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80))
                .transform(new CircleTransform())
                .error(R.mipmap.touxiang_me)
                .into(photo_iv);

        // Visibility is set in both branches because a recycled holder that once hid the divider
        // would otherwise keep it hidden.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }
    }
}
