/*
 * Makes the grid measure tall enough to show every row at once, so it can sit inside a scrolling
 * parent without scrolling itself.
 */
package com.dralabex.makermodule.ts.send.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动的GridView，高度随内容展开
 */
public class ComplaintNoScrollGridView extends GridView {
    public ComplaintNoScrollGridView(Context context) {
        super(context);
    }

    public ComplaintNoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, and AT_MOST lets
        // GridView measure all of its rows within that bound.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
