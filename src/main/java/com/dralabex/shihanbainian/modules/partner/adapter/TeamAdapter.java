package com.dralabex.shihanbainian.modules.partner.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.TeamBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

/**
 * 我的团队
 */

public class TeamAdapter extends BaseQuickAdapter<TeamBean.DataBean.ShItemsBean, BaseViewHolder> {

    /**
     * Rows come from view_myteam, which must hold tv_name, tv_phone, tv_time and iv_head.
     */
    public TeamAdapter() {
        super(R.layout.view_myteam);


    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean.DataBean.ShItemsBean item) {
        helper.setText(R.id.tv_name,item.getSh_nick_name())
        .setText(R.id.tv_phone,item.getSh_mobile())
        .setText(R.id.tv_time,item.getSh_partner_start_at());
        if (!TextUtils.isEmpty(item.getSh_headimgurl())){

            // The avatar is decoded at 44dp square and cut round, and a failed load shows the
            // default avatar. A null or empty URL skips the load and shows the default avatar.
            App.picasso.load(item.getSh_headimgurl()).resize(ScreenUtils.dp2px(44), ScreenUtils.dp2px(44)).transform(new CircleTransform()).error(R.mipmap.touxiang_me).into((ImageView) helper.getView(R.id.iv_head));
        } else {
            ImageView head = helper.getView(R.id.iv_head);
            App.picasso.cancelRequest(head);
            head.setImageResource(R.mipmap.touxiang_me);
        }

    }


}
