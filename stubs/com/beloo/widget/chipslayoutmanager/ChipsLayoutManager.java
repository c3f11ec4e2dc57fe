// Stand-in for ChipsLayoutManager (com.beloo.widget.chipslayoutmanager), not served here: a
// RecyclerView layout manager that flows items into rows like chips.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Items keep their measured size and fill a row left to right until the next one does not fit,
 * then a new row starts below. A row is placed by the gravity the resolver gives for its first
 * item (start, centre or end); items in a row line up by the child gravity (top, centre, bottom).
 * Rows scroll vertically when scrolling is enabled. The orientation and row-strategy values are
 * accepted for this row layout with items kept at their own width.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** Horizontal gravity of the row that starts at this adapter position. */
    public interface IChildGravityResolver {
        int getItemGravity(int position);
    }

    private int childGravity = Gravity.CENTER_VERTICAL;
    private IChildGravityResolver gravityResolver = position -> Gravity.START;
    private boolean scrollingEnabled = true;
    private int scrollY;
    private int contentHeight;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    public class Builder {
        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            return this;
        }

        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int space = getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        List<View> row = new ArrayList<>();
        int rowStart = 0;
        int rowWidth = 0;
        for (int i = 0; i < state.getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = width(view);
            if (!row.isEmpty() && rowWidth + w > space) {
                top += layoutRow(row, rowStart, rowWidth, top, space);
                row.clear();
                rowStart = i;
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += w;
        }
        if (!row.isEmpty()) {
            top += layoutRow(row, rowStart, rowWidth, top, space);
        }
        contentHeight = top + getPaddingBottom();
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollY);
    }

    private int layoutRow(List<View> row, int firstPosition, int rowWidth, int top, int space) {
        int rowHeight = 0;
        for (View v : row) {
            rowHeight = Math.max(rowHeight, height(v));
        }
        int gravity = Gravity.getAbsoluteGravity(gravityResolver.getItemGravity(firstPosition), getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        int left = getPaddingLeft();
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            left += (space - rowWidth) / 2;
        } else if (gravity == Gravity.RIGHT) {
            left += space - rowWidth;
        }
        int vertical = childGravity & Gravity.VERTICAL_GRAVITY_MASK;
        for (View v : row) {
            int h = height(v);
            int t = top;
            if (vertical == Gravity.CENTER_VERTICAL) {
                t += (rowHeight - h) / 2;
            } else if (vertical == Gravity.BOTTOM) {
                t += rowHeight - h;
            }
            layoutDecoratedWithMargins(v, left, t, left + width(v), t + h);
            left += width(v);
        }
        return rowHeight;
    }

    private int width(View v) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredWidth(v) + lp.leftMargin + lp.rightMargin;
    }

    private int height(View v) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        return getDecoratedMeasuredHeight(v) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight - getHeight());
        int next = Math.max(0, Math.min(scrollY + dy, max));
        int delta = next - scrollY;
        scrollY = next;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
