/*
 * A full-screen overlay that plays the bundled Lottie asset bigani.json once, then takes itself
 * out of its parent and reports the end to a listener along with the lottery bean set beforehand.
 * The caller adds the view to a container, sets the bean and listener, and then calls
 * playShopAnimation. The end handler is the only animator callback with work in it, and hiddenSelf
 * removes all animator listeners, so a second play on the same instance ends without any callback.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.biganimation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.lottery.LiveNewLotteryBean;

/**
 * 大型gift动画
 */

public class LiveBigGiftAnimationView extends FrameLayout {
    private LottieAnimationView lottieAnimationView;
    private Context mContext;
    private LiveNewLotteryBean newLotteryBean;

    /**
     * Only stored and handed back unchanged in the end callback; it is null there if this setter
     * was never called.
     */
    public void setNewLotteryBean(LiveNewLotteryBean newLotteryBean) {
        this.newLotteryBean = newLotteryBean;
    }

    /**
     * Optional: when null, the end of the animation still removes the view but nobody is told.
     */
    public void setLottieAnimationViewListener(LottieAnimationViewListener iLottieAnimationViewListener) {
        this.iLottieAnimationViewListener = iLottieAnimationViewListener;
    }

    private LottieAnimationViewListener iLottieAnimationViewListener;

    public LiveBigGiftAnimationView(@NonNull Context context) {
        super(context);
        mContext = context;
        // Inflation must come before initUI, because initUI finds the Lottie view by id inside the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.dialog_live_big_gift, this);
        initUI();
    }

    public LiveBigGiftAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.dialog_live_big_gift, this);
        initUI();
    }

    private void initUI() {
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.live_lottie_gift);
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing the view comes first, so the listener already sees it gone from its
                // parent when it runs.
                hiddenSelf();
                if (null != iLottieAnimationViewListener) {
                    iLottieAnimationViewListener.onAnimationEnd(newLotteryBean);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // 拦截点击，避免穿透到下层
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * The parent check covers a view that was never added or was already removed, so this is
     * harmless to reach twice.
     */
    private void hiddenSelf() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // This drops the end listener added in initUI as well, so ends after the first are not
        // reported.
        lottieAnimationView.removeAllAnimatorListeners();
    }


    public void playShopAnimation() {
        // Reads and parses the asset synchronously on the calling thread each time this is called.
        LottieComposition model = LottieComposition.Factory.fromFileSync(mContext, "bigani.json");
        lottieAnimationView.cancelAnimation();
        // Cancelling and rewinding to 0 makes a call during a running play start again from the
        // first frame.
        lottieAnimationView.setProgress(0f);
        // A repeat count of 0 means a single pass, so the end callback comes after one run rather
        // than never.
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        lottieAnimationView.setComposition(model);
        lottieAnimationView.playAnimation();
    }


    public interface LottieAnimationViewListener {
        void onAnimationEnd(LiveNewLotteryBean newLotteryBean);

    }
}
