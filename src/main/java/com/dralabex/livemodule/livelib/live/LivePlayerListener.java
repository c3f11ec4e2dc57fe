/*
 * Receives a stream player's errors, network status updates and successful-start notice.
 */
package com.dralabex.livemodule.livelib.live;

import android.os.Bundle;

public interface LivePlayerListener {
    void onPlayerError(int errType, String errMsg, Bundle extraInfo);

    void onPlayerNetStatus(Bundle extraInfo);

    void onPlayerSuccess();
}
