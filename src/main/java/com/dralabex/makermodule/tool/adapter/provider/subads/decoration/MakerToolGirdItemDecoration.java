/*
 * Spaces the cells of a two-column grid. Every cell gets the given space below it and to its left,
 * except cells at even layout positions (the first column), which sit flush on the left.
 */
package com.dralabex.makermodule.tool.adapter.provider.subads.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerToolGirdItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public MakerToolGirdItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //每个格子设置左间隔和下间隔
        outRect.left = space;
        outRect.bottom = space;
        //每行2个，偶数位置是每行的第一个，把左边距设为0
        if (parent.getChildLayoutPosition(view) % 2 == 0) {
            outRect.left = 0;
        }
    }
}
