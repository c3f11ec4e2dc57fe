/*
 * Source-retained int codes choosing the more popup variant: 0 host, 1 viewer, 2 playback.
 */
package com.dralabex.livemodule.livekit.common.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 直播间更多弹窗类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LiveMorePopViewType {

    int LIVE_MORE_MASTER_TYPE = 0;
    int LIVE_MORE_USER_TYPE = 1;
    int LIVE_MORE_PLAY_BACK_TYPE = 2;
}
