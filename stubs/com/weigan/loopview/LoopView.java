// Stand-in for LoopView (com.weigan.loopview), not served here: a wheel drawn in code. It shows the
// items in rows around a highlighted centre row; dragging moves the selection row by row, a tap on a
// row selects it, and when the finger lifts the listener gets the selected index.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Dragging stops at the first and last items instead of wrapping round, unlike the library's
 * LoopView, which loops by default. When the finger lifts, or the touch is cancelled, the listener
 * always gets the selected index, even if it has not changed. A move shorter than a quarter row
 * counts as a tap, which selects the row under the finger.
 */
public class LoopView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private OnItemSelectedListener listener;
    private int selected;
    private float offset;
    private float downY;
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        setTextSize(16);
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selected = Math.max(0, Math.min(selected, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setInitPosition(int position) {
        selected = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float sp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    private float rowHeight() {
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (rowHeight() * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centre = getHeight() / 2f;
        canvas.drawLine(0, centre - row / 2, getWidth(), centre - row / 2, linePaint);
        canvas.drawLine(0, centre + row / 2, getWidth(), centre + row / 2, linePaint);
        int span = (int) (getHeight() / row / 2) + 1;
        for (int i = -span; i <= span; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) continue;
            float y = centre + i * row + offset;
            textPaint.setColor(i == 0 && Math.abs(offset) < row / 2 ? Color.parseColor("#313131") : Color.parseColor("#AFAFAF"));
            canvas.drawText(items.get(index), getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                while (offset > row / 2 && selected > 0) {
                    offset -= row;
                    selected--;
                }
                while (offset < -row / 2 && selected < items.size() - 1) {
                    offset += row;
                    selected++;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(event.getY() - downY) < row / 4) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / row);
                    selected = Math.max(0, Math.min(selected + rows, items.size() - 1));
                }
                offset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(selected);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
