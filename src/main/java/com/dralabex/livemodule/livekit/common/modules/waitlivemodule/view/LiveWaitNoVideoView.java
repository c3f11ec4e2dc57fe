/*
 * Shows the pre-broadcast waiting screen for the case with no background video. initUI inflates
 * the layout, binds the views the base class uses plus a share button and a countdown background,
 * and routes taps on focus, share and activity to base-class actions. Rendering is left to the
 * base class, and only the countdown refresh adds behaviour.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitCountDownView;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitTitleView;

/**
 * 直播间等待界面 无开播视频
 */
public class LiveWaitNoVideoView extends LiveWaitBaseView implements View.OnClickListener {
    
    public LiveWaitNoVideoView(@NonNull Context context) {
        super(context);
    }
    
    public LiveWaitNoVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    @Override
    protected void initUI(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_live_no_video_wait, this);
        mIvBg = (ImageView) findViewById(R.id.iv_bg);
        mLiveWaitTitleView = (LiveWaitTitleView) findViewById(R.id.live_wait_title);
        mCountDownView = (LiveWaitCountDownView) findViewById(R.id.live_wait_countdown_view);
        mFocusView = (TextView) findViewById(R.id.tv_focus);
        mFocusView.setOnClickListener(this);
        mActivityView = (ImageView) findViewById(R.id.live_wait_activity);
        mActivityView.setOnClickListener(this);
        // The share button here is a LinearLayout held in a private field.
        mShareBtn = (LinearLayout) findViewById(R.id.live_wait_share);
        mShareBtn.setOnClickListener(this);
        mCountdownBgView = findViewById(R.id.live_wait_countdown_bg);
        
    }

    @Override
    public void waitViewInitRenderView() {
        super.waitViewInitRenderView();
    }
    
    @Override
    public void waitViewRefreshTimeView(String[] mTimes) {
        super.waitViewRefreshTimeView(mTimes);
        //判断时间 如果有值 则显示 如果没有则不显示否则会出现一堆0的现象
        if(ds.equals("00") && hs.equals("00") && ms.equals("00") && ss.equals("00")) {
            
            // At zero, a non-master viewer gets the ended focus-button state and the countdown
            // background is removed, while a master's screen stays unchanged. Any non-zero part
            // keeps the running-countdown state.
            if(!mWaitData.isMaster()) {
                refreshFocusBtnStateByCountDownEnd();
                mCountdownBgView.setVisibility(GONE);
            }
            
        } else {
            refreshFocusBtnStateByCountDown();
        }
    }
    
    @Override
    public void onClick(View view) {
        // Taps are matched by view id, and any id other than focus, share or activity is ignored.
        int sel = view.getId();
        if( sel == R.id.tv_focus){
            reCommandAndFocusEvent();
        }else if(sel== R.id.live_wait_share){
            // The share tap is forwarded only when a callback is set.
            if( mCallBack!=null){
                mCallBack.onLiveWaitViewShare();
            }
        }else if( sel ==R.id.live_wait_activity){
            onClickActivity();
        }
    }
    private LinearLayout mShareBtn;
    private View mCountdownBgView;
    
}
