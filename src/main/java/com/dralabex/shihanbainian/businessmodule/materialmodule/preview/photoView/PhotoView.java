/*
 * Zoom and pan change the view's own scale, pivot and translation properties rather than an image
 * matrix. Every touch goes to two detectors: ScaleDragDetector turns pinches into onScale and
 * one-finger moves into onDrag, while the framework GestureDetector handles single and double
 * taps. setScale is the only place the scale changes. It moves the pivot to the gesture focus
 * without a visible jump, then clamps translation through onDrag so that the enlarged picture
 * keeps covering the view.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.photoView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.photoView.gestures.GestureDetector;
import com.dralabex.shihanbainian.businessmodule.materialmodule.preview.photoView.gestures.OnGestureListener;

/**
 * Zoomable preview image: pinch zooms between 1x and 3x around the fingers, a drag moves a zoomed
 * picture, a double tap toggles 1x/2x, and a single tap reports where on the picture it landed
 * (fractions 0..1 of the view's width and height) to the OnPhotoTapListener.
 */
public class PhotoView extends ImageView implements OnGestureListener {

    /**
     * Upper bound for every scale change, whether from a pinch or a double tap. The lower bound is
     * 1.
     */
    private static final float MAX_SCALE = 3f;

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    private final GestureDetector scaleDragDetector;
    private final android.view.GestureDetector tapDetector;
    private OnPhotoTapListener photoTapListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDragDetector = new ScaleDragDetector(context);
        scaleDragDetector.setOnGestureListener(this);
        tapDetector = new android.view.GestureDetector(context, new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The size check avoids dividing by zero before layout. The fractions are in the
                // view's own coordinates, for example a tap at (30, 60) on a 120x240 view reports
                // 0.25, 0.25.
                if (photoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    photoTapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1 returns to 1. Otherwise the picture zooms to 2 around the
                // tapped point.
                if (getScaleX() > 1f) {
                    setScale(1f, e.getX(), e.getY());
                } else {
                    setScale(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ScaleDragDetector's onTouchEvent always returns true, so handled is true and the super
        // call below is never reached.
        boolean handled = scaleDragDetector.onTouchEvent(event);
        // The tap detector is called before the || so that it sees every event, even ones the
        // scale detector already handled.
        handled = tapDetector.onTouchEvent(event) || handled;
        // The request is only made while zoomed; at 1x a parent such as a pager can still take
        // horizontal swipes.
        if (getScaleX() > 1f && getParent() != null) {
            // A zoomed picture keeps the drag instead of handing it to a pager.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (getScaleX() <= 1f) return;
        // Bounds keep the scaled picture over the view. Around pivot p, the left edge lands at
        // translation - p*(scale-1), so translation may not exceed p*(scale-1), and the right edge
        // gives the minimum (p-width)*(scale-1). For example, width 100, pivot 50 and scale 2
        // allow -50 to 50.
        float extraX = getScaleX() - 1f;
        float extraY = getScaleY() - 1f;
        float minX = (getPivotX() - getWidth()) * extraX;
        float maxX = getPivotX() * extraX;
        float minY = (getPivotY() - getHeight()) * extraY;
        float maxY = getPivotY() * extraY;
        setTranslationX(Math.max(minX, Math.min(maxX, getTranslationX() + dx)));
        setTranslationY(Math.max(minY, Math.min(maxY, getTranslationY() + dy)));
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        // Pinch factors multiply onto the current scale. For example, 2.5 times 1.5 would be 3.75,
        // which setScale clamps to 3.
        setScale(getScaleX() * scaleFactor, focusX, focusY);
    }

    private void setScale(float scale, float focusX, float focusY) {
        float s = Math.max(1f, Math.min(MAX_SCALE, scale));
        // Moving the pivot from p to the focus f would shift the picture. Adding (f-p)*(scale-1)
        // keeps it still. For example, pivot 50, focus 80 and scale 2 add 30.
        setTranslationX(getTranslationX() + (focusX - getPivotX()) * (getScaleX() - 1f));
        setTranslationY(getTranslationY() + (focusY - getPivotY()) * (getScaleY() - 1f));
        setPivotX(focusX);
        setPivotY(focusY);
        setScaleX(s);
        setScaleY(s);
        // Back at 1 no pan is allowed, so translation is reset. Otherwise onDrag(0, 0) clamps the
        // translation to the bounds of the new scale.
        if (s == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        } else {
            onDrag(0f, 0f);
        }
    }

    /**
     * Pinch and one-finger drag recognition, reported to an OnGestureListener.
     */
    private static class ScaleDragDetector implements GestureDetector {
        private final ScaleGestureDetector scaleDetector;
        private OnGestureListener listener;
        private float lastX, lastY;

        ScaleDragDetector(Context context) {
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    if (listener != null) {
                        listener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Fed first, so that isScaling reflects this event before the drag check.
            scaleDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A drag is reported only for one finger outside a pinch. The last position is
                    // updated anyway, so the next delta never covers the pinch's movement.
                    if (!isScaling() && event.getPointerCount() == 1 && listener != null) {
                        listener.onDrag(event.getX() - lastX, event.getY() - lastY);
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When a finger lifts, the last position moves to a finger that stays down, so
                    // the next single-finger move does not jump. If index 0 lifts, index 1 is
                    // used; otherwise index 0 is used.
                    int remaining = event.getActionIndex() == 0 ? 1 : 0;
                    lastX = event.getX(remaining);
                    lastY = event.getY(remaining);
                    break;
                default:
                    break;
            }
            return true;
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            this.listener = listener;
        }
    }
}
