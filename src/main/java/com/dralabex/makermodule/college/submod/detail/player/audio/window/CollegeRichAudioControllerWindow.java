/*
 * Audio control bar, with separate current and total time labels, that reflects the progress and
 * play state pushed in by a player and forwards taps and seek-bar drags to an
 * ICollegeDetailAudioControllerCallBack. mCurrentPlayState stays -1 until updatePlayState is
 * called, and while it is -1 both the play button and a seek start playback through onPlay instead
 * of pause, resume or seek. There are no previous/next controls, so progressOtherVideoState and
 * most display methods of IController are empty.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio.window;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.player.audio.control.ICollegeDetailAudioControllerCallBack;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.controller.IController;
import com.tencent.liteav.demo.play.controller.IControllerCallback;
import com.tencent.liteav.demo.play.utils.TCTimeUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;

import java.util.List;

public class CollegeRichAudioControllerWindow extends RelativeLayout implements IController, View.OnClickListener, TCPointSeekBar.OnSeekBarChangeListener, ICollegeAudioWindow {

    private ICollegeDetailAudioControllerCallBack mControllerCallback;
    private ImageView    mIvPause;
    private long         mProgress;
    private long         mDuration;
    private long         mLastClickTime;
    private TextView     mCurrentView;
    private TextView     mTotalView;
    /**
     * Set by updatePlayType; types 2 and 3 switch updateVideoProgress to the remaining-time
     * formula.
     */
    private int          mPlayType;
    private TCPointSeekBar mSeekBarProgress;

    /**
     * Last value passed to updatePlayState; -1 means no state has been reported, which routes taps
     * and seeks to onPlay.
     */
    private int mCurrentPlayState = -1;  //当前播放状态

    public CollegeRichAudioControllerWindow(Context context) {
        super(context);
        // Each constructor inflates the layout before initUI, because initUI finds the children by
        // id.
        LayoutInflater.from(context).inflate(R.layout.view_audio_rich_controller_window, this);
        initUI();
    }

    public CollegeRichAudioControllerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_audio_rich_controller_window, this);
        initUI();
    }

    public CollegeRichAudioControllerWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_audio_rich_controller_window, this);
        initUI();
    }

    private void initUI() {
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.college_audio_rich_progress);
        mSeekBarProgress.setProgress(0);
        // A max of 100 makes the bar a percentage scale, read back through getMax when computing
        // and seeking.
        mSeekBarProgress.setMax(100);
        mIvPause         = (ImageView) findViewById(R.id.c_audio_rich_iv_pause);
        mIvPause.setOnClickListener(this);
        mCurrentView = (TextView) findViewById(R.id.college_audio_rich_current);
        mTotalView = (TextView) findViewById(R.id.college_audio_rich_right);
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
        // Negative inputs are clamped to zero. Example: current 45 and duration 180 give 0.25, so
        // the bar is set to 25.
        mProgress = (current < 0) ? 0 : current;
        mDuration = (duration < 0) ? 0 : duration;

        mCurrentView.setText(TCTimeUtil.formattedTime(mProgress));

        float progressValue;
        if (mDuration > 0) {
            progressValue = mProgress / (float) mDuration;
        } else {
            progressValue = 1;
        }
        if (mProgress == 0) {
            progressValue = 0;
        }

        // For types 2 and 3 the duration is capped at 7200 and that capped value is kept in
        // mDuration. Example: duration 9000 and current 8280 give remaining 720, then 1 - 720/7200
        // = 0.9, so the bar is set to 90.
        if (mPlayType == 2 || mPlayType == 3) {
            long playable = mDuration - mProgress;
            mDuration = mDuration > 7200 ? 7200 : mDuration;
            progressValue = 1 - playable / (float) mDuration;
        }

        // Out-of-range, infinite or NaN ratios skip the bar and total-label update; the current
        // label is still refreshed.
        if ((progressValue >= 0.0f) && (progressValue <= 1.0f)) {
            int progress = Math.round(progressValue * mSeekBarProgress.getMax());
            mSeekBarProgress.setProgress(progress);
            mTotalView.setText(TCTimeUtil.formattedTime(mDuration));
        }
    }

    @Override
    public void updatePlayState(int state) {
        // States 1 and 3 show one icon, and states 2 and 4 the other; other values leave the icon
        // but are still stored.
        switch (state) {
            case 1:
                mIvPause.setImageResource(R.mipmap.c_rich_audio_pause);
                break;
            case 2:
                mIvPause.setImageResource(R.mipmap.c_rich_audio_play);
                break;
            case 3:
                mIvPause.setImageResource(R.mipmap.c_rich_audio_pause);
                break;
            case 4:
                mIvPause.setImageResource(R.mipmap.c_rich_audio_play);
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
        // With a known state, 1 and 3 pause and 2 and 4 resume; with no state yet, playback starts
        // from position 0.
        if (mCurrentPlayState != -1) {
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
        } else { //重新播放
            if (null != mControllerCallback) {
                mControllerCallback.onPlay(0);
            }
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
        // A tap within 300 ms of the last accepted tap is ignored.
        if (System.currentTimeMillis() - mLastClickTime < 300)
            return;

        mLastClickTime = System.currentTimeMillis();
        int id = v.getId();
        if (id == R.id.c_audio_rich_iv_pause) {
            togglePlayState();
            // The network check only shows a toast after the request is already sent.
            if (NetworkingUtil.checkNetworkingState(BaseApplication.getContext()) == -1) {
                ToastUtil.showToast("网络连接异常");
            }
        }
    }

    @Override
    public void progressOtherVideoState(boolean isHasPre, boolean isHasNext) {

    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {

        int seekValue = seekBar.getProgress();
        int maxValue = seekBar.getMax();
        if (seekValue < 0 || seekValue > maxValue) {
            return;
        }
        // Maps the bar back to a time in mDuration's units. Example: duration 300 and bar 40 of
        // 100 give 120. Before any play state, this position starts playback; otherwise it seeks
        // and resumes.
        int position = (int) (mDuration * ((float) seekValue / maxValue));

        if (null != mControllerCallback) {
            if (mCurrentPlayState == -1) {
                mControllerCallback.onPlay(position);
            } else {
                mControllerCallback.onSeekTo(position);
                mControllerCallback.onResume();
            }
        }
    }
}
