/*
 * Shows a live stream in a small draggable overlay window above other apps and turns a tap on it
 * into a jump to the live room. showFloatBox builds the view, adds it to the WindowManager and
 * then starts playback through a lazily fetched LiveLibManager. That order matters because both
 * the container and the player use views found by initUI. closeBox and touchBox both tear the
 * window down, clear the view, WindowManager and context references, and tell LiveFloatingManager
 * that no box is showing. hiddenBoxView and disPlayBoxView only toggle visibility and pause or
 * resume the stream.
 */
package com.dralabex.livemodule.livebox;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebox.view.LiveFloatBoxView;
import com.dralabex.livemodule.livekit.core.LiveKitErrorEnum;
import com.dralabex.livemodule.livekit.core.LiveKitManager;
import com.dralabex.livemodule.livekit.core.LiveKitManagerCallBack;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.page.LiveActivity;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.sobot.chat.utils.LogUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveFloatingBox {
    private View mRootView;
    private WindowManager mWindowManager;
    private TXCloudVideoView mVideoView;
    private FrameLayout mCloseBtn;
    private Context mContext;
    private ImageView mBackImageView;
    private String liveId;
    private LiveLibManager mLiveLibManager;

    /**
     * Guards against adding the view twice; it is set in showFloatBox and cleared only when a
     * teardown actually removes the window.
     */
    private boolean isShown = false;
    private String backImgUrl;

    /**
     * Fetched once from the application context and cached, so every play, pause and resume call
     * in this box goes to the same manager object.
     */
    private LiveLibManager getLiveLibManager() {
        if (mLiveLibManager == null) {
            mLiveLibManager = LiveLibManager.sharedInstance(BaseApplication.getContext());
        }
        return mLiveLibManager;
    }

    /**
     * 打开浮动窗口
     */
    public boolean showFloatBox(Context context, String backImg, String liveID) {
        // The image URL and live id are stored before the duplicate check, so a rejected repeat
        // call still replaces the liveId that a later tap uses.
        backImgUrl = backImg;
        liveId = liveID;
        // Returns false while this instance already shows a window, leaving the existing window
        // and stream as they are.
        if (isShown) {
            LiveKitLog.onWDebugLog("小窗口重复开启");
            return false;
        }
        this.mContext = context;
        isShown = true;
        initUI();

        /**
         * 创建容器
         */
        initContainer();
        /**
         * 拉流 观看直播
         */
        pullVideo();
        return true;
    }

    /**
     * 初始化控件
     */
    private void initUI() {
        // The LiveFloatBoxView must contain the video, close and background image views looked up
        // below; the close button tears the box down through closeBox.
        mRootView = new LiveFloatBoxView(mContext);
        mVideoView = mRootView.findViewById(R.id.live_box_video_view);
        mCloseBtn = mRootView.findViewById(R.id.live_box_close_view);
        mBackImageView = mRootView.findViewById(R.id.live_box_back_img);
        // Without a URL the background view keeps what the layout gives it; otherwise GlideUtil
        // loads the image as a round image.
        if (backImgUrl != null) {
            GlideUtil.displayRoundImage(mContext, backImgUrl, mBackImageView, 7, -1);
        }

        mCloseBtn.setOnClickListener(v -> closeBox());
    }

    /**
     * 用于创建容器，并初始化控件点击拖拽监听等
     */
    private void initContainer() {

        //获取windowManager服务
        mWindowManager = (WindowManager) mContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The window type depends on API level: TYPE_TOAST from KitKat up to before Nougat,
        // TYPE_APPLICATION_OVERLAY from Oreo on, and TYPE_PHONE otherwise, which covers releases
        // below KitKat and Nougat itself (API 24 and 25).
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        //设置参数
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT &&
                android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            params.type = WindowManager.LayoutParams.TYPE_TOAST;
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // NOT_TOUCH_MODAL lets touches outside the box reach the windows behind it, and
        // NOT_FOCUSABLE keeps key input and the keyboard with the app underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        params.format = PixelFormat.TRANSLUCENT;//半透明效果
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP;
        int with_margin = ScreenUtils.dp2px(15);
        int box_width = ScreenUtils.dp2px(100);
        int deviceWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Worked example for a 1080 px wide screen at density 3, where 15 dp is 45 px and 100 dp
        // is 300 px: x = 540 - 45 - 150 = 345.
        params.x = deviceWidth / 2 - with_margin - box_width / 2;
        // y is 84 dp plus the status bar height, so the box starts below the status bar.
        params.y = ScreenUtils.dp2px(84) + ScreenUtil.getStatusBarHeight();

        /**
         * 拖动控件，松手后贴边，轻点进入直播间
         */
        mRootView.setOnTouchListener(new View.OnTouchListener() {
            // State kept across the events of one gesture: the last touch point and the window
            // position recorded before dragging began.
            float lastX, lastY;
            int oldOffsetX, oldOffsetY;
            // tag is 0 until a move happens; while it is 0, every event re-records the current
            // position as the gesture's start, and after the first move that start stays fixed.
            int tag = 0;// 悬浮球 所需成员变量

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                float x = event.getX();
                float y = event.getY();
                event.getRawY();
                if (tag == 0) {
                    oldOffsetX = params.x; // 偏移量
                    oldOffsetY = params.y; // 偏移量
                }

                if (action == MotionEvent.ACTION_DOWN) {
                    lastX = x;
                    lastY = y;
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // (int)(x - lastX) truncates first, then the division by 3.5 runs in double
                    // and += narrows the result back to int, so a 70 px difference adds 20 px.
                    params.x += (int) (x - lastX) / 3.5; // 减小偏移量,防止过度抖动
                    params.y += (int) (y - lastY) / 3.5; // 减小偏移量,防止过度抖动
                    tag = 1;
                    if (mRootView != null) {
                        mWindowManager.updateViewLayout(mRootView, params);  //刷新显示
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    // Offsets are captured before snapping, so the tap test below compares the
                    // actual drag end with the start position.
                    int newOffsetX = params.x;
                    int newOffsetY = params.y;
                    float window;
                    // On release the box snaps to x = minus or plus half the screen width
                    // depending on the sign of x, such as -540 or 540 on a 1080 px screen; an x of
                    // exactly 0 counts as negative.
                    window = (float) ScreenUtils.getScreenWidth() / 2;
                    if (newOffsetX <= 0) {
                        params.x = (int) (-window);
                        if (mRootView != null) {
                            mWindowManager.updateViewLayout(mRootView, params);  //刷新显示
                        }
                    } else {
                        params.x = (int) (window);
                        if (mRootView != null) {
                            mWindowManager.updateViewLayout(mRootView, params);  //刷新显示
                        }
                    }

                    // A release within 20 px of the start on both axes counts as a tap, even after
                    // small moves, and opens the live room; a longer drag resets tag so the next
                    // gesture records a fresh start.
                    if (Math.abs(oldOffsetX - newOffsetX) <= 20 && Math.abs(oldOffsetY - newOffsetY) <= 20) {
                        touchBox();
                    } else {
                        tag = 0;
                    }
                }
                // Returning true consumes every event, so the root view keeps receiving the move
                // and up events of the whole gesture.
                return true;
            }
        });

        /**
         * 添加小窗口
         */
        mRootView.setKeepScreenOn(true);
        // The window is added with the position computed above; the touch listener later changes
        // this same params object and pushes it with updateViewLayout.
        mWindowManager.addView(mRootView, params);
    }

    /**
     * 拉流播放
     */
    public void pullVideo() {
        // Attaches the player to this box's video view before resuming, so this must run after
        // initUI has found mVideoView.
        getLiveLibManager().resetPlayView(mVideoView);
        getLiveLibManager().pullVideoResume();
    }

    /**
     * 关闭小窗口
     */
    public void closeBox() {
        // Reports the box as gone to the manager first, so isShowBox is cleared even if no window
        // was ever added.
        LiveFloatingManager.getInstance().setShowBox(false);
        getLiveLibManager().pullVideoPause();
        if (isShown && null != mRootView && null != mWindowManager) {
            // removeViewImmediate throws IllegalArgumentException for a view not attached to this
            // WindowManager; catching it lets the close finish for a view that is already
            // detached.
            try {
                mWindowManager.removeViewImmediate(mRootView);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();//主要解决崩溃
            }
            // Dropping these references and resetting isShown turns later close calls into no-ops
            // apart from the pause and the manager flag.
            mRootView = null;
            mWindowManager = null;
            isShown = false;
        }
        if (null != mVideoView) {
            mVideoView = null;
        }
        // The context is cleared too, so a later touchBox call falls back to the current activity.
        mContext = null;
    }

    /**
     * 关闭小窗口并开启直播间
     */
    public void touchBox() {
        LiveFloatingManager.getInstance().setShowBox(false);
        /**
         * 跳转直播页面
         */
        if (mContext == null) {
            // With no stored context, the current activity is used to start the live room.
            mContext = UtilActivity.currentActivity();
        }
        // If the current activity is LiveActivity, an intent to LiveActivity is started again;
        // otherwise jumpToLive is asked to open liveId, and only errors other than LOGIN_ERROR are
        // logged.
        if (UtilActivity.isCurActivity("LiveActivity")) {
            Intent intent = new Intent(mContext, LiveActivity.class);
            if (mContext != null) {
                mContext.startActivity(intent);
            }
        } else {
            LiveKitManager lm = LiveKitManager.createLiveKitManager();
            lm.jumpToLive(liveId, mContext, new LiveKitManagerCallBack() {
                @Override
                public void onSuccess() {
                    LogUtils.i("成功进入");
                }

                @Override
                public void onError(LiveKitErrorEnum errorEnum, String errorMsg) {
                    if (errorEnum != LiveKitErrorEnum.LOGIN_ERROR) {
                        LogUtils.e("权限失败");
                    }
                }
            });
        }


        /**
         * 关闭小窗口
         */
        if (isShown && null != mRootView && null != mWindowManager) {
            // Same teardown as in closeBox, except that the stream is not paused here and removal
            // errors are not caught.
            mWindowManager.removeViewImmediate(mRootView);
            mRootView = null;
            mWindowManager = null;
            isShown = false;
        }
        if (null != mVideoView) {
            mVideoView = null;
        }
        mContext = null;
    }

    /**
     * 隐藏小窗口
     */
    public void hiddenBoxView() {
        // Hiding keeps the window attached and only sets it GONE, so disPlayBoxView can bring it
        // back; the stream is paused even when no view exists.
        if (mRootView != null) {
            mRootView.setVisibility(View.GONE);
        }
        getLiveLibManager().pullVideoPause();
    }

    /**
     * 展示小窗口
     */
    public void disPlayBoxView() {
        // Resumes the stream before showing the view; mRootView must still be set, which holds
        // only until a close or a tap tears the box down.
        getLiveLibManager().pullVideoResume();
        mRootView.setVisibility(View.VISIBLE);
    }
}
