/*
 * Refresh header for SmartRefreshLayout that shows a status text plus either a Lottie animation or
 * a progress view. Which of the two is used is fixed once, from actionType, when the view is
 * built. The layout drives the header through onStateChanged, onStartAnimator and onFinish.
 * Pulling loads a pull animation, refreshing loads and plays a loading animation, and finishing
 * sets a result text and asks for a 2000 ms hold. type selects between two sets of animation
 * files, and each Lottie animation that ends is followed by a further file, also chosen by type.
 */
package com.dralabex.uikit.header;

import android.animation.Animator;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.dralabex.uikit.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyRefreshHead extends LinearLayout implements RefreshHeader {

    /**
     * A value of 0 picks the files data111, data222 and data333, and any other value picks data11,
     * data22 and data33. type is read each time a file is chosen, so changeType affects later
     * loads.
     */
    private int type = 0;

    public static final String LOTTIE = "LOTTIE";
    public static final String PROGRESS = "PROGRESS";

    /**
     * Compared with equals against LOTTIE, so any other value, not only PROGRESS, takes the
     * progress-view path.
     */
    private String actionType = LOTTIE; //LOTTIE 动画 PROGRESS 进度圈

    private View viewProgress;
    private TextView tvLoadTxt;

    private Context mContext;
    private LottieAnimationView lottieAnimationView;
    private View root;

    public MyRefreshHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyRefreshHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public MyRefreshHead(Context context) {
        super(context);
        initView(context);
    }

    /**
     * This is the only constructor that sets type and actionType. It sets them before initView,
     * which reads actionType. The other constructors keep 0 and LOTTIE.
     */
    public MyRefreshHead(Context context, int type, String actionType) {
        super(context);
        this.type = type;
        this.actionType = actionType;
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.loading_lottie, this);
        root = view.findViewById(R.id.root);
        lottieAnimationView = view.findViewById(R.id.lottie);
        viewProgress = view.findViewById(R.id.view_progress);
        tvLoadTxt = view.findViewById(R.id.tv_load_txt);

        // Visibility and the end listener are decided here only. actionType has no setter, so this
        // choice holds for the life of the view.
        if(actionType.equals(LOTTIE)) {
            lottieAnimationView.setVisibility(VISIBLE);
            viewProgress.setVisibility(GONE);
            // Whenever an animation ends, including the pull and loading ones, this listener loads
            // and plays the follow-up file. When that file ends as well, the same listener starts
            // it again.
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if(type == 0){
                        showLocalLottieEffects("data333");
                    }else {
                        showLocalLottieEffects("data33");
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }else {
            lottieAnimationView.setVisibility(GONE);
            viewProgress.setVisibility(VISIBLE);
        }
    }

    /**
     * Loads the named JSON file synchronously on the calling thread. It then stops and rewinds the
     * current animation before setting the new composition and playing it from the start.
     */
    private void showLocalLottieEffects(String lottieName) {
        LottieComposition lottieComposition = LottieComposition.Factory.fromFileSync(mContext, lottieName+".json");

        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0);

        lottieAnimationView.setComposition(lottieComposition);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the color int to the root view of the inflated layout.
     */
    public void changeBackColor(int color){
        root.setBackgroundColor(color);
    }

    public void changeTextColor(int color){
        tvLoadTxt.setTextColor(color);
    }

    public void changeType(int type){
        this.type = type;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header down together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if(actionType.equals(LOTTIE)) {
            lottieAnimationView.playAnimation();
        }
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if(actionType.equals(LOTTIE)) {

        }

        if(success){
            tvLoadTxt.setText("刷新完成");
        }else {
            tvLoadTxt.setText("刷新失败");
        }
        // The layout waits this many milliseconds before retracting, so the result text stays
        // visible for 2 seconds.
        return 2000;//延迟2000毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        // States other than None, PullDownToRefresh and Refreshing leave the text and animation
        // unchanged.
        switch (newState){
            case None:
            case PullDownToRefresh:
                tvLoadTxt.setText("松开立即刷新…");
                if(actionType.equals(LOTTIE)) {
                    if (type == 0) {
                        // setAnimation only loads the file. Playback starts in onStartAnimator.
                        lottieAnimationView.setAnimation("data111.json");
                    } else {
                        lottieAnimationView.setAnimation("data11.json");
                    }
                }
                break;
            // On refresh, the pull animation is replaced by the loading file, which plays at once.
            case Refreshing:
                tvLoadTxt.setText("正在加载中，请稍后…");
                if(actionType.equals(LOTTIE)){
                    if (type == 0) {
                        showLocalLottieEffects("data222");
                    } else {
                        showLocalLottieEffects("data22");
                    }
                }
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
