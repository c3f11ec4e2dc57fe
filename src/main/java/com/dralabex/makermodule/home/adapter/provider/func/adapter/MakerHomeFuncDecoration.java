/*
 * Spaces the items of a RecyclerView: each item gets lrSpace on both left and right, so neighbours
 * sit 2 × lrSpace apart, and tbSpace below; the top stays zero because RecyclerView clears outRect
 * before each call.
 */
package com.dralabex.makermodule.home.adapter.provider.func.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerHomeFuncDecoration extends RecyclerView.ItemDecoration {

    private int lrSpace;
    private int tbSpace;

    public MakerHomeFuncDecoration(int lr,int tb) {
        this.lrSpace = lr;
        this.tbSpace = tb;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = lrSpace;
        outRect.right = lrSpace;
        outRect.bottom = tbSpace;

    }
}
