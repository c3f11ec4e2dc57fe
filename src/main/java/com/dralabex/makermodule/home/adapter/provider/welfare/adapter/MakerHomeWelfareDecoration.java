/*
 * Adds spacing around the cells of a two-column grid: even positions get a left gap, odd ones get
 * none, and every cell gets the same right and bottom gaps.
 */
package com.dralabex.makermodule.home.adapter.provider.welfare.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerHomeWelfareDecoration extends RecyclerView.ItemDecoration {
    private int lrSpace, tbSpace;

    public MakerHomeWelfareDecoration(int lrSpace, int tbSpace) {
        this.lrSpace = lrSpace;
        this.tbSpace = tbSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions 0 and 2 get lrSpace on both sides, while 1 and 3 get it only on the right.
        // This leaves a single lrSpace between the columns rather than two, and the same space at
        // each outer edge.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = lrSpace;
        } else {
            outRect.left = 0;
        }

        outRect.right = lrSpace;
        outRect.bottom = tbSpace;
    }
}
