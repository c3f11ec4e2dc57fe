/*
 * Shows the pre-broadcast waiting screen for the case where background videos exist. initUI
 * inflates the layout and hands each child view to a LiveWaitHasVideoViewHelper, and later code
 * reads the views back through the helper's getters. waitViewInitRenderView then builds the
 * horizontal video selector, starts the current video and builds the preset danmu selector. A
 * danmu dispatcher is created only when prepared barrage is enabled. Player callbacks set
 * isStartVideo, and the danmu button toggles isOpenDanmu; both flags gate the random danmu added
 * on progress updates and the danmu added from list taps.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.LiveDetailBean;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitCountDownView;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitTitleView;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.adapter.LiveWaitSelDanmuAdapter;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.adapter.LiveWaitSelVideoListAdapter;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.helper.LiveWaitHasVideoViewHelper;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 直播间等待界面 有开播视频
 */
public class LiveWaitHasVideoView extends LiveWaitBaseView implements View.OnClickListener,SuperPlayerView.OnSuperPlayerViewCallback {
    
    public LiveWaitHasVideoView(@NonNull Context context) {
        super(context);
    }
    
    public LiveWaitHasVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    
    @Override
    protected void initUI(Context context) {
        // Inflating into this view lets the findViewById calls below resolve against it. The
        // helper is created next because every view found afterwards is passed to it.
        LayoutInflater.from(context).inflate(R.layout.layout_live_has_video_wait, this);
        mViewHelper = new LiveWaitHasVideoViewHelper(context);
        mIvBg = (ImageView) findViewById(R.id.live_wait_video_bg);
        
        mLiveWaitTitleView = (LiveWaitTitleView) findViewById(R.id.live_wait_video_title);
        mViewHelper.setLiveWaitTitleView(mLiveWaitTitleView);
        
        mCountDownView = (LiveWaitCountDownView) findViewById(R.id.live_wait_video_countdown);
        mViewHelper.setCountDownView(mCountDownView);
        
        
        mFocusView = (TextView) findViewById(R.id.live_wait_video_focus);
        mFocusView.setOnClickListener(this);
        mViewHelper.setFocusView(mFocusView);
        
        mActivityView = (ImageView) findViewById(R.id.live_wait_video_activity);
        mActivityView.setOnClickListener(this);
        mViewHelper.setActivityView(mActivityView);
        
        LinearLayout mTopView = findViewById(R.id.live_wait_top_view);
        mViewHelper.setTopView(mTopView);
        
        LinearLayout mVideoContentView = findViewById(R.id.live_wait_video_content_view);
        mViewHelper.setVideoContentView(mVideoContentView);
       
        ImageView mShareBtn = findViewById(R.id.live_wait_video_share);
        mShareBtn.setOnClickListener(this);
        mViewHelper.setmShareBtn(mShareBtn);

        ImageView mDanmuBtn = findViewById(R.id.live_wait_video_danmu);
        mDanmuBtn.setOnClickListener(this);
        mViewHelper.setmDanmuBtn(mDanmuBtn);
        
        
        
        RecyclerView mVideoListView = findViewById(R.id.live_wait_video_list_view);
        mViewHelper.setmVideoListView(mVideoListView);
        
        
        SuperPlayerView mPlayerView = findViewById(R.id.live_wait_video_view);

        //控制面板是否显示
        mPlayerView.controlHidden = true;
        //缩放模式
        mPlayerView.renderMode = 0;
        // This call receives the controlHidden value assigned just above, so that assignment has
        // to come first.
        mPlayerView.updateBottomSliderMarginBottom(ScreenUtils.dp2px(8.0F), mPlayerView.controlHidden);
        // Registering this view as the player callback drives isStartVideo through onPlayStart and
        // onPlayEnd, and drives the random danmu through onUpdateVideoProgress.
        mPlayerView.setPlayerViewCallback(this);
        mViewHelper.setmPlayerView(mPlayerView);
        
        
        RecyclerView mDanmuListView = findViewById(R.id.live_wait_danmu_list);
        mViewHelper.setmDanmuListView(mDanmuListView);
        
        RelativeLayout mBottomView = findViewById(R.id.live_wait_bottom);
        mViewHelper.setBottomView(mBottomView);
        
        
        // autoResize runs last, after every view has been registered with the helper.
        mViewHelper.autoResize();
    }

    @Override
    public void waitViewInitRenderView() {
        super.waitViewInitRenderView();
        
        // mWaitData is dereferenced without a check, so the base rendering must have left it
        // non-null. When prepared barrage is off, the danmu list and button become INVISIBLE (they
        // keep their space) and the tip is removed. The dispatcher is not created, so later danmu
        // calls fall through their null checks.
        if( !mWaitData.isIs_open_prepare_barrage()){
    
            TextView mLiveWaitTipView = findViewById(R.id.live_wait_tip_view);
            mViewHelper.getDanmuListView().setVisibility(View.INVISIBLE);
            mViewHelper.getDanmuBtn().setVisibility(View.INVISIBLE);
            mLiveWaitTipView.setVisibility(View.GONE);
        }else{
            DanmakuView mLiveWaitDanmuView= findViewById(R.id.live_wait_danmaku_view);
            mLiveWaitDanmuDispatch = new LiveWaitDanmuDispatch(getContext(), mLiveWaitDanmuView);
        }
       
        
        
        
        
    
    
        renderVideoListView();
        playVideo();
        renderDanmuListView();
        
    }


    /**
     * Kept as a field so the item click listener can call notifyDataSetChanged after changing the
     * selection.
     */
    private LiveWaitSelVideoListAdapter mVideoListAdapter;
    private void renderVideoListView(){
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewHelper.getVideoListView().setLayoutManager(mLinearLayoutManager);
         // The adapter is built on the list from mWaitData, so the sel flags the listener sets on
         // those items are what it shows.
         mVideoListAdapter = new LiveWaitSelVideoListAdapter(R.layout.item_wait_video_sel, mWaitData.getPrepareBackgroundVideoList());
        // The current item must be non-null here, because it is marked selected without a check.
        mWaitData.getCurrentVideoItem().setSel(true);
        mViewHelper.getVideoListView().setAdapter(mVideoListAdapter);
        mVideoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveDetailBean.PrePareBackGroundVideoItem mItem = (LiveDetailBean.PrePareBackGroundVideoItem) mWaitData.getPrepareBackgroundVideoList().get(position);
                // Tapping the item that is already selected returns early, so playback is not
                // restarted.
                if( mItem.isSel()){
                    return;
                }
                mWaitData.setCurrentVideoItem( mItem);
                // Items are compared by identity, so only the tapped object ends up selected and
                // every other item is cleared.
                for (LiveDetailBean.PrePareBackGroundVideoItem item : mWaitData.getPrepareBackgroundVideoList()) {
                    if( item== mItem){
                        item.setSel(true);
                    }else{
                        item.setSel(false);
                    }
                }
                moveToMiddle(view);
                mVideoListAdapter.notifyDataSetChanged();
                // The dispatcher's danmu are reset and its view is re-set before playVideo starts
                // the new item.
                if(mLiveWaitDanmuDispatch!=null){
                    mLiveWaitDanmuDispatch.onDanmuReSet();
                    mLiveWaitDanmuDispatch.setDanmakuView(getContext());
                }
                playVideo();
                
            }
        });
        // With zero or one video there is nothing to choose, so the selector is hidden, though the
        // adapter and listener stay attached.
        if(mWaitData.getPrepareBackgroundVideoList().size()<=1){
            mViewHelper.getVideoListView().setVisibility(GONE);
        }
        
    }
    /**
     * Scrolls the list so the tapped item's centre lands at the screen's horizontal centre. For
     * example, with a screen 1080 px wide and an item 200 px wide at left 700, the target left is
     * 540 - 100 = 440, so scrollBy(260) shifts the list 260 px.
     */
    public void moveToMiddle(View view) {
         int x_mid = view.getWidth();
        final int windowWidth = getResources().getDisplayMetrics().widthPixels;
        int ab=view.getLeft() - (windowWidth / 2 - x_mid / 2);
        mViewHelper.getVideoListView().scrollBy(ab,0);
    }
    
    
    private LiveWaitSelDanmuAdapter  mDanmuListAdapter;
    /**
     * Tapping a preset danmu item sends its content to the dispatcher with the flag true, whereas
     * progress updates send random items with false.
     */
    private void renderDanmuListView(){
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mViewHelper.getDanmuListView().setLayoutManager(mLinearLayoutManager);
         mDanmuListAdapter = new LiveWaitSelDanmuAdapter(R.layout.item_wait_danmu_sel, mWaitData.getPrePareBarrageItems());
        mViewHelper.getDanmuListView().setAdapter(mDanmuListAdapter);
        mDanmuListAdapter.setLiveWaitSelDanmuAdapterListener(new LiveWaitSelDanmuAdapter.LiveWaitSelDanmuAdapterListener() {
            @Override
            public void onClickItem(LiveDetailBean.PrePareBarrageItem mPrePareBarrageItem,int position) {
                // isFastClick runs first and always records the tap time. A tap that is ignored by
                // the next check therefore still restarts the 1000 ms window.
                if(isFastClick()){
                    return;
                }
                // List taps are ignored while danmu is switched off, or while isStartVideo is
                // false (before onPlayStart and after onPlayEnd).
                if(!isOpenDanmu || !isStartVideo){
                    return;
                }
                if(mViewHelper.getDanmuListView().getLayoutManager()!=null){
                    mViewHelper.getDanmuListView().getLayoutManager().scrollToPosition(position);
                }
                if(mLiveWaitDanmuDispatch!=null){
                    mLiveWaitDanmuDispatch.addDanmuData(mPrePareBarrageItem.getBarrage_content(),true);
                }
                
            }
        });
    }
    
    /**
     * Returns silently if the player, the data or the current item is missing. Otherwise it pauses
     * and resets the player before playing the current item's URL, so a new selection replaces the
     * stream that was playing.
     */
    private void playVideo(){
        if(mViewHelper.getPlayerView()==null){
            return;
        }
        if(mWaitData ==null){
            return;
        }
        
        if(mWaitData.getCurrentVideoItem()==null){
            return;
        }
        mViewHelper.getPlayerView().onPause();
        mViewHelper.getPlayerView().resetPlayer();
        SuperPlayerModel mSuperPlayerModel=new SuperPlayerModel();
        // app id of the player service
        mSuperPlayerModel.appId =0;
        mSuperPlayerModel.url =mWaitData.getCurrentVideoItem().getVideo_url();
        mViewHelper.getPlayerView().playWithModel(mSuperPlayerModel);
    }

    
    
    @Override
    public SuperPlayerView getSuperPlayerView() {
        // Returns null while no helper exists.
        if( mViewHelper!=null){
            return  mViewHelper.getPlayerView();
        }
        return null;
    }
    
    
    @Override
    public DanmakuView getDanmakuView() {
        // Falls back to the base class when there is no dispatcher, which happens when prepared
        // barrage is off.
        if( mLiveWaitDanmuDispatch!=null){
            return  mLiveWaitDanmuDispatch.getDanmakuView();
        }
        return super.getDanmakuView();
    }

    @Override
    public void waitViewRefreshTimeView(String[] mTimes) {
        // A non-master viewer whose countdown reaches all "00" gets the ended focus-button state,
        // and the countdown view shows only its title. For a master, nothing changes at zero. Any
        // non-zero part keeps the running-countdown focus state.
        super.waitViewRefreshTimeView(mTimes);
        //判断时间 如果有值 则显示 如果没有则不显示否则会出现一堆0的现象
        if(ds.equals("00") && hs.equals("00") && ms.equals("00") && ss.equals("00")) {
    
            if(!mWaitData.isMaster()) {
                refreshFocusBtnStateByCountDownEnd();
                
                mCountDownView.showOnlyTitleView();
            }
            
        } else {
            refreshFocusBtnStateByCountDown();
        }
    }
    
    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id to the focus, share, danmu-toggle or activity
        // action. Any other id does nothing.
        int sel = view.getId();
        if( sel == R.id.live_wait_video_focus){
            reCommandAndFocusEvent();
        }else if(sel== R.id.live_wait_video_share){
            if( mCallBack!=null){
                mCallBack.onLiveWaitViewShare();
            }
        }else if( sel ==R.id.live_wait_video_danmu){
            // Closing swaps the icon and clears current danmu through onReleaseDanmu. Opening only
            // swaps the icon, and new danmu come with the next progress update or list tap.
            isOpenDanmu = !isOpenDanmu;
            if( isOpenDanmu){
                mViewHelper.getDanmuBtn().setBackgroundResource(R.mipmap.icon_danmu_open);
            }else{
                mViewHelper.getDanmuBtn().setBackgroundResource(R.mipmap.icon_danmu_close);
                onReleaseDanmu();
            }
        }else if( sel ==R.id.live_wait_video_activity){
            onClickActivity();
        }
    }
    
    @Override
    public void  onUpdateVideoProgress(long current,long duration) {
        if( mWaitData!=null &&  mLiveWaitDanmuDispatch!=null) {
            if( mWaitData.getPrePareBarrageItems()!=null && mWaitData.getPrePareBarrageItems().size()>0) {
                if (isOpenDanmu && isStartVideo) {
                    if( current>0){
                        //播放开始后，时间不定时的添加预设弹幕
                        int index = (int) (Math.random() * mWaitData.getPrePareBarrageItems().size());
                        if (index >= mWaitData.getPrePareBarrageItems().size()) {
                            index = mWaitData.getPrePareBarrageItems().size() - 1;
                        }
                        LiveDetailBean.PrePareBarrageItem mPrePareBarrageItem = mWaitData.getPrePareBarrageItems().get(index);
                        mLiveWaitDanmuDispatch.addDanmuData(mPrePareBarrageItem.getBarrage_content(), false);
                    }
                }
            }
        }
    }
    
    /**
     * isOpenDanmu starts true so danmu shows by default. isStartVideo stays false until the player
     * reports a start.
     */
    private boolean isOpenDanmu = true;
    private boolean isStartVideo =false;
    /**
     * The full-screen, float-window and small-return callbacks do nothing in this view.
     */
    @Override
    public void onStartFullScreenPlay() {
    
    }
    
    @Override
    public void onStopFullScreenPlay() {
    
    }
    
    @Override
    public void onClickFloatCloseBtn() {
    
    }
    
    @Override
    public void onClickSmallReturnBtn() {
    
    }
    
    @Override
    public void onStartFloatWindowPlay() {
    
    }
    
    @Override
    public void onPlayStart() {
        isStartVideo = true;
    }
    
    @Override
    public void onPlayEnd() {
        // Clearing the flag blocks both danmu paths until the next start, and the danmu already
        // shown are released.
        isStartVideo = false;
        LiveKitLog.onEDebugLog("播放结束");
        onReleaseDanmu();
    }
    
    @Override
    public void onReleaseDanmu() {
        // The base release runs first, then the dispatcher is reset and its view re-set, matching
        // what happens on a video switch.
        super.onReleaseDanmu();
        if(mLiveWaitDanmuDispatch!=null){
            mLiveWaitDanmuDispatch.onDanmuReSet();
            mLiveWaitDanmuDispatch.setDanmakuView(getContext());
            
        }
    }
    
    /**
     * Holds every child view registered in initUI; the rest of the class reaches those views only
     * through its getters.
     */
    private LiveWaitHasVideoViewHelper mViewHelper;
    /**
     * Stays null unless prepared barrage was enabled when rendering.
     */
    private LiveWaitDanmuDispatch mLiveWaitDanmuDispatch;
    
    
    
    /**
     * Static, so the click window is shared by every instance of this class.
     */
    private static long lastClickTime;
    private static final int MIN_DELAY_TIME= 1000;  // 两次点击间隔不能少于1000ms
    
    /**
     * Returns true when the previous call was less than MIN_DELAY_TIME ago, and always stores the
     * current time. For example, calls at 0, 400 and 1300 ms return false, true and true, because
     * the third call is only 900 ms after the second.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime=System.currentTimeMillis();
        if ((currentClickTime-lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
    
}
