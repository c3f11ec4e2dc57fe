/*
 * Embeds a single video player in the course detail list and moves it between its list row and the
 * activity's content view for fullscreen. renderItem stores the chapter and the neighbouring
 * chapter ids, and creates and starts the player only when none exists yet. The player calls back
 * into this provider for fullscreen, play-state and previous/next events. isConfirmPlay records
 * whether lifecycle onResume/onPause should be passed on to the player. onDestroy releases and
 * detaches the player and clears the field, so a later render builds a new one.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.common.bean.CourseChapterBean;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAVLocalBean;
import com.dralabex.makermodule.college.submod.detail.player.bean.CollegePlayerModel;
import com.dralabex.makermodule.college.submod.detail.player.video.CollegeDetailVideoPlayer;
import com.dralabex.makermodule.college.submod.detail.player.video.callback.CollegeDetailVideoPlayerViewCallback;

/**
 * 课程详情 - 视频
 */

public class CollegeDetailVideoProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, CollegeDetailAVLocalBean> implements CollegeDetailVideoPlayerViewCallback {

    // application id of the video-on-demand service
    private static final int VOD_APP_ID = 0;

    /**
     * The row container that holds the player outside fullscreen; it is reassigned on every
     * render.
     */
    private FrameLayout mRootView;
    private CollegeDetailVideoPlayer mVideoPlayer;
    /**
     * Saved from renderItem. The fullscreen callbacks cast it to Activity, so rendering must use
     * an Activity context.
     */
    private Context mContext;
    private CourseChapterBean mChapterData;
    /**
     * A null or empty value here turns off previous or next in the player model.
     */
    private String preChapterId;
    private String nextChapterId;

    public CollegeDetailVideoProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations animation, Typeface fontTypeface) {
        super(iMakerAdapterListener, animation, fontTypeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_video;
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder holder) {
        return null;
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder holder, CollegeDetailAVLocalBean item) {
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder holder, CollegeDetailAVLocalBean item) {
        // The fields refresh on every render, so the previous/next callbacks use the latest ids.
        // playVideo runs only when the player is created, though, so a later item with another
        // chapter does not restart playback here.
        this.mContext = mContext;
        mRootView = holder.getView(R.id.college_video_root);

        mChapterData = item.chapterInfo;
        preChapterId = item.preChapterId;
        nextChapterId = item.nextChapterId;

        if (mVideoPlayer == null) {
            mVideoPlayer = new CollegeDetailVideoPlayer(this.mContext, 0);
            // The 210dp height must match the one used when leaving fullscreen in
            // onStopFullScreenPlay.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(210));
            mRootView.addView(mVideoPlayer, params);
            // The callback is set before playVideo so the start and state events reach this
            // provider.
            mVideoPlayer.setPlayerViewCallback(this);
            playVideo();
        }

    }

    /**
     * 播放
     */
    private void playVideo() {
        // Does nothing without a player, chapter data and getResourceDec_url, or when
        // getPlayState() returns 1.
        if (mVideoPlayer != null && mChapterData != null && mChapterData.getResourceDec_url() != null) {
            if (mVideoPlayer != null && mVideoPlayer.getPlayState() != 1) {
                mVideoPlayer.onPause();
                // Pauses and resets first so the previous source is cleared before the new model
                // is played.
                mVideoPlayer.resetPlayer();
                CollegePlayerModel model = new CollegePlayerModel();
                model.appId = VOD_APP_ID;
                model.url = mChapterData.getResourceDec_url();
                model.coverUrl = mChapterData.getImg();
                model.title = mChapterData.getChapter_title();
                // Example: preChapterId "" and nextChapterId "c2" give isHasPre false and
                // isHasNext true.
                if (!TextUtils.isEmpty(preChapterId)) {
                    model.isHasPre = true;
                } else {
                    model.isHasPre = false;
                }
                if (!TextUtils.isEmpty(nextChapterId)) {
                    model.isHasNext = true;
                } else {
                    model.isHasNext = false;
                }
                // Set before playWithModel, so a lifecycle onPause that arrives before onPlayStart
                // still pauses the player.
                mVideoPlayer.isConfirmPlay = true;
                mVideoPlayer.playWithModel(model, 0);
            }
        }
    }

    public void onChangeSmallScreen() {
        if (mVideoPlayer != null) {
            mVideoPlayer.requestPlayMode(1);
        }
    }

    @Override
    public void onStartFullScreenPlay(boolean isLongClick) {
        if (mContext != null && mVideoPlayer != null) {
            // The player is removed from the row first because a View can have only one parent;
            // adding it while still attached throws IllegalStateException.
            mRootView.removeView(mVideoPlayer);
            ViewGroup contentView = ((Activity)mContext).findViewById(android.R.id.content);
            try {
                // This id is how onStopFullScreenPlay finds the player again inside the content
                // view.
                mVideoPlayer.setId(R.id.course_fullscreen_id);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                contentView.addView(mVideoPlayer, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (iMakerAdapterListener != null) {
                // Tells the page that fullscreen began; onStopFullScreenPlay sends false.
                iMakerAdapterListener.onAdapterClickChangeScreen(true);
            }
        }
    }

    @Override
    public void onStopFullScreenPlay() {
        if (mContext != null && mVideoPlayer != null) {
            ViewGroup contentView = ((Activity)mContext).findViewById(android.R.id.content);
            // Looks the player up by id in the content view. If it is not found, the player may
            // still be attached somewhere, and the addView below throws and is caught.
            View view = contentView.findViewById(R.id.course_fullscreen_id);
            if (view != null) {
                contentView.removeView(view);
            }
            try {
                mVideoPlayer.setId(R.id.college_video_view);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(210));
                mRootView.addView(mVideoPlayer, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (iMakerAdapterListener != null) {
                iMakerAdapterListener.onAdapterClickChangeScreen(false);
            }
        }
    }

    @Override
    public void onPlayPause(CollegeDetailVideoPlayer mCurrentPlayer) {
        if (mVideoPlayer != null) {
            // Cleared on pause and end, so a lifecycle onResume does not restart a video that was
            // paused or had finished.
            mVideoPlayer.isConfirmPlay = false;
        }
    }

    @Override
    public void onPlayResume(CollegeDetailVideoPlayer mCurrentPlayer) {
        if (mVideoPlayer != null) {
            mVideoPlayer.isConfirmPlay = true;
        }
    }

    @Override
    public void onPlayStart(CollegeDetailVideoPlayer mCurrentPlayer) {
        if (mVideoPlayer != null) {
            mVideoPlayer.isConfirmPlay = true;
        }
    }

    @Override
    public void onPlayEnd(CollegeDetailVideoPlayer mCurrentPlayer) {
        if (mVideoPlayer != null) {
            mVideoPlayer.isConfirmPlay = false;
        }
    }

    @Override
    public void onClickPreVideo() {
        if (iMakerAdapterListener != null) {
            // Sends the stored id as it is, even when null or empty; the isHasPre flag in the
            // model is what marks that no previous chapter exists.
            iMakerAdapterListener.onAdapterClickChangeChapter(preChapterId);
        }
    }

    @Override
    public void onClickNextVideo() {
        if (iMakerAdapterListener != null) {
            iMakerAdapterListener.onAdapterClickChangeChapter(nextChapterId);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // The call is passed on only while isConfirmPlay is true.
        if (mVideoPlayer != null && mVideoPlayer.isConfirmPlay) {
            mVideoPlayer.onResume();
        }

    }

    @Override
    public void onPause() {
        super.onPause();

        if (mVideoPlayer != null && mVideoPlayer.isConfirmPlay) {
            mVideoPlayer.onPause();
        }
    }

    @Override
    public void onDestroy() {
        if (mVideoPlayer != null) {
            // Releases first, then resets unless getPlayMode() is 3. It then detaches the player
            // from whichever parent holds it, the row or the content view, and clears the field.
            mVideoPlayer.release();
            if (mVideoPlayer.getPlayMode() != 3) {
                mVideoPlayer.resetPlayer();
            }
            mVideoPlayer.isConfirmPlay = false;
            if (mVideoPlayer.getParent() != null) {
                ((ViewGroup)mVideoPlayer.getParent()).removeView(mVideoPlayer);
            }
            mVideoPlayer = null;
        }
    }

}
