/*
 * Shows a Lottie loading animation that removes itself from its parent when the animation ends and
 * then notifies one of two listeners. A caller adds the view to a parent, may set the lottery bean
 * and the auto-end listener, and then calls playShopAnimation. A one-shot run ends on its own and
 * reports onAnimationAutoEnd. A looping run is stopped through cancelRepeatAnimation, which
 * reports onAnimationForceEnd instead. removeSelf takes the view down without any callback.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.loading;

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

public class LiveLotteryLoadingPopView extends FrameLayout {
    private LottieAnimationView lottieAnimationView;
    private Context mContext;
    /**
     * Set by playShopAnimation; a looping run never reports auto-end, even when its end event does
     * arrive.
     */
    private boolean isRepeat;
    /**
     * Passed unchanged to onAnimationAutoEnd, so it is null there if setNewLotteryBean was never
     * called.
     */
    private LiveNewLotteryBean newLotteryBean;

    public interface LiveLotteryLoadingPopViewListener{
        void onAnimationAutoEnd(LiveNewLotteryBean beans);
    }
    public interface LiveLotteryLoadingPopViewEndListener{
        void onAnimationForceEnd();
    }
    private LiveLotteryLoadingPopViewListener iLiveLotteryLoadingDialogListener;
    /**
     * Set only by cancelRepeatAnimation; once set, it takes priority over the auto-end listener.
     */
    private LiveLotteryLoadingPopViewEndListener iLiveLotteryLoadingPopViewEndListener;

    public void setLiveLotteryLoadingDialogListener(LiveLotteryLoadingPopViewListener iLiveLotteryLoadingDialogListener) {
        this.iLiveLotteryLoadingDialogListener = iLiveLotteryLoadingDialogListener;
    }

    public void setNewLotteryBean(LiveNewLotteryBean newLotteryBean) {
        this.newLotteryBean = newLotteryBean;
    }

    public LiveLotteryLoadingPopView(@NonNull Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.dialog_live_ly_loading,this);
        initUI();
    }

    public LiveLotteryLoadingPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.dialog_live_ly_loading,this);
        initUI();
    }

    /**
     * Binds the Lottie view from the inflated layout and hooks its end event. The empty click
     * handler makes this view clickable, so taps on it are consumed instead of reaching the views
     * underneath.
     */
    private void initUI() {
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.live_lottie_loading);
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Detaching and dropping all animator listeners first means later plays of this
                // same view produce no further end callbacks.
                hiddenSelf();
                // Force-end wins: when both listeners are set, only onAnimationForceEnd is called.
                if(iLiveLotteryLoadingPopViewEndListener != null){
                    iLiveLotteryLoadingPopViewEndListener.onAnimationForceEnd();
                }else{
                    if(!isRepeat && iLiveLotteryLoadingDialogListener != null){iLiveLotteryLoadingDialogListener.onAnimationAutoEnd(newLotteryBean);}
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        //添加点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void hiddenSelf() {
        if(getParent() != null){
            ((ViewGroup) getParent()).removeView(this);
        }
        lottieAnimationView.removeAllAnimatorListeners();
    }


    public void playShopAnimation(boolean isRepeat) {
        this.isRepeat = isRepeat;
        // Parses the asset synchronously on the calling thread, on every call.
        LottieComposition l = LottieComposition.Factory.fromFileSync(mContext, "ly_loading.json");
        // Stopping and rewinding to progress 0 makes a repeated call restart from the first frame
        // instead of continuing the current run.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0);
        // A looping run has no natural end; a single pass ends and fires the end callback above.
        if(isRepeat){
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        }else{
            lottieAnimationView.setRepeatCount(0);
        }
        lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        lottieAnimationView.setComposition(l);
        lottieAnimationView.playAnimation();
    }

    public void removeSelf() {
        if(lottieAnimationView != null){
            // Listeners are removed before cancelAnimation so that the cancel does not reach
            // onAnimationEnd and notify either listener.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.cancelAnimation();
        }
        if(getParent() != null){
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public void cancelRepeatAnimation(final LiveLotteryLoadingPopViewEndListener liveLotteryLoadingPopViewEndListener) {
        // Dropping the repeat count to 0 lets the looping animation reach its end event, which
        // then detaches the view and calls the given listener.
        this.iLiveLotteryLoadingPopViewEndListener = liveLotteryLoadingPopViewEndListener;
        lottieAnimationView.setRepeatCount(0);
    }
}
