/*
 * Spaces a three-column list by adapter position. Every item gets offset on the top and left,
 * column 0 also gets it on the right, and position 0 gets no offsets at all. For example, offset
 * 10 and position 4 give column 1, so left 10, top 10 and right 0.
 */
package com.dralabex.shihanbainian.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class YujianDecoration extends RecyclerView.ItemDecoration {

    int offset;

    public YujianDecoration(int offset) {
        this.offset=offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // For a removed view the position is NO_POSITION (-1), and -1 % 3 is -1, which matches
            // no column, so outRect keeps whatever it already held.
            int position = parent.getChildAdapterPosition(view);
            int column=position%3;
            if (column == 0) {
                outRect.set(offset, offset, offset, 0);
            } else if (column == 1) {
                outRect.set(offset, offset, 0, 0);
            } else if(column==2){
                outRect.set(offset, offset, 0, 0);
            }
            // This check runs last, so it overrides the column-0 offsets just set for the first
            // item.
            if (position == 0) {
                outRect.set(0,0, 0, 0);
            }

    }
}
