/*
 * Binds one fan row: nickname, avatar, and either a tag with a fixed message or the registration
 * time.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.FansBean;
import com.dralabex.baselibrary.utils.GlideUtil;

public class FansAdapter extends BaseQuickAdapter<FansBean.DataBean.ShItemsBean, BaseViewHolder> {

	public FansAdapter() {
		super(R.layout.view_myfans);
	}

	@Override
	protected void convert(BaseViewHolder helper, FansBean.DataBean.ShItemsBean item) {
		// Only layout position 1 shows the tag and the text "you are also your own fan". Every
		// other position, including 0, hides the tag and shows the registration time instead.
		if (helper.getLayoutPosition() == 1) {
			helper.getView(io.dcloud.H51C58F39.R.id.tv_tag).setVisibility(View.VISIBLE);
			helper.setText(R.id.tv_msg, "你也是自己的粉丝哦");
		} else {
			helper.getView(io.dcloud.H51C58F39.R.id.tv_tag).setVisibility(View.GONE);
			helper.setText(R.id.tv_msg, "注册时间：" + item.getSh_create_at());
		}
		helper.setText(io.dcloud.H51C58F39.R.id.tv_name, "昵称:" + item.getSh_nick_name());
		// With no avatar URL, the image view shows the default head icon.
		if (!TextUtils.isEmpty(item.getSh_headimgurl())) {
			GlideUtil.displayCircleImage(mContext, item.getSh_headimgurl(), (ImageView) helper.getView(io.dcloud.H51C58F39.R.id.iv_head), R.mipmap.user_head_default_icon, 44, 44);
		} else {
			// Clearing Glide first stops a load still pending from this view's previous row from
			// replacing the default icon set next.
			Glide.with(mContext).clear((ImageView) helper.getView(io.dcloud.H51C58F39.R.id.iv_head));
			helper.setImageResource(io.dcloud.H51C58F39.R.id.iv_head, R.mipmap.user_head_default_icon);
		}
	}
}
