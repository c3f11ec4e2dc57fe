/*
 * Spaces the cells of a three-column RecyclerView grid: each item gets a gap of space pixels on
 * its left and bottom, except items whose layout position falls in the first column, which keep a
 * zero left gap.
 */
package com.dralabex.makermodule.work.index.adapter.provider.top.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerGirdItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public MakerGirdItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 4 gives 4 % 3 = 1, so it keeps the left gap. Position 3 gives 0, so it is reset
        // below and its row starts flush with the grid edge.
        outRect.left = space;
        outRect.bottom = space;
        // Items in the first of the three columns get no left spacing
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
        }
    }
}
