/*
 * Shows an audio player view: it inflates a layout, adds one of two controller windows chosen by
 * player type, and plays a URL through a TXVodPlayer created on first play. playWithModel is the
 * entry point; it stops any earlier play, which closes the timing for the play-time report, then
 * starts the new URL. Player events come back to onPlayEvent, which mostly calls updatePlayState
 * to set the shared state code and show it in the window. Button presses in the window return
 * through mControllerCallback, and host lifecycle calls go to onPause and onResume.
 */
package com.dralabex.makermodule.college.submod.detail.player.audio;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.player.CollegeBasePlayer;
import com.dralabex.makermodule.college.submod.detail.player.CollegePlayerType;
import com.dralabex.makermodule.college.submod.detail.player.audio.callback.CollegeDetailAudioPlayerViewCallback;
import com.dralabex.makermodule.college.submod.detail.player.audio.control.ICollegeDetailAudioControllerCallBack;
import com.dralabex.makermodule.college.submod.detail.player.audio.window.CollegeDetailAudioControllerWindow;
import com.dralabex.makermodule.college.submod.detail.player.audio.window.CollegeRichAudioControllerWindow;
import com.dralabex.makermodule.college.submod.detail.player.audio.window.ICollegeAudioWindow;
import com.dralabex.makermodule.college.submod.detail.player.bean.CollegePlayerModel;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.net.TCLogReport;
import com.tencent.liteav.demo.play.protocol.TCPlayInfoParams;
import com.tencent.liteav.demo.play.utils.TCVideoQualityUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CollegeDetailAudioPlayer extends CollegeBasePlayer implements ITXVodPlayListener, ITXLivePlayListener {


    private static final String TAG = "CollegeDetailAudioPlayer";

    private CollegeDetailAudioPlayerViewCallback mPlayerViewCallback;  //外部回调接口
    private Context mContext;

    private boolean mIsMultiBitrateStream; //点播是否是多码率的标记
    private boolean mDefaultQualitySet;    //默认的清晰度是否已经被设置

    // 播放状态: 1 播放, 2 暂停/停止, 3 加载中, 4 播放结束
    private int mCurrentPlayState = 0;
    /**
     * Kept so the controller's resume can restart this same URL from 0 after the end state.
     */
    private String mCurrentPlayVideoURL;
    private TXVodPlayConfig mVodPlayConfig;
    private TXVodPlayer mVodPlayer;

    private ICollegeAudioWindow mControllerWindow;
    /**
     * -1 means no timed session; playWithModel stores the start time, and reportPlayTime sends the
     * elapsed time and sets it back to -1.
     */
    private long mReportVodStartTime = -1; //上报需要

    private CollegePlayerModel mCurrentModel; //当前视频对应的model，可能为空

    /**
     * Only the two-argument constructor sets this; the XML constructors leave it at 0, the detail
     * type, so they get the detail window.
     */
    private int playerType;

    private boolean mResumeOnHostResume; //宿主暂停前是否正在播放

    /**
     * Read only when initVodPlayer first builds the player, so changing it after the first play
     * has no effect on that player.
     */
    public int renderMode = 1;

    /**
     * In rich mode the first start event pauses play at once and clears this flag; later start
     * events play normally.
     */
    public boolean isFirstLoad = true;


    public CollegeDetailAudioPlayer(Context context, @CollegePlayerType int playerType) {
        super(context);
        // Must be set before initView, which reads it to pick the controller window.
        this.playerType = playerType;
        initView(context);
    }

    public CollegeDetailAudioPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CollegeDetailAudioPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {

        this.mContext = context;
        // Inflating first is needed so that c_audio_root exists for findViewById.
        LayoutInflater.from(context).inflate(R.layout.view_course_audio_view, this);

        RelativeLayout mControllerRoot = findViewById(R.id.c_audio_root);
        if (playerType==CollegePlayerType.COLLEGE_PLAY_DETAIL)
        {
            mControllerWindow = new CollegeDetailAudioControllerWindow(context);
        }
        else
        {
            mControllerWindow = new CollegeRichAudioControllerWindow(context);
        }

        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The cast assumes each window implementation is a RelativeLayout; a window of another
        // type would throw ClassCastException here.
        mControllerRoot.addView((RelativeLayout)mControllerWindow, rllp);


        // mControllerCallback is a field initializer, which runs before any constructor body, so
        // it is already non-null here.
        mControllerWindow.setCallback(mControllerCallback);
        TCLogReport.getInstance().setAppName(context);
        TCLogReport.getInstance().setPackageName(context);

    }


    private void initVodPlayer(Context context) {
        // The player is built once; later calls return here, so cache folder, cache size, render
        // mode and hardware decoding stay as they were set on first play.
        if (mVodPlayer != null) return;

        mVodPlayer = new TXVodPlayer(context);
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();
        mVodPlayConfig = new TXVodPlayConfig();
        // getExternalFilesDir returns null when shared storage is unavailable; then no cache
        // folder is set and the player's own default applies.
        File sdcardDir = context.getExternalFilesDir(null);
        if (sdcardDir != null) {
            mVodPlayConfig.setCacheFolderPath(sdcardDir.getPath() + "/txcache");
        }
        mVodPlayConfig.setMaxCacheItems(prefs.maxCacheItem);
        mVodPlayer.setConfig(mVodPlayConfig);
        mVodPlayer.setRenderMode(renderMode);
        mVodPlayer.setVodListener(this);
        mVodPlayer.enableHardwareDecode(prefs.enableHWAcceleration);
    }


    /**
     *  以下外部接口函数
     */


    //设置当前播放的视频
    public void setCurrentModel(CollegePlayerModel model){
        // Only stores the model; nothing plays until the controller's play callback passes it to
        // playWithModel.
        this.mCurrentModel = model;
    }


    /**
     * 播放指定的音频
     *
     * @param model
     * @param startTime
     */
    public void playWithModel(CollegePlayerModel model,int startTime) {
        this.mCurrentModel = model;
        // The window learns about previous and next before the URL check, so its buttons update
        // even when this call returns early.
        mControllerWindow.progressOtherVideoState(model.isHasPre,model.isHasNext);
        // Stopping first detaches the listener, sets state 2 and reports the earlier session's
        // play time.
        stopPlay();
        initVodPlayer(getContext());

        TCPlayInfoParams playInfo  = new TCPlayInfoParams();
        playInfo.appId = model.appId;
        String url = model.url;
        // On an empty URL a toast is shown and the method returns with the old play already
        // stopped and the state left at 2.
        if (TextUtils.isEmpty(url)){
            Toast.makeText(getContext(),"播放视频失败，播放连接为空",Toast.LENGTH_SHORT).show();
            return;
        }
        mReportVodStartTime = System.currentTimeMillis();
        playVodURL(url,startTime);
        updatePlayType(1);
        updateTitle(model.title);
        // Progress shows 0 of 0 until the first progress event arrives.
        updateVideoProgress(0,0);
    }


    private void playVodURL(String url, int startTime) {
        if (url == null || "".equals(url)) {
            return;
        }
        mCurrentPlayVideoURL = url;
        // A URL containing .m3u8 is marked multi-bitrate, so the prepare event later picks a
        // default bitrate.
        if (url.contains(".m3u8")) {
            mIsMultiBitrateStream = true;
        }

        if (mVodPlayer != null) {
            // Cleared for each URL so that the prepare event of this new stream sets the default
            // bitrate again.
            mDefaultQualitySet = false;
            mVodPlayer.setStartTime(startTime);
            mVodPlayer.setAutoPlay(true);
            // The listener is set again because stopPlay removed it; without this no events would
            // arrive for the new stream.
            mVodPlayer.setVodListener(this);
            mVodPlayer.setToken(null);
            // State becomes 1 only when startPlay returns 0; on any other value it stays as it
            // was.
            if (mVodPlayer.startPlay(url) == 0) {
                mCurrentPlayState = 1;
                TXCLog.e(TAG, "playVodURL mCurrentPlayState:" + mCurrentPlayState);
            }
        }
    }



    @Override
    public void onResume() {
        if (mResumeOnHostResume) {
            mResumeOnHostResume = false;
            resume();
            updatePlayState(1);
        }
    }

    private void resume() {
        if (mVodPlayer != null) {
            mVodPlayer.resume();
        }
    }

    @Override
    public void onPause() {
        // Also pushes state 2 to the window. onResume resumes the player only if it was playing
        // here, and then sets the state back to 1.
        if (mCurrentPlayState == 1) {
            mResumeOnHostResume = true;
        }
        pause();
        updatePlayState(2);
    }

    private void pause() {
        if (mVodPlayer != null) {
            mVodPlayer.pause();
        }
    }


    public void resetPlayer() {
        stopPlay();
    }


    private void stopPlay() {
        if (mVodPlayer != null) {
            // Removing the listener first keeps events from the stopped stream out of this view.
            mVodPlayer.setVodListener(null);
            mVodPlayer.stopPlay(false);
        }
        mCurrentPlayState = 2;
        TXCLog.e(TAG, "stopPlay mCurrentPlayState:" + mCurrentPlayState);
        // Any stop, including the restart inside playWithModel, ends the timed session and reports
        // it.
        reportPlayTime();
    }


    private void reportPlayTime() {
        if (mReportVodStartTime != -1) {
            // Elapsed time is truncated to whole seconds: a start 4500 ms ago reports 4.
            long time = (System.currentTimeMillis() - mReportVodStartTime) / 1000;
            TCLogReport.getInstance().uploadLogs("supervod", time, 0);
            mReportVodStartTime = -1;
        }
    }


    public void setPlayerViewCallback(CollegeDetailAudioPlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }


    /**
     * 以下函数设置播放view状态
     */

    //标题
    private void updateTitle(String title) {
        mControllerWindow.updateTitle(title);
    }

    //播放进度
    private void updateVideoProgress(long current, long duration) {
        mControllerWindow.updateVideoProgress(current, duration);
    }

    //播放类型
    private void updatePlayType(int playType) {
        mControllerWindow.updatePlayType(playType);
    }

    //播放状态
    private void updatePlayState(int playState) {
        // Sets the state and the window together; stopPlay and playVodURL write the field alone
        // without updating the window.
        this.mCurrentPlayState = playState;
        mControllerWindow.updatePlayState(playState);

        // On end (4) the player seeks back to 0, ready for a replay from the start.
        if (playState == 4)
        {
            if (mVodPlayer!=null)
            {
                mVodPlayer.seek(0);
            }
        }
    }





    /**
     * 视频播放状态监听
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

        // param is read without a null check in this method, so the player must pass a Bundle with
        // every event; progress events are not logged.
        if (event != 2005) {
            String playEventLog = "TXVodPlayer Audio onPlayEvent event: " + event + ", " + param.getString("EVT_MSG");
            TXCLog.d(TAG, playEventLog);
        }

        if (event == 2013) {
            // 点播准备完成
            mControllerWindow.hideBackground();
            // With the stream prepared, the state is set to playing and the outside callback is
            // told that play has started.
            updatePlayState(1);
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayStart(this);
            }

            if (mIsMultiBitrateStream) {
                List<TXBitrateItem> bitrateItems = mVodPlayer.getSupportedBitrates();
                // This return leaves the whole method and skips the negative-event check below;
                // that check cannot match here since the event is 2013.
                if (bitrateItems == null || bitrateItems.size() == 0) {
                    return;
                }
                Collections.sort(bitrateItems);
                List videoQualityList = new ArrayList<>();
                int bitrateSize = bitrateItems.size();
                for (int i = 0; i < bitrateSize; i++) {
                    TXBitrateItem item = bitrateItems.get(i);
                    videoQualityList.add(TCVideoQualityUtil.convertToVideoQuality(item, i));
                }
                if (!mDefaultQualitySet) {
                    // After sorting by TXBitrateItem's own ordering, the last item's index becomes
                    // the default, set once per URL.
                    int defaultSetting = bitrateItems.get(bitrateItems.size() - 1).index;
                    mVodPlayer.setBitrateIndex(defaultSetting);
                    mDefaultQualitySet = true;
                }
            }
        } else if (event == 2004) {
            // 开始播放
            updatePlayState(1);


            // So in rich mode the first loaded audio is held paused and waits for the controller's
            // resume.
            if (isFirstLoad && playerType == CollegePlayerType.COLLEGE_PLAY_RICH)
            {
                mVodPlayer.pause();
                updatePlayState(2);
                isFirstLoad = false;
            }

        } else if (event == 2005) {
            // 播放进度
            int progress = param.getInt("EVT_PLAY_PROGRESS_MS");
            int duration = param.getInt("EVT_PLAY_DURATION_MS");
            // Milliseconds become whole seconds for the window: 65400 of 180000 ms shows as 65 of
            // 180.
            updateVideoProgress(progress/1000, duration/1000);
        } else if (event == 2006) {
            // 播放结束
            updatePlayState(4);
            // The end state has already seeked back to 0 before the outside callback hears of the
            // end.
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onPlayEnd(this);
            }
        }

        // Any negative event is treated as an error, separately from the chain above: the player
        // is stopped, the state is set to 2 and the event message is shown.
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayState(2);
            Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        // Logs the same way as the other listener but maps its own events: 2007 and 2103 set
        // loading (3), while 2004 and 2013 set playing.
        if (event != 2005) {
            String playEventLog = "TXLivePlayer onPlayEvent event: " + event + ", " + param.getString("EVT_MSG");
            TXCLog.d(TAG, playEventLog);
        }


        if (event == 2004) {
            updatePlayState(1);
        } else if (event == 2006 || event == -2301) {
            // stopPlay sets state 2 and reports the session, then the state is overwritten with 4;
            // -2301 gets its own toast text instead of the event message.
            stopPlay();
            updatePlayState(4);
            if (event == -2301) {
                Toast.makeText(mContext, "网络不给力,点击重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, param.getString("EVT_MSG"), Toast.LENGTH_SHORT).show();
            }
        } else if (event == 2007) {
            updatePlayState(3);
        } else if (event == 2013) {
            updatePlayState(1);
        } else if (event == 2103) {
            updatePlayState(3);
        } else if (event == 2015) {
            Toast.makeText(mContext, "清晰度切换成功", Toast.LENGTH_SHORT).show();
        } else if (event == -2307) {
            Toast.makeText(mContext, "清晰度切换失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    public int getPlayState() {
        return mCurrentPlayState;
    }


    public void release(){
        // Only the controller window is released; stopping the TXVodPlayer goes through
        // resetPlayer.
        if (mControllerWindow!=null)
        {
            mControllerWindow.release();
        }
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Errors from release are logged, not rethrown, so finalization does not fail on them.
        try {
            release();
        }catch (Throwable throwable){
            TXCLog.e("CollegeDetailAudioPlayer", Log.getStackTraceString(throwable));
        }
    }

    /**
     * 以下方法处理播放的控制
     * 由自定义控制器回调
     */
    private ICollegeDetailAudioControllerCallBack mControllerCallback = new ICollegeDetailAudioControllerCallBack(){

        @Override
        public void onPlay(int startTime) {
            // Does nothing until a model was stored by setCurrentModel or an earlier
            // playWithModel; it restarts the stream from startTime rather than resuming it.
            if (mCurrentModel!=null)
            {
                playWithModel(mCurrentModel,startTime);
            }
        }

        @Override
        public void onClickPreAudio() {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onClickPreAudio();
            }
        }

        @Override
        public void onClickNextAudio() {
            if (mPlayerViewCallback != null) {
                mPlayerViewCallback.onClickNextAudio();
            }
        }

        @Override
        public void onPause() {
            if (mVodPlayer != null) {
                mVodPlayer.pause();
            }
            // Unlike the host onPause this does not set mResumeOnHostResume, so a later host
            // resume leaves this pause in place.
            updatePlayState(2);
            if (mPlayerViewCallback!=null)
            {
                mPlayerViewCallback.onPlayPause(CollegeDetailAudioPlayer.this);
            }
        }

        @Override
        public void onResume() {
            // State 4 restarts the stored URL from 0; state 2 resumes in place and tells the
            // outside callback; in any other state only the state is set to 1.
            if (mCurrentPlayState == 4) {
                playVodURL(mCurrentPlayVideoURL,0);
            } else if (mCurrentPlayState == 2) {

                if (mVodPlayer != null) {
                    mVodPlayer.resume();
                }
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onPlayResume(CollegeDetailAudioPlayer.this);
                }
            }
            updatePlayState(1);
        }

        @Override
        public void onSeekTo(int position) {
            if (mVodPlayer != null) {
                // Seeks without changing the state code or the window.
                mVodPlayer.seek(position);
            }
        }

        @Override
        public void onResumeLive() {
            // Only switches the window's play type to 2; playback is not touched.
            updatePlayType(2);
        }

        @Override
        public void onSpeedChange(float speedLevel) {
            if (mVodPlayer != null) {
                mVodPlayer.setRate(speedLevel);
            }
            // The speed-change log is uploaded even when no player exists yet.
            TCLogReport.getInstance().uploadLogs("change_speed", 0, 0);
        }
    };



}
