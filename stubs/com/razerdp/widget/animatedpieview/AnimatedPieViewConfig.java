// Stand-in for AnimatedPieView's config (com.razerdp.widget.animatedpieview), not served here: the
// slices and drawing settings the view reads.
package com.razerdp.widget.animatedpieview;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {

    final List<IPieInfo> data = new ArrayList<>();
    float startAngle = -90;
    boolean drawText = true;
    boolean animatePie = true;
    float floatExpandAngle;
    float floatShadowRadius;
    float textSize = 24;
    long floatUpDuration = 300;
    long floatDownDuration = 300;
    int strokeWidth;
    boolean canTouch = true;
    OnPieSelectListener selectListener;
    TimeInterpolator interpolator = new DecelerateInterpolator();

    public AnimatedPieViewConfig addData(IPieInfo info) {
        data.add(info);
        return this;
    }

    /** Degrees; -90 starts at the top. */
    public AnimatedPieViewConfig startAngle(float angle) {
        startAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean draw) {
        drawText = draw;
        return this;
    }

    /** Whether start() sweeps the slices in or draws them at once. */
    public AnimatedPieViewConfig animatePie(boolean animate) {
        animatePie = animate;
        return this;
    }

    /** Degrees a raised slice grows by on each side. */
    public AnimatedPieViewConfig floatExpandAngle(float angle) {
        floatExpandAngle = angle;
        return this;
    }

    public AnimatedPieViewConfig floatShadowRadius(float radius) {
        floatShadowRadius = radius;
        return this;
    }

    /** Label size in px. */
    public AnimatedPieViewConfig textSize(float size) {
        textSize = size;
        return this;
    }

    public AnimatedPieViewConfig floatUpDuration(long duration) {
        floatUpDuration = duration;
        return this;
    }

    public AnimatedPieViewConfig floatDownDuration(long duration) {
        floatDownDuration = duration;
        return this;
    }

    /** Ring width in px; 0 draws filled slices. */
    public AnimatedPieViewConfig strokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public AnimatedPieViewConfig canTouch(boolean touch) {
        canTouch = touch;
        return this;
    }

    public AnimatedPieViewConfig selectListener(OnPieSelectListener listener) {
        selectListener = listener;
        return this;
    }

    /** Accepted; this stand-in keeps every slice opaque whatever the focus-alpha mode. */
    public AnimatedPieViewConfig focusAlphaType(int type) {
        return this;
    }

    public AnimatedPieViewConfig interpolator(TimeInterpolator timeInterpolator) {
        interpolator = timeInterpolator;
        return this;
    }
}
