/*
 * Callback given an ObservableScrollView with its new and old x and y scroll offsets.
 */
package com.dralabex.shihanbainian.widget;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
}
