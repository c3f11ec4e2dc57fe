/*
 * Binds one avatar per URL string, cropped to a circle with a 0.5dp white border and a default
 * head image as the placeholder. Each avatar after the first gets a negative start margin.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class NoticeAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NoticeAvatarAdapter() {
        super(R.layout.item_notice_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ViewTransformUtil.glideImageView(mContext, item, helper.getView(R.id.item_notice_avatar_img),new CropCircleWithBorderTransformation(ScreenUtils.dp2px(0.5f),Color.WHITE), R.mipmap.user_head_default_icon0);
        // New layout params are built on each bind because a recycled holder may move to another
        // position. Position 0 gets margin 0, and position 2 gets -7dp.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // avatars after the first overlap the previous one
        if (helper.getAdapterPosition()==0)
            params.setMarginStart(0);
        else
            params.setMarginStart(ScreenUtils.dp2px(-7f));
        helper.getView(R.id.item_notice_avatar_root).setLayoutParams(params);
    }
}
