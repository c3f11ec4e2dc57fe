/*
 * Receives recognised gestures: drag offsets, the fling start point with its velocity, and a scale
 * factor around a focus point.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.photoView.gestures;

public interface OnGestureListener {

    void onDrag(float dx, float dy);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);

}
