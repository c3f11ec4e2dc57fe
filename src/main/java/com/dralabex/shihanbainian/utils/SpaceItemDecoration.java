/*
 * Works out each item's offsets from its adapter position alone. The span count is 1 unless the
 * layout manager is a GridLayoutManager, and it splits the position into a column and a row. The
 * column decides the left and right shares of the gap, and the row decides the top and bottom
 * gaps. No state is kept between calls.
 */
package com.dralabex.shihanbainian.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between RecyclerView items. Items are separated by space; includeTop adds the gap
 * above the first row, includeBottom below the last row, and includeEdge (grids) also around the
 * outer columns, so columns share the width evenly.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeTop;
    private final boolean includeBottom;
    private final boolean includeEdge;

    public SpaceItemDecoration(int space) {
        this(space, false, false, false);
    }

    public SpaceItemDecoration(int space, boolean includeTop) {
        this(space, includeTop, false, false);
    }

    public SpaceItemDecoration(int space, boolean includeTop, boolean includeBottom) {
        this(space, includeTop, includeBottom, false);
    }

    public SpaceItemDecoration(int space, boolean includeTop, boolean includeBottom, boolean includeEdge) {
        this.space = space;
        this.includeTop = includeTop;
        this.includeBottom = includeBottom;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position (being removed or not yet bound) returns here and leaves
        // outRect untouched.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        int spans = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spans;
        int row = position / spans;
        // Row of the last item, e.g. 7 items in 3 spans give lastRow (7 - 1) / 3 = 2.
        int lastRow = (count - 1) / spans;
        if (spans > 1) {
            if (includeEdge) {
                // Each column gets left + right = space + space/spans, so the columns are equally
                // wide. With space 30 and 3 spans, columns 0, 1 and 2 get 30/10, 20/20 and 10/30,
                // and each inner gap is 10 + 20 = 30.
                outRect.left = space - column * space / spans;
                outRect.right = (column + 1) * space / spans;
            } else {
                // Each column gets left + right = space - space/spans. With space 30 and 3 spans,
                // columns get 0/20, 10/10 and 20/0, giving inner gaps of 30 and no outer gaps.
                outRect.left = column * space / spans;
                outRect.right = space - (column + 1) * space / spans;
            }
        }
        // Rows after the first get space on top, which is the gap between rows; with one span
        // every item is its own row.
        outRect.top = row == 0 ? (includeTop ? space : 0) : space;
        outRect.bottom = row == lastRow && includeBottom ? space : 0;
    }
}
