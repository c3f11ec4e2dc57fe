/*
 * Holds references to the waiting screen's views, handed in through setters, and rescales their
 * sizes and margins for short screens. The screen height is read once at construction. autoResize
 * derives a scale from it and applies that scale to each view's layout params. Every setter used
 * by autoResize must run before it is called.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view.helper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitCountDownView;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.subview.LiveWaitTitleView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class LiveWaitHasVideoViewHelper {
    private Context mContext;
    //屏幕高度
    private int screenHeight;
    //设计高度
    private int designHeight = 2400;

    private LinearLayout mTopView;
    private LiveWaitTitleView mLiveWaitTitleView;
    private LiveWaitCountDownView mCountDownView;
    private LinearLayout mVideoContentView;
    private RelativeLayout mBottomView;
    private TextView mFocusView;
    private ImageView mShareBtn;
    private ImageView mDanmuBtn;
    private ImageView mActivityView;
    private RecyclerView mVideoListView;
    private SuperPlayerView mPlayerView;
    private RecyclerView mDanmuListView;

    /**
     * Screen height is captured here only, so later size changes are not seen by autoResize.
     */
    public LiveWaitHasVideoViewHelper(Context context) {
        mContext = context;
        this.screenHeight = ScreenUtils.getScreenHeight();
        Log.e("LiveWaitHasVideo","s:"+screenHeight+" d:"+designHeight);
    }

    public void setActivityView(ImageView activityView) {
        mActivityView = activityView;
    }

    public void setLiveWaitTitleView(LiveWaitTitleView liveWaitTitleView) {
        mLiveWaitTitleView = liveWaitTitleView;
    }

    public void setFocusView(TextView focusView) {
        mFocusView = focusView;
    }

    public void setmShareBtn(ImageView mShareBtn) {
        this.mShareBtn = mShareBtn;
    }

    public void setmDanmuBtn(ImageView mDanmuBtn) {
        this.mDanmuBtn = mDanmuBtn;
    }

    public void setmVideoListView(RecyclerView mVideoListView) {
        this.mVideoListView = mVideoListView;
    }

    public void setmPlayerView(SuperPlayerView mPlayerView) {
        this.mPlayerView = mPlayerView;
    }

    public void setmDanmuListView(RecyclerView mDanmuListView) {
        this.mDanmuListView = mDanmuListView;
    }

    public void setTopView(LinearLayout topView) {
        mTopView = topView;
    }

    public void setCountDownView(LiveWaitCountDownView countDownView) {
        mCountDownView = countDownView;
    }

    public void setVideoContentView(LinearLayout videoContentView) {
        mVideoContentView = videoContentView;
    }

    public void setBottomView(RelativeLayout bottomView) {
        mBottomView = bottomView;
    }

    public ImageView getDanmuBtn() {
        return mDanmuBtn;
    }

    public RecyclerView getVideoListView() {
        return mVideoListView;
    }

    public SuperPlayerView getPlayerView() {
        return mPlayerView;
    }

    public RecyclerView getDanmuListView() {
        return mDanmuListView;
    }

    /**
     * Each view's params are cast to its parent layout type, for example RelativeLayout or
     * LinearLayout. A view placed in a different parent would throw ClassCastException, and any
     * view left unset throws NullPointerException.
     */
    public void autoResize() {
        // Screens 1920 px tall or more keep their XML sizes unchanged.
        if(screenHeight < 1920){
            // The scale is the screen height in dp divided by a 812 dp reference. For example, a
            // 640 dp screen gives 640/812 ≈ 0.788.
            float sp = ScreenUtils.px2dp(mContext,screenHeight)*1.0f/812;
            //顶部边距
            RelativeLayout.LayoutParams topViewParams = (RelativeLayout.LayoutParams) mTopView.getLayoutParams();
            // Only the 12 dp part scales, so the margin stays near 106 dp. At a scale of 0.788 it
            // is about 115.5 dp.
            topViewParams.topMargin = ScreenUtils.dp2px(106+12*sp);
            mTopView.setLayoutParams(topViewParams);
            //标题字体
            mLiveWaitTitleView.updateLayout(ScreenUtils.dp2px(11*sp));
            LinearLayout.LayoutParams countDownViewParams2 = (LinearLayout.LayoutParams) mCountDownView.getLayoutParams();
            countDownViewParams2.topMargin = ScreenUtils.dp2px(10*sp);
            mCountDownView.setLayoutParams(countDownViewParams2);
            //视音频内容边距
            RelativeLayout.LayoutParams videoContentViewParams = (RelativeLayout.LayoutParams) mVideoContentView.getLayoutParams();
            videoContentViewParams.topMargin = ScreenUtils.dp2px(40*sp);
            mVideoContentView.setLayoutParams(videoContentViewParams);
            //视频播放高度
            FrameLayout.LayoutParams videoPlayParams = (FrameLayout.LayoutParams) mPlayerView.getLayoutParams();
            // Below full scale, 0.1 is added to soften the shrink. At 0.788 the player is 210 ×
            // 0.888 ≈ 186.5 dp tall instead of about 165.5 dp.
            if(sp < 1){
                videoPlayParams.height = ScreenUtils.dp2px(210*(sp+0.1f));
            }else {
                videoPlayParams.height = ScreenUtils.dp2px(210*sp);
            }
            mPlayerView.setLayoutParams(videoPlayParams);
            // Keeps the player's bottom slider margin in proportion to the resized player.
            mPlayerView.updateBottomSliderMarginBottom(ScreenUtils.dp2px(8*sp),true);
            //底部边距
            LinearLayout.LayoutParams bottomViewParams = (LinearLayout.LayoutParams) mBottomView.getLayoutParams();
            bottomViewParams.topMargin = ScreenUtils.dp2px(30*sp);
            mBottomView.setLayoutParams(bottomViewParams);
            //弹幕边距
            LinearLayout.LayoutParams danmuViewParams = (LinearLayout.LayoutParams) mDanmuListView.getLayoutParams();
            danmuViewParams.topMargin = ScreenUtils.dp2px(12*sp);
            mDanmuListView.setLayoutParams(danmuViewParams);

            //调整关注按钮
            RelativeLayout.LayoutParams wxShareParams = (RelativeLayout.LayoutParams) mFocusView.getLayoutParams();
            wxShareParams.height = ScreenUtils.dp2px(44 * (sp));
            wxShareParams.width = ScreenUtils.dp2px(190 * sp);
            mFocusView.setLayoutParams(wxShareParams);
            //调整分享
            RelativeLayout.LayoutParams btnShareParams = (RelativeLayout.LayoutParams) mShareBtn.getLayoutParams();
            btnShareParams.height = ScreenUtils.dp2px(44 * (sp));
            btnShareParams.width = ScreenUtils.dp2px(44 * (sp));
            mShareBtn.setLayoutParams(btnShareParams);
            //调整弹幕
            RelativeLayout.LayoutParams btnDanmuParams = (RelativeLayout.LayoutParams) mDanmuBtn.getLayoutParams();
            btnDanmuParams.height = ScreenUtils.dp2px(44 * (sp));
            btnDanmuParams.width = ScreenUtils.dp2px(44 * (sp));
            mDanmuBtn.setLayoutParams(btnDanmuParams);

            //活动边距
            RelativeLayout.LayoutParams activityParams = (RelativeLayout.LayoutParams) mActivityView.getLayoutParams();
            // Width, height and bottom margin are written into the activity view's existing params
            // object.
            activityParams.width = ScreenUtils.dp2px(60 * sp);
            activityParams.height = ScreenUtils.dp2px(60 * sp);
            activityParams.bottomMargin = ScreenUtils.dp2px(12 * sp);

        }
    }
}
