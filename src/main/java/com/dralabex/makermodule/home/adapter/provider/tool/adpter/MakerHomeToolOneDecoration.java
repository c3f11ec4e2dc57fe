/*
 * Adds tbSpace below every item of the single-column tools list and nothing on the other sides,
 * which RecyclerView zeroes before each call; the provider passes 9dp.
 */
package com.dralabex.makermodule.home.adapter.provider.tool.adpter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MakerHomeToolOneDecoration extends RecyclerView.ItemDecoration {

    private int tbSpace;

    public MakerHomeToolOneDecoration(int tb) {
        this.tbSpace = tb;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = tbSpace;

    }
}
