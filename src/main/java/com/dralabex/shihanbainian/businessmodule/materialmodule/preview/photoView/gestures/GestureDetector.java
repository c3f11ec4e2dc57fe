/*
 * Abstracts touch handling: it consumes MotionEvents, tracks whether scaling is under way and
 * reports gestures to one OnGestureListener.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.photoView.gestures;

import android.view.MotionEvent;

public interface GestureDetector {

    boolean isScaling();

    boolean onTouchEvent(MotionEvent event);

    void setOnGestureListener(OnGestureListener listener);
}
