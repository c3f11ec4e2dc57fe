/*
 * Gives staggered-grid cells uneven side spacing so each column keeps a wide outer margin and a
 * narrow inner one.
 */
package com.dralabex.shihanbainian.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class StaggeredGoodsItemDecoration extends RecyclerView.ItemDecoration {
    int offset;
    public StaggeredGoodsItemDecoration(int space){
        // Integer arithmetic: a space of 10 gives an offset of 4, and a space of 2 gives 0.
        offset = space * 2/5 ;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        // An even span index gets the wide gap on the left: with offset 4 that is left 16, top 9,
        // right 5. The odd case mirrors it as left 4, right 16.
        if (params.getSpanIndex()%2==0){
            outRect.set(offset*4,offset*9/4,offset*5/4,0);
        }else{
            outRect.set(offset,offset*9/4,offset*4,0);
        }
    }
}
