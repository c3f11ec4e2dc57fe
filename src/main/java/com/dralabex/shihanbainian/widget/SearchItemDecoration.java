/*
 * Gives every item a left and top gap of the given offset, and a right gap only at odd adapter
 * positions.
 */
package com.dralabex.shihanbainian.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SearchItemDecoration extends RecyclerView.ItemDecoration {

    int offset;

    public SearchItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position reports NO_POSITION, which is -1, and -1 % 2 is -1 in
        // Java, so it takes the odd branch.
        if (position % 2 == 0) {
            outRect.set(offset, offset, 0, 0);
        } else {
            outRect.set(offset, offset, offset, 0);
        }

    }
}
