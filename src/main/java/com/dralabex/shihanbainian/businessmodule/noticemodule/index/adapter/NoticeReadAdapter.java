/*
 * Binds one reader row: the avatar cropped to a circle, with the default head image as the
 * placeholder, and the nickname.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeReadItemBean;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class NoticeReadAdapter extends BaseQuickAdapter<NoticeReadItemBean, BaseViewHolder> {
    public NoticeReadAdapter() {
        super(R.layout.item_notice_read);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeReadItemBean item) {
        // A border width of 0 leaves only the circular crop.
        ViewTransformUtil.glideImageView(mContext, item.getHeadimgurl(), helper.getView(R.id.item_notice_read_avatar), new CropCircleWithBorderTransformation(0, Color.WHITE), R.mipmap.user_head_default_icon0);
        helper.setText(R.id.item_notice_read_name, item.getNick_name());
    }
}
