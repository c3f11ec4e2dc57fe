/*
 * Spaces the chapter cells: each cell gets space pixels on its left and right, and the first cell
 * gets twice that on its left. With the provider's 6dp, the list starts 12dp in and gaps between
 * cells are 12dp.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.courselist.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CourseChapterItemDecoration extends RecyclerView.ItemDecoration {
    private int space;


    public CourseChapterItemDecoration(int space) {
        this.space = space;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.right = 0;
        // Layout position 0 is the first cell only.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = 2 * space;
        } else {
            outRect.left = space;
        }
        outRect.right = space;

    }
}
