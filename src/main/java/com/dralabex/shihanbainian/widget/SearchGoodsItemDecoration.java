/*
 * Spaces RecyclerView items by the parity of their adapter position, giving even and odd items
 * mirrored left and right gaps from a scaled base offset.
 */
package com.dralabex.shihanbainian.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SearchGoodsItemDecoration extends RecyclerView.ItemDecoration {

    int offset;

    public SearchGoodsItemDecoration(int offset) {
        // Integer math truncates: offset 10 becomes 4, so even items get left 16, top 9, right 5,
        // while odd items get left 4, top 9, right 16.
        this.offset = offset*2/5;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position % 2 == 0) {
            outRect.set(offset*4, offset*9/4, offset*5/4, 0);
        } else {
            outRect.set(offset, offset*9/4, offset*4, 0);
        }

    }
}
