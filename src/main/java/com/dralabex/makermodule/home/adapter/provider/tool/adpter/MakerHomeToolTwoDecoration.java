/*
 * Spaces a two-column grid: even layout positions get lrSpace on the right and odd ones get no
 * side space, so the only horizontal gap is between the two columns; every item gets tbSpace
 * below.
 */
package com.dralabex.makermodule.home.adapter.provider.tool.adpter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerHomeToolTwoDecoration extends RecyclerView.ItemDecoration {
    private int lrSpace;
    private int tbSpace;

    public MakerHomeToolTwoDecoration(int lr, int tb) {
        this.lrSpace = lr;
        this.tbSpace = tb;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = tbSpace;
        // For example, position 2 gives 0 and gets the right gap, while position 3 gives 1 and
        // gets none.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = 0;
            outRect.right = lrSpace;
        } else {
            outRect.left = 0;
            outRect.right =  0;
        }

    }
}
