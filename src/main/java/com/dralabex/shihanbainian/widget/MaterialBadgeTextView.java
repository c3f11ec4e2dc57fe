package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Small red count badge (cart, order states, comments). Counts above 99 show "99+"; a count of
 * zero or less hides the badge when asked to.
 */
public class MaterialBadgeTextView extends TextView {

    private final GradientDrawable background = new GradientDrawable();

    public MaterialBadgeTextView(Context context) {
        this(context, null);
    }

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        background.setColor(Color.parseColor("#F23051"));
        background.setCornerRadius(1000);
        setBackground(background);
    }

    public void setBadgeCount(int count) {
        setBadgeCount(count, false);
    }

    /**
     * @param goneWhenZero with true, a count of zero or less hides the badge
     */
    public void setBadgeCount(int count, boolean goneWhenZero) {
        if (count <= 0 && goneWhenZero) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * Highlighted look: bold number with a white ring around the red badge.
     */
    public void setHighLightMode() {
        setTypeface(Typeface.DEFAULT_BOLD);
        int ring = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        background.setStroke(ring, Color.WHITE);
        setBackground(background);
    }
}
