/*
 * Binds the audio chapter item: it shows the chapter cover as a circle with the title, and on the
 * first bind it adds a CollegeDetailAudioPlayer view to the bottom of the item root and starts the
 * chapter's URL. The player's callbacks keep the spinning cover in step with playback and maintain
 * isStartPlay and the player's isConfirmPlay. isConfirmPlay then decides whether the host's resume
 * and pause reach the player. Previous and next clicks hand the stored neighbour chapter ids to
 * the adapter listener. onDestroy stops the cover, releases and detaches the player and clears it,
 * so a later bind starts over.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.audio;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.college.common.bean.CourseChapterBean;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.local.CollegeDetailAVLocalBean;
import com.dralabex.makermodule.college.submod.detail.player.audio.CollegeDetailAudioPlayer;
import com.dralabex.makermodule.college.submod.detail.player.audio.callback.CollegeDetailAudioPlayerViewCallback;
import com.dralabex.makermodule.college.submod.detail.player.bean.CollegePlayerModel;

public class CollegeDetailAudioProvider extends MakerBaseProvider<ICollegeDetailAdapterListener, CollegeAnimations, CollegeDetailAVLocalBean> implements CollegeDetailAudioPlayerViewCallback {


    private Context mContext;
    private RelativeLayout mRootView;
    private CollegeDetailAudioPlayer mAudioPlayer;

    private CollegeAudioImageView centerImage;
    private CourseChapterBean mChapterData;
    /**
     * Neighbour chapter ids from the last bind; a null or empty id turns off that direction in the
     * player model and is passed unchanged to the listener on click.
     */
    private String preChapterId;
    private String nextChapterId;
    /**
     * Set by the start callback and cleared on end or destroy; the pause and resume callbacks
     * toggle the cover only while it is true.
     */
    private boolean isStartPlay;

    public CollegeDetailAudioProvider(ICollegeDetailAdapterListener iMakerAdapterListener, CollegeAnimations iMakerAnimations, Typeface typeface) {
        super(iMakerAdapterListener, iMakerAnimations, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_college_detail_audio;
    }


    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return null;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder holder, CollegeDetailAVLocalBean data) {

    }

    @Override
    protected void renderItem(Context context, BaseViewHolder holder, CollegeDetailAVLocalBean data) {
        this.mContext = context;
        centerImage = holder.getView(R.id.ca_image_view);
        GlideUtil.displayCircleImage(mContext, data.chapterInfo.getImg(), centerImage);

        TextView title = holder.getView(R.id.ca_title);
        title.setText(data.chapterInfo.getChapter_title());


        mRootView = holder.getView(R.id.college_audio_root);

        mChapterData = data.chapterInfo;
        preChapterId = data.preChapterId;
        nextChapterId = data.nextChapterId;


        // The player is created only while none exists, so only the first bind, or the first bind
        // after onDestroy, starts playback; later binds just refresh the cover, the title and the
        // stored chapter data.
        if (mAudioPlayer == null) {
            mAudioPlayer = new CollegeDetailAudioPlayer(mContext, 0);
            RelativeLayout.LayoutParams audioLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            audioLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            audioLayoutParams.bottomMargin = ScreenUtils.dp2px(16);
            mRootView.addView(mAudioPlayer, audioLayoutParams);
            mAudioPlayer.setPlayerViewCallback(this);

            playAudio();
        }


    }


    private void playAudio() {
        // When this guard fails, e.g. for a chapter whose URL is null, the player view is still
        // added but nothing is loaded into it.
        if (mAudioPlayer != null && mChapterData != null && mChapterData.getResourceDec_url() != null) {
            //判断当前是否已经处于播放状态
            if (mAudioPlayer.getPlayState() != 1) {
                mAudioPlayer.onPause();
                mAudioPlayer.resetPlayer();
                //设置新的播放URL并且设置播放状态为已确认播放状态
                CollegePlayerModel model = new CollegePlayerModel();
                // app id of the player service
                model.appId = 0;
                model.url = mChapterData.getResourceDec_url();
                model.coverUrl = mChapterData.getImg();
                model.title = mChapterData.getChapter_title();

                // Example: a null or empty preChapterId gives isHasPre false and any non-empty id
                // gives true; the next id works the same way.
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


                // Marking the play as confirmed before loading lets the onResume below resume this
                // player.
                mAudioPlayer.isConfirmPlay = true;
                //设置播放地址
                mAudioPlayer.playWithModel(model, 0);
            }
        }
    }



    @Override
    public void onClick(View view) {

    }


    @Override
    public void onClickPreAudio() {
        if (iMakerAdapterListener != null) {
            iMakerAdapterListener.onAdapterClickChangeChapter(preChapterId);
        }
    }

    @Override
    public void onClickNextAudio() {
        if (iMakerAdapterListener != null) {
            iMakerAdapterListener.onAdapterClickChangeChapter(nextChapterId);
        }
    }


    @Override
    public void onPlayStart(CollegeDetailAudioPlayer player) {
        isStartPlay = true;
        if (mAudioPlayer != null) {
            mAudioPlayer.isConfirmPlay = true;
        }
        // Moves the cover from STOP to PLAYING, so the spin starts at 0 degrees.
        centerImage.playMusic();
    }

    @Override
    public void onPlayResume(CollegeDetailAudioPlayer player) {
        // Trace after a start: a pause flips the cover from PLAYING to PAUSE and clears
        // isConfirmPlay, and a resume flips it back and sets the flag again. Before any start both
        // events are ignored, so a stopped cover is never toggled into spinning.
        if (isStartPlay) {
            if (mAudioPlayer != null) {
                mAudioPlayer.isConfirmPlay = true;
            }
            centerImage.playMusic();
        }
    }


    @Override
    public void onPlayPause(CollegeDetailAudioPlayer player) {
        if (isStartPlay) {
            if (mAudioPlayer != null) {
                // Cleared so that the host's onResume does not restart audio that was paused
                // through the player.
                mAudioPlayer.isConfirmPlay = false;
            }
            centerImage.playMusic();
        }
    }


    @Override
    public void onPlayEnd(CollegeDetailAudioPlayer player) {
        // Resetting both flags turns later pause and resume callbacks into no-ops and keeps the
        // host's resume from restarting finished audio.
        isStartPlay = false;
        if (mAudioPlayer != null) {
            mAudioPlayer.isConfirmPlay = false;
        }
        centerImage.stopMusic();
        centerImage.clearAnimation();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAudioPlayer != null) {
            // Only a confirmed play is resumed by the host lifecycle; the same check guards
            // onPause.
            if (mAudioPlayer.isConfirmPlay) {
                mAudioPlayer.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAudioPlayer != null) {
            if (mAudioPlayer.isConfirmPlay) {
                mAudioPlayer.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStartPlay = false;
        if (centerImage != null) {
            centerImage.stopMusic();
            centerImage.clearAnimation();
        }

        // Releasing, detaching and clearing the player makes the next renderItem build a new one
        // and play again; the parent check means the cast and removal happen only when the view is
        // attached.
        if (mAudioPlayer != null) {
            mAudioPlayer.isConfirmPlay = false;
            mAudioPlayer.release();
            mAudioPlayer.resetPlayer();

            if (mAudioPlayer.getParent() != null) {
                ((ViewGroup) mAudioPlayer.getParent()).removeView(mAudioPlayer);
            }

            mAudioPlayer = null;
        }
    }
}
