/*
 * Bottom control panel for live playback. It inflates a layout holding more, shop, share and agent
 * buttons, sends their clicks to one optional listener, and runs a looping Lottie animation on the
 * shop button. Construction only inflates the layout and binds the views. refreshLiveInputView
 * shows the buttons and starts the animation, and onRelease stops it. Clicking the more button
 * swaps its icon, and resetMoreImage puts the original icon back.
 */
package com.dralabex.livemodule.livekit.common.modules.inputmodule.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.dralabex.livemodule.R;

/**
 * 直播回放控制面板
 */
public class LivePlayBackInputView extends LinearLayout implements View.OnClickListener {

    private Context mContext;
    private FrameLayout mMoreBtn;
    private ImageView mMoreImageView;
    private RelativeLayout mShopBtn;
    private ImageView mShopImageView;
    private LottieAnimationView mShopAnimationView;
    private FrameLayout mShareBtn;
    private ImageView mAgentBtn;

    /**
     * May be null; every click branch checks it before calling, so clicks arriving before a
     * listener is set are dropped, apart from the more button's icon swap.
     */
    private LivePlayBackInputViewListener iLivePlayBackInputViewListener;
    public void setLivePlayBackInputViewListener(LivePlayBackInputViewListener iLivePlayBackInputViewListener) {
        this.iLivePlayBackInputViewListener = iLivePlayBackInputViewListener;
    }

    /**
     * Both constructors inflate the layout into this view before binding, because the findViewById
     * calls in initMainUI and initSubUI only find children once the layout is attached.
     */
    public LivePlayBackInputView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_pb_live_input,this);
        initMainUI();
        initSubUI();
    }

    public LivePlayBackInputView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.layout_pb_live_input,this);
        initMainUI();
        initSubUI();
    }

    private void initMainUI(){

        mMoreBtn = findViewById(R.id.live_bt_more_btn);
        mShopBtn = findViewById(R.id.live_bt_shop_btn);
        mShareBtn = findViewById(R.id.live_bt_share_btn);
        mAgentBtn = findViewById(R.id.live_bt_agent);

        mShareBtn.setOnClickListener(this);
        mMoreBtn.setOnClickListener(this);
        mShopBtn.setOnClickListener(this);
        mAgentBtn.setOnClickListener(this);
        // Passing null still marks the panel itself clickable, so taps on its background are
        // consumed here instead of reaching views underneath, and they report nothing.
        setOnClickListener(null);
    }

    private void initSubUI(){

        mMoreImageView = findViewById(R.id.live_bt_more_img);
        mShopImageView = findViewById(R.id.live_normal_shop);
        mShopAnimationView = findViewById(R.id.live_lottie_shop);
    }


    /**
     * Always replaces the static shop icon with the animated one and makes share, more and shop
     * visible; the agent button keeps whatever visibility the layout gave it.
     */
    public void refreshLiveInputView(boolean isMySelf){

        mShopImageView.setVisibility(View.GONE);
        mShopAnimationView.setVisibility(View.VISIBLE);
        playShopAnimation();

        mShareBtn.setVisibility(View.VISIBLE);
        mMoreBtn.setVisibility(View.VISIBLE);
        mShopBtn.setVisibility(View.VISIBLE);
    }

    private void playShopAnimation(){
        // Reads and parses the asset file synchronously on the calling thread, on every refresh.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(mContext, "l_shop.json");
        // Cancelling and rewinding to progress 0 first means a repeated refresh restarts the
        // infinite loop from its first frame.
        mShopAnimationView.cancelAnimation();
        mShopAnimationView.setProgress(0);
        mShopAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        mShopAnimationView.setRepeatMode(ValueAnimator.RESTART);
        mShopAnimationView.setComposition(composition);
        mShopAnimationView.playAnimation();
    }

    public void resetMoreImage(){
        if (mMoreImageView != null){
            mMoreImageView.setImageResource(R.mipmap.icon_live_more);
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.live_bt_share_btn){
            if (iLivePlayBackInputViewListener != null) {
                iLivePlayBackInputViewListener.onInputViewShare();
            }
        } else if (v.getId() == R.id.live_bt_more_btn) {
            // The icon changes even when no listener is set; only resetMoreImage restores it.
            mMoreImageView.setImageResource(R.mipmap.icon_user_report);
            if (iLivePlayBackInputViewListener != null) {

                // The button's window position and measured size are passed so the receiver can
                // place content relative to the button.
                int[] dLocationInWindow = new int[2];
                v.getLocationInWindow(dLocationInWindow);
                iLivePlayBackInputViewListener.onInputViewMore(dLocationInWindow[0],dLocationInWindow[1],v.getMeasuredWidth(),v.getMeasuredHeight());
            }
        } else if (v.getId() == R.id.live_bt_shop_btn){

            if (iLivePlayBackInputViewListener != null) {
                // The shop and agent buttons share one callback and differ only by the type
                // string, "1" for shop and "3" for agent.
                iLivePlayBackInputViewListener.onInputViewShop("1");
            }
        } else if (v.getId() == R.id.live_bt_agent){

            if (iLivePlayBackInputViewListener != null) {
                iLivePlayBackInputViewListener.onInputViewShop("3");

            }
        }
    }

    /**
     * Without this, the INFINITE repeat set in playShopAnimation keeps the animation running.
     */
    public void onRelease(){

        if (mShopAnimationView != null) {
            mShopAnimationView.removeAllAnimatorListeners();
            mShopAnimationView.cancelAnimation();
        }
    }

    public interface LivePlayBackInputViewListener {

        void onInputViewMore(int dx, int dy, int viewWidth, int viewHeight);
        void onInputViewShop(String shopType);
        void onInputViewShare();
    }
}
