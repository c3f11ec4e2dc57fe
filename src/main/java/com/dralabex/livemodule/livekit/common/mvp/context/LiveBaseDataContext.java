/*
 * Shared holder for one screen's view, presenter and interactor, each typed by a generic parameter
 * and set by its owner. It also lazily creates a single analytics listener on first request.
 */
package com.dralabex.livemodule.livekit.common.mvp.context;

import com.dralabex.analytics.live.event.LiveAnalyticsEventImp;
import com.dralabex.analytics.live.event.LiveAnalyticsEventListener;

public class LiveBaseDataContext<V,P,I> {

    private V impView;
    private P livePresenter;
    private I liveInteractor;
    private LiveAnalyticsEventListener iLiveAnalyticsEventListener;

    /**
     * The first call creates the listener, and every later call returns that same instance, so all
     * callers share one listener. Creation is not synchronized.
     */
    public LiveAnalyticsEventListener getLiveAnalytics() {
        if(iLiveAnalyticsEventListener == null) {
            iLiveAnalyticsEventListener = new LiveAnalyticsEventImp();
        }
        return iLiveAnalyticsEventListener;
    }

    public V getImpView() {
        return impView;
    }

    public void setImpView(V impView) {
        this.impView = impView;
    }

    public P getLivePresenter() {
        return livePresenter;
    }

    public void setLivePresenter(P livePresenter) {
        this.livePresenter = livePresenter;
    }

    public I getLiveInteractor() {
        return liveInteractor;
    }

    public void setLiveInteractor(I liveInteractor) {
        this.liveInteractor = liveInteractor;
    }

    public void onDestroy() {
    }
}
