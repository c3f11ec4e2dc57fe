package com.dralabex.makermodule.work.index.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作台动画: the nav bar fade state worked out from the list's scroll offset, the height animation
 * of the asset block, and the lottie badges of the order cells.
 */
public class MakerWorkAnimations {
    /** 回到顶部, the bar is hidden */
    private static final int STATE_HIDE = -1;
    /** 向下滚动，渐显中 */
    private static final int STATE_SCROLL_DOWN = 1;
    /** 向上滚动，渐隐中 */
    private static final int STATE_SCROLL_UP = 2;
    /** 超过导航栏高度，完全显示 */
    private static final int STATE_SHOW = 3;
    /** 从完全显示回到渐变区间 */
    private static final int STATE_BACK = 4;

    private static final long HEIGHT_ANIM_DURATION = 300;

    private final List<MakerWorkAnimationsScrollListener> scrollListeners = new ArrayList<>();
    private int lastState = STATE_HIDE;
    private int lastScrollY = 0;

    public void addScrollListener(MakerWorkAnimationsScrollListener listener) {
        if (listener != null && !scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    /**
     * Works out the bar state from the scroll offset. Inside (0, navHeight) the listeners get the
     * offset and navHeight, so offset/navHeight is the fade progress. The hidden and fully shown
     * states are sent only when they are entered.
     */
    public void setNavBarAniStateBy(int scrollY, float navHeight) {
        int state;
        float offset;
        if (scrollY <= 0) {
            state = STATE_HIDE;
            offset = 0;
        } else if (scrollY >= navHeight) {
            state = STATE_SHOW;
            offset = navHeight;
        } else {
            if (lastState == STATE_SHOW) {
                state = STATE_BACK;
            } else if (scrollY >= lastScrollY) {
                state = STATE_SCROLL_DOWN;
            } else {
                state = STATE_SCROLL_UP;
            }
            offset = scrollY;
        }
        lastScrollY = scrollY;
        if ((state == STATE_HIDE || state == STATE_SHOW) && state == lastState) {
            return;
        }
        lastState = state;
        for (MakerWorkAnimationsScrollListener listener : scrollListeners) {
            listener.onScroll(state, offset, navHeight);
        }
    }

    /**
     * Animates the view's layout "height" from its current value to endValue, then tells the
     * listener.
     */
    public void doAnim(final View view, String propertyName, int endValue, final MakerWorkAnimationsEndListener listener) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        int startValue = params.height >= 0 ? params.height : view.getHeight();
        ValueAnimator animator = ValueAnimator.ofInt(startValue, endValue);
        animator.setDuration(HEIGHT_ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if ("height".equals(propertyName)) {
                    params.height = (int) animation.getAnimatedValue();
                    view.setLayoutParams(params);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onHeightAnimationEnd();
                }
            }
        });
        animator.start();
    }

    /**
     * Plays the lottie file of the assets folder on the view, looping.
     */
    public void playLottieAnimation(Context context, LottieAnimationView lottieView, String assetName) {
        lottieView.setAnimation(assetName);
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.playAnimation();
    }

    public interface MakerWorkAnimationsScrollListener {
        /**
         * @param scrollState one of the STATE_ values
         * @param offset      scroll offset, from 0 to duration
         * @param duration    the distance over which the bar fades in
         */
        void onScroll(int scrollState, float offset, float duration);
    }

    public interface MakerWorkAnimationsEndListener {
        void onHeightAnimationEnd();
    }
}
