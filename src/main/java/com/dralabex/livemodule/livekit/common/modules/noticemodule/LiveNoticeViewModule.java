/*
 * Wraps a LiveNoticeView as a live-room module. createModuleView builds the view, moduleView hands
 * it to the caller, and refreshNotice forwards notice beans to it. A refreshNotice call made
 * before createModuleView or after onDestroy does nothing, because of the null check.
 */
package com.dralabex.livemodule.livekit.common.modules.noticemodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.livemodule.livebean.LiveNoticeBean;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.noticemodule.view.LiveNoticeView;

import java.util.List;

public class LiveNoticeViewModule extends LiveBaseModule {

    private LiveNoticeView mLiveNoticeView;

    public LiveNoticeViewModule(ViewGroup parentView, Context context, LiveViewModuleProtocol delegate) {
        super(parentView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isPlayback) {
        // The view is built the same way whether or not isPlayback is set. It is not attached
        // here, only exposed through moduleView.
        mLiveNoticeView = new LiveNoticeView(context());
    }

    public void refreshNotice(List<LiveNoticeBean> list) {
        if (mLiveNoticeView != null) {
            mLiveNoticeView.refreshNotice(list);
        }
    }

    @Override
    public View moduleView() {
        return mLiveNoticeView;
    }

    @Override
    public void onDestroy() {
        // Dropping the reference makes later refreshNotice calls no-ops and makes moduleView
        // return null.
        mLiveNoticeView = null;
    }
}
