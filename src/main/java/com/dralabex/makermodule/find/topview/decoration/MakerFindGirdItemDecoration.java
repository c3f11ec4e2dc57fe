/*
 * Adds horizontal spacing between RecyclerView items, with a wider leading gap before the first
 * item.
 */
package com.dralabex.makermodule.find.topview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerFindGirdItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    public MakerFindGirdItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        // Example with space 10: position 0 gets left 20 and right 10, and every other item gets
        // only right 10.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = space * 2;
        }
    }
}
