/*
 * Maps a touch to one of 26 equal cells, A to Z, remembers it in selected, and reports the index
 * and letter through the callback only when the cell changes. onDraw highlights the selected cell.
 * Lifting or cancelling clears the selection, and every touch event triggers a redraw.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index for the logistics company list. Each letter touched reports its index and
 * the letter to the callback.
 */
public class SlideBar2 extends View {
    /**
     * No "#" entry: 26 cells, so an index from the callback is also a position in this array.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ISlideBarSelectCallBack callBack;
    private int selected = -1;

    public SlideBar2(Context context) {
        super(context);
        init();
    }

    public SlideBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selected ? 0xffcc363c : 0xff666666);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: height 520 and y = 130 give 130 / 520 × 26 = 6.5, truncated to 6, "G".
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            selected = -1;
        } else if (index != selected && index >= 0 && index < LETTERS.length) {
            selected = index;
            if (callBack != null) {
                callBack.onSelectStr(index, LETTERS[index]);
            }
        }
        // Redraws after every event, including ones that change nothing.
        invalidate();
        return true;
    }

    public void setOnStrSelectCallBack(ISlideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    public interface ISlideBarSelectCallBack {
        void onSelectStr(int index, String letter);
    }
}
