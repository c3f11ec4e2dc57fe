/*
 * Builds the random upward paths that hearts follow and holds the numbers that shape them. A
 * subclass supplies start and changeBottomHeight, while createPath turns a Config, the parent's
 * height, the status bar height and a count of hearts in flight into a path of two cubic Bézier
 * segments. Config is filled either from layout attributes or from fixed dp defaults.
 */
package com.dralabex.livemodule.livekit.common.popview.like.animation;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 动画，抽象类
 */

public abstract class LiveAbstractPathAnimator {
    protected final Config mConfig;
    private final Random mRandom;
    /**
     * Must be an Activity, since createPath casts it to read the status bar height.
     */
    private Context context;

    public LiveAbstractPathAnimator(Config config, Context mContext) {
        context = mContext;
        mConfig = config;
        mRandom = new Random();
    }

    /**
     * 随机旋转角度
     */
    public float randomRotation() {
        // Returns pixels in [0, 20 dp), never negative.
        return mRandom.nextFloat() * ScreenUtils.dp2px(20);
    }

    public abstract void start(View target, final ViewGroup parent);

    public abstract void changeBottomHeight();

    /**
     * 生成一条由两段三次贝塞尔曲线组成的路径，
     * 控制点的位置做随机处理，然后把这条Path提供给动画使用。
     */
    public Path createPath(AtomicInteger counter, View parent, int index) {
        /**
         * 随机计算出所有的x值
         */
        Random random = mRandom;
        // nextInt needs a positive bound, so initX, xRand and animLengthRand in the config must
        // each be above zero; this initX is the first control point's x, in [0, mConfig.initX).
        int initX = random.nextInt(mConfig.initX);
        int bezierGap1 = random.nextInt(mConfig.xRand);
        int bezierGap2 = random.nextInt(mConfig.xRand);
        /**
         * 初始点Y的位置,减去起始点的高度,在减去动画上浮高度
         */
        int initY = parent.getHeight() + ImmersionBar.getStatusBarHeight((Activity) context) - mConfig.initY + ScreenUtils.dp2px(42);
        /*动画上浮的高度*/
        int windowHeight = counter.intValue() * 15
                + mConfig.animLength * index + random.nextInt(mConfig.animLengthRand);
        // The rise is 15 px per heart in flight plus animLength times index plus up to
        // animLengthRand: with 3 in flight, animLength 285, index 2 and a random 100 it is 45 +
        // 570 + 100 = 715, and bezierFactor is 715 / 6 = 119.
        int bezierFactor = windowHeight / mConfig.bezierFactor;
        // Both turning points sit at xPointFactor plus a random gap below xRand.
        int x2 = bezierGap1 + mConfig.xPointFactor;
        int x3 = bezierGap2 + mConfig.xPointFactor;
        /**
         * 终点与中间点的Y位置
         */
        int initY2 = initY - (windowHeight);
        // initY3 is halfway up, where the first segment ends; initY2 is the top.
        int initY3 = (initY - windowHeight / 2);
        Path path = new Path();
        // The first control point lies bezierFactor above the start and the second bezierFactor
        // below the midpoint, so the curve bends smoothly into the second segment.
        path.moveTo(ScreenUtils.dp2px(20), initY);//moveTo动画的开始位置点
        path.cubicTo(initX, initY - bezierFactor, x2, (initY3 + bezierFactor), x2, initY3);//控制点1X,Y, 控制点2X,Y, 结束点X,Y
        path.lineTo(x2, initY3);
        path.cubicTo(x2, (initY3) - bezierFactor, x3, (initY2 + bezierFactor), x3, initY2);
        return path;
    }

    public static class Config {
        /**
         * initX viewX to the offset
         */
        public int initX;
        /**
         * initY viewY
         */
        public int initY;
        /*bezier's X random range */
        public int xRand;
        /*bezier's length */
        public int animLength;
        /**
         * Random extra rise on top of animLength, and it must be positive for nextInt.
         */
        public int animLengthRand;
        /**
         * Divisor of the rise that gives the control point offset; 6 in defaultConfig.
         */
        public int bezierFactor;
        public int xPointFactor;
        public int heartWidth;
        public int heartHeight;
        /**
         * Animation length in milliseconds, as given to setDuration.
         */
        public int animDuration;
        public int bitMapheight;

        /**
         * Each attribute falls back to a resource value, and getDimension gives float pixels whose
         * fraction the cast drops; heart size stays 40 dp whatever the attributes say.
         */
        public static Config fromTypeArray(TypedArray ta, float defaultInitX,
                                           float defaultInitY, int defaultXPointFactor) {
            Config config = new Config();
            Resources r = ta.getResources();
            config.initX = (int) ta.getDimension(R.styleable.HeartLayout_initX, defaultInitX);
            config.initY = (int) ta.getDimension(R.styleable.HeartLayout_initY, defaultInitY);
            config.xRand = (int) ta.getDimension(R.styleable.HeartLayout_xRand, r.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand));
            config.animLength = (int) ta.getDimension(R.styleable.HeartLayout_animLength, r.getDimensionPixelOffset(R.dimen.heart_anim_length));
            config.animLengthRand = (int) ta.getDimension(R.styleable.HeartLayout_animLengthRand, r.getDimensionPixelOffset(R.dimen.heart_anim_length_rand));
            config.bezierFactor = ta.getInteger(R.styleable.HeartLayout_bezierFactor, r.getInteger(R.integer.heart_anim_bezier_factor));
            config.xPointFactor = defaultXPointFactor;
            config.heartWidth = ScreenUtils.dp2px(40);
            config.heartHeight = ScreenUtils.dp2px(40);
            config.animDuration = ta.getInteger(R.styleable.HeartLayout_anim_duration, r.getInteger(R.integer.anim_duration));
            return config;
        }

        /**
         * initX, initY and the fixed ranges are converted from dp to pixels; pointx is used as
         * given.
         */
        public static Config defaultConfig(float initX, float initY, int pointx) {
            Config config = new Config();
            config.initX = ScreenUtils.dp2px(initX);
            config.initY = ScreenUtils.dp2px(initY);
            config.xRand = ScreenUtils.dp2px(77);
            config.animLength = ScreenUtils.dp2px(95);
            config.animLengthRand = ScreenUtils.dp2px(300);
            config.bezierFactor = 6;
            config.xPointFactor = pointx;
            config.heartWidth = ScreenUtils.dp2px(40);
            config.heartHeight = ScreenUtils.dp2px(40);
            config.animDuration = 1400;
            return config;
        }

    }
}
