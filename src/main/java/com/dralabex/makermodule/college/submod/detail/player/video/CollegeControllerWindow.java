/*
 * Draws and drives the playback controls over a video: a bottom bar with seek bar and time labels,
 * plus either a center row of previous, pause and next buttons (player type 0) or a small pause
 * button (type 1). The player pushes state in through updatePlayState and updateVideoProgress,
 * which repaint icons and the seek bar and store mCurrentPlayState, mDuration and mProgress. Taps,
 * double taps, button clicks and seek-bar drags read that stored state and turn it into calls on
 * the IControllerCallback given to setCallback. Control visibility is tracked in isShowing, and a
 * hide runnable is cancelled and reposted after each interaction.
 */
package com.dralabex.makermodule.college.submod.detail.player.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.NetworkingUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.player.video.control.ICollegeDetailVideoControllerCallback;
import com.dralabex.managerlibrary.singletag.SingleTagManager;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.controller.HideViewControllerViewRunnable;
import com.tencent.liteav.demo.play.controller.IController;
import com.tencent.liteav.demo.play.controller.IControllerCallback;
import com.tencent.liteav.demo.play.utils.TCTimeUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;

import java.util.List;

public class CollegeControllerWindow extends RelativeLayout implements IController, View.OnClickListener, TCPointSeekBar.OnSeekBarChangeListener{

    /**
     * Mirrors whether show or hide ran last; toggle reads it to choose between the two.
     */
    private       boolean                       isShowing;
    /**
     * Starts true and is only read here; toggle, changeBottomState and togglePlayState act on the
     * hide timer only while it is set.
     */
    private       boolean                       controlHidden   = true;
    private       RelativeLayout                mLayoutBottom;
    private       TCPointSeekBar mSeekBarProgress;
    private       TextView                      mTvCurrent;
    private       TextView                      mTvDuration;
    private       ImageView                     mIvPause;
    private       ImageView                     mIvFullScreen;
    private       IControllerCallback           mControllerCallback;
    private       ImageView                     mBackground;
    private       ProgressBar                   mPbLiveLoading;
    private       TextView                      mTipView;
    private       HideViewControllerViewRunnable     mHideViewRunnable;
    private       GestureDetector               mGestureDetector;
    // -1: playback not started yet
    private       int                           mCurrentPlayState      = -1;
    /**
     * Starts false and nothing here sets it, so double taps do nothing unless it becomes true.
     */
    private       boolean                       isCanGestureEvent      = false;
    /**
     * Last duration from updateVideoProgress, clamped to at least 0; onStopTrackingTouch scales
     * seek-bar positions by it.
     */
    private       long                           mDuration;
    private       long                           mProgress;
    /**
     * True while the user drags the seek bar, so player progress updates do not move the thumb
     * under the finger.
     */
    private       boolean                           mIsChangingSeekBarProgress;

    // 0: layout with center controls, 1: small layout with bottom pause button
    private       int                           playerType;
    private LinearLayout mLayoutCenter;
    private ImageView mVideoLeftBtn;
    private ImageView mVideoPauseBtn;
    private ImageView mVideoRightBtn;

    /**
     * Set by progressOtherVideoState and checked in onClick before the left and right buttons call
     * the callback.
     */
    private boolean isHasPre=false;
    private boolean isHasNext=false;
    /**
     * 双击播放或暂停是，过滤点击事件
     */
    private long                  mLastClickTime;
    public CollegeControllerWindow(Context context) {
        super(context);
        init(context);
    }

    public CollegeControllerWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CollegeControllerWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The view hierarchy must be inflated first, because the hide runnable and gesture handlers
     * act on these child views.
     */
    private void init(Context context) {
        initView(context);
        mHideViewRunnable=new HideViewControllerViewRunnable(this);
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                // Toggles playback, shows the controls and keeps them up for 7 s, longer than the
                // 3 s used elsewhere.
                if (isCanGestureEvent) {
                    togglePlayState();
                    show();
                    if(mHideViewRunnable!=null){
                        removeCallbacks(mHideViewRunnable);
                        postDelayed(mHideViewRunnable, 1000*7);
                    }
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                // Runs only once the double-tap window has passed, so a double tap does not also
                // toggle the controls.
                toggle();
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return e1 != null && e2 != null;
            }

        });
        // With long press disabled, a held finger is not reported as a long press.
        mGestureDetector.setIsLongpressEnabled(false);

    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_course_vod_controller_window,this);
        mBackground=findViewById(R.id.college_vod_small_iv_background);
        mLayoutCenter = findViewById(R.id.college_detail_control);
        mVideoLeftBtn = findViewById(R.id.college_detail_v_left);
        mVideoPauseBtn = findViewById(R.id.college_detail_v_pause);
        mVideoRightBtn = findViewById(R.id.college_detail_v_right);

        mLayoutBottom   = findViewById(R.id.college_vod_ll_bottom);
        mLayoutBottom.setOnClickListener(this);

        mIvPause        = findViewById(R.id.college_vod_iv_pause);
        mIvPause.setOnClickListener(this);

        mTipView        = findViewById(R.id.college_vod_tip);
        // The first-run tip is shown for 3.5 s; the tag is removed at once, before the delayed
        // hide runs.
        if(SingleTagManager.isFirstEventBy("k_college_vod_tip")){
            mTipView.setVisibility(VISIBLE);
            SingleTagManager.removeSingleTagBy("k_college_vod_tip");
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipView.setVisibility(GONE);
                }
            }, 1000*3+500);
        }else{
            mTipView.setVisibility(GONE);
        }

        mTvCurrent      = findViewById(R.id.college_vod_tv_current);
        mTvDuration     = findViewById(R.id.college_vod_tv_duration);

        mSeekBarProgress= findViewById(R.id.college_vod_seekbar_progress);
        // The seek bar works on a 0..100 scale; updateVideoProgress and onStopTrackingTouch
        // convert to and from time with this max.
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setMax(100);

        mIvFullScreen   = findViewById(R.id.college_vod_iv_fullscreen);
        mPbLiveLoading  = findViewById(R.id.college_vod_pb_live);


        mVideoLeftBtn.setOnClickListener(this);
        mVideoRightBtn.setOnClickListener(this);
        mVideoPauseBtn.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mIvFullScreen.setOnClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
    }

    /**
     * Type 0 uses the center controls and full-screen button; type 1 uses the small pause button
     * with the play icon. Any other value is stored but changes no views.
     */
    public void setPlayerType(int type){
        playerType = type;
        switch (type){
            case 0:
                mLayoutCenter.setVisibility(VISIBLE);
                mIvPause.setVisibility(GONE);
                mIvFullScreen.setVisibility(VISIBLE);
                break;
            case 1:
                mLayoutCenter.setVisibility(INVISIBLE);
                mIvPause.setVisibility(VISIBLE);
                mIvFullScreen.setVisibility(GONE);
                mIvPause.setImageResource(R.mipmap.c_s_video_play);
        }
    }

    /**
     * Only shows the controls; if they are already visible it still restarts the 3 s hide timer,
     * and it does nothing while controlHidden is false.
     */
    public void changeBottomState(){
        if(controlHidden){
            show();
            if(mHideViewRunnable!=null){
                removeCallbacks(mHideViewRunnable);
                postDelayed(mHideViewRunnable, 1000 * 3);
            }
        }
    }


    /**
     * States 1 and 3 lead to onPause and 2 and 4 to onResume. Pausing only cancels the hide timer,
     * so the controls stay up; resuming restarts it at 3 s. Type 1 also starts playback from 0
     * when no state has been received yet (-1). For type 0, state -1 only shows the controls.
     */
    private void togglePlayState() {
        if(playerType == 1){
            if (mCurrentPlayState == -1){
                if(mControllerCallback!=null){
                    mControllerCallback.onPlay(0);
                }
            }else {
                switch (mCurrentPlayState){
                    case 1:
                    case 3:
                        if(mControllerCallback!=null){
                            mControllerCallback.onPause();
                        }
                        if(controlHidden){
                            removeCallbacks(mHideViewRunnable);
                        }
                        break;
                    case 2:
                    case 4:
                        if(mControllerCallback!=null){
                            mControllerCallback.onResume();
                        }
                        if(controlHidden){
                            removeCallbacks(mHideViewRunnable);
                            postDelayed(mHideViewRunnable, 1000 * 3);
                        }
                        break;
                }
            }
            show();
        }else {
            switch (mCurrentPlayState){
                case 1:
                case 3:
                    if(mControllerCallback!=null){
                        mControllerCallback.onPause();
                    }
                    if(controlHidden){
                        removeCallbacks(mHideViewRunnable);
                    }
                    break;
                case 2:
                case 4:
                    if(mControllerCallback!=null){
                        mControllerCallback.onResume();
                    }
                    if(controlHidden){
                        removeCallbacks(mHideViewRunnable);
                        postDelayed(mHideViewRunnable, 1000 * 3);
                    }
                    break;
            }

            show();
        }

    }

    /**
     * Single-tap behaviour: hides visible controls, or shows hidden ones and schedules their hide
     * after 3 s.
     */
    private void toggle() {
        if(controlHidden){
            if(isShowing){
                hide();
            }else{
                show();
                if(mHideViewRunnable!=null){
                    removeCallbacks(mHideViewRunnable);
                    postDelayed(mHideViewRunnable, 1000 * 3);
                }
            }
        }
    }

    @Override
    public void setCallback(IControllerCallback callback) {
        mControllerCallback = callback;
    }

    @Override
    public void setVideoQualityList(List<TCVideoQuality> list) {

    }

    @Override
    public void updateVideoQuality(TCVideoQuality videoQuality) {

    }

    /**
     * The center row is only touched for type 0, so type 1 keeps it INVISIBLE as set in
     * setPlayerType.
     */
    @Override
    public void show(){
        isShowing=true;
        mLayoutBottom.setVisibility(VISIBLE);
        if(playerType == 0){
            mLayoutCenter.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(){
        isShowing=false;
        mLayoutBottom.setVisibility(INVISIBLE);
        if(playerType == 0){
            mLayoutCenter.setVisibility(INVISIBLE);
        }
    }

    /**
     * States 1 and 3 set the stop icons and 2 and 4 the play icons; only state 3 shows the loading
     * spinner. The state is stored even when it matches no case, so togglePlayState then does
     * nothing for it.
     */
    @Override
    public void updatePlayState(int state) {
        switch (state){
            case 1:
                mIvPause.setImageResource(R.mipmap.c_s_video_stop);
                if(playerType == 0){
                    mVideoPauseBtn.setImageResource(R.mipmap.c_video_stop);
                }
                toggleView(mPbLiveLoading, false);
                break;
            case 2:
                mIvPause.setImageResource(R.mipmap.c_s_video_play);
                if(playerType == 0){
                    mVideoPauseBtn.setImageResource(R.mipmap.c_video_play);
                }
                toggleView(mPbLiveLoading, false);
                break;
            case 3:
                mIvPause.setImageResource(R.mipmap.c_s_video_stop);
                if(playerType == 0){
                    mVideoPauseBtn.setImageResource(R.mipmap.c_video_stop);
                }
                toggleView(mPbLiveLoading, true);
                break;
            case 4:
                mIvPause.setImageResource(R.mipmap.c_s_video_play);
                if(playerType == 0){
                    mVideoPauseBtn.setImageResource(R.mipmap.c_video_play);
                }
                toggleView(mPbLiveLoading, false);
                break;
        }
        mCurrentPlayState=state;
    }

    @Override
    public void updateTitle(String title) { }

    @Override
    public void updateVideoProgress(long current, long duration) {
        // Negative inputs are clamped to 0 before any math.
        mProgress = current;
        if(mProgress<0){
            mProgress=0;
        }
        mDuration = duration;
        if(mDuration<0){
            mDuration=0;
        }
        mTvCurrent.setText(TCTimeUtil.formattedTime(mProgress));
        // Falls back to a full bar when the duration is 0, unless progress is also 0. Example:
        // current 30000, duration 120000 gives pos 0.25 and thumb 25 of 100.
        float   pos = 1;
        if (mDuration > 0) {
            pos = 1.0f * mProgress / mDuration;
        }
        if (mProgress==0) {
            pos = 0;
        }
        // When progress exceeds duration, pos is above 1 and the method returns early, so the
        // thumb and the duration label stay unchanged for that update.
        if (pos < 0 || pos > 1) {
            return;
        }
        int sidebarPos = Math.round(pos * mSeekBarProgress.getMax());
        if (!mIsChangingSeekBarProgress) {
            mSeekBarProgress.setProgress(sidebarPos);//自己操作时，不更新，防止闪动
        }
        mTvDuration.setText(TCTimeUtil.formattedTime(mDuration));

    }

    @Override
    public void updatePlayType(int type) {
        mTvDuration.setVisibility(VISIBLE);
    }

    /**
     * Besides storing the flags, swaps each arrow between its normal and "o" image.
     */
    public void progressOtherVideoState(boolean hasPre, boolean hasNext){
        isHasPre = hasPre;
        isHasNext = hasNext;
        if(hasPre){
            mVideoLeftBtn.setImageResource(R.mipmap.c_video_left);
        }else {
            mVideoLeftBtn.setImageResource(R.mipmap.c_video_o_left);
        }
        if(hasNext){
            mVideoRightBtn.setImageResource(R.mipmap.c_video_right);
        }else {
            mVideoRightBtn.setImageResource(R.mipmap.c_video_o_right);
        }
    }

    @Override
    public void setBackgroundByUrl(String url) {
        // The image is shown at full opacity right away; hideBackground later fades it out.
        GlideUtil.displayImage(getContext(), url, mBackground);
        showBackground();
    }

    @Override
    public void setBackground(Bitmap bitmap) { }

    @Override
    public void showBackground() {
        // Alpha is reset because a finished fade leaves it at 0.
        mBackground.setAlpha(1f);
        mBackground.setVisibility(VISIBLE);
    }

    @Override
    public void hideBackground() {
        // Posting defers the work until already queued messages have run. A background that is not
        // visible is skipped, and otherwise it fades from 1 to 0 over 500 ms and becomes GONE on
        // the final frame.
        post(new Runnable() {
            @Override
            public void run() {
                if(mBackground.getVisibility()!= View.VISIBLE){
                    return;
                }
                ValueAnimator   valueAnimator=ValueAnimator.ofFloat(1,0);
                valueAnimator.setDuration(500);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float   value=(float)animation.getAnimatedValue();
                        mBackground.setAlpha(value);
                        if(value==0){
                            mBackground.setVisibility(GONE);
                        }
                    }
                });
                valueAnimator.start();
            }
        });

    }

    @Override
    public void updateImageSpriteInfo(TCPlayImageSpriteInfo info) { }

    @Override
    public void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> list) { }

    @Override
    public void setWatermark(Bitmap bitmap, float x, float y) { }

    @Override
    public void release() { }
    
    /**
     * Always returning true keeps the following events of a gesture coming to this view, so the
     * detector can see the whole tap sequence. A new touch cancels any pending hide.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(mGestureDetector!=null){
            mGestureDetector.onTouchEvent(event);
        }
        if(event.getAction()== MotionEvent.ACTION_DOWN){
            removeCallbacks(mHideViewRunnable);
        }else if(event.getAction()==MotionEvent.ACTION_UP){
            
        }
        return true;
    }
    
    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one within 300 ms
        if (System.currentTimeMillis() - mLastClickTime < 300) {
            return;
        }
        mLastClickTime = System.currentTimeMillis();
        int i = v.getId();
        // The pause toggle runs before the network check, so the toast is only extra feedback when
        // checkNetworkingState returns -1.
        if (i == R.id.college_vod_iv_pause) {
            togglePlayState();
            /*
             *网络判断
             */
            int current = NetworkingUtil.checkNetworkingState(BaseApplication.getContext());
            if (current == -1) {
                ToastUtil.showToast("网络连接异常");
            }

        } else if (i == R.id.college_vod_iv_fullscreen) {
            // Mode 2 is passed as is to the callback.
            if (mControllerCallback != null) {
                mControllerCallback.onSwitchPlayMode(2);
            }

        } else if (i == R.id.college_detail_v_left) {
            // Here mControllerCallback must be set and must implement
            // ICollegeDetailVideoControllerCallback. Otherwise the cast or the call throws.
            if (isHasPre) {
                ((ICollegeDetailVideoControllerCallback) mControllerCallback).onClickPreVideo();
            }else{
                ToastUtil.showToast("当前可课程是第一节课哦~");
            }
        } else if (i == R.id.college_detail_v_right) {
            if (isHasNext) {
                ((ICollegeDetailVideoControllerCallback) mControllerCallback).onClickNextVideo();
            }else {
                ToastUtil.showToast("已经是最后一节课了哦，如果喜欢就去留言区催更吧！");
            }

        } else if (i == R.id.college_detail_v_pause) {
            togglePlayState();
        }
    }

    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) { }

    /**
     * While dragging, the hide timer stays cancelled and progress updates stop moving the thumb.
     */
    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        removeCallbacks(mHideViewRunnable);
        mIsChangingSeekBarProgress = true;
    }

    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        // Clears the drag flag first, so later player updates move the thumb again even if the
        // method returns early.
        mIsChangingSeekBarProgress = false;
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();
        if (progress < 0 || progress > max) {
            return;
        }
        // Maps the bar back to time in the units of updateVideoProgress. Example: progress 25 of
        // 100 with duration 120000 gives seekPos 30000.
        int seekPos = (int) (mDuration * ((float) progress / max));
        if (mControllerCallback != null) {
            // If no state has been received yet, playback starts at the chosen position. Otherwise
            // it seeks there and resumes, so a drag while paused also restarts playback.
            if (mCurrentPlayState == -1) {
                mControllerCallback.onPlay(seekPos);
            } else {
                mControllerCallback.onSeekTo(seekPos);
                mControllerCallback.onResume();
            }
        }
    }



    /**
     * Hiding uses GONE, so the hidden view takes no layout space.
     */
    private void toggleView(View view, boolean show) {
        if (show) {
            view.setVisibility(VISIBLE);
        } else {
            view.setVisibility(GONE);
        }
    }

}
