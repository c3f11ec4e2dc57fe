/*
 * Audio control bar that displays the progress and play state a player pushes in through
 * updateVideoProgress and updatePlayState, and turns taps and seek-bar drags into calls on an
 * ICollegeDetailAudioControllerCallBack. The play state, duration and previous/next flags are
 * cached in fields so the click and seek handlers can decide which request to send. setCallback
 * has to run before the user can tap the previous/next buttons, because those paths use the
 * callback without a null check. Most other IController methods are empty, so only progress, play
 * state, play type and the neighbour flags change what is shown.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.player.audio.control.ICollegeDetailAudioControllerCallBack;
import com.dralabex.makermodule.college.submod.detail.player.audio.view.CollegeDetailAudioSeekBar;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.controller.IController;
import com.tencent.liteav.demo.play.controller.IControllerCallback;
import com.tencent.liteav.demo.play.utils.TCTimeUtil;

import java.util.List;

public class CollegeDetailAudioControllerWindow extends RelativeLayout implements IController, View.OnClickListener, CollegeDetailAudioSeekBar.OnSeekBarChangeListener, ICollegeAudioWindow {

    private ICollegeDetailAudioControllerCallBack mControllerCallback;
    private ImageView mIvPause;
    private long                                  mProgress;
    private long                                  mDuration;
    private CollegeDetailAudioSeekBar             mSeekBarProgress;
    private long                                  mLastClickTime;
    /**
     * Set by updatePlayType; types 2 and 3 switch updateVideoProgress to the remaining-time
     * formula.
     */
    private int                                   mPlayType;
    private ImageView                             mLeftAudio;
    private ImageView                             mRightAudio;

    /**
     * Written only by progressOtherVideoState; they decide whether the left/right buttons call the
     * callback or show a toast.
     */
    private boolean isHasPre = false;
    private boolean isHasNext = false;

    /**
     * Last value passed to updatePlayState, or -1 before the first call, in which case
     * togglePlayState sends no request.
     */
    private int mCurrentPlayState = -1;  //当前播放状态

    public CollegeDetailAudioControllerWindow(Context context) {
        super(context);
        // Each constructor inflates the layout into this view before initUI, because initUI finds
        // its children by id.
        LayoutInflater.from(context).inflate(R.layout.view_audio_controller_window, this);
        initUI();
    }

    public CollegeDetailAudioControllerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_audio_controller_window, this);
        initUI();
    }

    public CollegeDetailAudioControllerWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_audio_controller_window, this);
        initUI();
    }

    private void initUI() {
        mSeekBarProgress = (CollegeDetailAudioSeekBar) findViewById(R.id.audio_detail_progress);
        mSeekBarProgress.setProgress(0);
        // A max of 100 makes the bar a percentage scale; updateVideoProgress and
        // onStopTrackingTouch both read it back through getMax.
        mSeekBarProgress.setMax(100);
        mIvPause         = (ImageView) findViewById(R.id.c_audio_detail_iv_pause);
        mIvPause.setOnClickListener(this);
        mLeftAudio = (ImageView) findViewById(R.id.c_audio_detail_left);
        mLeftAudio.setOnClickListener(this);
        mRightAudio = (ImageView) findViewById(R.id.c_audio_detail_right);
        mRightAudio.setOnClickListener(this);

        mSeekBarProgress.setOnSeekBarChangeListener(this);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
    }

    @Override
    public void release() {
    }

    @Override
    public void updateVideoProgress(long current, long duration) {
        // Negative inputs are clamped to zero. Example: current 30 and duration 120 give 0.25, so
        // the bar is set to 25.
        mProgress = (current < 0) ? 0 : current;
        mDuration = (duration < 0) ? 0 : duration;

        mSeekBarProgress.setCurrentTime(TCTimeUtil.formattedTime(mProgress));

        float progressValue;
        if (mDuration > 0) {
            progressValue = mProgress / (float) mDuration;
        } else {
            // If there is no duration but the position is positive, the bar is shown full; a zero
            // position below still resets it to 0.
            progressValue = 1;
        }
        if (mProgress == 0) {
            progressValue = 0;
        }

        // For types 2 and 3 the bar shows 1 minus remaining/duration, with the duration capped at
        // 7200. The capped value is stored in mDuration, so the total label and later seeks use
        // it. Example: duration 10000 and current 9000 give remaining 1000, then 1 - 1000/7200 ≈
        // 0.861, so the bar is set to 86.
        if (mPlayType == 2 || mPlayType == 3) {
            long playable = mDuration - mProgress;
            mDuration = mDuration > 7200 ? 7200 : mDuration;
            progressValue = 1 - playable / (float) mDuration;
        }

        // Ratios outside 0..1 leave the bar and the total label unchanged, but the current-time
        // label above is already updated. Such ratios come from a position past the duration, or
        // from the infinite or NaN result of a zero duration in types 2 and 3.
        if ((progressValue >= 0.0f) && (progressValue <= 1.0f)) {
            int progress = Math.round(progressValue * mSeekBarProgress.getMax());
            mSeekBarProgress.setProgress(progress);
            mSeekBarProgress.setTotalTime(TCTimeUtil.formattedTime(mDuration));
        }
    }

    @Override
    public void updatePlayState(int state) {
        // States 1 and 3 share one icon, and states 2 and 4 share the other; any other value keeps
        // the current icon but is still stored.
        switch (state) {
            case 1:
                mIvPause.setImageResource(R.mipmap.c_audito_stop);
                break;
            case 2:
                mIvPause.setImageResource(R.mipmap.c_audito_play);
                break;
            case 3:
                mIvPause.setImageResource(R.mipmap.c_audito_stop);
                break;
            case 4:
                mIvPause.setImageResource(R.mipmap.c_audito_play);
                break;
        }

        mCurrentPlayState = state;
    }

    @Override
    public void updateTitle(String title) {

    }

    @Override
    public void updatePlayType(int type) {
        mPlayType = type;
        if (mSeekBarProgress.getThumbView() != null)
            mSeekBarProgress.getThumbView().setVisibility(View.VISIBLE);
    }

    @Override
    public void updateVideoQuality(TCVideoQuality quality) {

    }

    @Override
    public void setVideoQualityList(List<TCVideoQuality> list) {

    }

    @Override
    public void updateImageSpriteInfo(TCPlayImageSpriteInfo imageSpriteInfo) {

    }

    @Override
    public void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> list) {

    }

    @Override
    public void setWatermark(Bitmap bmp, float x, float y) {

    }

    @Override
    public void setBackground(Bitmap bmp) {

    }

    @Override
    public void setBackgroundByUrl(String url) {

    }

    private void togglePlayState() {
        // States 1 and 3 request a pause, and states 2 and 4 request a resume; any other state
        // sends nothing. show() is empty here.
        switch (mCurrentPlayState) {
            case 1:
            case 3:
                if (null != mControllerCallback) {
                    mControllerCallback.onPause();
                }
                break;
            case 2:
            case 4:
                if (null != mControllerCallback) {
                    mControllerCallback.onResume();
                }
                break;
        }
        show();
    }

    @Override
    public void showBackground() {

    }

    @Override
    public void hideBackground() {

    }

    @Override
    public void setCallback(IControllerCallback callback) {
        // The callback must implement ICollegeDetailAudioControllerCallBack, or this cast throws
        // ClassCastException.
        mControllerCallback = (ICollegeDetailAudioControllerCallBack) callback;
    }

    @Override
    public void onClick(View v) {
        // A tap within 300 ms of the last accepted tap is ignored on all three buttons.
        if (System.currentTimeMillis() - mLastClickTime < 300)
            return;

        mLastClickTime = System.currentTimeMillis();
        int id = v.getId();
        if (id == R.id.c_audio_detail_iv_pause) {
            togglePlayState();
            // The network check runs after the toggle and only shows a toast; the pause or resume
            // request is sent either way.
            if (NetworkingUtil.checkNetworkingState(BaseApplication.getContext()) == -1) {
                ToastUtil.showToast("网络连接异常");
            }
        } else if (id == R.id.c_audio_detail_left) {
            // Until progressOtherVideoState is called, both flags are false and only the toasts
            // appear.
            if (isHasPre) {
                mControllerCallback.onClickPreAudio();
            } else {
                ToastUtil.showToast("当前可课程是第一节课哦~");
            }
        } else if (id == R.id.c_audio_detail_right) {
            if (isHasNext) {
                mControllerCallback.onClickNextAudio();
            } else {
                ToastUtil.showToast("已经是最后一节课了哦，如果喜欢就去留言区催更吧！");
            }
        }
    }

    @Override
    public void progressOtherVideoState(boolean isHasPre, boolean isHasNext) {
        this.isHasPre = isHasPre;
        this.isHasNext = isHasNext;

        // Each arrow gets its highlighted icon when a neighbouring item exists, and the plain icon
        // otherwise.
        if (isHasPre) {
            mLeftAudio.setImageResource(R.mipmap.c_audio_h_left);
        } else {
            mLeftAudio.setImageResource(R.mipmap.c_audio_left);
        }
        if (isHasNext) {
            mRightAudio.setImageResource(R.mipmap.c_audio_h_right);
        } else {
            mRightAudio.setImageResource(R.mipmap.c_audio_right);
        }
    }

    @Override
    public void onProgressChanged(CollegeDetailAudioSeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(CollegeDetailAudioSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(CollegeDetailAudioSeekBar seekBar) {
        // Converts the bar position back to a time in mDuration's units. Example: duration 200 and
        // bar 50 of 100 give 100. Playback is resumed after every seek, even if it was paused.
        int seekValue = seekBar.getProgress();
        int maxValue = seekBar.getMax();
        if (seekValue < 0 || seekValue > maxValue) {
            return;
        }
        int position = (int) (mDuration * ((float) seekValue / maxValue));

        if (null != mControllerCallback) {
            mControllerCallback.onSeekTo(position);
            mControllerCallback.onResume();
        }
    }
}
