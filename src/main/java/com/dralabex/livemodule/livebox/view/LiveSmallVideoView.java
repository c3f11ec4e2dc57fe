/*
 * Video view that clips all it draws to a rounded rectangle with 7dp corners, sized to its
 * measured width and height. On every dispatchDraw the clip path is rebuilt, and anti-aliasing and
 * bitmap filtering are turned on before the superclass draws its children.
 */
package com.dralabex.livemodule.livebox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.uuzuche.lib_zxing.DisplayUtil;

public class LiveSmallVideoView extends TXCloudVideoView {

    public LiveSmallVideoView(Context context) {
        super(context);
    }

    public LiveSmallVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveSmallVideoView(SurfaceView surfaceView) {
        super(surfaceView);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        // Measured size is used, so the clip follows the last layout pass; 7dp is converted to
        // pixels for both corner radii.
        path.addRoundRect(new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight()), DisplayUtil.dip2px(getContext(), 7), DisplayUtil.dip2px(getContext(), 7), Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.dispatchDraw(canvas);
    }
}
