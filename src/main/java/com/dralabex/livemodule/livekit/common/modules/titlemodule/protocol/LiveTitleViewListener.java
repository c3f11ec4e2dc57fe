/*
 * Callbacks raised when the host info area or the focus button is clicked.
 */
package com.dralabex.livemodule.livekit.common.modules.titlemodule.protocol;

public interface LiveTitleViewListener {
    void onLiveTitleViewShowMasterCard();

    void onLiveTitleViewFocus(boolean focus);
}
