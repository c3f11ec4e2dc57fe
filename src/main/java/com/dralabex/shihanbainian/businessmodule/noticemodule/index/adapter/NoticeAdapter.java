/*
 * Renders each notice card: an optional banner, the time, title, subtitle and read count, and a
 * horizontal row of reader avatars shown by a nested NoticeAvatarAdapter. Clicks on the read area
 * are delivered through the adapter's item-child click listener.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeListItemBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListItemBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListItemBean item) {
        ImageView imageView = helper.getView(R.id.item_notice_img);
        // Rows are recycled, so visibility is set in both branches. An empty or null banner URL
        // hides the image.
        if (TextUtils.isEmpty(item.getBanner_image()))
            imageView.setVisibility(View.GONE);
        else {
            // The banner is centre-cropped and then gets 12dp rounded top corners, with defaults_1
            // as the placeholder.
            ViewTransformUtil.glideImageView(mContext, item.getBanner_image(), imageView, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(12f), 0, RoundedCornersTransformation.CornerType.TOP)}, R.mipmap.defaults_1);
            imageView.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.item_notice_time, item.getStart_time())
                .setText(R.id.item_notice_title, item.getMain_title())
                .setTextColor(R.id.item_notice_title, Color.parseColor(item.isIs_read() ? "#999FAA" : "#141922"))
                .setText(R.id.item_notice_subtitle, item.getSub_title())
                .setText(R.id.item_notice_num, String.format("已读 %s", item.getRead_count()))
                .addOnClickListener(R.id.item_notice_read);
        RecyclerView recyclerView = helper.getView(R.id.item_notice_avatar);
        // A null or empty avatar list hides the avatar row.
        if (item.getHeadimgurl_list() == null || item.getHeadimgurl_list().size() <= 0)
            recyclerView.setVisibility(View.GONE);
        else {
            // Each bind creates a fresh layout manager and adapter, so a recycled row never shows
            // the previous notice's avatars.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            NoticeAvatarAdapter avatarAdapter = new NoticeAvatarAdapter();
            avatarAdapter.bindToRecyclerView(recyclerView);
            avatarAdapter.setNewData(item.getHeadimgurl_list());
            recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
