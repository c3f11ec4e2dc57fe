/*
 * Wraps LiveStatisticalView as a live module. createModuleView builds the view, sizes it to fill
 * its RelativeLayout parent, registers the module as the share listener and attaches it under the
 * live_statistical_vm id, shown or gone according to hideSubModules. Host code pushes host and
 * statistics data through the refresh methods, which forward to the view. A tap on the view's
 * share button comes back through onEndShare and goes on to the base module's delegate. Before
 * createModuleView runs, and again after onDestroy, the view reference is null, so the refresh
 * calls do nothing and moduleView returns null.
 */
package com.dralabex.livemodule.livekit.common.modules.statisticalmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.statisticalmodule.view.LiveStatisticalView;

public class LiveStatisticalViewModule extends LiveBaseModule implements LiveStatisticalView.LiveStatisticalViewListener {
    private LiveStatisticalView mLiveStatisticalView;

    public LiveStatisticalViewModule(ViewGroup superView, Context context, LiveViewModuleProtocol iLiveViewModuleProtocol) {
        super(superView, context, iLiveViewModuleProtocol);
    }

    @Override
    protected void createModuleView(boolean hideSubModules) {
        mLiveStatisticalView = new LiveStatisticalView(context());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLiveStatisticalView.setLayoutParams(layoutParams);
        mLiveStatisticalView.setLiveStatisticalViewListener(this);
        addSubModuleView(mLiveStatisticalView, R.id.live_statistical_vm);
        if (hideSubModules) {
            mLiveStatisticalView.setVisibility(View.GONE);
        } else {
            mLiveStatisticalView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hiddenModuleView() {
        super.hiddenModuleView();
    }

    @Override
    public View moduleView() {
        return mLiveStatisticalView;
    }

    /**
     * 刷新主持人数据
     */
    public void refreshMasterData(String masterHead, String masterNickname) {
        // Null-guarded so that refreshing before the view exists or after onDestroy is a no-op
        // instead of a crash.
        if (mLiveStatisticalView != null) mLiveStatisticalView.refreshMasterData(masterHead, masterNickname);
    }

    public void refreshAllData(Integer viewerCounts, Integer praiseCounts, String time, String personCounts, String notice, String qrCodeUrl) {
        if (mLiveStatisticalView != null)
            mLiveStatisticalView.refreshAllData(viewerCounts, praiseCounts, time, personCounts, notice, qrCodeUrl);
    }


    @Override
    public void onEndShare(String time, String viewerCounts, String praiseCounts, String personCounts, String notice, String qrCodeUrl) {
        // The six strings keep the view's order and are the label texts as displayed, so the
        // delegate gets formatted counts and time rather than raw numbers. With no delegate the
        // tap is dropped.
        if (delegate() != null)
            delegate().onViewModuleEndViewShare(time, viewerCounts, praiseCounts, personCounts, notice, qrCodeUrl);
    }

    @Override
    public void onDestroy() {
        // Only the reference is cleared here, which turns any later refresh call into a no-op.
        mLiveStatisticalView = null;
    }
}
