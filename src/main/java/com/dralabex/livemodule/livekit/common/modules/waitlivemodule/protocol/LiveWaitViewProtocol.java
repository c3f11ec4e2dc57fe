/*
 * Contract for a live-stream waiting screen. A host uses it to hand over wait data, trigger the
 * first render and register a callback. It also pushes countdown and reservation changes and
 * reaches the optional danmaku and player views.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.protocol;

import android.view.View;

import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.callback.LiveWaitViewCallBack;
import com.dralabex.livemodule.livekit.common.modules.waitlivemodule.data.LiveWaitData;
import com.tencent.liteav.demo.play.SuperPlayerView;

import master.flame.danmaku.ui.widget.DanmakuView;

public interface LiveWaitViewProtocol {

    void waitViewSetWaitData(LiveWaitData waitData);

    void waitViewInitRenderView();

    View waitViewToSelf();

    void waitViewSetCallBack(LiveWaitViewCallBack callBack);

    DanmakuView getDanmakuView();

    SuperPlayerView getSuperPlayerView();

    void onReleaseDanmu();

    /**
     * times holds the day, hour, minute and second strings in that order, which is how
     * LiveWaitBaseView reads them.
     */
    void waitViewRefreshTimeView(String[] times);

    void waitViewRefreshOrderLiveStatus(boolean isOrder);
}
