/*
 * Item decoration that reserves a gap after each row except the last and paints a filled bar of
 * the same thickness into it. getItemOffsets and onDraw apply the same skip test (unknown adapter
 * position, or a position at or past count - 1), so bars appear only where space was reserved. The
 * orientation value picks a bottom gap or a right gap.
 */
package com.dralabex.livemodule.livekit.common.popview.more.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of dividerHeight px in dividerColor after every row but the last. HORIZONTAL draws
 * horizontal lines (a vertical list), VERTICAL vertical ones.
 */
public class LiveMoreRecycleViewDivider extends RecyclerView.ItemDecoration {
    /**
     * Only LinearLayoutManager.HORIZONTAL takes the bottom-gap branch; any other value gets the
     * right-gap branch.
     */
    private final int mOrientation;
    /**
     * Thickness in px, used both as the reserved offset and as the painted bar's extent.
     */
    private final int mDividerHeight;
    private final Paint mPaint;

    public LiveMoreRecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter, count is 0 and count - 1 is -1, so no row gets a gap.
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Example: with 5 items, positions 0 to 3 get a gap and position 4 gets none; NO_POSITION
        // rows get none either.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same test as in getItemOffsets, so no bar is drawn for a row that has no reserved
            // gap.
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
