/*
 * Binds each live-room row in a list: cover, host, title, promotion tags, a status badge chosen
 * from the playback and live status strings, and a nested three-column grid of product thumbnails.
 * Taps on the row and on the grid both go through OnClickItemListener, with the room id, title and
 * both status values. For rooms that are live, two Lottie views animate while they are attached to
 * the window. loadLottieAnimation keeps an attach listener in each view's tag so that a recycled
 * row swaps the old listener for a new one, and playShopAnimation loads and loops the animation
 * file.
 */
package com.dralabex.shihanbainian.modules.live.adapter;

import android.animation.ValueAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.live.bean.LiveListBean;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import pl.droidsonroids.gif.GifImageView;

/**
 * 直播列表
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListBean.LiveListDataBean.LiveListItemBean, BaseViewHolder> {
    /**
     * Receives every row and grid tap. It is given once at construction and is never replaced.
     */
    private OnClickItemListener onClickItemListener;

    public LiveListAdapter(OnClickItemListener onClickItemListener) {
        super(R.layout.item_live_list);
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveListBean.LiveListDataBean.LiveListItemBean item) {
        View viewItem = helper.getView(R.id.view_item);
        View lottieView = helper.getView(R.id.lottie_view);
        ImageView image = helper.getView(R.id.image);
        TextView tvTitle = helper.getView(R.id.tv_title);
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvNickName = helper.getView(R.id.tv_nick_name);
        TextView tvLimitBuy = helper.getView(R.id.tv_limit_buy);
        TextView tvMJ = helper.getView(R.id.tv_mj);
        View viewLiveStatus = helper.getView(R.id.view_live_status);
        GifImageView ivLivingTag = helper.getView(R.id.iv_living_tag);
        LottieAnimationView ivLivingDZ = helper.getView(R.id.iv_living_dz);
        LottieAnimationView ivLivingDZ2 = helper.getView(R.id.iv_living_dz2);
        TextView tvForeShow = helper.getView(R.id.tv_fore_show);
        TextView tvEndShow = helper.getView(R.id.tv_end_show);
        TextView liveEndTime = helper.getView(R.id.live_end_time);
        TextView tvViewerCounts = helper.getView(R.id.tv_viewer_counts);
        RecyclerView recycler = helper.getView(R.id.recycler);
        ImageView liveActiveImg = helper.getView(R.id.live_active_img);
        ImageView liveListMask = helper.getView(R.id.live_list_mask);

        // The lambda captures this item, so it is set again each time a recycled row is bound.
        viewItem.setOnClickListener(v -> onClickItemListener.clickItem(item.roomId, item.title, item.liveStatus, item.playback_video_status));
        // The mask is reset first because rows are recycled, and only the playback branch shows it
        // again. Playback status "2" is checked before liveStatus, so such a room shows as ended
        // whatever its live status.
        liveListMask.setVisibility(View.GONE);
        // liveStatus：0 未开播，1 直播中
        if (item.playback_video_status != null && "2".equals(item.playback_video_status)) {
            //--- 回放 ---
            // 显示字样已结束 置灰标签 隐藏预告标签
            viewLiveStatus.setVisibility(View.VISIBLE);
            tvForeShow.setVisibility(View.GONE);
            tvEndShow.setVisibility(View.VISIBLE);
            ivLivingTag.setVisibility(View.GONE);
            lottieView.setVisibility(View.GONE);
            liveEndTime.setVisibility(View.VISIBLE);
            liveListMask.setVisibility(View.VISIBLE);

            // The ended badge shows the item's playback start time.
            liveEndTime.setText(item.getPlay_start_at());

        } else if ("0".equals(item.liveStatus)) {
            //--- 预告 ---
            // 未开播 预告 不置灰 隐藏直播标签
            viewLiveStatus.setVisibility(View.VISIBLE);
            tvForeShow.setVisibility(View.VISIBLE);
            tvEndShow.setVisibility(View.GONE);
            ivLivingTag.setVisibility(View.GONE);
            lottieView.setVisibility(View.GONE);
            liveEndTime.setVisibility(View.GONE);

        } else if ("1".equals(item.liveStatus)) {
            //--- 直播 ---
            //  直播中  版示直播标签 隐藏预告标签
            viewLiveStatus.setVisibility(View.VISIBLE);
            tvForeShow.setVisibility(View.GONE);
            tvEndShow.setVisibility(View.GONE);
            ivLivingTag.setVisibility(View.VISIBLE);
            lottieView.setVisibility(View.VISIBLE);
            liveEndTime.setVisibility(View.GONE);

            // Each bind registers the attach listeners again, replacing the ones left from the
            // row's previous item.
            loadLottieAnimation(helper, ivLivingDZ, R.id.iv_living_dz, "dz_data.json");
            loadLottieAnimation(helper, ivLivingDZ2, R.id.iv_living_dz2, "dz_data2.json");

        } else {
            //如果liveStatus不是0或1 或者异常，则直播预告都不显示
            liveEndTime.setVisibility(View.GONE);
            // Any other status, or a missing one, hides the whole status group instead of setting
            // its tags one by one.
            viewLiveStatus.setVisibility(View.GONE);
            lottieView.setVisibility(View.GONE);
        }
        // The event image follows the item's flag on every bind, so a recycled row does not keep
        // the previous state.
        if (item.is_has_event) {
            liveActiveImg.setVisibility(View.VISIBLE);
        } else {
            liveActiveImg.setVisibility(View.GONE);
        }
        tvViewerCounts.setText(item.statusTip);

        // The cover is requested at 154dp square with 7dp rounded corners, and the default image
        // is used as a fallback.
        ViewTransformUtil.glideImageView(mContext, item.coverImage, image, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults,
                ScreenUtils.dp2px(154), ScreenUtils.dp2px(154));
        // The avatar is cropped to a circle. The two numbers passed to the transformation are the
        // border width and the border colour.
        ViewTransformUtil.glideImageView(mContext, item.headImgurl, ivHead, new CropCircleWithBorderTransformation(0, 171779369), R.mipmap.user_head_default_icon);
        tvTitle.setText(item.title);
        tvNickName.setText(Utils.transformNickName(item.nickName));
        // Each promotion tag is hidden when its text is null or empty.
        if (!TextUtils.isEmpty(item.flashSaleText)) {
            tvLimitBuy.setVisibility(View.VISIBLE);
            tvLimitBuy.setText(item.flashSaleText);
        } else {
            tvLimitBuy.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.salesRuleText)) {
            tvMJ.setText(item.salesRuleText);
            tvMJ.setVisibility(View.VISIBLE);
        } else {
            tvMJ.setVisibility(View.GONE);
        }

        // A new layout manager and image adapter are made on every bind, so the grid never keeps
        // products from a recycled row's earlier item.
        recycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        // productNum is passed so the third cell of the grid can show a count. Tapping a thumbnail
        // reports the same four values as tapping the row.
        LiveListImageAdapter adapter = new LiveListImageAdapter(item.productNum, () -> onClickItemListener.clickRecyclerView(item.roomId, item.title, item.liveStatus, item.playback_video_status));
        recycler.setAdapter(adapter);
        adapter.bindToRecyclerView(recycler);
        adapter.setNewData(item.products);
    }


    /**
     * The view's tag holds the listener added last time. id must be the view's own id, because the
     * old listener is read back through helper.getView(id).
     */
    private void loadLottieAnimation(BaseViewHolder helper, LottieAnimationView ivLivingDZ, int id, String json) {
        // 移除上次绑定的监听，避免复用时重复添加
        if (ivLivingDZ.getTag() != null) {
            View.OnAttachStateChangeListener oldListener = (View.OnAttachStateChangeListener) helper.getView(id).getTag();
            ivLivingDZ.removeOnAttachStateChangeListener(oldListener);
        }

        // Only attach events drive playback. Each attach starts again from frame 0 and each detach
        // pauses, so rows off screen do not animate. Binding a view that is already attached
        // starts nothing until its next attach.
        View.OnAttachStateChangeListener stateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                ivLivingDZ.cancelAnimation();
                ivLivingDZ.setProgress(0);

                if (id == R.id.iv_living_dz2) {
                    // The second animation starts 1500 ms after the first, so the two loops are
                    // offset.
                    ivLivingDZ.postDelayed(() -> playShopAnimation(ivLivingDZ, json), 1500);
                } else {
                    playShopAnimation(ivLivingDZ, json);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                ivLivingDZ.pauseAnimation();
            }
        };

        ivLivingDZ.addOnAttachStateChangeListener(stateChangeListener);
        // The listener is stored in the tag so the next bind of this view can find it and remove
        // it.
        ivLivingDZ.setTag(stateChangeListener);
    }


    /***
     *  lottie 动画
     * @param animationView
     * @param json
     */
    final void playShopAnimation(LottieAnimationView animationView, String json) {
        // The file is read from assets on the calling thread each time playback starts, which
        // happens on every attach.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(mContext, json);
        animationView.cancelAnimation();
        animationView.setProgress(0);
        // The animation loops without end, jumping back to the start each time.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.setRepeatMode(ValueAnimator.RESTART);
        animationView.setComposition(composition);
        animationView.playAnimation();
    }

    /**
     * clickItem is sent for a tap on the row and clickRecyclerView for a tap on a product image.
     * Both carry the room id, title, live status and playback status.
     */
    public interface OnClickItemListener {
        void clickItem(String liveId, String liveTitle, String liveStatus, String playbackVideoStatus);

        void clickRecyclerView(String liveId, String liveTitle, String liveStatus, String playbackVideoStatus);

    }
}
