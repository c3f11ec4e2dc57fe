/*
 * A GridView that measures to the height of all its rows, so an outer scrolling parent does the
 * scrolling.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class NonScrollGridView extends GridView {
    public NonScrollGridView(Context context, AttributeSet atts) {
        super(context,atts);
    }

    public NonScrollGridView(Context context) {
        super(context);
    }

    public NonScrollGridView(Context context, AttributeSet attrs,int defStyle) {
        super(context,attrs,defStyle);
    }

    @Override
      public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 以极大的AT_MOST高度测量，让GridView完整展开
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. Only the height gets the large AT_MOST limit,
        // shifted right by 2 so it fits the MeasureSpec size bits.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
}
