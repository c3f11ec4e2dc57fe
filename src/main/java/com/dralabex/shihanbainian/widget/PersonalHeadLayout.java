/*
 * Draws a white area with a curved top edge beneath the layout's drawing; the curve deepens as the
 * layout grows taller than its first laid-out size. onSizeChanged records that first size,
 * rebuilds the path and fill rectangle, and reports a line position to the listener. onDraw then
 * paints with the path and rectangle.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;

public class PersonalHeadLayout extends RelativeLayout {
    private Context context;
    /**
     * Stays true until the first onSizeChanged, which stores originW and originH as the baseline
     * for every later size.
     */
    private boolean isFirst = true;
    private int originW;
    private int originH;
    private int screenW;
    private Path path;
    private int viewW;
    private int viewH;
    private Paint paint;
    private RectF rectF;
    private Paint paint2;
    private OnSizeChangeListerner onSizeChangeListerner;
    private float topH;

    public PersonalHeadLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PersonalHeadLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (isFirst) {
            originW = w;
            originH = h;
            isFirst = false;
        }
        viewW = w;
        viewH = h;
        // This is the height of the curve's control point. With an origin height of 400 and a
        // current height of 400 it is 152. At a current height of 500 it is 120 + 190 = 310, which
        // passes 300 (origin × 0.75) and switches onDraw to clipping.
        topH = (viewH - originH) * 1.2f + viewH * 0.38f;
        path = new Path();
        //画一条二阶贝塞尔曲线
        //1.起点移到左侧
        path.moveTo(0, originH * 0.7499f);
        //2.画一条中间向上突出的抛物线
        path.quadTo(screenW / 2, topH, screenW, originH * 0.7499f);
        //再跳到右端
        path.moveTo(screenW, originH * 0.7499f);
        //3.连线到左侧
        path.lineTo(0, viewH * 0.7499f);
        path.moveTo(0, viewH * 0.7499f);
        path.close();
        // The fill rectangle spans the screen width, from three quarters of the original height
        // down to the current bottom.
        rectF = new RectF(0, originH * 0.75f, screenW, viewH);
        if (onSizeChangeListerner != null) {
            // Reports the midpoint between the control point and the rectangle top; with origin
            // and current height both 400 that is (152 + 300) / 2 = 226.
            onSizeChangeListerner.onLineTopChange((int) (topH + originH * 0.75f) / 2);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    private void init() {
        // The path's x coordinates use the screen width, not the view width, so the curve assumes
        // the layout spans the screen.
        screenW = ScreenUtils.getScreenWidth();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(Color.TRANSPARENT);
        paint2.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {

        // y grows downward. When the control point lies below the rectangle top, the curve dips
        // into the rectangle, so its shape is cut out of the fill. Otherwise the curve arches
        // above the rectangle and is filled on top of it.
        if (topH > originH * 0.75f) {
            canvas.save();
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawRect(rectF, paint);
            canvas.restore();
        } else {
            canvas.drawRect(rectF, paint);
            canvas.drawPath(path, paint);
        }


        // super.onDraw runs last, so the shape sits behind whatever the base class draws.
        super.onDraw(canvas);
    }

    public void setOnSizeChangeListerner(OnSizeChangeListerner onSizeChangeListerner) {
        this.onSizeChangeListerner = onSizeChangeListerner;
    }

    public interface OnSizeChangeListerner {
        void onLineTopChange(int lineTop);
    }
}
