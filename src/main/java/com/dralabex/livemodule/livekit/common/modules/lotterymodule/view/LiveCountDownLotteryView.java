/*
 * Shows a two-sided card that flips around the Y axis: one frame rotates in while the other
 * rotates out, and each switches opacity at the halfway point so only one face is visible.
 * initAnimatorSet must run before any flip, because startYAnimation only retargets and starts the
 * two sets it builds. setCameraDistance widens the perspective for both faces. mIsShowBack records
 * which face the last flip brought in, and resetUserCardToBack reads it to decide whether a flip
 * is needed.
 */
package com.dralabex.livemodule.livekit.common.modules.lotterymodule.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralabex.livemodule.R;

public class LiveCountDownLotteryView extends FrameLayout {
    private FrameLayout mUserFontLotteryView ;
    private FrameLayout mUserBackLotteryView ;
    private TextView mUserLotteryText ;
    private AnimatorSet inSet;
    private AnimatorSet outSet;
    private boolean mIsShowBack = true;

    public LiveCountDownLotteryView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_lottery_count_down,this);
        initUI();
    }

    public LiveCountDownLotteryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_lottery_count_down,this);
        initUI();
    }

    private void initUI() {
        mUserFontLotteryView = findViewById(R.id.live_us_font_lottery);
        mUserBackLotteryView = findViewById(R.id.live_us_back_lottery);
        mUserLotteryText = findViewById(R.id.live_us_text);
    }

    /**
     * Camera distance scales with screen density so the perspective looks alike across screens.
     * For example, density 3.0 gives 3.0 * 16000 = 48000. A small distance makes the faces look
     * distorted while they rotate.
     */
    public void setCameraDistance() {
        int distance = 16000;
        float scale = getResources().getDisplayMetrics().density * distance;
        mUserFontLotteryView.setCameraDistance(scale);
        mUserBackLotteryView.setCameraDistance(scale);
    }

    public void refreshUserLotteryText(String text,boolean isAnimation){
        mUserLotteryText.setText(text);
        if (isAnimation) {
            mUserLotteryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        } else {
            mUserLotteryText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        }
    }

    /**
     * Both sets are reused, and each flip points them at whichever face should enter. false brings
     * the back frame in and sends the front out; true does the opposite.
     */
    public void startYAnimation(boolean isShowBack) {/*配合图片的正反面来显示y轴旋转*/
        mIsShowBack = isShowBack;
        if (!mIsShowBack) {
            inSet.setTarget(mUserBackLotteryView);
            outSet.setTarget(mUserFontLotteryView);
        } else {
            inSet.setTarget(mUserFontLotteryView);
            outSet.setTarget(mUserBackLotteryView);
        }
        inSet.start();
        outSet.start();
    }

    /**
     * The in and out sets mirror each other. Rotation spans 500 ms, while the zero-length alpha
     * change fires at 250 ms, when each face is edge-on, so the swap of the visible face is not
     * seen. Targets are left null here and set on every flip.
     */
    public void initAnimatorSet() {
        /*初始化动画*/
        /*左进入的动画*/
        inSet = new AnimatorSet();
        ObjectAnimator leftIn1 = ObjectAnimator.ofFloat(null, "rotationY", -180f, 0);
        leftIn1.setDuration(500);
        leftIn1.setStartDelay(0);
        ObjectAnimator leftIn2 = ObjectAnimator.ofFloat(null, "alpha", 0f, 1f);
        leftIn2.setStartDelay(250);
        leftIn2.setDuration(0);
        inSet.playTogether(leftIn1, leftIn2);
        inSet.addListener(animatorListenerAdapter);
        /*左离开的动画*/
        outSet = new AnimatorSet();
        ObjectAnimator leftOut1 = ObjectAnimator.ofFloat(null, "rotationY", 0f, 180f);
        leftOut1.setDuration(500);
        leftOut1.setStartDelay(0);
        ObjectAnimator leftOut2 = ObjectAnimator.ofFloat(null, "alpha", 1f, 0f);
        leftOut2.setStartDelay(250);
        leftOut2.setDuration(0);
        outSet.playTogether(leftOut1, leftOut2);
        outSet.addListener(animatorListenerAdapter);
    }

    AnimatorListenerAdapter animatorListenerAdapter = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
        }
    };

    /**
     * Cancelling stops both faces where they are. The null checks allow a call before
     * initAnimatorSet has run.
     */
    public void stopYAnimation() {
        if (inSet != null) {
            inSet.cancel();
        }
        if (outSet != null) {
            outSet.cancel();
        }
    }

    /**
     * Flips only when the last flip brought the front frame in. Afterwards mIsShowBack is false,
     * so a second call does nothing until another flip with true.
     */
    public void resetUserCardToBack() {
        if (mIsShowBack) {
            stopYAnimation();
            startYAnimation(false);
        }
    }
}
