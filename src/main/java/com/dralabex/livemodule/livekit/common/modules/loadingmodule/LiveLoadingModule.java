/*
 * Loading-message module: when its view is created it adds a full-size LiveLoadingView showing
 * "加载中..." under the live_loading_vm id, and on destroy it hides the view and drops its reference.
 */
package com.dralabex.livemodule.livekit.common.modules.loadingmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.loadingmodule.loadingview.LiveLoadingView;

/**
 * 加载信息模块
 */

public class LiveLoadingModule extends LiveBaseModule {

    private LiveLoadingView mLiveLoadingView;

    public LiveLoadingModule(ViewGroup parentViewGroup, Context context, LiveViewModuleProtocol viewModuleDelegate) {
        super(parentViewGroup, context, viewModuleDelegate);
    }

    /**
     * 创建模块视图
     */
    @Override
    protected void createModuleView(boolean isHidden) {
        // The isHidden flag is not consulted, so the loading view always starts visible.
        mLiveLoadingView = new LiveLoadingView(context());
        // Match-parent on both axes lets the loading view cover the whole parent area.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLiveLoadingView.setLayoutParams(layoutParams);
        mLiveLoadingView.showLoadingMsg("加载中...");
        addSubModuleView(mLiveLoadingView,R.id.live_loading_vm);
    }

    @Override
    public View moduleView() {
        return mLiveLoadingView;
    }

    /**
     * 内部需要释放的该消耗的资源 在此处进行
     */
    @Override
    public void onDestroy() {

        // After destroy, moduleView returns null, and a second destroy call does nothing.
        if (mLiveLoadingView != null) {
            mLiveLoadingView.setVisibility(View.GONE);
            mLiveLoadingView = null;
        }
    }
}
