/*
 * Works out a flowing, wrapping arrangement of children, and keeps it consistent across Android's
 * two layout passes. onMeasure and onLayout walk the children in the same order with the same
 * wrapping test, so the line a child gets when sizes are computed is the line it is placed on
 * afterwards. maxLines is the state both passes share: measuring stops adding height at the cap,
 * and layout collapses the children past it. The layout-params overrides make sure every child
 * carries MarginLayoutParams, which both passes cast to.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new line when a child would pass the right
 * edge; children's margins count. specifyLines caps the number of lines shown: children that
 * would fall on a later line are not laid out (they take no space and don't show).
 */
public class FlowLayout extends ViewGroup {

    /**
     * Integer.MAX_VALUE stands for no cap, so the lines == maxLines tests are never true.
     */
    private int maxLines = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows at most the given number of lines and lays out again.
     */
    public void specifyLines(int lines) {
        // Zero or a negative count removes the cap rather than hiding every line.
        maxLines = lines <= 0 ? Integer.MAX_VALUE : lines;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width gives an unbounded budget, so everything goes on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + cw > available) {
                // At the cap the loop stops, so neither the overflowing child nor any after it
                // adds to the width or the height.
                if (lines == maxLines) {
                    break;
                }
                lines++;
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // Closes the last line, which the loop never wraps past.
        maxWidth = Math.max(maxWidth, lineWidth);
        height += lineHeight;
        // EXACTLY takes the parent's width; AT_MOST takes the widest line plus padding, no wider
        // than the limit; UNSPECIFIED takes the content width.
        int w = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(maxWidth + getPaddingLeft() + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int h = resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in this view's own coordinates, so it matches the available width in
        // onMeasure when the measured width is kept.
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean full = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Uses the same test as onMeasure (x past the left padding matches lineWidth > 0), so
            // both passes wrap at the same child. Once full is set it stays set, so every later
            // child is collapsed, even one that would fit.
            if (!full && x > getPaddingLeft() && x + cw > right) {
                if (lines == maxLines) {
                    full = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (full) {
                // past the last line shown: no room
                child.layout(0, 0, 0, 0);
                continue;
            }
            // The margins shift the child inside the slot it reserves; x then moves past the whole
            // slot, margins included.
            int cl = x + lp.leftMargin;
            int ct = y + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes the framework convert them, which keeps the casts in
        // onMeasure and onLayout from failing.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Keeps the width and height of the given params; the margins start at zero.
        return new MarginLayoutParams(p);
    }
}
