/*
 * Spaces a three-column grid by layout position: positions with remainder 0 or 1 modulo 3 get
 * lrSpace on their right, remainder 2 gets none, and every item gets tbSpace below. Left is zero
 * in all three branches.
 */
package com.dralabex.makermodule.home.adapter.provider.tool.adpter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerHomeToolThreeDecoration extends RecyclerView.ItemDecoration {
    private int lrSpace;
    private int tbSpace;

    public MakerHomeToolThreeDecoration(int lr, int tb) {
        this.lrSpace = lr;
        this.tbSpace = tb;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = tbSpace;
        // For example, position 4 gives 4 % 3 = 1, so it gets a right gap; position 5 gives 2, so
        // it gets none.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
            outRect.right = lrSpace;
        } else if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.left = 0;
            outRect.right = lrSpace;

        } else {
            outRect.left = 0;
            outRect.right = 0;
        }

    }
}
