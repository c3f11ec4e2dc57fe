/*
 * Caps the RecyclerView's measured height by rewriting the height measure spec before RecyclerView
 * measures itself. maxHeight comes in pixels from the styled attribute or from setMaxHeight, which
 * requests a new layout. A value of 0 or below leaves measuring unchanged.
 */
package com.dralabex.baselibrary.widget.recyleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dralabex.baselibrary.R;

/**
 * Description : 高度不超过 maxHeight 的 RecyclerView（内容少时随内容，超出后在 maxHeight 内滚动）。
 * maxHeight 来自 xml 属性 app:maxHeight 或 setMaxHeight，0 表示不限制。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
            maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_maxHeight, 0);
            a.recycle();
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int mode = MeasureSpec.getMode(heightSpec);
            int size = MeasureSpec.getSize(heightSpec);
            // With an UNSPECIFIED parent the cap is maxHeight; otherwise it is the smaller of the
            // parent size and maxHeight. Example: AT_MOST 800 with maxHeight 500 gives 500.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            // EXACTLY stays exact at the limit, so EXACTLY 800 with maxHeight 500 becomes EXACTLY
            // 500. The other modes become AT_MOST, so shorter content keeps its own height.
            heightSpec = MeasureSpec.makeMeasureSpec(limit, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
