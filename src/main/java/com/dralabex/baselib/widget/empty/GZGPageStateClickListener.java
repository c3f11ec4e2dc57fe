/*
 * Callback a page-state view invokes when its error view is clicked.
 */
package com.dralabex.baselib.widget.empty;

public interface GZGPageStateClickListener {
    void onClickPageStateErrorView();
}
