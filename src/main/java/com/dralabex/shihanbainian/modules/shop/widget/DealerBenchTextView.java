/*
 * Shows a list of dealer item titles in a TextSwitcher, one title at a time, and slides each one
 * out as the next slides in. A Handler reposts one Runnable every delayedTime milliseconds. Each
 * run advances the shared position, wraps it at the end of the list and calls setText, which swaps
 * the two TextViews built by makeView and plays the in and out animations. Call setList before
 * startScroll. stopScroll cancels the pending post, and a tap reports the current position to the
 * listener.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.dralabex.shihanbainian.modules.shop.beans.DealerItemBean;

import java.util.List;

public class DealerBenchTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {


    private Context mContext;
    /**
     * The incoming and outgoing slide animations are built once; next() puts them back if other
     * code has replaced them.
     */
    private Rotate3dAnimation mInUp;
    private Rotate3dAnimation mOutUp;
    private Handler handler;
    private ItemClickLisener lisener;

    public interface ItemClickLisener {
        void onClick(int postion);
    }

    private List<DealerItemBean> list;
    /**
     * Index of the title on screen. The click listener also reads it, so a tap reports whichever
     * item is showing at that moment.
     */
    private int position = 0;
    private Runnable runnable;
    private int delayedTime = 2000;
    private boolean isScroll = false;

    public boolean isScroll() {
        return isScroll;
    }

    public DealerBenchTextView(Context context) {
        this(context, null);
    }

    public DealerBenchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        setFactory(this);
        mInUp = createAnim(true, true);
        mOutUp = createAnim(false, true);


        setInAnimation(mInUp);
        setOutAnimation(mOutUp);

        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // With an unset or empty list, run returns without reposting, so the cycle ends
                // and startScroll must be called again once data is set.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // The index grows before the text is shown, so after startScroll resets it to 0
                // the first tick shows index 1. With three items the order is 1, 2, 0, 1 and so
                // on.
                position++;
                if (position == list.size()) {
                    position = 0;
                }
                next();
                setText(list.get(position).title);
                // Reposting from inside run keeps the loop alive until stopScroll removes it.
                handler.postDelayed(runnable, delayedTime);
            }

        };
    }

    private Rotate3dAnimation createAnim(boolean turnIn, boolean turnUp) {
        final Rotate3dAnimation rotation = new Rotate3dAnimation(turnIn, turnUp);
        // Each slide lasts 600 ms on an accelerating curve. fillAfter is false, so no offset stays
        // on a view after its slide.
        rotation.setDuration(600);
        rotation.setFillAfter(false);
        rotation.setInterpolator(new AccelerateInterpolator());
        return rotation;
    }

    public void setList(List<DealerItemBean> list) {
        this.list = list;
    }

    public void startScroll() {
        isScroll = true;
        position = 0;
        // Removing the pending post first stops a second startScroll from running two loops, which
        // would advance two items per period.
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    public void startScroll(int delayedTime) {
        // The new delay is kept, so later calls to startScroll() use the same period.
        this.delayedTime = delayedTime;
        startScroll();
    }

    public void stopScroll() {
        isScroll = false;
        handler.removeCallbacks(runnable);
    }

    public void setClickLisener(ItemClickLisener lisener) {
        this.lisener = lisener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(mContext);
        t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        t.setSingleLine(true);
        t.setTextSize(12);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(Color.parseColor("#525866"));
        // The position is read when the tap happens, not when the view is made, because each of
        // the two views is reused for many items.
        t.setOnClickListener(v -> lisener.onClick(position));
        return t;
    }


    public void next() {
        if (getInAnimation() != mInUp) {
            setInAnimation(mInUp);
        }
        if (getOutAnimation() != mOutUp) {
            setOutAnimation(mOutUp);
        }
    }


    /**
     * This is an inner, non-static class, so getWidth() and getHeight() in initialize read the
     * switcher's own size.
     */
    class Rotate3dAnimation extends Animation {


        private final boolean mTurnUp;
        private Camera mCamera;
        private final boolean mTurnIn;
        private float mCenterX;
        private float mCenterY;

        public Rotate3dAnimation(boolean turnIn, boolean turnUp) {
            mTurnIn = turnIn;
            mTurnUp = turnUp;
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            mCamera = new Camera();
            mCenterY = getHeight();
            mCenterX = getWidth();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {


            final float centerX = mCenterX;
            final float centerY = mCenterY;
            final Camera camera = mCamera;

            final int derection = mTurnUp ? 1 : -1;

            final Matrix matrix = t.getMatrix();

            camera.save();
            // The incoming line's offset runs from -height at time 0 to 0 at time 1, and the
            // outgoing line's runs from 0 to +height. With a height of 40, at time 0.5 the lines
            // sit at -20 and +20, so the new line follows the old one.
            if (mTurnIn) {
                camera.translate(0, derection * mCenterY * (interpolatedTime - 1.0f), 0);
            } else {
                camera.translate(0, derection * mCenterY * (interpolatedTime), 0);
            }
            camera.getMatrix(matrix);
            camera.restore();

            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
