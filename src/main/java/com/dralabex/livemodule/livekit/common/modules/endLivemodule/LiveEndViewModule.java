/*
 * Shows the end-of-live screen as a module. createModuleView builds a LiveEndView that fills its
 * parent and registers it under R.id.live_end_vm. refreshEndView passes the host flag, avatar URL,
 * name and tip straight to that view. A tap on the view's back button reaches the delegate as a
 * request to leave the live room.
 */
package com.dralabex.livemodule.livekit.common.modules.endLivemodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.endLivemodule.view.LiveEndView;

public class LiveEndViewModule extends LiveBaseModule implements LiveEndView.LiveEndViewListener {

    private LiveEndView mLiveEndView;

    public LiveEndViewModule(ViewGroup parentView, Context context, LiveViewModuleProtocol delegate) {
        super(parentView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean visible) {
        mLiveEndView = new LiveEndView(context());
        mLiveEndView.setLiveEndViewListener(this);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mLiveEndView.setLayoutParams(containerParams);
        addSubModuleView(mLiveEndView, R.id.live_end_vm);
    }

    @Override
    public View moduleView() {
        return mLiveEndView;
    }

    /**
     * Needs createModuleView to have run and onDestroy not yet to have cleared the view, because
     * this call does not check for null.
     */
    public void refreshEndView(boolean isMaster, String headUrl, String name, String tip) {
        mLiveEndView.showEndView(isMaster, headUrl, name, tip);
    }

    @Override
    public void onLiveEndViewBack() {
        // With no delegate attached, the back tap does nothing.
        if (delegate() != null) {
            delegate().onViewModuleLeaveLive();
        }
    }

    @Override
    public void onDestroy() {
        mLiveEndView = null;
    }
}
