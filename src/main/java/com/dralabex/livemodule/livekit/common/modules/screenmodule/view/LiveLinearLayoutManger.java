/*
 * Drives the message list's layout with a LinearLayoutManager whose programmatic smooth scrolls
 * run at an adjustable speed. smoothScrollToPosition builds a new LinearSmoothScroller that reads
 * MILLISECONDS_PER_INCH when the scroll is timed, so setSpeedSlow or setSpeedFast apply to the
 * next scroll started. An IndexOutOfBoundsException thrown during layout is logged and swallowed.
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;

public class LiveLinearLayoutManger extends LinearLayoutManager {

    /**
     * Divided by density in calculateSpeedPerPixel to give milliseconds per pixel; the setters
     * premultiply by density, so density cancels out.
     */
    private float MILLISECONDS_PER_INCH = 1f;
    private Context contxt;

    public LiveLinearLayoutManger(Context context) {
        super(context);
        this.contxt = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("TAG", "meet a IOOBE in RecyclerView");
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                return LiveLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // With setSpeedSlow this is 0.55 ms per pixel, so a 1000 px scroll takes about 550
                // ms; setSpeedFast gives 0.03 ms per pixel, about 30 ms.
                return MILLISECONDS_PER_INCH / displayMetrics.density;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);

    }

    public void setSpeedSlow() {
        float density = contxt.getResources().getDisplayMetrics().density;
        MILLISECONDS_PER_INCH = 0.55f * density;
    }

    public void setSpeedFast() {
        float density = contxt.getResources().getDisplayMetrics().density;
        MILLISECONDS_PER_INCH = 0.03f * density;
    }
}
