/*
 * A full-screen video controller overlay. It inflates a top bar (back button and title) and a
 * bottom bar (play/pause, current time, seek bar, duration and a screen-mode button), and forwards
 * user actions to an IControllerCallback. The player pushes state in through the update methods,
 * and mDuration is the scale for every conversion between seek-bar progress and playback time.
 * Touches go through a GestureDetector: a single tap shows or hides the bars, while double-tap and
 * swipe gestures run only when isCanGestureEvent is true. Swipes are handed to TCVideoGestureUtil,
 * which reports brightness, volume or seek changes, and a swipe seek is committed when the finger
 * lifts. updatePlayType should come before updateImageSpriteInfo, and updateVideoProgress before
 * show(), because each reads state the earlier call sets.
 */
package com.dralabex.makermodule.college.submod.detail.player.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.liteav.demo.play.bean.TCPlayImageSpriteInfo;
import com.tencent.liteav.demo.play.bean.TCPlayKeyFrameDescInfo;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.controller.HideViewControllerViewRunnable;
import com.tencent.liteav.demo.play.controller.IController;
import com.tencent.liteav.demo.play.controller.IControllerCallback;
import com.tencent.liteav.demo.play.net.TCLogReport;
import com.tencent.liteav.demo.play.utils.TCTimeUtil;
import com.tencent.liteav.demo.play.utils.TCVideoGestureUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVodMoreView;
import com.tencent.liteav.demo.play.view.TCVodQualityView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;
import com.tencent.rtmp.TXImageSprite;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放控制器
 * <p>
 * 全屏播放。
 * <p>
 * 全屏如下功能：
 * <p>
 * <p>
 * 1. setCallback ：设置回调
 * <p>
 * 2. show ：显示控制器界面
 * <p>
 * 3. hide ：隐藏控制器界面
 * <p>
 * 4. release ：释放全屏控制器控件资源
 * <p>
 * 5. updatePlayState ：更新播放、暂停、pause 标识
 * <p>
 * 6. updateTitle ：更新标题
 * <p>
 * 7. updateVideoProgress ：更新视频进度
 * <p>
 * 8. updatePlayType ：更新播放类型 直播或点播类型
 * <p>
 * 9. updateVideoQuality ：更新视频清晰度
 * <p>
 * 10. setVideoQualityList ：设置支持的视频清晰度列表
 * <p>
 * 11. updateImageSpriteInfo ：更新雪碧图信息
 * <p>
 * 12. updateKeyFrameDescInfo ：更新关键帧信息
 */

public class CollegeControllerFullScreen extends RelativeLayout
        implements
        IController,
        View.OnClickListener,
        TCVodMoreView.Callback,
        TCVodQualityView.Callback,
        TCPointSeekBar.OnSeekBarChangeListener,
        TCPointSeekBar.OnSeekBarPointClickListener {
    //当前播放状态
    private int mCurrentPlayState = -1;
    /**
     * Tracks whether show() or hide() ran last, so toggle() knows which one to call next.
     */
    private boolean isShowing;
    /**
     * Kept at zero or above by updateVideoProgress.
     */
    private long mProgress;
    /**
     * Kept at zero or above; it converts bar positions to times for seeks, preview text,
     * thumbnails and key-frame points, so while it is 0 every computed seek target is 0.
     */
    private long mDuration;
    //是否支持手势
    private boolean isCanGestureEvent = false;
    /**
     * True from the first swipe-seek step, or the start of a seek-bar drag, until the finger lifts.
     */
    private boolean mIsChangingSeekBarProgress;
    /**
     * Only the value 1 creates an image sprite and shows thumbnails while the user drags the bar.
     */
    private int mPlayType;//播放类型 直播或点播类型


    private RelativeLayout mLayoutTop;
    private LinearLayout mLayoutBottom;
    private ImageView mIvBack;
    private TextView mTvCurrent;
    private TextView mTvDuration;
    //bar 进度条
    private TCPointSeekBar mSeekBarProgress;
    private TextView mTvTitle;
    private ProgressBar mPbLiveLoading;
    private GestureDetector mGestureDetector;
    //全屏切换
    private ImageView mScreenView;
    private IControllerCallback mControllerCallback;
    private ImageView mIvPause;

    private TCVolumeBrightnessProgressLayout mGestureVolumeBrightnessProgressLayout;
    private TCVideoProgressLayout mGestureVideoProgressLayout;


    /**
     * Replaced on each updateImageSpriteInfo call and released by release().
     */
    private TXImageSprite mTXImageSprite;

    private List<TCPlayKeyFrameDescInfo> mTXPlayKeyFrameDescInfoList;// 关键帧描述列表

    private List<TCVideoQuality> mVideoQualityList;
    /**
     * Set by updateVideoQuality; a null argument leaves the previous value.
     */
    private TCVideoQuality mDefaultVideoQuality;// 点播的默认码率
    /**
     * The delayed task that the auto-hide timing posts to and removes from this view; the delays
     * used are 3000 ms after a single tap or finger lift and 7000 ms after a double tap or a
     * seek-bar drag.
     */
    private HideViewControllerViewRunnable mHideViewRunnable;
    /**
     * Before each gesture it gets the view width and the current bar progress, and on each scroll
     * it gets the height of the volume/brightness layout.
     */
    private TCVideoGestureUtil mVideoGestureUtil;

    /**
     * All three constructors run the same init, so the view behaves the same whether it is built
     * in code or inflated from XML.
     */
    public CollegeControllerFullScreen(Context context) {
        super(context);
        init(context);
    }

    public CollegeControllerFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CollegeControllerFullScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The views are inflated first because the gesture callbacks set up below read
     * mSeekBarProgress and the two gesture overlay layouts.
     */
    private void init(Context context) {
        initView(context);
        mHideViewRunnable = new HideViewControllerViewRunnable(this);

        // Long press is turned off just below, because GestureDetector drops move events after a
        // long press fires; keeping it off lets a slow, held swipe still reach onScroll.
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {

                // A double tap flips play/pause, shows the bars and restarts the hide timer at
                // 7000 ms, longer than the 3000 ms used after a single tap.
                if (isCanGestureEvent) {
                    // 触发双击方法
                    togglePlayState();
                    show();
                    if (mHideViewRunnable != null) {
                        CollegeControllerFullScreen.this.removeCallbacks(mHideViewRunnable);
                        CollegeControllerFullScreen.this.postDelayed(mHideViewRunnable, 7000);
                    }
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Runs only once the detector has ruled out a double tap, so a double tap does not
                // also toggle the bars.
                toggle();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isCanGestureEvent) {
                    // Returns false without checking the gesture when either event is missing.
                    if (e1 == null || e2 == null) return false;
                    if (mVideoGestureUtil != null && mGestureVolumeBrightnessProgressLayout != null) {
                        mVideoGestureUtil.check(mGestureVolumeBrightnessProgressLayout.getHeight(), e1, e2, distanceX, distanceY);
                    }
                }
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                if (isCanGestureEvent) {
                    if (mVideoGestureUtil != null) {
                        // Runs on each finger-down so that every new gesture starts from the
                        // current bar position and width.
                        mVideoGestureUtil.reset(getWidth(), mSeekBarProgress.getProgress());
                    }
                }
                return true;
            }
        });
        //设置长按事件功能是否可用
        mGestureDetector.setIsLongpressEnabled(false);

        mVideoGestureUtil = new TCVideoGestureUtil(getContext());
        mVideoGestureUtil.setVideoGestureListener(new TCVideoGestureUtil.VideoGestureListener() {
            @Override
            public void onBrightnessGesture(float newBrightness) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    // The brightness value is scaled by 100 for display, so 0.5 is shown as 50.
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) (100 * newBrightness));
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_light_max);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
            }

            @Override
            public void onVolumeGesture(float volumeProgress) {
                if (mGestureVolumeBrightnessProgressLayout != null) {
                    mGestureVolumeBrightnessProgressLayout.setImageResource(R.drawable.superplayer_ic_volume_max);
                    mGestureVolumeBrightnessProgressLayout.setProgress((int) volumeProgress);
                    mGestureVolumeBrightnessProgressLayout.show();
                }
            }

            @Override
            public void onSeekGesture(int progress) {
                // Set on the first seek step and cleared in onTouchEvent when the finger lifts, so
                // that updateVideoProgress does not pull the bar back during the swipe.
                mIsChangingSeekBarProgress = true;
                if (mGestureVideoProgressLayout != null) {
                    // Clamped to [0, max] before use, so a swipe past either edge stops at the
                    // start or end of the video.
                    if (progress > mSeekBarProgress.getMax()) progress = mSeekBarProgress.getMax();
                    if (progress < 0)
                        progress = 0;
                    mGestureVideoProgressLayout.setProgress(progress);
                    mGestureVideoProgressLayout.show();

                    // Converts the bar position to a time, for example progress 50 of max 100 with
                    // mDuration 120 gives 60, shown as "time(60) / time(120)".
                    float percent = 1.0f * progress / mSeekBarProgress.getMax();
                    float curr = mDuration * percent;
                    mGestureVideoProgressLayout.setTimeText(TCTimeUtil.formattedTime((long)curr)  + " / " +  TCTimeUtil.formattedTime(mDuration));
                    setThumbnail(progress);
                }
                // Moves the real seek bar as well, but the actual seek happens only when the
                // finger lifts.
                if (mSeekBarProgress != null) {
                    mSeekBarProgress.setProgress(progress);
                }
            }
        });

    }

    //初始化控件
    private void initView(Context context) {

        // Inflates directly into this RelativeLayout, so each findViewById below searches its own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_course_vod_controller_fullscreen, this);
        mLayoutTop = (RelativeLayout) findViewById(R.id.course_video_rl_top);
        // The bars are registered as click targets, which makes them clickable, so taps on them
        // are consumed there and do not reach this view's onTouchEvent; onClick ignores their ids.
        mLayoutTop.setOnClickListener(this);

        mLayoutBottom = (LinearLayout) findViewById(R.id.course_video_ll_bottom);
        mLayoutBottom.setOnClickListener(this);
        mIvBack = (ImageView) findViewById(R.id.course_video_iv_back);
        mScreenView = (ImageView) findViewById(R.id.college_video_fullscreen);

        mTvTitle = (TextView) findViewById(R.id.course_video_tv_title);
        mIvPause = (ImageView) findViewById(R.id.course_video_iv_pause);
        mTvCurrent = (TextView) findViewById(R.id.course_video_tv_current);
        mTvDuration = (TextView) findViewById(R.id.course_video_tv_duration);
        mSeekBarProgress = (TCPointSeekBar) findViewById(R.id.course_video_seekbar_progress);
        // The bar starts at 0 until the first updateVideoProgress call.
        mSeekBarProgress.setProgress(0);
        mSeekBarProgress.setOnPointClickListener(this);
        mSeekBarProgress.setOnSeekBarChangeListener(this);
        mPbLiveLoading = (ProgressBar) findViewById(R.id.course_video_pb_live);

        mIvBack.setOnClickListener(this);
        mIvPause.setOnClickListener(this);
        mScreenView.setOnClickListener(this);

        mGestureVolumeBrightnessProgressLayout = (TCVolumeBrightnessProgressLayout) findViewById(R.id.college_video_gesture_progress);

        mGestureVideoProgressLayout = (TCVideoProgressLayout) findViewById(R.id.college_video_progress_layout);

    }


    /**
     * 父容器（Activity）通知横竖屏切换
     *
     * @param orientation
     */
    public void updateDirection(int orientation) {
        // Each case sets margins, bar heights and text sizes for one layout, and no requestLayout
        // is issued here.
        switch (orientation) {
            case 1:
                ((LinearLayout.LayoutParams) mIvBack.getLayoutParams()).leftMargin = ScreenUtils.dp2px(70f);
                mLayoutTop.getLayoutParams().height = ScreenUtils.dp2px(80f);
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

                mLayoutBottom.getLayoutParams().height = ScreenUtils.dp2px(85f);
                ((LinearLayout.LayoutParams) mIvPause.getLayoutParams()).leftMargin = ScreenUtils.dp2px(75f);
                ((LinearLayout.LayoutParams) mTvCurrent.getLayoutParams()).leftMargin = ScreenUtils.dp2px(14f);
                ((LinearLayout.LayoutParams) mSeekBarProgress.getLayoutParams()).leftMargin = ScreenUtils.dp2px(14f);
                ((LinearLayout.LayoutParams) mSeekBarProgress.getLayoutParams()).rightMargin = ScreenUtils.dp2px(14f);
                ((LinearLayout.LayoutParams) mScreenView.getLayoutParams()).rightMargin = ScreenUtils.dp2px(75f);
                ((LinearLayout.LayoutParams) mScreenView.getLayoutParams()).leftMargin = ScreenUtils.dp2px(14f);
                mTvCurrent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mTvDuration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);

                break;
            case 2:
                ((LinearLayout.LayoutParams) mIvBack.getLayoutParams()).leftMargin = ScreenUtils.dp2px(14f);
                // The top bar height includes the status bar height, which requires the view's
                // context to be an Activity; any other context throws ClassCastException.
                mLayoutTop.getLayoutParams().height = ImmersionBar.getStatusBarHeight((Activity) getContext()) + ScreenUtils.dp2px(35f);
                mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                mLayoutBottom.getLayoutParams().height = ScreenUtils.dp2px(61f);
                ((LinearLayout.LayoutParams) mIvPause.getLayoutParams()).leftMargin = ScreenUtils.dp2px(12f);
                ((LinearLayout.LayoutParams) mTvCurrent.getLayoutParams()).leftMargin = ScreenUtils.dp2px(10f);
                ((LinearLayout.LayoutParams) mSeekBarProgress.getLayoutParams()).leftMargin = ScreenUtils.dp2px(10f);
                ((LinearLayout.LayoutParams) mSeekBarProgress.getLayoutParams()).rightMargin = ScreenUtils.dp2px(10f);
                ((LinearLayout.LayoutParams) mScreenView.getLayoutParams()).rightMargin = ScreenUtils.dp2px(10f);
                ((LinearLayout.LayoutParams) mScreenView.getLayoutParams()).leftMargin = ScreenUtils.dp2px(10f);
                mTvCurrent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                mTvDuration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                break;
            // Any value other than 1 or 2 leaves the layout unchanged.
            default:
                break;
        }
    }

    private void toggleView(View view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Until updatePlayState is first called the stored state is -1, so no case matches and only
     * show() runs; the same happens for any unknown state.
     */
    private void togglePlayState() {
        //PLAYING  1
        //LOADING  3
        //PAUSE    2
        //END      4
        switch (mCurrentPlayState) {
            case 1://播放中
            case 3://缓冲中
                //暂停
                if (mControllerCallback != null) {
                    mControllerCallback.onPause();
                }
                break;
            case 2://暂停
            case 4://结束
                //开始
                if (mControllerCallback != null) {
                    mControllerCallback.onResume();
                }
                break;
        }
        // The bars are shown after every toggle, but no hide timer is scheduled here; callers that
        // need one post it themselves.
        show();
    }

    private void toggle() {
        if (isShowing) {
            hide();
        } else {
            show();
            // 延时关闭操作条
            if (mHideViewRunnable != null) {
                CollegeControllerFullScreen.this.removeCallbacks(mHideViewRunnable);
                // Any pending hide is removed first, so repeated taps restart the 3000 ms
                // countdown instead of stacking up tasks.
                CollegeControllerFullScreen.this.postDelayed(mHideViewRunnable, 3000);
            }
        }
    }

    @Override
    public void setCallback(IControllerCallback callback) {
        mControllerCallback = callback;
    }

    /**
     * Besides showing both bars, this rebuilds the key-frame markers each time. It maps each
     * frame's time onto the bar in proportion to mDuration and the bar maximum, so it depends on
     * updateVideoProgress having already set the duration. An empty or null key-frame list clears
     * the markers.
     */
    @Override
    public void show() {
        isShowing = true;
        mLayoutTop.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.VISIBLE);
        // 设置关键帧
        List<TCPointSeekBar.PointParams> pointParamsList = new ArrayList<>();
        if (mTXPlayKeyFrameDescInfoList != null) {
            for (TCPlayKeyFrameDescInfo info : mTXPlayKeyFrameDescInfoList) {
                int keyPointProgress = (int) (info.time / mDuration * mSeekBarProgress.getMax());
                pointParamsList.add(new TCPointSeekBar.PointParams(keyPointProgress, Color.WHITE));
            }
        }
        mSeekBarProgress.setPointList(pointParamsList);
    }

    /**
     * Only the bars are hidden; any pending hide task stays posted.
     */
    @Override
    public void hide() {
        isShowing = false;
        mLayoutTop.setVisibility(View.GONE);
        mLayoutBottom.setVisibility(View.GONE);
    }

    /**
     * Only the image sprite is freed here.
     */
    @Override
    public void release() {
        releaseTXImageSprite();
    }


    /**
     * 更新播放状态，切换 “播放” 或 “暂停” 图标
     *
     * @param playState 播放状态
     */
    @Override
    public void updatePlayState(int playState) {
        // The loading indicator shows only for 3 and hides for 1, 2 and 4.
        switch (playState) {
            case 1://播放中
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                toggleView(mPbLiveLoading, false);
                break;
            case 2://暂停
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                toggleView(mPbLiveLoading, false);
                break;
            case 3://缓冲中
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                toggleView(mPbLiveLoading, true);
                break;
            case 4://结束
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                toggleView(mPbLiveLoading, false);
                break;
        }
        // The state is stored even when it matches no case, and togglePlayState reads it to decide
        // between pause and resume.
        mCurrentPlayState = playState;
    }


    /**
     * 设置支持的视频清晰度列表
     *
     * @param videoQualityList
     */
    @Override
    public void setVideoQualityList(List<TCVideoQuality> videoQualityList) {
        this.mVideoQualityList = videoQualityList;
    }

    /**
     * 更新视频标题
     *
     * @param title
     */
    @Override
    public void updateTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * 更新视频当前播放时间、视频总时间
     *
     * @param progress 当前播放时间
     * @param duration 视频总时长
     */
    @Override
    public void updateVideoProgress(long progress, long duration) {
        // Negative inputs are clamped to 0 before any display or ratio is computed.
        mProgress = progress < 0 ? 0 : progress;
        mDuration = duration < 0 ? 0 : duration;
        mTvCurrent.setText(TCTimeUtil.formattedTime(mProgress));

        // When the duration is 0 but progress is positive, the ratio stays 1 and the bar shows
        // full.
        float percentage = 1;
        if (mDuration > 0) {
            percentage = (float) mProgress / mDuration;
        }

        // Zero progress always means an empty bar, even when the duration is unknown.
        if (mProgress == 0) {
            percentage = 0;
        }
        // If progress is larger than the duration the method returns early, so the current-time
        // text is updated but the bar and the duration text keep their old values.
        if (percentage < 0 || percentage > 1)
            return;
        // For example, progress 30 and duration 120 with max 100 give 0.25 and a bar position of
        // 25.
        int progressInt = Math.round(percentage * mSeekBarProgress.getMax());
        // Skipped during a swipe seek or a seek-bar drag so playback updates do not pull the bar
        // back under the finger. The flag is cleared when the finger lifts.
        if (!mIsChangingSeekBarProgress) {
            mSeekBarProgress.setProgress(progressInt);
        }
        mTvDuration.setText(TCTimeUtil.formattedTime(mDuration));
    }

    /**
     * 更新播放类型是 直播 还是 点播
     *
     * @param playType
     */
    @Override
    public void updatePlayType(int playType) {
        // Only the value 1 is checked elsewhere, to enable the sprite and drag thumbnails.
        mPlayType = playType;
        // The duration label is made visible for every play type.
        mTvDuration.setVisibility(VISIBLE);
    }


    /**
     * 更新视频清晰度
     *
     * @param videoQuality 视频清晰度
     */
    @Override
    public void updateVideoQuality(TCVideoQuality videoQuality) {
        // A null quality is ignored and keeps the earlier default.
        if (videoQuality == null) {
            return;
        }
        mDefaultVideoQuality = videoQuality;

        if (mVideoQualityList == null || mVideoQualityList.size() == 0) {
            return;
        }

        for (int i = 0; i < mVideoQualityList.size(); i++) {
            TCVideoQuality quality = mVideoQualityList.get(i);
            if (quality != null && quality.title != null && quality.title.equals(mDefaultVideoQuality.title)) {
                break;
            }
        }
    }


    /**
     * 更新雪碧图信息，仅点播时创建雪碧图。
     *
     * @param info 雪碧图信息，如果 imageUrls 为空，那么显示进度条而不是预览图。
     */
    @Override
    public void updateImageSpriteInfo(final TCPlayImageSpriteInfo info) {
        // The old sprite is released before a new one is built, so each call holds at most one.
        if (mTXImageSprite != null) {
            releaseTXImageSprite();
        }

        // The plain progress bar in the preview overlay is shown only when there are no image URLs
        // to draw thumbnails from.
        mGestureVideoProgressLayout.setProgressVisibility(info == null ||info.imageUrls == null || info.imageUrls.size() == 0);
        // This reads mPlayType, so updatePlayType must have run first; for other play types no
        // sprite exists and setThumbnail draws nothing.
        if (mPlayType == 1) {
            mTXImageSprite = new TXImageSprite(getContext());
            if (info != null) {
                TCLogReport.getInstance().uploadLogs("image_sprite", 0, 0);
                mTXImageSprite.setVTTUrlAndImageUrls(info.webVttUrl, info.imageUrls);
            } else {
                // With no info the sprite is still created, but it has no URLs, so getThumbnail
                // has nothing to return.
                mTXImageSprite.setVTTUrlAndImageUrls(null, null);
            }
        }
    }

    private void releaseTXImageSprite() {
        if (mTXImageSprite != null) {
            mTXImageSprite.release();
            mTXImageSprite = null;
        }
    }


    /**
     * 更新关键帧描述信息列表
     *
     * @param keyFrameDescInfoList 关键帧描述信息列表，如果 keyFrameDescInfoList 为空，那么 UI 上将隐藏关键帧的显示。
     */
    @Override
    public void updateKeyFrameDescInfo(List<TCPlayKeyFrameDescInfo> keyFrameDescInfoList) {
        mTXPlayKeyFrameDescInfoList = keyFrameDescInfoList;
    }


    /**
     * Every event is fed to the GestureDetector first, and the view then handles the finger-lift
     * seek and the auto-hide timing itself.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 对手势事件交给 GestureDetector 处理
        if (mGestureDetector != null) {
            // Feeding every event keeps the detector's down, scroll and tap tracking complete.
            mGestureDetector.onTouchEvent(event);
        }
        // A seek is committed only if the finger lifts while the gesture helper is in progress
        // mode; lifts after brightness or volume swipes, taps or double taps do not seek.
        if (isCanGestureEvent) {
            // 当用户抬起手指，并且手势是滑动状态才处理。其他交给上面的 TapConfirm 或者 DoubleTap 处理。
            if (event.getAction() == MotionEvent.ACTION_UP && mVideoGestureUtil != null &&
                    mVideoGestureUtil.isVideoProgressModel()) {
                int progress = mVideoGestureUtil.getVideoProgress();
                if (progress > mSeekBarProgress.getMax())
                    progress = mSeekBarProgress.getMax();
                if (progress < 0)
                    progress = 0;
                // The clamped bar position is turned into a time, for example 25 of max 100 with
                // mDuration 200 gives a seek to 50.
                mSeekBarProgress.setProgress(progress);
                // 同时需要手动设置给 播放器 seek 过去
                int seekToProgress = (int) ((progress * 1.0f / mSeekBarProgress.getMax()) * mDuration);
                if (mControllerCallback != null) {
                    mControllerCallback.onSeekTo(seekToProgress);
                }
                // Cleared after the seek, so playback updates move the bar again.
                mIsChangingSeekBarProgress = false;
            }
        }


        // A finger-down cancels the pending hide, and the finger-lift reposts it with 3000 ms, so
        // the bars stay up while the user is touching.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //触摸屏按下时，取消延时隐藏
            removeCallbacks(mHideViewRunnable);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //再次延时隐藏
            postDelayed(mHideViewRunnable, 3000);
        }


        // Returning true claims the whole gesture, so this view receives the later move and up
        // events the detector and the seek logic need.
        return true;
    }

    /**
     * The back button and the screen-mode button (and the title id, if it is clicked) all ask the
     * callback for play mode 1; the pause button flips play state.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.course_video_iv_back || id == R.id.course_video_tv_title ||
                id == R.id.college_video_fullscreen
                ) {
            // 退出全屏
            if (mControllerCallback != null) {
                mControllerCallback.onSwitchPlayMode(1);
            }
        } else if (id == R.id.course_video_iv_pause) {
            togglePlayState();
        }
    }

    /**
     * Only drags by the user update the preview overlay; changes made in code, such as playback
     * updates, are ignored here.
     */
    @Override
    public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {
        // The preview text uses the same progress-to-time conversion as the swipe seek.
        if (mGestureVideoProgressLayout != null && fromUser) {
            mGestureVideoProgressLayout.show();
            float percent = 1.0f * progress / seekBar.getMax();
            float curr = mDuration * percent;
            mGestureVideoProgressLayout.setTimeText(TCTimeUtil.formattedTime((long)curr)  + " / " +  TCTimeUtil.formattedTime(mDuration));
            mGestureVideoProgressLayout.setProgress(progress);
        }

        if (fromUser) {
            // Thumbnails are looked up only for play type 1, the only type that creates a sprite.
            if (mPlayType == 1) {
                setThumbnail(progress);
            }
        }
    }

    /**
     * Cancels auto-hide and stops playback updates from moving the bar while the thumb is held.
     */
    @Override
    public void onStartTrackingTouch(TCPointSeekBar seekBar) {
        removeCallbacks(mHideViewRunnable);
        mIsChangingSeekBarProgress = true;
    }

    /**
     * On release the bar position becomes a seek. For example, progress 40 of max 100 with
     * mDuration 300 seeks to 120. Playback is then resumed, even if it was paused before the drag.
     */
    @Override
    public void onStopTrackingTouch(TCPointSeekBar seekBar) {
        mIsChangingSeekBarProgress = false;
        int progress = seekBar.getProgress();
        int max = seekBar.getMax();
        // Positions outside [0, max] do not seek, but the hide task is still posted.
        if (progress >= 0 && progress <= max) {
            int curr = (int) (mDuration * ((float) progress / max));
            if (mControllerCallback != null) {
                mControllerCallback.onSeekTo(curr);
                mControllerCallback.onResume();
            }
        }
        // The 7000 ms delay gives a longer pause after a drag than the 3000 ms used after a finger
        // lift.
        postDelayed(mHideViewRunnable, 7000);
    }


    @Override
    public void onSeekBarPointClick(final View view, final int pos) {
        if (mTXPlayKeyFrameDescInfoList != null) {
            TCLogReport.getInstance().uploadLogs("player_point", 0, 0);
            view.post(new Runnable() {
                @Override
                public void run() {
                    int xOffset[] = new int[2];
                    view.getLocationInWindow(xOffset);
                    int x = xOffset[0];
                    // 关键帧文本
                    String keyFrameText = mTXPlayKeyFrameDescInfoList.get(pos).content;
                }
            });
        }
    }

    /**
     * Converts the bar position to a time in the same way as the seek code; with no sprite, or
     * when the sprite has no frame for that time, the current thumbnail is left as it is.
     */
    private void setThumbnail(int progress) {
        float percent = 1.0f * progress / mSeekBarProgress.getMax();
        float curr = mDuration * percent;
        // 获取当前某一秒的预览图
        if (mTXImageSprite != null) {
            Bitmap bitmap = mTXImageSprite.getThumbnail(curr);
            if (bitmap != null) {
                mGestureVideoProgressLayout.setThumbnail(bitmap);
            }
        }
    }

    /**
     * The background and watermark calls from IController are accepted and do nothing in this
     * controller.
     */
    @Override
    public void setBackground(Bitmap bitmap) {
    }

    @Override
    public void setBackgroundByUrl(String url) {

    }

    @Override
    public void hideBackground() {

    }

    @Override
    public void showBackground() {

    }

    @Override
    public void setWatermark(Bitmap watermark, float x, float y) {

    }

    /**
     * The more-options and quality callbacks are passed to the controller callback when one is
     * set, and are dropped otherwise.
     */
    @Override
    public void onSpeedChange(float speedLevel) {
        if (mControllerCallback != null) {
            mControllerCallback.onSpeedChange(speedLevel);
        }
    }


    @Override
    public void onMirrorChange(boolean isChecked) {
        if (mControllerCallback != null) {
            mControllerCallback.onMirrorToggle(isChecked);
        }
    }

    @Override
    public void onHWAcceleration(boolean isChecked) {
        if (mControllerCallback != null) {
            mControllerCallback.onHWAccelerationToggle(isChecked);
        }
    }

    @Override
    public void onQualitySelect(TCVideoQuality quality) {
        if (mControllerCallback != null) {
            mControllerCallback.onQualityChange(quality);
        }
    }

}
