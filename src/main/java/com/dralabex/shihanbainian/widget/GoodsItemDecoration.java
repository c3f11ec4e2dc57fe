package com.dralabex.shihanbainian.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class GoodsItemDecoration extends RecyclerView.ItemDecoration{
    int offset;
    public GoodsItemDecoration(int space){
        // Integer division truncates, so a space of 10 gives an offset of 4, and a space of 2
        // gives 0.
        offset=space*2/5;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Rows of a GridLayoutManager (shop, spread QR pages) or a StaggeredGridLayoutManager.
        int spanIndex = view.getLayoutParams() instanceof GridLayoutManager.LayoutParams
                ? ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // This assumes two spans. With offset 4, an odd span gets left 4 and right 16, and an even
        // span gets left 16 and right 5.
        if (spanIndex%2==1) {
            outRect.set(offset,offset*9/4,offset*4,0);
        }else{
            outRect.set(offset*4,offset*9/4,offset*5/4,0);
        }
        //第一项不留间距
        if (parent.getChildAdapterPosition(view)==0){
            outRect.set(0,0,0,0);
        }
    }
}
