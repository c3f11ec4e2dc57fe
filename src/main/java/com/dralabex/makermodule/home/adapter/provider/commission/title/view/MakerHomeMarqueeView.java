/*
 * Extends the marquee so that one chosen gravity is applied to its message views. setGravity
 * stores the value and re-applies it to the children already present. The addView override applies
 * it to each child added later, so calling setGravity before or after messages arrive gives the
 * same layout. Only children whose layout params are FrameLayout.LayoutParams are changed.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.title.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xj.marqueeview.MarqueeView;

/**
 * 高佣专区标题旁的轮播消息. Adds setGravity, which places every message view inside the marquee.
 */
public class MakerHomeMarqueeView extends MarqueeView {
    /**
     * -1 means no gravity has been chosen, and while it holds, children keep the params they were
     * added with.
     */
    private int mGravity = -1;

    public MakerHomeMarqueeView(Context context) {
        super(context);
    }

    public MakerHomeMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(int gravity) {
        this.mGravity = gravity;
        for (int i = 0; i < getChildCount(); i++) {
            applyGravity(getChildAt(i));
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs after super.addView so that the child already holds the params passed to it before
        // they are changed.
        applyGravity(child);
    }

    private void applyGravity(View child) {
        if (mGravity == -1) {
            return;
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = mGravity;
            // Setting the params back makes the child request a new layout, so the changed gravity
            // takes effect.
            child.setLayoutParams(params);
        }
    }
}
