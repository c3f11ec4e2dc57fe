package com.dralabex.respectermodule.index.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Container of the privileges grid that shows either its collapsed or its expanded height and
 * animates between the two.
 */
public class RespecterPrivilegesLayout extends FrameLayout {
    private static final long ANIM_DURATION = 300;

    private boolean isExpand;
    private int collapseHeight;
    private int expandHeight;
    private ValueAnimator animator;

    public RespecterPrivilegesLayout(Context context) {
        this(context, null);
    }

    public RespecterPrivilegesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets both heights and applies the one for the given state at once, without animation.
     */
    public void initExpand(boolean expand, int collapseHeight, int expandHeight) {
        this.isExpand = expand;
        this.collapseHeight = collapseHeight;
        this.expandHeight = expandHeight;
        if (animator != null) {
            animator.cancel();
        }
        setViewHeight(expand ? expandHeight : collapseHeight);
    }

    /**
     * Switches state and animates from the current height to the other one.
     */
    public void toggleExpand() {
        isExpand = !isExpand;
        if (animator != null) {
            animator.cancel();
        }
        int from = getLayoutParams() != null && getLayoutParams().height >= 0 ? getLayoutParams().height : getHeight();
        int to = isExpand ? expandHeight : collapseHeight;
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(animation -> setViewHeight((int) animation.getAnimatedValue()));
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        params.height = height;
        setLayoutParams(params);
    }
}
