/*
 * Animates each heart up a path and removes it when done. start adds the view to the parent, takes
 * a path (a new one for the first ten calls after a reset, then a random one of those ten) and
 * runs a FloatAnimation that moves, grows and fades the view. A shared counter of hearts in flight
 * raises new paths higher.
 */
package com.dralabex.livemodule.livekit.common.popview.like.animation;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 沿随机路径上浮的点赞动画
 */
public class LivePathAnimator extends LiveAbstractPathAnimator {

    /**
     * Raised when an animation starts and lowered when it ends, so it counts hearts in flight.
     */
    private final AtomicInteger mCounter = new AtomicInteger(0);
    private final Random mRandom;
    private static final int MAX_PATH_COUNTS = 10;
    private int mCurrentPathCounts = 0;
    /**
     * Paths keyed 1 to 10 by the call count that built them.
     */
    private HashMap<Integer, Path> mPathVec = null;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 构造函数,初始化参数
     */
    public LivePathAnimator(Config config, Context context) {
        super(config, context);
        mPathVec = new HashMap<>();
        mRandom = new Random();
    }


    @Override
    public void changeBottomHeight() {
        // The next ten starts build new paths, overwriting keys 1 to 10.
        mCurrentPathCounts = 0;
    }

    /**
     * 开始动画
     */
    @Override
    public void start(final View child, final ViewGroup parent) {
        parent.addView(child, new ViewGroup.LayoutParams(mConfig.heartWidth, mConfig.heartHeight));
        mCurrentPathCounts++;
        Path path;
        if (mCurrentPathCounts > MAX_PATH_COUNTS) {
            // nextInt() % 10 lies in -9..9, so abs and +1 give a key from 1 to 10, all filled by
            // then.
            path = mPathVec.get(Math.abs(mRandom.nextInt() % MAX_PATH_COUNTS) + 1);
        } else {
            // Index 2 makes the base rise twice animLength.
            path = createPath(mCounter, parent, 2);
            mPathVec.put(mCurrentPathCounts, path);
        }
        Animation anim = new FloatAnimation(path, randomRotation(), parent, child);
        anim.setDuration(mConfig.animDuration);
        anim.setInterpolator(new LinearInterpolator());
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCounter.incrementAndGet();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted so the child list is not changed inside the animation
                // callback, which runs during drawing.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        parent.removeView(child);
                    }
                });
                mCounter.decrementAndGet();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        child.startAnimation(anim);
    }

    static class FloatAnimation extends Animation {
        private PathMeasure mPm;
        private float mDistance;
        private float mRotation;
        private View mView;

        public FloatAnimation(Path path, float rotation, View parent, View child) {
            // false keeps the path open, so the length covers only the drawn curve.
            mPm = new PathMeasure(path, false);
            mDistance = mPm.getLength();
            mView = child;
            mRotation = rotation;
            //兼容性设置
            parent.setLayerType(View.LAYER_TYPE_NONE, null);
        }

        /**
         * Called each frame: places the view along the path, scales it up and fades alpha from 1
         * to 1 - 1/1.2, about 0.17, at the end.
         */
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            //基于时间从Path获取对应位置的Matrix
            final Matrix matrix = t.getMatrix();
            // POSITION_MATRIX_FLAG sets only the translation to the point that fraction of the way
            // along, with no tangent rotation.
            mPm.getMatrix(interpolatedTime * mDistance, matrix, PathMeasure.POSITION_MATRIX_FLAG);
            //控制大小的变换
            float scale = 0.85f + interpolatedTime;//缩放比例,最大为1
            if (scale >= 1.0f) {
                scale = 1f;
            }
            mView.setScaleX(scale);//设置缩放比例 X 轴
            mView.setScaleY(scale);//设置缩放比例 Y 轴
            //逐渐变透明
            t.setAlpha(1 - interpolatedTime / 1.2f);
        }

    }

}
