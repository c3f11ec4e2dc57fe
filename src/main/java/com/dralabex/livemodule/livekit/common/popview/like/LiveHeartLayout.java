/*
 * Shows floating heart icons for likes in a live room. The one-argument constructor inflates the
 * pop_live_like layout, reads the height of the first heart image, decodes all nine heart images
 * and builds a path animator from a default config. Each addFavor call then makes a heart view
 * with a random image and an alternating tilt, and hands it to the animator, which adds it to this
 * layout and moves it up a random path.
 */
package com.dralabex.livemodule.livekit.common.popview.like;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.like.animation.LiveAbstractPathAnimator;
import com.dralabex.livemodule.livekit.common.popview.like.animation.LiveHeartView;
import com.dralabex.livemodule.livekit.common.popview.like.animation.LivePathAnimator;

import java.util.Random;

/**
 * 直播间点赞动画View
 */
public class LiveHeartLayout extends RelativeLayout {
    /**
     * Kept so init can pass it to the animator, whose path code casts it to an Activity.
     */
    private Context mContext;
    /**
     * 动画
     */
    private LiveAbstractPathAnimator mAnimator;
    /**
     * 随机类
     */
    private Random mRandom = new Random();

    private int defStyleAttr = 0;
    /**
     * 直播点赞图片id号
     */
    private static int[] drawableIds = {R.mipmap.icon_heart0, R.mipmap.icon_heart1, R.mipmap.icon_heart2,
            R.mipmap.icon_heart3, R.mipmap.icon_heart4, R.mipmap.icon_heart5, R.mipmap.icon_heart6, R.mipmap.icon_heart7, R.mipmap.icon_heart8};
    /**
     * 点赞图片的高度
     */
    private int textHight;
    /**
     * 点赞动画初始点的X轴位置
     */
    private int initX;
    /**
     * 点赞路径控制点X轴偏移
     */
    private int pointx;
    /**
     * 直播间点赞的图片
     */
    private static Drawable[] sDrawables;
    /**
     * 直播间点赞中使用的图片
     */
    private Bitmap[] mHearts;

    /**
     * Each entry wraps the mHearts bitmap at the same index; addFavor picks from this array.
     */
    private BitmapDrawable[] mHeartsDrawable;

    public LiveHeartLayout(Context context) {
        super(context);
        findViewById(context);
        initHeartDrawable();
        init(defStyleAttr);
    }

    /**
     * Only calls the superclass, while addFavor needs mAnimator and mHeartsDrawable, which only
     * the one-argument constructor sets.
     */
    public LiveHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context 加载资源文件
     */
    private void findViewById(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.pop_live_like, this);
        /*取点赞图片的高度*/
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_heart0);
        // The bitmap is decoded only to read its height, then recycled.
        textHight = bitmap.getHeight();
        pointx = ScreenUtils.dp2px(40);
        bitmap.recycle();
    }

    /**
     * sp 换算为 px
     */
    private static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest pixel: 14 sp at a scaled density of 3
        // gives 42.5, cast to 42.
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * @param defStyleAttr 取像素,并初始化点赞动画
     */
    private void init(int defStyleAttr) {
        // These values are in dp, and defaultConfig converts them; pointx replaces the 40 dp value
        // set in findViewById, and textHight, a pixel height, is passed as dp too.
        initX = 30;
        pointx = 1;
        /*取像素*/
        mAnimator = new LivePathAnimator(LiveAbstractPathAnimator.Config.defaultConfig(initX, textHight, pointx), mContext);
    }

    @Override
    public void clearAnimation() {
        for (int i = 0; i < getChildCount(); ++i) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    /**
     * 加载动画处理图片
     */
    public void resourceLoad() {
        // Rebuilt on each call, one entry per id in drawableIds, index for index.
        mHearts = new Bitmap[drawableIds.length];
        mHeartsDrawable = new BitmapDrawable[drawableIds.length];
        for (int i = 0; i < drawableIds.length; i++) {
            mHearts[i] = BitmapFactory.decodeResource(getResources(), drawableIds[i]);
            mHeartsDrawable[i] = new BitmapDrawable(getResources(), mHearts[i]);
        }
    }

    /**
     * 初始化点赞所使用的图片
     */
    private void initHeartDrawable() {
        int len = drawableIds.length;
        // sDrawables is static, so each new layout replaces the array shared by all instances.
        sDrawables = new Drawable[len];
        for (int i = 0; i < len; ++i) {
            sDrawables[i] = getResources().getDrawable(drawableIds[i]);
        }
        resourceLoad();
    }

    /**
     * 添加一个点赞图片并开始动画
     *
     * @param changeBottomHeight 是否重置随机路线
     */
    public void addFavor(boolean changeBottomHeight) {
        LiveHeartView iv = new LiveHeartView(getContext());
        // nextInt(length) yields any index of the drawables.
        iv.setDrawable(mHeartsDrawable[mRandom.nextInt(mHeartsDrawable.length)]);
        iv.setRotation(randomRotation());
        // With true, the animator's path count resets, so the next ten hearts get new paths.
        if (changeBottomHeight) {    //重置随机路线
            mAnimator.changeBottomHeight();
        }
        mAnimator.start(iv, this);
    }

    private int remote = 1;

    /**
     * 随机旋转角度,方向左右交替
     */
    public float randomRotation() {
        // The first call flips 1 to -1: with 20 dp as 60 px and nextFloat 0.5, it returns -30, and
        // the next call returns a positive angle.
        if (remote == 1) remote = -1; else remote = 1;
        return mRandom.nextFloat() * ScreenUtils.dp2px(20) * remote;
    }
}
