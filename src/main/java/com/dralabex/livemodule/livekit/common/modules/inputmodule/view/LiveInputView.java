/*
 * Builds the live room's bottom bar with chat, like, share, more and shop buttons, and reports
 * user actions through LiveInputViewListener. The constructors inflate the layout and look up the
 * child views. refreshLiveInputView must then configure the bar for host or viewer. It stores
 * isMaster, which later decides how a more tap is routed. For viewers it also installs the like
 * touch handling and starts the looping shop animation. refreshChatState stores the mute flag that
 * onClick checks before opening chat. onRelease stops the animation when the owning module is
 * destroyed.
 */
package com.dralabex.livemodule.livekit.common.modules.inputmodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.frame.LiveSmallShopFrame;
import com.dralabex.livemodule.livekit.common.utils.LiveKitUtils;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.sobot.chat.utils.ScreenUtils;

public class LiveInputView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    /**
     * Read at each event rather than captured. When it is null, taps and touches have no outside
     * effect; the mute toast and the more-icon swap still happen.
     */
    private LiveInputViewListener iLiveInputViewListener;

    public void setLiveInputViewListener(LiveInputViewListener iLiveInputViewListener) {
        this.iLiveInputViewListener = iLiveInputViewListener;
    }

    public LiveInputView(Context context) {
        super(context);
        mContext = context;
        // Inflation must come before initMainUI and initSubUI, because both look up children of
        // the inflated layout. The two constructors differ only in passing attrs to the
        // superclass.
        LayoutInflater.from(context).inflate(R.layout.layout_live_input, this);
        initMainUI();
        initSubUI();
    }

    public LiveInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_input, this);
        initMainUI();
        initSubUI();
    }

    private TextView mChatBtn;
    private RelativeLayout mLikeBtn;
    private FrameLayout mShareBtn;
    private FrameLayout mMoreBtn;
    private RelativeLayout mShopBtn;
    private ImageView mAgentView;
    private void initMainUI() {
        mChatBtn = findViewById(R.id.live_bt_chat_btn);
        mLikeBtn = findViewById(R.id.live_bt_like_btn);
        mShareBtn = findViewById(R.id.live_bt_share_btn);
        mMoreBtn = findViewById(R.id.live_bt_more_btn);
        mShopBtn = findViewById(R.id.live_bt_shop_btn);
        mAgentView = findViewById(R.id.live_input_agent);
        // The like button gets no click listener here. Its touch handling is installed only for
        // viewers, by initLikeActions.
        mChatBtn.setOnClickListener(this);
        mShareBtn.setOnClickListener(this);
        mMoreBtn.setOnClickListener(this);
        mShopBtn.setOnClickListener(this);
        mAgentView.setOnClickListener(this);
        // Passing null still marks the bar itself clickable, because View.setOnClickListener does
        // that. Taps on the bar's background are therefore consumed instead of reaching views
        // behind it.
        setOnClickListener(null);
    }

    private TextView mLikeTextView;
    private TextView mShopTextView;
    private ImageView mLikeImageView;
    private ImageView mMoreImageView;
    private ImageView mShopImageView;
    private LottieAnimationView mShopAnimationView;
    private void initSubUI() {
        mLikeTextView = findViewById(R.id.live_like_count_view);
        mShopTextView = findViewById(R.id.live_shop_count_view);
        mLikeImageView = findViewById(R.id.live_like_img_view);
        mMoreImageView = findViewById(R.id.live_bt_more_img);
        mShopImageView = findViewById(R.id.live_normal_shop);
        mShopAnimationView = findViewById(R.id.live_lottie_shop);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initLikeActions() {
        // setOnTouchListener replaces any earlier listener, so repeated viewer refreshes leave
        // only one handler in place.
        mLikeBtn.setOnTouchListener((view, motionEvent) -> {
            LiveKitLog.onEDebugLog("点赞开始============");
            // Press enlarges the heart image to 1.2x and reports like start. Cancel and release
            // both restore it to 1.0x, but only release reports a successful like. Move events
            // change nothing.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (iLiveInputViewListener != null) {
                    iLiveInputViewListener.onInputViewLikeStart();
                }
                mLikeImageView.setScaleX(1.2f);
                mLikeImageView.setScaleY(1.2f);
            } else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                LiveKitLog.onEDebugLog("点赞取消============");
                mLikeImageView.setScaleX(1.0f);
                mLikeImageView.setScaleY(1.0f);
                if (iLiveInputViewListener != null) {
                    iLiveInputViewListener.onInputViewLikeCancel();
                }
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                LiveKitLog.onEDebugLog("点赞+1============");
                mLikeImageView.setScaleX(1.0f);
                mLikeImageView.setScaleY(1.0f);
                if (iLiveInputViewListener != null) {
                    iLiveInputViewListener.onInputViewLikeSuccess();
                }
            }
            // Returning true consumes every event. After DOWN, that is what keeps the MOVE, UP and
            // CANCEL events of the same gesture coming to this listener.
            return true;
        });
    }




    /**
     * Stores isMaster, which onClick uses to route more-button taps.
     */
    public void refreshLiveInputView(boolean isMaster, boolean shopBubble) {
        this.isMaster = isMaster;
        // Host setup: static shop icon, a short chat hint, and a chat button fixed at 75dp wide
        // with no right margin. The viewer branch instead adds like handling, the animated shop
        // icon and a longer hint, and stretches the chat button to end 23dp left of the more
        // button.
        if (isMaster) {
            mShopImageView.setVisibility(VISIBLE);
            mShopAnimationView.setVisibility(GONE);

            mChatBtn.setText("聊天吧…");
            RelativeLayout.LayoutParams chatBtnParams = (RelativeLayout.LayoutParams) mChatBtn.getLayoutParams();
            chatBtnParams.width = ScreenUtils.dip2px(BaseApplication.getContext(), 75);
            chatBtnParams.rightMargin = ScreenUtils.dip2px(BaseApplication.getContext(), 0);
        } else {
            initLikeActions();

            mShopImageView.setVisibility(GONE);
            mShopAnimationView.setVisibility(VISIBLE);

            mChatBtn.setText("快和主播聊天吧…");
            RelativeLayout.LayoutParams chatBtnParams = (RelativeLayout.LayoutParams) mChatBtn.getLayoutParams();
            chatBtnParams.width = LayoutParams.MATCH_PARENT;
            chatBtnParams.rightMargin = ScreenUtils.dip2px(BaseApplication.getContext(), 23);
            chatBtnParams.addRule(RelativeLayout.LEFT_OF, R.id.live_bt_more_btn);

            playShopAnimation();
        }

        // Both roles show all five main buttons, so a chat button hidden earlier by
        // hiddenInputKeyboard comes back here.
        mChatBtn.setVisibility(View.VISIBLE);
        mLikeBtn.setVisibility(View.VISIBLE);
        mShareBtn.setVisibility(View.VISIBLE);
        mMoreBtn.setVisibility(View.VISIBLE);
        mShopBtn.setVisibility(View.VISIBLE);

        // Frees the share button from the parent's right edge, and setLayoutParams requests a new
        // layout. The agent icon is always hidden here, so its click path can only be reached
        // before the first refresh.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShareBtn.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mShareBtn.setLayoutParams(layoutParams);
        mAgentView.setVisibility(GONE);
    }


    private void playShopAnimation() {
        // Reads the Lottie file from assets synchronously on the calling thread each time this
        // runs. Cancelling and rewinding to progress 0 makes a repeated refresh restart the loop
        // from the first frame. INFINITE with RESTART keeps it looping until onRelease cancels it.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(mContext, "l_shop.json");
        mShopAnimationView.cancelAnimation();
        mShopAnimationView.setProgress(0f);
        mShopAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        mShopAnimationView.setRepeatMode(LottieDrawable.RESTART);
        mShopAnimationView.setComposition(composition);
        mShopAnimationView.playAnimation();
    }

    /**
     * Restores the default more icon after onClick has swapped in the report icon. Nothing else in
     * this class switches it back.
     */
    public void resetMoreImage() {
        if (mMoreImageView != null) {
            mMoreImageView.setImageResource(R.mipmap.icon_live_more);
        }
    }

    /**
     * refreshLiveInputView writes isMaster, and it decides whether a more tap calls
     * onInputViewMore or onInputViewReport. refreshChatState writes isShutUp, and it turns chat
     * taps into a toast.
     */
    private boolean isMaster;
    private boolean isShutUp;

    /**
     *  设置禁言后的状态
     * @param state
     */
    public void refreshChatState(boolean state, boolean isAnchor) {
        // The button stays clickable while muted, so a tap still reaches onClick and shows the
        // mute toast instead of opening chat. Only the background and the hint change. When
        // unmuted, isAnchor picks the host or the viewer hint.
        isShutUp = state;
        if (state) {
            //禁言后
            mChatBtn.setBackgroundResource(R.drawable.shape_radius20_f7f8fa);
            mChatBtn.setClickable(true);
            mChatBtn.setText("禁言中...");
        } else {
            //禁言ok
            mChatBtn.setBackgroundResource(R.drawable.shape_radius20_141922);
            mChatBtn.setClickable(true);
            if (!isAnchor) {
                mChatBtn.setText("快和主播聊天吧...");
            } else {
                mChatBtn.setText("聊天吧...");
            }
        }
    }

    public void refreshShopCount(int shopCount) {
    }

    public void refreshLikeCount(Integer likeCount) {
        // Zero or negative counts hide the label. A positive count is formatted by
        // LiveKitUtils.transFormByCount, with an empty string and "W" as its other two arguments.
        if (likeCount > 0) {
            mLikeTextView.setVisibility(View.VISIBLE);
            String likeString = LiveKitUtils.transFormByCount(likeCount, "", "W");
            mLikeTextView.setText(likeString);
        } else {
            mLikeTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Position comes from getLocationInWindow and size is the measured size, so both width and
     * height are 0 before the first layout pass. Example: a button at x=900, y=2100 that measures
     * 120 by 150 gives the frame (900, 2100, 120, 150).
     */
    public LiveSmallShopFrame fetchShopIconFrame() {
        LiveSmallShopFrame shopFrame = new LiveSmallShopFrame();
        if(mShopBtn != null){
            int[] locationAry = new int[2];
            mShopBtn.getLocationInWindow(locationAry);
            shopFrame.setX(locationAry[0]);
            shopFrame.setY(locationAry[1]);
            shopFrame.setWidth(mShopBtn.getMeasuredWidth());
            shopFrame.setHeight(mShopBtn.getMeasuredHeight());
        }
        return shopFrame;
    }

    @Deprecated
    private LiveSmallShopFrame fetchAgentIconFrame() {
        LiveSmallShopFrame shopFrame = new LiveSmallShopFrame();
        if(mAgentView != null){
            int[] locationAry = new int[2];
            mAgentView.getLocationInWindow(locationAry);
            shopFrame.setX(locationAry[0]);
            shopFrame.setY(locationAry[1]);
            shopFrame.setWidth(mAgentView.getMeasuredWidth());
            shopFrame.setHeight(mAgentView.getMeasuredHeight());
        }
        return shopFrame;
    }

    /**
     * Same computation as fetchShopIconFrame, applied to the more button.
     */
    public LiveSmallShopFrame fetchMoreIconFrame() {
        LiveSmallShopFrame moreFrame = new LiveSmallShopFrame();
        if(mMoreBtn != null){
            int[] locationAry = new int[2];
            mMoreBtn.getLocationInWindow(locationAry);
            moreFrame.setX(locationAry[0]);
            moreFrame.setY(locationAry[1]);
            moreFrame.setWidth(mMoreBtn.getMeasuredWidth());
            moreFrame.setHeight(mMoreBtn.getMeasuredHeight());
        }
        return moreFrame;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.live_bt_chat_btn) {
            // A muted user gets a toast instead of the chat callback, and this happens even when
            // no listener is set.
            if (isShutUp) {
                ToastUtil.showToast("您已被禁言，直播结束后解禁！");
            } else if (iLiveInputViewListener != null) {
                iLiveInputViewListener.onInputViewChat();
            }
        } else if (view.getId() == R.id.live_bt_share_btn) {
            if (iLiveInputViewListener != null) {
                iLiveInputViewListener.onInputViewShare();
            }
        } else if (view.getId() == R.id.live_bt_more_btn) {
            // Every tap swaps in the report icon, before the listener check, and it stays until
            // resetMoreImage is called.
            mMoreImageView.setImageResource(R.mipmap.icon_user_report);
            if (iLiveInputViewListener != null) {
                // The array receives the tapped view's window x and y. Hosts get onInputViewMore
                // and viewers get onInputViewReport, both with the same position and measured
                // size.
                int[] wh = new int[2];
                view.getLocationInWindow(wh);
                if (isMaster) {
                    iLiveInputViewListener.onInputViewMore(wh[0], wh[1], view.getMeasuredWidth(), view.getMeasuredHeight());
                } else {
                    iLiveInputViewListener.onInputViewReport(wh[0], wh[1], view.getMeasuredWidth(), view.getMeasuredHeight());
                }
            }
        } else if (view.getId() == R.id.live_bt_shop_btn) {
            if (iLiveInputViewListener != null) {
                // The shop button and the agent icon share one callback and differ only in the
                // type string, "1" or "3".
                iLiveInputViewListener.onInputViewShop("1");
            }
        }else if(view.getId() == R.id.live_input_agent){
            if (iLiveInputViewListener != null) {
                iLiveInputViewListener.onInputViewShop("3");
            }
        }
    }

    public void hiddenInputKeyboard() {
        // INVISIBLE hides the chat button but keeps its space in the layout, and
        // refreshLiveInputView makes it visible again.
        mChatBtn.setVisibility(View.INVISIBLE);
    }

    public void onRelease() {
        // Removes the animator listeners and stops the infinite shop loop. LiveInputViewModule
        // calls this from onDestroy before it drops the view.
        if (mShopAnimationView != null) {
            mShopAnimationView.removeAllAnimatorListeners();
            mShopAnimationView.cancelAnimation();
        }
    }

    /**
     * LiveInputViewModule implements these callbacks. The x, y, w and h arguments are the tapped
     * button's window position and measured size.
     */
    public interface LiveInputViewListener {

        void onInputViewChat();

        void onInputViewLikeStart();

        void onInputViewLikeSuccess();

        void onInputViewLikeCancel();

        void onInputViewShare();

        void onInputViewMore(int x, int y, int w, int h);

        void onInputViewReport(int x, int y, int w, int h);

        void onInputViewShop(String type);
    }

}
