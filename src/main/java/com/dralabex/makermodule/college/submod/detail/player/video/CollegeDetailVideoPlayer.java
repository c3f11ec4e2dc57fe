/*
 * Plays one chapter video at a time. playWithModel stops any current stream, creates the
 * TXVodPlayer on first use and starts the URL. onPlayEvent turns player events into play states,
 * and updatePlayState stores each state and mirrors it into both controllers. The controllers'
 * buttons come back through mControllerCallback, which drives the same player and state. The
 * host's onPause and onResume pause playback and restart it only if it was playing.
 * mCurrentPlayState is shared by all these paths.
 */
package com.dralabex.makermodule.college.submod.detail.player.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.player.CollegeBasePlayer;
import com.dralabex.makermodule.college.submod.detail.player.CollegePlayerType;
import com.dralabex.makermodule.college.submod.detail.player.bean.CollegePlayerModel;
import com.dralabex.makermodule.college.submod.detail.player.video.callback.CollegeDetailVideoPlayerViewCallback;
import com.dralabex.makermodule.college.submod.detail.player.video.control.ICollegeDetailVideoControllerCallback;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.bean.TCVideoQuality;
import com.tencent.liteav.demo.play.net.TCLogReport;
import com.tencent.liteav.demo.play.utils.TCVideoQualityUtil;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Plays a chapter video through a TXVodPlayer that is created on first use, rendering into a
 * TXCloudVideoView. Its state is mirrored into the window controller (chosen layout by player
 * type) and the full-screen controller; play mode 1 is the window, 2 full screen.
 */
public class CollegeDetailVideoPlayer extends CollegeBasePlayer implements ITXVodPlayListener {

    private static final String TAG = "CollegeDetailVideoPlayer";

    /** 窗口模式 */
    private static final int PLAY_MODE_WINDOW = 1;
    /** 全屏模式 */
    private static final int PLAY_MODE_FULLSCREEN = 2;
    /** 画面按比例适应窗口 */
    private static final int RENDER_MODE_ADJUST_RESOLUTION = 1;

    private CollegeDetailVideoPlayerViewCallback mPlayerViewCallback;  //外部回调接口
    private Context mContext;

    /**
     * Becomes true once a URL containing ".m3u8" is played; only then is a quality list built when
     * the video is prepared.
     */
    private boolean mIsMultiBitrateStream; //点播是否是多码率的标记
    /**
     * Reset on every playVodURL, so the default quality is chosen once per start.
     */
    private boolean mDefaultQualitySet;    //默认的清晰度是否已经被设置

    // 播放状态: 1 播放, 2 暂停/停止, 3 加载中, 4 播放结束
    private int mCurrentPlayState = 0;
    /**
     * Recorded in onPause, so onResume restarts only a video that was playing when the host
     * paused.
     */
    private boolean mPlayingBeforeHostPause; //宿主暂停前是否正在播放
    private int mPlayMode = PLAY_MODE_WINDOW;
    /**
     * Kept so the controller's resume can replay a finished video from 0.
     */
    private String mCurrentPlayVideoURL;
    private TXVodPlayConfig mVodPlayConfig;
    private TXVodPlayer mVodPlayer;

    private TXCloudVideoView mTXCloudVideoView;
    private CollegeControllerWindow mControllerWindow;
    private CollegeControllerFullScreen mControllerFullScreen;

    /**
     * -1 means no start is pending. playWithModel sets it and reportPlayTime reports it once and
     * clears it.
     */
    private long mReportVodStartTime = -1; //上报需要

    private CollegePlayerModel mCurrentModel; //当前视频对应的model，可能为空

    /**
     * Set only by the (Context, int) constructor; the other constructors leave it 0.
     */
    private int playerType;

    /**
     * Checked only for the rich player type: its first start is paused so it waits for the user.
     */
    public boolean isFirstLoad = true;

    public CollegeDetailVideoPlayer(Context context, @CollegePlayerType int playerType) {
        super(context);
        // Must be assigned before initView, which hands it to the window controller.
        this.playerType = playerType;
        initView(context);
    }

    public CollegeDetailVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollegeDetailVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // The inflated layout must contain c_video_cloud_view and c_video_root.
        LayoutInflater.from(context).inflate(R.layout.view_course_video_view, this);
        mTXCloudVideoView = findViewById(R.id.c_video_cloud_view);
        RelativeLayout controllerRoot = findViewById(R.id.c_video_root);

        mControllerWindow = new CollegeControllerWindow(context);
        mControllerWindow.setPlayerType(playerType);
        mControllerFullScreen = new CollegeControllerFullScreen(context);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Both controllers cover the video. The full-screen one stays hidden until
        // requestPlayMode(2).
        controllerRoot.addView(mControllerWindow, lp);
        controllerRoot.addView(mControllerFullScreen, new RelativeLayout.LayoutParams(lp));
        mControllerFullScreen.setVisibility(View.GONE);

        // One callback serves both controllers, so each action works the same in either mode.
        mControllerWindow.setCallback(mControllerCallback);
        mControllerFullScreen.setCallback(mControllerCallback);
        TCLogReport.getInstance().setAppName(context);
        TCLogReport.getInstance().setPackageName(context);
    }

    private void initVodPlayer(Context context) {
        // Created once; later plays reuse the player and its config.
        if (mVodPlayer != null) return;

        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        File sdcardDir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, and then no cache
        // folder is set.
        if (sdcardDir != null) {
            mVodPlayConfig.setCacheFolderPath(sdcardDir.getPath() + "/txcache");
        }
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(RENDER_MODE_ADJUST_RESOLUTION);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
        mVodPlayer.setPlayerView(mTXCloudVideoView);
    }

    /**
     *  以下外部接口函数
     */

    //设置当前播放的视频
    public void setCurrentModel(CollegePlayerModel model) {
        this.mCurrentModel = model;
    }

    /**
     * 播放指定的视频
     */
    public void playWithModel(CollegePlayerModel model, int startTime) {
        this.mCurrentModel = model;
        mControllerWindow.progressOtherVideoState(model.isHasPre, model.isHasNext);
        // The old stream is stopped first, which detaches its listener and reports its play time,
        // even when the new URL turns out empty.
        stopPlay();
        initVodPlayer(getContext());

        String url = model.url;
        // With an empty URL the toast is shown and nothing starts, and no report start time is
        // recorded.
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(getContext(), "播放视频失败，播放连接为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!TextUtils.isEmpty(model.coverUrl)) {
            mControllerWindow.setBackgroundByUrl(model.coverUrl);
            mControllerFullScreen.setBackgroundByUrl(model.coverUrl);
        }
        mReportVodStartTime = System.currentTimeMillis();
        playVodURL(url, startTime);
        updatePlayType(1);
        updateTitle(model.title);
        // Progress shows 0/0 until the first progress event.
        updateVideoProgress(0, 0);
    }

    private void playVodURL(String url, int startTime) {
        if (url == null || "".equals(url)) {
            return;
        }
        mCurrentPlayVideoURL = url;
        // For example, ".../index.m3u8" marks the stream as multi-bitrate. The flag is only ever
        // set here, never cleared.
        if (url.contains(".m3u8")) {
            mIsMultiBitrateStream = true;
        }
        if (mVodPlayer != null) {
            mDefaultQualitySet = false;
            mVodPlayer.setStartTime(startTime);
            mVodPlayer.setAutoPlay(true);
            // The listener is attached again because stopPlay cleared it.
            mVodPlayer.setVodListener(this);
            mVodPlayer.setToken(null);
            // State 1 is set only when startPlay returns 0; otherwise the state is left as it was.
            if (mVodPlayer.startPlay(url) == 0) {
                mCurrentPlayState = 1;
                TXCLog.e(TAG, "playVodURL mCurrentPlayState:" + mCurrentPlayState);
            }
        }
    }

    @Override
    public void onResume() {
        // For example, host pause while playing then host resume resumes the player. Host pause
        // while paused leaves the video paused on resume.
        if (mVodPlayer != null && mPlayingBeforeHostPause) {
            mVodPlayer.resume();
            updatePlayState(1);
        }
        mPlayingBeforeHostPause = false;
    }

    @Override
    public void onPause() {
        // Recorded before the pause, because updatePlayState(2) below overwrites the state.
        mPlayingBeforeHostPause = mCurrentPlayState == 1;
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
        updatePlayState(2);
    }

    public void resetPlayer() {
        stopPlay();
    }

    /**
     * The listener is removed before stopping, so no events from the stopped stream reach
     * onPlayEvent. The state becomes 2 even when no player exists yet.
     */
    private void stopPlay() {
        if (mVodPlayer != null) {
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }
        mCurrentPlayState = 2;
        reportPlayTime();
    }

    private void reportPlayTime() {
        if (mReportVodStartTime != -1) {
            // For example, a start 95,300 ms ago reports 95 seconds; resetting to -1 stops a
            // second report for the same start.
            long time = (System.currentTimeMillis() - mReportVodStartTime) / 1000;
            TCLogReport.getInstance().uploadLogs("supervod", time, 0);
            mReportVodStartTime = -1;
        }
    }

    public void setPlayerViewCallback(CollegeDetailVideoPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public int getPlayState() {
        return mCurrentPlayState;
    }

    public int getPlayMode() {
        return mPlayMode;
    }

    /**
     * Switches between the window (1) and full screen (2). Full screen turns the activity to
     * landscape without the status bar and tells the host, which moves this view into its content
     * view; the window mode turns it back.
     */
    public void requestPlayMode(int playMode) {
        // Asking for the current mode does nothing, and values other than 1 or 2 are ignored.
        if (playMode == mPlayMode) {
            return;
        }
        if (playMode == PLAY_MODE_FULLSCREEN) {
            mPlayMode = PLAY_MODE_FULLSCREEN;
            mControllerWindow.hide();
            mControllerWindow.setVisibility(View.GONE);
            mControllerFullScreen.setVisibility(View.VISIBLE);
            mControllerFullScreen.updateDirection(1);
            mControllerFullScreen.show();
            rotateScreen(true);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onStartFullScreenPlay(false);
            }
        } else if (playMode == PLAY_MODE_WINDOW) {
            mPlayMode = PLAY_MODE_WINDOW;
            mControllerFullScreen.hide();
            mControllerFullScreen.setVisibility(View.GONE);
            mControllerWindow.setVisibility(View.VISIBLE);
            rotateScreen(false);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onStopFullScreenPlay();
            }
        }
    }

    private void rotateScreen(boolean landscape) {
        // With a non-activity context the controllers still switch, but the screen does not rotate
        // or go full screen.
        if (!(mContext instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) mContext;
        if (landscape) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 以下函数设置播放view状态
     */
    private void updateTitle(String title) {
        mControllerWindow.updateTitle(title);
        mControllerFullScreen.updateTitle(title);
    }

    private void updateVideoProgress(long current, long duration) {
        mControllerWindow.updateVideoProgress(current, duration);
        mControllerFullScreen.updateVideoProgress(current, duration);
    }

    private void updatePlayType(int playType) {
        mControllerWindow.updatePlayType(playType);
        mControllerFullScreen.updatePlayType(playType);
    }

    /**
     * Both controllers receive every state, so switching mode shows the current state.
     */
    private void updatePlayState(int playState) {
        this.mCurrentPlayState = playState;
        mControllerWindow.updatePlayState(playState);
        mControllerFullScreen.updatePlayState(playState);
        // At state 4 the player rewinds to 0, so a later resume starts from the beginning.
        if (playState == 4 && mVodPlayer != null) {
            mVodPlayer.seek(0);
        }
    }

    /**
     * 视频播放状态监听
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event != 2005) {
            TXCLog.d(TAG, "TXVodPlayer Video onPlayEvent event: " + event + ", " + param.getString("EVT_MSG"));
        }

        // On prepared, the cover is hidden, the state becomes 1 and the host is told. Then, for
        // multi-bitrate streams, the quality list is built.
        if (event == 2013) {
            // 点播准备完成
            mControllerWindow.hideBackground();
            mControllerFullScreen.hideBackground();
            updatePlayState(1);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayStart(this);
            }
            if (mIsMultiBitrateStream) {
                List<TXBitrateItem> bitrateItems = mVodPlayer.getSupportedBitrates();
                if (bitrateItems == null || bitrateItems.size() == 0) {
                    return;
                }
                // After sorting, index i in the quality list follows the sorted order, and the
                // last item is used as the default.
                Collections.sort(bitrateItems);
                List<TCVideoQuality> videoQualityList = new ArrayList<>();
                for (int i = 0; i < bitrateItems.size(); i++) {
                    videoQualityList.add(TCVideoQualityUtil.convertToVideoQuality(bitrateItems.get(i), i));
                }
                mControllerFullScreen.setVideoQualityList(videoQualityList);
                // The default is applied once per start, so a quality the user chose later is not
                // overridden.
                if (!mDefaultQualitySet) {
                    mVodPlayer.setBitrateIndex(bitrateItems.get(bitrateItems.size() - 1).index);
                    mControllerFullScreen.updateVideoQuality(videoQualityList.get(videoQualityList.size() - 1));
                    mDefaultQualitySet = true;
                }
            }
        } else if (event == 2004) {
            // 开始播放
            updatePlayState(1);
            // Only for the rich player type, and only once: the first start is paused, and later
            // starts play on.
            if (isFirstLoad && playerType == CollegePlayerType.COLLEGE_PLAY_RICH) {
                mVodPlayer.pause();
                updatePlayState(2);
                isFirstLoad = false;
            }
        } else if (event == 2005) {
            // 播放进度
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            updateVideoProgress(progress / 1000, duration / 1000);
        } else if (event == 2006) {
            // 播放结束
            updatePlayState(4);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayEnd(this);
            }
        }

        // A negative event code stops the player, sets state 2 and shows the event's own message.
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayState(2);
            Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    /**
     * Releases only the two controllers; resetPlayer stops playback.
     */
    public void release() {
        if (mControllerWindow != null) {
            mControllerWindow.release();
        }
        if (mControllerFullScreen != null) {
            mControllerFullScreen.release();
        }
    }

    /**
     * Releases the controllers when this object is collected, logging any error instead of
     * throwing it.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        try {
            release();
        } catch (Throwable throwable) {
            TXCLog.e(TAG, Log.getStackTraceString(throwable));
        }
    }

    /**
     * 以下方法处理播放的控制
     * 由自定义控制器回调
     */
    private ICollegeDetailVideoControllerCallback mControllerCallback = new ICollegeDetailVideoControllerCallback() {

        // Restarts the current model from startTime through playWithModel; it does nothing until
        // setCurrentModel or playWithModel has given a model.
        @Override
        public void onPlay(int startTime) {
            if (mCurrentModel != null) {
                playWithModel(mCurrentModel, startTime);
            }
        }

        @Override
        public void onClickPreVideo() {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onClickPreVideo();
            }
        }

        @Override
        public void onClickNextVideo() {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onClickNextVideo();
            }
        }

        @Override
        public void onPause() {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
            updatePlayState(2);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayPause(CollegeDetailVideoPlayer.this);
            }
        }

        // From state 4 the last URL is replayed from 0; from state 2 the player resumes and the
        // host is told. Either way, and in any other state, the state ends at 1.
        @Override
        public void onResume() {
            if (mCurrentPlayState == 4) {
                playVodURL(mCurrentPlayVideoURL, 0);
            } else if (mCurrentPlayState == 2) {
                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onPlayResume(CollegeDetailVideoPlayer.this);
                }
            }
            updatePlayState(1);
        }

        // The position goes to the player unchanged.
        @Override
        public void onSeekTo(int position) {
            if (mVodPlayer != null) {
                mVodPlayer.seek(position);
            }
        }

        @Override
        public void onSwitchPlayMode(int mode) {
            requestPlayMode(mode);
        }

        // The rate is applied only once a player exists, but the speed change is reported either
        // way.
        @Override
        public void onSpeedChange(float speedLevel) {
            if (mVodPlayer != null) {
                mVodPlayer.setRate(speedLevel);
            }
            TCLogReport.getInstance().uploadLogs("change_speed", 0, 0);
        }

        // The full-screen display follows the choice even without a player, and a null quality
        // only updates that display.
        @Override
        public void onQualityChange(TCVideoQuality quality) {
            mControllerFullScreen.updateVideoQuality(quality);
            if (mVodPlayer != null && quality != null) {
                mVodPlayer.setBitrateIndex(quality.index);
            }
        }

        @Override
        public void onSnapshot() {
        }

        @Override
        public void onFloatPositionChange(int x, int y) {
        }

        @Override
        public void onHWAccelerationToggle(boolean hwAccel) {
            if (mVodPlayer != null) {
                mVodPlayer.enableHardwareDecode(hwAccel);
            }
        }

        @Override
        public void onDanmuToggle(boolean showDanmu) {
        }

        // Only the controllers' play type changes; the player is not touched.
        @Override
        public void onResumeLive() {
            updatePlayType(2);
        }

        @Override
        public void onMirrorToggle(boolean isMirror) {
            // 镜像：水平翻转画面
            mTXCloudVideoView.setScaleX(isMirror ? -1 : 1);
        }
    };
}
