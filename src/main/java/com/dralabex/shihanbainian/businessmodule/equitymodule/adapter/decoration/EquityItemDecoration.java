/*
 * Gives only the first item of a RecyclerView a left inset of twice the given space, and no right
 * inset to any item.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class EquityItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public EquityItemDecoration(int space) {
        this.space=space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right=0;
        // Example: space 10 gives position 0 a left offset of 20 px and every later item a left
        // offset of 0.
        if(parent.getChildLayoutPosition(view)==0){
            outRect.left=space*2;
        }else {
            outRect.left=0;
        }
    }
}
