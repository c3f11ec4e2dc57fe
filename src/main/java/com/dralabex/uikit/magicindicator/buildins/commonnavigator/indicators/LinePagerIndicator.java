package com.dralabex.uikit.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom of the title row under the selected title, moving with the pager swipe.
 * Its width follows the mode: the whole title, the title's content, or a fixed lineWidth centred
 * under the title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * As wide as the title view.
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * As wide as the title's content when the title can measure it, else the title view.
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * lineWidth wide, centred under the title.
     */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineWidth;
    private float mLineHeight;
    private float mRoundRadius;
    private List<Integer> mColors = new ArrayList<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<View> mTitleViews = new ArrayList<>();

    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /**
     * One colour per title, repeated when there are fewer colours than titles.
     */
    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }

    @Override
    public void onTitleViewsProvide(List<View> titleViews) {
        mTitleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Without swipe events (a tapped tab) the line jumps to the selected title.
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float left(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) title).getContentLeft();
        }
        if (mMode == MODE_EXACTLY) {
            return title.getLeft() + (title.getWidth() - mLineWidth) / 2f;
        }
        return title.getLeft();
    }

    private float right(View title) {
        if (mMode == MODE_WRAP_CONTENT && title instanceof IMeasurablePagerTitleView) {
            return ((IMeasurablePagerTitleView) title).getContentRight();
        }
        if (mMode == MODE_EXACTLY) {
            return title.getLeft() + (title.getWidth() + mLineWidth) / 2f;
        }
        return title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTitleViews == null || mTitleViews.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(mPosition, 0), mTitleViews.size() - 1);
        int next = Math.min(current + 1, mTitleViews.size() - 1);
        View currentTitle = mTitleViews.get(current);
        View nextTitle = mTitleViews.get(next);
        float l = left(currentTitle) + (left(nextTitle) - left(currentTitle)) * mPositionOffset;
        float r = right(currentTitle) + (right(nextTitle) - right(currentTitle)) * mPositionOffset;
        mLineRect.set(l, getHeight() - mLineHeight, r, getHeight());
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
