/*
 * Single tip banner whose timing drives the tip cycle. startAnimation slides the inner item view
 * in with a 300 ms translate and marks the state as showing. When that animation ends, a delayed
 * message waits SHOW_TIME milliseconds and then calls the registered LiveTipItemAnimListener. The
 * item never returns itself to idle; LiveTipView, the listener, runs the exit animation and sets
 * state back to TIP_ITEM_DEFAULT, which lets the next tip start.
 */
package com.dralabex.livemodule.livekit.common.modules.tipmodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;

public class LiveTipItem extends LinearLayout implements Animation.AnimationListener {

    public static final int TIP_ITEM_DEFAULT = 0;
    public static final int TIP_ITEM_SHOW = 1;
    private LiveTipItemAnimListener iLiveTipItemAnimListener;
    public static final int SHOW_TIME = 1500;
    /**
     * Public and mutable; holds TIP_ITEM_DEFAULT or TIP_ITEM_SHOW and is the gate LiveTipView
     * checks before showing a tip.
     */
    public int state = 0;//0：未在展示 1.正在展示
    private LinearLayout itemView;
    private TextView itemTextView;
    private Animation translateAnim;
    /**
     * Message 0 is the end-of-display signal. Clearing all pending messages first means a
     * duplicate delayed message cannot fire the listener a second time. Other message codes are
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                handler.removeCallbacksAndMessages(null);
                if (iLiveTipItemAnimListener != null) {
                    iLiveTipItemAnimListener.onTipItemAnimEnd();
                }
            }
        }
    };

    public LiveTipItem(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_live_tip, this);
        initUI();
    }


    public LiveTipItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_live_tip, this);
        initUI();
    }

    public void setLiveTipItemAnimListener(LiveTipItemAnimListener iLiveTipItemAnimListener) {
        this.iLiveTipItemAnimListener = iLiveTipItemAnimListener;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    private void initUI() {
        initTranslateAnim();
        itemView = (LinearLayout) findViewById(R.id.item_live_tip);
        itemTextView = (TextView) findViewById(R.id.item_live_tip_text);

    }

    public LinearLayout getItemView() {
        return itemView;
    }

    /**
     * Builds a fresh rounded-rectangle background on each call, with a 15dp corner radius
     * converted through ScreenUtils.dp2px and a solid fill of color, then sets the text.
     */
    @SuppressLint("WrongConstant")
    public void setData(String content, int color) {
        // 设置背景
        GradientDrawable myGrad = new GradientDrawable();
        myGrad.setShape(GradientDrawable.RECTANGLE);
        myGrad.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        myGrad.setCornerRadius(ScreenUtils.dp2px(15.0F));
        myGrad.setColor(color);
        itemView.setBackground(myGrad);
        itemTextView.setText(content);
    }

    /**
     * Sets state to 1, the same value as TIP_ITEM_SHOW, right after starting. A show request
     * arriving during the slide or the display delay is therefore refused by LiveTipView.
     */
    public void startAnimation() {
        itemView.startAnimation(translateAnim);
        state = 1;
    }

    /**
     * Clears only the inner item view's animation; state is not changed here.
     */
    public void stopAnimation() {
        itemView.clearAnimation();
    }

    private void initTranslateAnim() {
        //位移动画
        translateAnim = new TranslateAnimation(-300, ScreenUtils.dp2px(12.0F), 0, 0);
        // The animation moves horizontally from -300 px to dp2px(12) px with no vertical movement.
        // Fill-after keeps the item at the end position once the 300 ms run finishes.
        translateAnim.setDuration(300);
        translateAnim.setFillAfter(true);
        translateAnim.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Starts the SHOW_TIME hold of 1500 ms, which ends with onTipItemAnimEnd through the handler.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // 延期消失
        handler.sendEmptyMessageDelayed(0, SHOW_TIME);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public interface LiveTipItemAnimListener {
        void onTipItemAnimEnd();
    }
}
