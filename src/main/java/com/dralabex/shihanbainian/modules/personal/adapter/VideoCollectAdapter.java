/*
 * Fills a collected-video row with the cover image, loaded through the shared Picasso instance,
 * and with the video name, play count and duration text from the item. The @BindView fields are
 * not used by convert; only the separate binding class assigns them.
 */
package com.dralabex.shihanbainian.modules.personal.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.personal.beans.CollectVideoBean;

public class VideoCollectAdapter extends BaseQuickAdapter<CollectVideoBean.DataBean.ShVideosBean, BaseViewHolder> {
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.iv_bofang)
    ImageView ivBofang;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.tv_play_num)
    TextView tvPlayNum;
    @BindView(R.id.tv_video_long)
    TextView tvVideoLong;

    public VideoCollectAdapter() {
        super(R.layout.item_collect_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectVideoBean.DataBean.ShVideosBean item) {
        // The cover is requested when a path is present, and `fit()` scales it to the view's measured size.
        String cover = item.getSh_image();
        // An empty path is turned into null because Picasso rejects an empty path string, while a
        // null path just leaves the view without a loaded image.
        App.picasso.load(TextUtils.isEmpty(cover) ? null : cover).fit().into(((ImageView) helper.getView(R.id.iv_video)));
        helper.setText(R.id.tv_video_name,item.getSh_name());
        // The play count and duration are shown as the strings the bean holds, without formatting.
        helper.setText(R.id.tv_play_num,item.getSh_play_num());
        helper.setText(R.id.tv_video_long,item.getSh_time_length());
    }
}
