/*
 * Binds each short-video row of a RecyclerView: convert fills one row's images and texts from a
 * ShVideosBean and loads pictures through the shared App.picasso instance. Two adapter-wide
 * settings apply to every row: the vote images from setImage and the show-vote flag from
 * setSh_is_show_vote. Neither setter notifies the adapter, so a new value only shows in rows bound
 * after the call.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.VideoListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.CircleBorderTransform;

public class VideoRecyclerAdapter extends BaseQuickAdapter<VideoListBean.DataBean.ShVideosBean, BaseViewHolder> {

    @BindView(R.id.iv_brand_logo)
    ImageView ivBrandLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_vote_num)
    TextView tvVoteNum;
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
    @BindView(R.id.iv_vote)
    ImageView ivVote;
    /**
     * Image URLs shared by all rows. They stay null until setImage runs, and until then the vote
     * icons are not loaded.
     */
    private String vote_num_image;
    private String enter_vote_image;
    /**
     * Flag for the vote section. Only the exact string "1" shows it.
     */
    private String sh_is_show_vote;

    public void setImage(String vote_num, String enter_vote) {
        this.vote_num_image = vote_num;
        this.enter_vote_image = enter_vote;
    }

    public VideoRecyclerAdapter() {
        super(R.layout.view_item_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoListBean.DataBean.ShVideosBean item) {
        // A null or empty cover URL is skipped, so no request is made for that row. A loaded cover
        // is scaled to the full screen width by 187dp.
        if (!TextUtils.isEmpty(item.getSh_image())) {
            App.picasso.load(item.getSh_image())
                    .resize(ScreenUtils.getScreenWidth(), ScreenUtils.dp2px(187F))
                    .into((ImageView) helper.getView(R.id.iv_video));
        }

        // The brand logo is cut to a circle by CircleBorderTransform with a transparent border and
        // sized to a 40dp square.
        if (!TextUtils.isEmpty(item.getSh_brand_logo())) {
            App.picasso.load(item.getSh_brand_logo())
                    .transform(new CircleBorderTransform(1, R.color.transparent))
                    .resize(ScreenUtils.dp2px(40F), ScreenUtils.dp2px(40F))
                    .into((ImageView) helper.getView(R.id.iv_brand_logo));
        }

        // The same vote images load into every row. fit() sizes each one to its target view.
        if (!TextUtils.isEmpty(vote_num_image)) {
            App.picasso.load(vote_num_image).fit().into((ImageView) helper.getView(R.id.iv_vote_num));
        }

        if (!TextUtils.isEmpty(enter_vote_image)) {
            App.picasso.load(enter_vote_image).fit().into((ImageView) helper.getView(R.id.iv_vote));
        }

        // Any value other than "1" hides the vote count and both vote icons. That includes null,
        // which is the value before setSh_is_show_vote is called.
        if ("1".equals(sh_is_show_vote)) {
            helper.getView(R.id.tv_vote_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_vote_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_vote).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_vote_num).setVisibility(View.GONE);
            helper.getView(R.id.iv_vote_num).setVisibility(View.GONE);
            helper.getView(R.id.iv_vote).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_brand_name, item.getSh_brand_name());
        helper.setText(R.id.tv_vote_num, item.getSh_vote_num());
        helper.setText(R.id.tv_video_name, item.getSh_name());
        helper.setText(R.id.tv_play_num, item.getSh_play_num());
        helper.setText(R.id.tv_video_long, item.getSh_time_length());
        // The code is shown with a fixed suffix appended. A null code yields the text "null"
        // followed by the suffix.
        helper.setText(R.id.tv_video_no, item.getSh_code() + "号");
    }


    public void setSh_is_show_vote(String sh_is_show_vote) {
        this.sh_is_show_vote = sh_is_show_vote;
    }
}
