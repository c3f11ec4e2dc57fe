/*
 * A ListView that measures to the full height of its content instead of scrolling, so an outer
 * scrolling container does the scrolling.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {
    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet atts) {
        super(context,atts);
    }

    public NoScrollListView(Context context, AttributeSet atts, int defStyle) {
        super(context,atts,defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Shifting by 2 keeps the size within the 30 bits a MeasureSpec holds; Integer.MAX_VALUE
        // alone would spill into the mode bits.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

                /*
                 * 以极大的AT_MOST高度测量，让ListView完整展开所有子项，不再自身滚动
                 */
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
