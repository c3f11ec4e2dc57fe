/*
 * Item decoration that reserves a gap after every row, the last one included, because
 * getItemOffsets checks no position. It paints a filled bar into each gap. The bar starts
 * mMarginLeft px past the padded start edge: from the left on the bottom-gap branch, and from the
 * top on the right-gap branch.
 */
package com.dralabex.livemodule.livekit.common.popview.set.commonview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The line under each row of the set / list dialogs: dividerHeight px in dividerColor, starting
 * marginLeft px from the left (past the avatar). HORIZONTAL draws horizontal lines under the rows
 * of a vertical list; VERTICAL draws vertical lines beside the items.
 */
public class LiveSetRecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    /**
     * Inset for the start of the bar; it does not shrink the reserved gap.
     */
    private final int mMarginLeft;
    private final int mDividerHeight;
    private final Paint mPaint;

    public LiveSetRecycleViewDivider(Context context, int orientation, int marginLeft, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mMarginLeft = marginLeft;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Every attached child gets a bar, matching the gap reserved for each row.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int top = child.getBottom() + params.bottomMargin;
                // Example: with padding 0, marginLeft 60, width 720 and dividerHeight 1, the bar
                // runs from x 60 to 720 and is 1 px tall, just under the row's bottom margin.
                c.drawRect(parent.getPaddingLeft() + mMarginLeft, top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight, mPaint);
            } else {
                int left = child.getRight() + params.rightMargin;
                // Here mMarginLeft shortens the vertical bar from the top.
                c.drawRect(left, parent.getPaddingTop() + mMarginLeft, left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
